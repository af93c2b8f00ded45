package instinct.apps.s4.wallpaper;

import android.graphics.Bitmap;

/**
 * Static holder for the chosen bitmap and its random tag. RipplesRenderer reads both directly.
 */
public class BitmapUpdate {
	 public static Bitmap bit;
	 /**
	  * Starts at 1, which the renderer treats as "nothing picked yet".
	  */
	 static int randomGenerator=1;
	
		 public BitmapUpdate(Bitmap b,int int_i) {
			 bit=b;
			 BitmapUpdate.randomGenerator=int_i;
			 Runtime.getRuntime().gc();
			 
		} 

	}
