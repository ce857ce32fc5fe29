// Stand-in for the Audience Network SDK's banner sizes.
package com.facebook.ads;

public class AdSize {
	public static final AdSize BANNER_HEIGHT_90 = new AdSize();
}
