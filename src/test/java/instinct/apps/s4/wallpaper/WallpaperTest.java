/*
 * Checks the live wallpaper under Robolectric, using the Rajawali stubs, which keep in plain
 * fields what a GL renderer would consume. An engine is created from MyWallpaper and taken through
 * surface creation and a 480 by 800 size change. Tests then read its scene texture, its ripple
 * filter's size, time and touches. Others exercise the Gallery_Activity pick, which publishes a
 * bitmap and random tag through BitmapUpdate's static fields, and when the engine takes that
 * bitmap up.
 */
package instinct.apps.s4.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rajawali.filters.TouchRippleFilter;
import rajawali.wallpaper.Wallpaper;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Static fields outlive a single test in one JVM, so each test starts with no picked bitmap,
	 * tag 1 and gallery position 0.
	 */
	@Before
	public void nothingPicked() {
		BitmapUpdate.bit = null;
		BitmapUpdate.randomTag = 1;
		Gallery_Activity.wallpaper_position = 0;
	}

	/**
	 * Runs the engine callbacks in the order the system would: create, surface created (which has
	 * the stub renderer clear its scene and run initScene), then a 480 by 800 size change.
	 */
	private Wallpaper.WallpaperEngine startEngine() {
		Wallpaper.WallpaperEngine engine = (Wallpaper.WallpaperEngine) Robolectric.setupService(MyWallpaper.class)
				.onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, PixelFormat.RGBA_8888, 480, 800);
		return engine;
	}

	/**
	 * The first texture of the first scene child's material; the stub texture manager returns the
	 * bitmap itself, so it can be compared by pixels.
	 */
	private Bitmap texture(Wallpaper.WallpaperEngine engine) {
		return engine.mRenderer.children.get(0).material.getTextureInfoList().get(0);
	}

	private Bitmap drawable(int id) {
		return BitmapFactory.decodeResource(context.getResources(), id);
	}

	@Test
	public void systemFindsWallpaperWithItsSettings() throws Exception {
		// Finds the service through the manifest's wallpaper intent filter and reads its
		// meta-data, which must name MyWallpaper and SettingActivity as its settings.
		WallpaperInfo info = new WallpaperInfo(context, context.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0));
		assertEquals(MyWallpaper.class.getName(), info.getServiceName());
		assertEquals(SettingActivity.class.getName(), info.getSettingsActivity());
	}

	@Test
	public void storedSpeedSetsRippleSizeAndFramesAdvanceTime() {
		new Preferences(context).setSpeed_controler(3);
		Wallpaper.WallpaperEngine engine = startEngine();
		for (int frame = 0; frame < 3; frame++)
			engine.onSurfaceRedrawNeeded(null);

		TouchRippleFilter filter = engine.mRenderer.filters.get(0);
		assertEquals(85f, filter.rippleSize, 0f);
		assertEquals(480, filter.screenWidth);
		assertEquals(800, filter.screenHeight);
		assertEquals(0.1f, filter.time, 1e-6f);
		assertTrue(texture(engine).sameAs(drawable(R.drawable.second)));
	}

	@Test
	public void sizeChangeWithoutNewSurfaceKeepsOneTexture() {
		Wallpaper.WallpaperEngine engine = startEngine();
		// A size change with no new surface must not add a second texture.
		engine.onSurfaceChanged(null, PixelFormat.RGBA_8888, 800, 480);
		assertEquals(1, engine.mRenderer.children.get(0).material.getTextureInfoList().size());
	}

	@Test
	public void touchDownAddsRippleAtNormalisedScreenPoint() {
		Wallpaper.WallpaperEngine engine = startEngine();
		// A move adds no ripple, and only the down does. The y value is measured from the bottom,
		// so a point a quarter down gives 0.75, and its start time after one frame is 0.05.
		engine.onSurfaceRedrawNeeded(null);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, MyWallpaper.width / 2f,
				MyWallpaper.height / 4f, 0));

		TouchRippleFilter filter = engine.mRenderer.filters.get(0);
		assertEquals(1, filter.touches.size());
		float[] touch = filter.touches.get(0);
		assertEquals(0.5f, touch[0], 1e-6f);
		assertEquals(0.75f, touch[1], 1e-6f);
		assertEquals(0.05f, touch[2], 1e-6f);
	}

	@Test
	public void galleryPickShowsPublishesAndToasts() {
		Gallery_Activity activity = Robolectric.setupActivity(Gallery_Activity.class);
		// The gallery holds 3 items. The thumbnail at position 1 is R.drawable.first scaled
		// unfiltered to 150 by 100.
		Gallery gallery = (Gallery) activity.findViewById(R.id.gallery_view);
		assertEquals(3, gallery.getAdapter().getCount());
		ImageView thumbnail = (ImageView) gallery.getAdapter().getView(1, null, gallery);
		Bitmap thumb = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
		assertEquals(150, thumb.getWidth());
		assertEquals(100, thumb.getHeight());
		assertTrue(thumb.sameAs(Bitmap.createScaledBitmap(drawable(R.drawable.first), 150, 100, false)));

		// Clicking position 2 stores the position, publishes R.drawable.third with a tag in 0 to
		// 8999, shows it in image_view and toasts.
		gallery.performItemClick(null, 2, 2);

		assertEquals(2, Gallery_Activity.wallpaper_position);
		assertTrue(BitmapUpdate.bit.sameAs(drawable(R.drawable.third)));
		assertTrue(BitmapUpdate.randomTag >= 0 && BitmapUpdate.randomTag < 9000);
		assertEquals(R.drawable.third, shadowOf(((ImageView) activity.findViewById(R.id.image_view))
				.getDrawable()).getCreatedFromResId());
		assertEquals("IMAGE SELECTED", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pickedBitmapBecomesTextureAtNextSurfaceCreation() {
		Wallpaper.WallpaperEngine engine = startEngine();
		Gallery_Activity activity = Robolectric.setupActivity(Gallery_Activity.class);
		Gallery gallery = (Gallery) activity.findViewById(R.id.gallery_view);
		gallery.performItemClick(null, 2, 2);
		assertTrue(texture(engine).sameAs(drawable(R.drawable.second)));

		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, PixelFormat.RGBA_8888, 480, 800);
		assertEquals(BitmapUpdate.bit, texture(engine));
	}
}
