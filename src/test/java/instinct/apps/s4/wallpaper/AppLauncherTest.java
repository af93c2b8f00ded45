/*
 * Checks under Robolectric that creating the launcher activity at once starts another activity
 * whose action is the live wallpaper chooser, which is all the test observes of it.
 */
package instinct.apps.s4.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {

	@Test
	public void launcherOpensLiveWallpaperChooser() {
		AppLauncher launcher = Robolectric.setupActivity(AppLauncher.class);
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
				shadowOf(launcher).getNextStartedActivity().getAction());
	}
}
