/*
 * Builds one button per entry of the colors string array into the swatches layout, beside a random
 * button, and each click writes to CommomPref and closes the screen. A swatch stores its parsed
 * color and sets the random flag to 0, so picking a swatch after random turns random off again.
 * The random button only sets the flag to 1 and leaves the stored color as it was.
 */
package com.lantavio.mynamemulti.livewallpapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Lets the user choose the name's color, or a random color for each paint. The choice applies to
 * the next wallpaper engine.
 */
public class ColorPickerActivity extends Activity {
	LinearLayout swatches;
	Button Btn_Random;
	Context mContext = this;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.color_picker);

		// widget must run first, because OnClickListener adds views to swatches and sets a
		// listener on Btn_Random, and both would still be null.
		widget();
		OnClickListener();
	}

	private void OnClickListener() {

		// Each swatch is a button in its own color, which it keeps as its tag.
		View.OnClickListener swatchListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				CommomPref.setcolor(mContext, (Integer) v.getTag());
				CommomPref.setrandomornot(mContext, 0);
				finish();

			}
		};
		for (String hex : getResources().getStringArray(R.array.colors)) {
			// Color.parseColor throws IllegalArgumentException on a malformed entry, so one bad
			// array item stops onCreate.
			int color = Color.parseColor(hex);
			Button swatch = new Button(mContext);
			swatch.setText(hex);
			swatch.setTextColor(Color.BLACK);
			swatch.setBackgroundColor(color);
			swatch.setTag(color);
			swatch.setOnClickListener(swatchListener);
			swatches.addView(swatch);
		}
		Btn_Random.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				CommomPref.setrandomornot(mContext, 1);
				finish();

			}
		});
	}

	private void widget() {

		swatches = findViewById(R.id.swatches);
		Btn_Random = findViewById(R.id.Btn_Random);
	}
}
