/*
 * Checks that SetWallpaperActivity, as it starts, asks for the live wallpaper chooser with
 * MyWallpaperService preset as the component, and that it finishes once that request returns.
 */
package com.lantavio.mynamemulti.livewallpapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperActivityTest {

	@Test
	public void opensThePickerOnThisWallpaperAndFinishesWhenItReturns() {
		SetWallpaperActivity activity = Robolectric.setupActivity(SetWallpaperActivity.class);
		Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
		assertEquals(new ComponentName(activity, MyWallpaperService.class),
				picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

		// A cancelled result with null data still finishes the activity, so finishing depends on
		// neither the result code nor the data.
		shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
		assertTrue(activity.isFinishing());
	}
}
