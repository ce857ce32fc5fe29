/*
 * Animates a live wallpaper that draws the user's stored name many times over a black background,
 * using a redraw loop on a Handler. The engine constructor reads font, size, colour and outline
 * style from CommomPref into six paints that differ only in colour and inner blur radius.
 * onSurfaceCreated scatters fifteen Snowflakes at random points. Each draw() frame wraps and
 * advances them, paints six rotated copies of the name per item, then reposts itself after the
 * stored speed in milliseconds. The visibility and surface callbacks start and stop that loop
 * through the shared visible flag.
 */
package com.lantavio.mynamemulti.livewallpapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.Random;

public class MyWallpaperService extends WallpaperService {

	/**
	 * Number of Snowflakes created for each new surface, and so the number of name groups drawn
	 * per frame.
	 */
	private static int NUM_OF_DEFULT = 15;
	ArrayList<Snowflakes> Defult;
	Bitmap bitmap;
	int bgID;
	/**
	 * Multiplier for the frame delay; at 1 the delay in milliseconds equals the stored speed.
	 */
	int timeshedule = 1;
	Bitmap main;
	
	/**
	 * The service itself, used by the engine as the context for every CommomPref read.
	 */
	Context mContext =this;
	int color;
	int color1;
	int color2;
	int color3;
	int color4;
	int color5;
	@Override
	public Engine onCreateEngine() {
		return new MyWallpaperEngine();
	}

	private class MyWallpaperEngine extends Engine {

		private final Handler handler = new Handler();

		private final Runnable drawRunner = new Runnable() {

			@Override
			public void run() {
				draw();
			}

		};

		private Paint paint = new Paint();
		private Paint paint1 = new Paint();
		private Paint paint2 = new Paint();
		private Paint paint3 = new Paint();
		private Paint paint4 = new Paint();
		private Paint paint5 = new Paint();
		
		private boolean visible = true;


		private int width;
		private int height;

		public MyWallpaperEngine() {
			try{
				bgID = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("bgID", 0);
				
				main = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
				
				this.paint.setAntiAlias(true);
				this.paint.setFilterBitmap(true);
				this.paint.setDither(true);
				
				
			}catch(OutOfMemoryError outOfMemoryError){
				if (bitmap != null) {
					bitmap.recycle();
					bitmap = null;
					System.gc();
				}
				// On OutOfMemoryError the background is decoded again as RGB_565, two bytes per
				// pixel instead of the default four, halving its memory; inSampleSize 1 keeps full
				// resolution.
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				options.inSampleSize = 1;
				options.inPurgeable = true;
				main = BitmapFactory.decodeResource(getResources(), R.drawable.bg, options);
				
				
			}
			
			// In random mode each of the six paints gets its own opaque colour with channels from
			// 0 to 255; otherwise all six get the one stored colour, so the layers differ only in
			// blur.
			if(CommomPref.getrandomornot(mContext)==1){
				Random rnd = new Random();
				color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256),
						rnd.nextInt(256));
				color1 = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256),
						rnd.nextInt(256));
				color2 = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256),
						rnd.nextInt(256));
				color3 = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256),
						rnd.nextInt(256));
				color4 = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256),
						rnd.nextInt(256));
				color5 = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256),
						rnd.nextInt(256));
			}else{
				
				color=CommomPref.getcolor(mContext);
				color1=CommomPref.getcolor(mContext);
				color2=CommomPref.getcolor(mContext);
				color3=CommomPref.getcolor(mContext);
				color4=CommomPref.getcolor(mContext);
				color5=CommomPref.getcolor(mContext);
			}
			paint.setTypeface(Typeface.createFromAsset(
					getAssets(),
					"fonts/"
							+ CommomPref.getfont(mContext)));
			paint.setAntiAlias(true);
			paint.setColor(color);
			paint.setStrokeJoin(Paint.Join.ROUND);
			paint.setTextSize(CommomPref.gettextsize(mContext)); // in pixels
			paint.setFilterBitmap(true);
			paint.setDither(true);
			// The posted draw runs only after this constructor returns, because the Handler
			// belongs to the current thread, so paint1 to paint5 are configured before the first
			// frame.
			handler.post(drawRunner);

			// The stroke style must be set before the copies below, since set() carries it over
			// with typeface and size; type 1 draws outlined text, any other value filled text.
			// Each copy then takes its own colour and an INNER blur whose radius matches its
			// number.
			if(CommomPref.getnametype(mContext)==1){
				paint.setStyle(Paint.Style.STROKE);
			}
			paint1.set(paint);
			paint1.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER));
			paint1.setColor(color1);
			paint2.set(paint);
			paint2.setMaskFilter(new BlurMaskFilter(2, BlurMaskFilter.Blur.INNER));
			paint2.setColor(color2);
			paint3.set(paint);
			paint3.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.INNER));
			paint3.setColor(color3);
			paint4.set(paint);
			paint4.setMaskFilter(new BlurMaskFilter(4, BlurMaskFilter.Blur.INNER));
			paint4.setColor(color4);
			paint5.set(paint);
			paint5.setColor(color5);
			paint5.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.INNER));


		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);

			// The list is rebuilt for each new surface, with x and y random within the surface
			// frame and a last argument from 1 to 5.
			Defult = new ArrayList<Snowflakes>();
			for (int i = 0; i < NUM_OF_DEFULT; i++) {
				Bitmap k = BitmapFactory.decodeResource(getResources(), R.drawable.e1);
				Defult.add(new Snowflakes(k, (int)(Math.random()*holder.getSurfaceFrame().width()), (int)(Math.random()*holder.getSurfaceFrame().height()), (int)(Math.random()*5) + 1));
				
			}

		}


		@Override
		public void onVisibilityChanged(boolean visible) {
			// draw() also reads this flag to decide whether to post the next frame, so hiding
			// removes the pending frame and stops further ones.
			this.visible = visible;
			if (visible) {
				handler.post(drawRunner);
			} else {
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			this.visible = false;
			handler.removeCallbacks(drawRunner);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {

			this.width = width;
			this.height = height;
			// Replaces main with a copy stretched to exactly the new surface size, ignoring aspect
			// ratio, without filtering.
			main = Bitmap.createScaledBitmap(main, width, height,
					false);
			
			super.onSurfaceChanged(holder, format, width, height);

		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			super.onTouchEvent(event);
			if (event.getAction() == MotionEvent.ACTION_UP) {
			}

		}

		private void draw() {
			SurfaceHolder holder = getSurfaceHolder();
			Canvas c = null;
			try {
				c = holder.lockCanvas();
				if (c != null) {

					 c.drawColor(Color.BLACK);
					c.rotate(45);
				    c.translate(300, -300);
					
					for (int i = 0; i < Defult.size(); i++) {
						Defult.get(i).setY( Defult.get(i).getY());
						// An item whose y passes the canvas height restarts at -48, just above the
						// top; x wraps the same way at the canvas width.
						if(Defult.get(i).getY() > c.getHeight()){
	                        Defult.get(i).setY(-48);
	                    }
						if(Defult.get(i).getX() > c.getWidth()){
	                        Defult.get(i).setX(-48);
	                    }
					}
					
					// The canvas is never saved or restored, so the 45-degree turns add up, six
					// per item: the second item's first copy is drawn at 45 + 6×45 = 315 degrees.
					// The name is read on every call, so an edited name shows on the next frame.
					for (int i = 0; i < Defult.size(); i++) {
						Defult.get(i).delta();
						c.drawText(CommomPref.getname(mContext), Defult.get(i).getX(), Defult.get(i).getY(),
								paint);
						c.rotate(45);
						c.drawText(CommomPref.getname(mContext), Defult.get(i).getX(), Defult.get(i).getY(),
								paint1);
						c.rotate(45);
						c.drawText(CommomPref.getname(mContext), Defult.get(i).getX(), Defult.get(i).getY(),
								paint2);
						c.rotate(45);
						c.drawText(CommomPref.getname(mContext), Defult.get(i).getX(), Defult.get(i).getY(),
								paint3);
						c.rotate(45);
						c.drawText(CommomPref.getname(mContext), Defult.get(i).getX(), Defult.get(i).getY(),
								paint4);
						c.rotate(45);
						c.drawText(CommomPref.getname(mContext), Defult.get(i).getX(), Defult.get(i).getY(),
								paint5);
						c.rotate(45);
					}
				}
			} finally {
				if (c != null) {
					holder.unlockCanvasAndPost(c);
				}
			}
			// Removing first leaves at most one pending frame, even if the constructor or
			// onVisibilityChanged already posted one. Example: stored speed 30 gives a 30 ms
			// delay.
			handler.removeCallbacks(drawRunner);
			if (visible) {
				handler.postDelayed(drawRunner, (timeshedule * CommomPref.gettextspeed(mContext)));
			}
		}

	
		
	}

}
