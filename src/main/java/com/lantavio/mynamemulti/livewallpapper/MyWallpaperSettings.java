/*
 * Settings screen for the name wallpaper, with one button per option. Name, colour, font and name
 * type open their own activities. Size and speed open a dialog built from the speedpopup layout,
 * whose SeekBar writes CommomPref only when the thumb is released. The wallpaper engine reads the
 * name and speed on every frame, but size, colour, font and type only when it is built. The banner
 * in the bnr layout tries the Facebook ads library first and falls back to AdMob on error.
 */
package com.lantavio.mynamemulti.livewallpapper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MyWallpaperSettings extends Activity {

	/**
	 * Bars and labels of the size and speed dialogs; each dialog reassigns them when it opens.
	 */
	SeekBar A_bar, A_bar1;
	TextView textView, textView1;

	Button Btn_Enter_name, Btn_Color, Btn_Name_Size, Btn_Namepeed,
			Btn_name_style, Btn_name_type;

	private ImageView imgFreeApp = null;
	private TextView txtFreeApp = null;

	Context mContext = this;

	/**
	 * The layout is set first, then widget() runs before OnClickListener(), because the listeners
	 * attach to the button fields that widget() fills; reversed, the first setOnClickListener
	 * would hit null.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.settings);

		RelativeLayout Ad_Layout = findViewById(R.id.bnr);
		fb_baner(Ad_Layout, MyWallpaperSettings.this);

		if (CommomPref.getadd(mContext) != CommomPref
				.getadd_show_value(mContext) - 1) {
			int getadd = CommomPref.getadd(mContext), getadd_show_value = CommomPref
					.getadd_show_value(mContext);
		}
		widget();
		OnClickListener();
	}

	private void OnClickListener() {
		Btn_Enter_name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						EnterNameActivity.class));

			}
		});
		Btn_Color.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						ColorPickerActivity.class));

			}
		});

		Btn_name_style.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						Fontselectionactivity.class));

			}
		});

		Btn_Name_Size.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Each click builds a fresh dialog, so the bar always starts from the currently
				// stored size.
				final Dialog dialog = new Dialog(MyWallpaperSettings.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow()
						.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.speedpopup);
				textView = dialog.findViewById(R.id.txtPercentage);

				A_bar = dialog.findViewById(R.id.brightbar);
				// Both the size and speed dialogs reuse the speedpopup layout. The label shows the
				// bar position out of the bar's maximum.
				textView.setText(CommomPref.gettextsize(mContext) + "/"
						+ A_bar.getMax());
				A_bar.setProgress(CommomPref.gettextsize(mContext));
				A_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					// It starts at the bar's position, so a release without moving keeps the stored
					// size.
					int progressChanged = A_bar.getProgress();

					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						progressChanged = progress;
					}

					public void onStopTrackingTouch(SeekBar seekBar) {

						textView.setText(progressChanged + "/"
								+ A_bar.getMax());
						// A release at 10 or below stores 15: at 8 it stores 15 while the label
						// shows 8, and at 40 it stores 40.
						if (progressChanged <= 10) {
							CommomPref.settextsize(mContext, 15);
						} else {
							CommomPref.settextsize(mContext, progressChanged);
						}
					}
				});
				dialog.setCancelable(true);
				dialog.show();
			}
		});
		Btn_Namepeed.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(MyWallpaperSettings.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow()
						.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.speedpopup);
				TextView text_name = dialog
						.findViewById(R.id.textView1);
				// The shared layout's title is replaced here; the size dialog keeps the layout's
				// own title.
				text_name.setText("Name Speed");
				textView1 = dialog.findViewById(R.id.txtPercentage);

				A_bar1 = dialog.findViewById(R.id.brightbar);
				// The stored speed is half the bar position. So a bar left at 60 stores 30 and
				// reopens at 60.
				textView1.setText(CommomPref.gettextspeed(mContext) * 2 + "/"
						+ A_bar1.getMax());
				A_bar1.setProgress(CommomPref.gettextspeed(mContext) * 2);
				A_bar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					int progressChanged = A_bar1.getProgress();

					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						progressChanged = progress;
					}

					public void onStopTrackingTouch(SeekBar seekBar) {

						textView1.setText(progressChanged + "/"
								+ A_bar1.getMax());
						// A release at 10 or below stores 5. Above that, integer halving drops odd
						// values, so 45 stores 22 and the dialog reopens at 44. The engine waits
						// that many milliseconds between frames.
						if (progressChanged <= 10) {
							CommomPref.settextspeed(mContext, 5);
						} else {
							CommomPref.settextspeed(mContext,
									progressChanged / 2);
						}
					}
				});
				dialog.setCancelable(true);
				dialog.show();
			}
		});

		Btn_name_type.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						Nametypeselectactivity.class));
			}
		});
	}

	private void widget() {
		Btn_Enter_name = findViewById(R.id.Btn_Enter_name);
		Btn_Color = findViewById(R.id.Btn_Color);
		Btn_Name_Size = findViewById(R.id.Btn_Name_Size);
		Btn_Namepeed = findViewById(R.id.Btn_Namepeed);
		Btn_name_style = findViewById(R.id.Btn_name_style);
		Btn_name_type = findViewById(R.id.Btn_name_type);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	protected void onRestart() {
		super.onRestart();

	}

	

	/**
	 * AdMob fallback: adds a LARGE_BANNER view to the given layout, then shows the layout when the
	 * ad loads or hides it when loading fails.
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
	 * Facebook banner of height 90, added to the layout before loading. An error from it calls
	 * Banner(), which adds the AdMob view to the same layout. Any exception during setup is caught
	 * and dropped, so the screen still opens.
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
