/*
 * Launcher activity whose only job is to open the system live wallpaper chooser when it is
 * created, so the user can apply the wallpaper.
 */
package instinct.apps.s4.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;

public class AppLauncher extends Activity {
	
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    Intent i = new Intent();
	    i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
	    startActivity(i);
	}

}
