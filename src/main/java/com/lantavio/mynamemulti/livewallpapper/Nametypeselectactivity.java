/*
 * Lets the user pick the name type with two image buttons: the first stores 1, the second 2, and
 * either one closes the screen. The wallpaper engine draws outlined stroke text for type 1 and
 * filled text otherwise, and applies the choice only when it next builds its paints.
 */
package com.lantavio.mynamemulti.livewallpapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Nametypeselectactivity extends Activity {
	ImageButton Cube_One,Cube_Two;
	InterstitialAd interstitialAds;
	Context mContext = this;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.namestyle);
		
		try {
			RelativeLayout Ad_Layout = findViewById(R.id.mainLayout);
		    new AdRequest.Builder().build();

		   } catch (Exception e) {
		   }

		

		// widget() must run before OnClickListener(), since the listeners go on the buttons it
		// finds.
		widget();
		OnClickListener();
	}

	private void OnClickListener() {
		
		Cube_One.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				CommomPref.setnametype(mContext, 1);
				finish();
				
			}
		});
		Cube_Two.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				CommomPref.setnametype(mContext, 2);
				finish();
				
			}
		});
		
	}

	private void widget() {
		
		Cube_One = findViewById(R.id.Cube_One);
		Cube_Two = findViewById(R.id.Cube_Two);
	}

	protected void onRestart() {
		super.onRestart();

	}

	public void onBackPressed() {
		super.onBackPressed();
		
	}
}
