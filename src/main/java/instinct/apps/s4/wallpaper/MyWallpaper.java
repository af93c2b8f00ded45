/*
 * Live wallpaper service that stores the screen size in statics for the ripple renderer's touch
 * mapping, then wraps a new RipplesRenderer in a Rajawali wallpaper engine.
 */
package instinct.apps.s4.wallpaper;

import android.content.Context;
import android.view.WindowManager;

import rajawali.wallpaper.Wallpaper;

public class MyWallpaper extends Wallpaper {

	/** This will be our custom renderer that draws ripples */
	private RipplesRenderer mRenderer;
	 static int height,width;
	 
	 public static WindowManager display;

	// This method creates our engine
	@Override
	public Engine onCreateEngine() {
		
		// Runs before the renderer is built, so the renderer's initScene can read width and
		// height.
		display = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	      height  = display.getDefaultDisplay().getHeight();
	      width  = display.getDefaultDisplay().getWidth();
		
		mRenderer = new RipplesRenderer(this);

		return new WallpaperEngine(
				getSharedPreferences("rajawalisharedprefs", Context.MODE_PRIVATE),
				getBaseContext(), mRenderer, false);
	}
}
