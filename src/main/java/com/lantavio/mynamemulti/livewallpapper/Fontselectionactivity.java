/*
 * Fills a ListView with the file names that getAssets().list finds in the fonts folder, then
 * stores the tapped name through CommomPref.setfont and finishes.
 */
package com.lantavio.mynamemulti.livewallpapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;

/**
 * Lists the fonts under assets/fonts. The chosen one applies to the next wallpaper engine.
 */
public class Fontselectionactivity extends Activity {
	ListView list_fonts;
	String[] fonts;
	Context mContext = this;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.font_selection);

		widget();
		OnClickListener();
	}

	private void OnClickListener() {

		list_fonts.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// position indexes fonts directly, because the adapter was built from this same
				// array in the same order.
				CommomPref.setfont(mContext, fonts[position]);
				finish();

			}
		});
	}

	private void widget() {

		list_fonts = findViewById(R.id.list_fonts);
		try {
			fonts = getAssets().list("fonts");
		} catch (IOException e) {
			// If listing fails, the list shows nothing, so no font can be picked and the stored
			// font stays.
			fonts = new String[0];
		}
		list_fonts.setAdapter(new ArrayAdapter<String>(mContext,
				android.R.layout.simple_list_item_1, fonts));
	}
}
