/*
 * Acts as the engine's SurfaceHolder. The constructor puts itself into the engine by reflection,
 * then calls the surface created, changed and visible callbacks. Every lockCanvas counts a frame
 * and returns a new Canvas on the same Bitmap, so frame always holds the latest drawing. Tests
 * read that Bitmap through lit and pin the copies through hold.
 */
package com.lantavio.mynamemulti.livewallpapper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * Does the picker's part for MyWallpaperService, for the start and the tests: binds the service,
 * creates its engine and hands it a surface whose canvas draws on a phone-sized Bitmap.
 */
class WallpaperHost extends BaseSurfaceHolder {
	final Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
	final MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
	final WallpaperService.Engine engine = service.onCreateEngine();
	int frames;

	WallpaperHost() throws Exception {
		// The frame size is set before any callback, so the surface frame the engine reads matches
		// the 1080x1920 Bitmap.
		setSurfaceFrameSize(frame.getWidth(), frame.getHeight());
		// Under Robolectric the engine's own holder hands out no canvas.
		Field holder = WallpaperService.Engine.class.getDeclaredField("mSurfaceHolder");
		holder.setAccessible(true);
		// This runs before the callbacks, so any drawing they start already goes through this
		// holder.
		holder.set(engine, this);
		engine.onSurfaceCreated(this);
		engine.onSurfaceChanged(this, PixelFormat.RGBA_8888, frame.getWidth(), frame.getHeight());
		engine.onVisibilityChanged(true);
	}

	/** Holds every copy of the name still at fixed points, so that frames repeat. */
	void hold() {
		// Copy i sits at (60i, 60i), so copy 2 is pinned at (120, 120) with speed 0.
		for (int i = 0; i < service.Defult.size(); i++) {
			service.Defult.get(i).speed = 0;
			service.Defult.get(i).setX(60 * i);
			service.Defult.get(i).setY(60 * i);
		}
	}

	/** Counts the frame's pixels that hold any of the mask's color bits. */
	int lit(int mask) {
		int[] pixels = new int[frame.getWidth() * frame.getHeight()];
		frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
		int lit = 0;
		for (int pixel : pixels) {
			// The mask has no alpha bits, so opaque black 0xFF000000 gives 0 and is not counted,
			// while 0xFF00FF00 & 0xFFFFFF is nonzero.
			if ((pixel & mask) != 0) {
				lit++;
			}
		}
		return lit;
	}

	@Override
	public Canvas lockCanvas() {
		frames++;
		// Drawing goes straight into frame, which is why unlockCanvasAndPost has nothing to do.
		return new Canvas(frame);
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
	}

	@Override
	public boolean isCreating() {
		return false;
	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
	}

	@Override
	public void onUpdateSurface() {
	}

	@Override
	public void onRelayoutContainer() {
	}

	@Override
	public boolean onAllowLockCanvas() {
		return true;
	}
}
