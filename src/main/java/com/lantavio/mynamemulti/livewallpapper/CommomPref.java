/*
 * Static getters and setters over the default SharedPreferences, one key per setting, each with a
 * default that is returned while the key has never been written. Int settings go through getint
 * and setint. Every setter uses apply, so later reads in the same process see the value at once
 * while the disk write finishes in the background.
 */
package com.lantavio.mynamemulti.livewallpapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

/**
 * The stored settings of the wallpaper, kept in the app's default shared preferences. The
 * defaults draw a visible name on a new install.
 */
public class CommomPref {

	private static SharedPreferences pref(Context c) {
		return PreferenceManager.getDefaultSharedPreferences(c);
	}

	private static int getint(Context c, String key, int defValue) {
		// If a key holds a value of another type, getInt throws ClassCastException instead of
		// returning the default.
		return pref(c).getInt(key, defValue);
	}

	private static void setint(Context c, String key, int value) {
		pref(c).edit().putInt(key, value).apply();
	}

	public static String getname(Context c) {
		return pref(c).getString("name", "Name");
	}

	public static void setname(Context c, String name) {
		pref(c).edit().putString("name", name).apply();
	}

	public static int getcolor(Context c) {
		return getint(c, "color", Color.WHITE);
	}

	public static void setcolor(Context c, int color) {
		setint(c, "color", color);
	}

	/** 1 gives each paint its own random color, anything else the stored color. */
	public static int getrandomornot(Context c) {
		// The default of 0 keeps random colors off on a new install. ColorPickerActivity writes 1
		// from its random button and 0 from any swatch.
		return getint(c, "random", 0);
	}

	public static void setrandomornot(Context c, int random) {
		setint(c, "random", random);
	}

	/** A file name under assets/fonts. */
	public static String getfont(Context c) {
		return pref(c).getString("font", "DejaVuSans.ttf");
	}

	public static void setfont(Context c, String font) {
		pref(c).edit().putString("font", font).apply();
	}

	/** Text size in pixels. */
	public static int gettextsize(Context c) {
		// With no stored value this gives 50.
		return getint(c, "textsize", 50);
	}

	public static void settextsize(Context c, int size) {
		setint(c, "textsize", size);
	}

	/** Milliseconds between frames. */
	public static int gettextspeed(Context c) {
		// With no stored value a frame comes every 20 ms, which MyWallpaperServiceTest times with
		// a stored value of 100.
		return getint(c, "textspeed", 20);
	}

	public static void settextspeed(Context c, int speed) {
		setint(c, "textspeed", speed);
	}

	/** 1 outlined, 2 filled. */
	public static int getnametype(Context c) {
		// The default of 2 draws the filled name.
		return getint(c, "nametype", 2);
	}

	public static void setnametype(Context c, int type) {
		setint(c, "nametype", type);
	}

	public static int getadd(Context c) {
		return getint(c, "add", 0);
	}

	public static int getadd_show_value(Context c) {
		return getint(c, "add_show_value", 3);
	}
}
