/*
 * Drives MyWallpaperService through WallpaperHost on Robolectric's paused main looper, and checks
 * the Bitmap it draws for color, pixel counts and frame timing. Each test writes its CommomPref
 * values before it builds the host it checks, and runs the looper to make frames.
 */
package com.lantavio.mynamemulti.livewallpapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperServiceTest {
	Context mContext = RuntimeEnvironment.getApplication();
	ShadowLooper looper = shadowOf(Looper.getMainLooper());

	@Test
	public void drawsTheStoredColourOverBlackOrRandomColours() throws Exception {
		CommomPref.setcolor(mContext, Color.GREEN);
		WallpaperHost stored = new WallpaperHost();
		looper.idle();
		// lit(0xFFFFFF) counts every pixel that isn't black. Color.GREEN is 0xFF00FF00, and
		// 0xFF00FF00 & 0xFF00FF is 0, so the zero count shows that no red or blue was drawn.
		assertTrue(stored.lit(0xFFFFFF) > 1000);
		assertEquals(0, stored.lit(0xFF00FF));

		CommomPref.setrandomornot(mContext, 1);
		WallpaperHost random = new WallpaperHost();
		looper.idle();
		// Random colors will almost surely carry red or blue bits across more than 1000 pixels.
		assertTrue(random.lit(0xFF00FF) > 1000);
	}

	@Test
	public void outlinedTypeLightsFewerPixelsThanFilled() throws Exception {
		CommomPref.setnametype(mContext, 1);
		WallpaperHost outlined = new WallpaperHost();
		// hold pins both hosts' copies to the same points with no movement, so only the name type
		// differs between the two counts.
		outlined.hold();
		looper.idle();
		CommomPref.setnametype(mContext, 2);
		WallpaperHost filled = new WallpaperHost();
		filled.hold();
		looper.idle();
		assertTrue(outlined.lit(0xFFFFFF) > 0);
		assertTrue(outlined.lit(0xFFFFFF) < filled.lit(0xFFFFFF));
	}

	@Test
	public void framesComeAfterTheStoredSpeedAndStopWhenHidden() throws Exception {
		CommomPref.settextspeed(mContext, 100);
		WallpaperHost host = new WallpaperHost();
		looper.idle();
		// The first idle draws one frame at once. The next comes only after the full 100 ms stored
		// speed: none at 99 ms, one at 100 ms.
		assertEquals(1, host.frames);
		Bitmap first = host.frame.copy(Bitmap.Config.ARGB_8888, false);
		looper.idleFor(Duration.ofMillis(99));
		assertEquals(1, host.frames);
		looper.idleFor(Duration.ofMillis(1));
		assertEquals(2, host.frames);
		// The copies move between frames, so the second frame differs from the first.
		assertFalse(first.sameAs(host.frame));

		// After hiding, a whole second passes with no lockCanvas, so drawing has stopped.
		host.engine.onVisibilityChanged(false);
		looper.idleFor(Duration.ofSeconds(1));
		assertEquals(2, host.frames);
	}
}
