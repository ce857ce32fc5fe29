/*
 * Opens the system live wallpaper picker as soon as it is created and closes itself when the
 * picker returns. From Jelly Bean on it asks the picker to preview this app's MyWallpaperService
 * directly; older versions get the general chooser. While it is open it shows the same
 * Facebook-then-AdMob banner as the settings screen.
 */
package com.lantavio.mynamemulti.livewallpapper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class SetWallpaperActivity extends Activity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_wallpaper);

		RelativeLayout Ad_Layout = findViewById(R.id.bnr);
		fb_baner(Ad_Layout, SetWallpaperActivity.this);

		// This intent will Open the Setting Wallpaper View.
		Intent intent = new Intent();
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// The component is built from the service class's Java package and canonical name.
			String pkgName = MyWallpaperService.class.getPackage().getName();

			// For the Service Class which need to be registered in 
			// Manifest file.
			String clsName = MyWallpaperService.class.getCanonicalName();

			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(pkgName, clsName));
		    } else {
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			}

		// Request code 0. onActivityResult checks neither the code nor the result, so the screen
		// finishes whether the wallpaper was set or the picker was cancelled.
		startActivityForResult(intent, 0);

	}

	// Called when the live wallpaper chooser returns.

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		finish();
	
	}

	/**
	 * AdMob fallback banner; it shows the layout when the ad loads and hides it when loading
	 * fails.
	 */
	public void Banner(final RelativeLayout Ad_Layout,
			final Context c) {
		final AdView adView = new AdView(c);
		adView.setAdSize(AdSize.LARGE_BANNER);
		adView.setAdUnitId(getString(R.string.ads_bnr));

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		Ad_Layout.addView(adView);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Ad_Layout.setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				Ad_Layout.setVisibility(View.GONE);
			}
		});
	}

	
	/**
	 * Tries a Facebook banner first and calls Banner() on its error. Exceptions during setup are
	 * dropped, so onCreate goes on to launch the picker.
	 */
	public void fb_baner(final RelativeLayout ad_layout, final Context c) {
		try {
			com.facebook.ads.AdView adView = new com.facebook.ads.AdView(c,getString(R.string.fb_bnr),
					com.facebook.ads.AdSize.BANNER_HEIGHT_90);
			ad_layout.addView(adView);
			adView.setAdListener(new com.facebook.ads.AdListener() {

				@Override
				public void onError(com.facebook.ads.Ad ad,
						com.facebook.ads.AdError error) {
					// Fall back to the AdMob banner
					Banner(ad_layout, c);
				}

				@Override
				public void onAdLoaded(com.facebook.ads.Ad ad) {
					ad_layout.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAdClicked(com.facebook.ads.Ad ad) {

				}

				@Override
				public void onLoggingImpression(com.facebook.ads.Ad ad) {

				}
			});
			adView.loadAd();
		} catch (Exception e) {
		}
	}
}
