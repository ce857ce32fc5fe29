/*
 * Opens each screen that a settings button leads to, clicks through it, and checks what CommomPref
 * then holds and that the screen is finishing. For name and font, it also checks that a
 * WallpaperHost frame changes. still builds a host whose copies are pinned before the looper
 * draws, so two frames differ only through the settings.
 */
package com.lantavio.mynamemulti.livewallpapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The screens that the settings buttons open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
	Context mContext = RuntimeEnvironment.getApplication();
	ShadowLooper looper = shadowOf(Looper.getMainLooper());

	private Activity click(Class<? extends Activity> screen, int id) {
		Activity activity = Robolectric.setupActivity(screen);
		activity.findViewById(id).performClick();
		return activity;
	}

	/** A wallpaper engine drawing one frame with its copies of the name held still. */
	private WallpaperHost still() throws Exception {
		WallpaperHost host = new WallpaperHost();
		// hold runs before idle, so the very first frame is already drawn with pinned copies.
		host.hold();
		looper.idle();
		return host;
	}

	@Test
	public void nameScreenStoresATypedNameThatTheNextFrameDraws() throws Exception {
		EnterNameActivity screen = Robolectric.setupActivity(EnterNameActivity.class);
		((EditText) screen.findViewById(R.id.Edt_name)).setText("");
		screen.findViewById(R.id.Btn_Ok).performClick();
		assertEquals("Enter a name", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());

		WallpaperHost host = still();
		Bitmap before = host.frame.copy(Bitmap.Config.ARGB_8888, false);
		((EditText) screen.findViewById(R.id.Edt_name)).setText("Lantavio");
		screen.findViewById(R.id.Btn_Ok).performClick();
		assertEquals("Lantavio", CommomPref.getname(mContext));
		assertTrue(screen.isFinishing());
		// Waiting one stored speed interval is exactly the wait until the next frame, which the
		// running host draws with the new name.
		looper.idleFor(Duration.ofMillis(CommomPref.gettextspeed(mContext)));
		assertFalse(before.sameAs(host.frame));
	}

	@Test
	public void colourScreenStoresASwatchOrRandom() {
		assertTrue(click(ColorPickerActivity.class, R.id.Btn_Random).isFinishing());
		assertEquals(1, CommomPref.getrandomornot(mContext));

		ColorPickerActivity screen = Robolectric.setupActivity(ColorPickerActivity.class);
		((LinearLayout) screen.findViewById(R.id.swatches)).getChildAt(2).performClick();
		assertEquals(Color.parseColor("#FF4040"), CommomPref.getcolor(mContext));
		// The random flag was 1 from the step above, and a swatch click puts it back to 0.
		assertEquals(0, CommomPref.getrandomornot(mContext));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void fontScreenStoresATappedFontThatTheNextEngineLoads() throws Exception {
		WallpaperHost sans = still();
		Fontselectionactivity screen = Robolectric.setupActivity(Fontselectionactivity.class);
		ListView list = screen.findViewById(R.id.list_fonts);
		// Three files are expected under fonts, and the index is found by name, so the order that
		// list returns doesn't matter.
		assertEquals(3, list.getCount());
		shadowOf(list).performItemClick(Arrays.asList(screen.fonts).indexOf("DejaVuSansMono.ttf"));
		assertEquals("DejaVuSansMono.ttf", CommomPref.getfont(mContext));
		assertTrue(screen.isFinishing());
		// A host built after the pick loads the new font and draws pixels that differ from the
		// host built before it.
		assertFalse(still().frame.sameAs(sans.frame));
	}

	@Test
	public void typeScreenStoresOutlinedOrFilled() {
		// Cube_One stores 1 (outlined) and Cube_Two stores 2 (filled), and each click finishes its
		// screen.
		assertTrue(click(Nametypeselectactivity.class, R.id.Cube_One).isFinishing());
		assertEquals(1, CommomPref.getnametype(mContext));
		assertTrue(click(Nametypeselectactivity.class, R.id.Cube_Two).isFinishing());
		assertEquals(2, CommomPref.getnametype(mContext));
	}
}
