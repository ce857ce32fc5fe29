/*
 * Shows a text field filled with the stored name and an OK button. OK stores the text through
 * CommomPref.setname and finishes, or shows a toast and keeps the screen open when the field is
 * empty.
 */
package com.lantavio.mynamemulti.livewallpapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Lets the user type the name that the wallpaper draws. The wallpaper shows it on its next frame.
 */
public class EnterNameActivity extends Activity {
	EditText Edt_name;
	Button Btn_Ok;
	Context mContext = this;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.enter_name);

		widget();
		OnClickListener();
	}

	private void OnClickListener() {

		Btn_Ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// An empty field stores nothing and the screen stays open.
				String name = Edt_name.getText().toString();
				// Only a length of zero is rejected, so a name made only of spaces is stored as
				// typed.
				if (name.length() == 0) {
					Toast.makeText(mContext, "Enter a name", Toast.LENGTH_SHORT).show();
					return;
				}
				CommomPref.setname(mContext, name);
				finish();

			}
		});
	}

	private void widget() {

		Edt_name = findViewById(R.id.Edt_name);
		Btn_Ok = findViewById(R.id.Btn_Ok);
		// The field opens on the current name, so pressing OK without editing writes the same
		// value back.
		Edt_name.setText(CommomPref.getname(mContext));
	}
}
