/*
 * Static handoff of a chosen bitmap plus a tag; the renderer reloads its texture when the tag or
 * gallery position changes.
 */
package instinct.apps.s4.wallpaper;

import android.graphics.Bitmap;

public class BitmapUpdate {
	 public static Bitmap bit;
	 static int randomTag=1;
	
		 public BitmapUpdate(Bitmap b,int tag) {
			 bit=b;
			 BitmapUpdate.randomTag=tag;
			 Runtime.getRuntime().gc();
			 
		} 

	}
