/*
 * Holds a bitmap, a point and one step, and delta moves the point diagonally by that step.
 */
package com.lantavio.mynamemulti.livewallpapper;

import android.graphics.Bitmap;

/**
 * One moving copy of the name: its point, and how far it moves in x and in y on each frame.
 */
public class Snowflakes {

	Bitmap bitmap;
	int x;
	int y;
	int speed;

	public Snowflakes(Bitmap bitmap, int x, int y, int speed) {
		this.bitmap = bitmap;
		this.x = x;
		this.y = y;
		this.speed = speed;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	/**
	 * For example, speed 3 moves (10, 20) to (13, 23). A negative step moves up and left, and 0
	 * holds still, which WallpaperHost.hold uses.
	 */
	public void delta() {
		x += speed;
		y += speed;
	}
}
