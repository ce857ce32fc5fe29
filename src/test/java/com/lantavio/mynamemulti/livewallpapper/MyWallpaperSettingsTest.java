/*
 * Starts MyWallpaperSettings with Robolectric and checks what its buttons do: which activity each
 * one opens, how the banner ends up when both stub ad views fail to load, and what the size and
 * speed dialogs store from a seek bar position.
 */
package com.lantavio.mynamemulti.livewallpapper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyWallpaperSettingsTest {
	MyWallpaperSettings settings = Robolectric.setupActivity(MyWallpaperSettings.class);

	private String opens(int button) {
		settings.findViewById(button).performClick();
		// getNextStartedActivity takes the oldest recorded intent from the queue, so each call in
		// a row sees the activity that the matching click started.
		return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
	}

	/** Opens the dialog, drags its bar to the position and lets go. */
	private void release(int button, int position) {
		settings.findViewById(button).performClick();
		SeekBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.brightbar);
		bar.setProgress(position);
		// setProgress does not fire the stop-tracking callback, so the test calls it by hand, and
		// that release is when the dialog stores the value.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	@Test
	public void buttonsOpenTheirScreens() {
		assertEquals(EnterNameActivity.class.getName(), opens(R.id.Btn_Enter_name));
		assertEquals(ColorPickerActivity.class.getName(), opens(R.id.Btn_Color));
		assertEquals(Fontselectionactivity.class.getName(), opens(R.id.Btn_name_style));
		assertEquals(Nametypeselectactivity.class.getName(), opens(R.id.Btn_name_type));
	}

	@Test
	public void bannerFallsBackToAdMobAndHidesWhenNeitherLoads() {
		// Running the looper delivers the load failures that both ad views posted. After that, the
		// AdMob view is child 1 and the banner is GONE.
		shadowOf(Looper.getMainLooper()).idle();
		RelativeLayout banner = settings.findViewById(R.id.bnr);
		assertEquals(com.google.android.gms.ads.AdView.class, banner.getChildAt(1).getClass());
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void sizeDialogStoresAtLeast15AndOpensOnTheStoredSize() {
		// Position 8 is raised to the floor of 15, while position 40 is stored as it is.
		release(R.id.Btn_Name_Size, 8);
		assertEquals(15, CommomPref.gettextsize(settings));
		release(R.id.Btn_Name_Size, 40);
		assertEquals(40, CommomPref.gettextsize(settings));

		settings.findViewById(R.id.Btn_Name_Size).performClick();
		TextView label = ShadowDialog.getLatestDialog().findViewById(R.id.txtPercentage);
		// Reopening the dialog shows the stored 40 as its label.
		assertEquals("40/100", label.getText().toString());
	}

	@Test
	public void speedDialogStoresHalfThePositionAndAtLeast5() {
		// Position 60 halves to 30, and position 10 gives 5.
		release(R.id.Btn_Namepeed, 60);
		assertEquals(30, CommomPref.gettextspeed(settings));
		release(R.id.Btn_Namepeed, 10);
		assertEquals(5, CommomPref.gettextspeed(settings));
	}
}
