// Stand-in for the Audience Network SDK's banner view: no ad service can be reached here, so every
// load fails.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
	private AdListener listener;

	/**
	 * The placement id and size are ignored here, while the SDK's view uses them for its request.
	 */
	public AdView(Context context, String placementId, AdSize size) {
		super(context);
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	/** Reports on the main thread, as the SDK's callback comes, that no ad loaded. */
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onError(AdView.this, new AdError());
				}
			}
		});
	}
}
