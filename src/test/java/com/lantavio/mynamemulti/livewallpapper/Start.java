/*
 * Renders the app without a device. It resolves the launcher activity through the package manager,
 * prints the picker intent that activity starts, and lets a WallpaperHost draw for half a second.
 * It then finds the settings activity named in the wallpaper service's meta-data, lays it out and
 * draws its decor view. Both images are written as PNG files into the target folder.
 */
package com.lantavio.mynamemulti.livewallpapper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: Robolectric hosts the app. It launches the launcher activity, does the picker's part
 * for the wallpaper and opens the wallpaper's settings screen, saving what each shows.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageManager pm = context.getPackageManager();

		Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
		Activity launcher = Robolectric.buildActivity(Class.forName(
				launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		Intent picker = shadowOf(launcher).getNextStartedActivityForResult().intent;
		System.out.println("Launcher sent: " + picker + " " + picker.getExtras());

		WallpaperHost host = new WallpaperHost();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		save(host.frame, "wallpaper.png");

		WallpaperInfo info = new WallpaperInfo(context, pm.queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0));
		Activity settings = Robolectric.buildActivity(Class.forName(
				info.getSettingsActivity()).asSubclass(Activity.class)).setup().get();
		// Idling lets layout and posted work finish first, because a decor view of width or height
		// 0 would make createBitmap throw IllegalArgumentException.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = settings.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		save(shot, "settings.png");
	}

	private static void save(Bitmap bitmap, String name) throws Exception {
		// The path is relative to the working directory, and if target doesn't exist,
		// FileOutputStream throws FileNotFoundException.
		File file = new File("target", name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + file.getAbsolutePath());
	}
}
