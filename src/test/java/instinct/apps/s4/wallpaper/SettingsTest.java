/*
 * Drives the settings screen and the rating prompt under Robolectric, reading results back through
 * the same Preferences store the activities write. The tests cover the speed dialog and its saved
 * value, the background choice between the bundled gallery and a phone image pick, how the back
 * key depends on the stored rate count and rated flag, and the prompt's three ways to close.
 */
package instinct.apps.s4.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.google.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Built on the same application context the activities get, so values set here are the ones
	 * they read, and values they store can be asserted here.
	 */
	private final Preferences preferences = new Preferences(context);

	@Test
	public void settingsOpenAndSpeedDialogStoresSpeed() {
		// Stored before the activity exists, so the dialog's seek bar must open at 2.
		preferences.setSpeed_controler(2);
		SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
		// One creation from an empty store leaves the rate count at 1, so creating the activity
		// counts a visit.
		assertEquals(1, preferences.getRateThisAppCount());
		// The first child of adLayout is the AdView stub, an empty view that loads nothing.
		assertTrue(((LinearLayout) activity.findViewById(R.id.adLayout)).getChildAt(0) instanceof AdView);
		assertSame(activity.tf, activity.SettingTextObj.getTypeface());
		assertSame(activity.tf, activity.BackgroundTextObj.getTypeface());

		activity.speed_Seekbar_layout.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Speed Controller", shadowOf(dialog).getTitle());
		SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.SeekBar01);
		assertEquals(2, seekBar.getProgress());
		seekBar.setProgress(5);
		// The listener's onStopTrackingTouch is called by hand, as a finished drag would call it,
		// and the stored speed is checked after that call.
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		assertEquals(5, preferences.getSpeed_controler());

		dialog.findViewById(R.id.dialogButtonOK).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void chooseBackgroundOpensGalleryOrPublishesPhonePick() {
		SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
		activity.chose_background.performClick();
		// Item 1 of the choice list opens the bundled Gallery_Activity, and item 0 starts an
		// ACTION_PICK for a result.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(Gallery_Activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		activity.chose_background.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());

		// Cleared so the cancelled result can be shown to publish nothing.
		BitmapUpdate.bit = null;
		shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(BitmapUpdate.bit);

		// A 4 by 3 bitmap, saved as lossless PNG bytes and registered under a content URI, is what
		// the activity decodes when the pick returns that URI.
		Bitmap picked = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
		picked.eraseColor(0xff6a1b9a);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picked.compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri uri = Uri.parse("content://media/external/images/media/7");
		shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		// The decoded image must match the original pixel for pixel, and the random tag must fall
		// in 0 to 8999.
		assertTrue(BitmapUpdate.bit.sameAs(picked));
		assertTrue(BitmapUpdate.randomTag >= 0 && BitmapUpdate.randomTag < 9000);
	}

	/**
	 * Creates a fresh activity, sends it a back key press, and requires it to finish.
	 */
	private SettingActivity pressBack() {
		SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
		return activity;
	}

	@Test
	public void backFinishesOnOddCountOrWhenRatedElseOpensRatingPrompt() {
		// Back on the first created activity finishes and starts nothing. On the second it also
		// starts Toast_activity.
		assertNull(shadowOf(pressBack()).getNextStartedActivity());

		assertEquals(Toast_activity.class.getName(),
				shadowOf(pressBack()).getNextStartedActivity().getComponent().getClassName());

		// Once the app is marked rated, with the count set to 3, back again finishes with nothing
		// started.
		preferences.setRateThisAppPref(true);
		preferences.setRateAppCount(3);
		assertNull(shadowOf(pressBack()).getNextStartedActivity());
	}

	@Test
	public void ratingPromptRateOpensStoreAndLaterOrAnyKeyCloses() {
		Toast_activity rate = Robolectric.setupActivity(Toast_activity.class);
		// Rate opens the market page for this package, stores the rated flag and finishes. Later,
		// or any key such as volume up, only finishes.
		rate.findViewById(R.id.rating_button_id).performClick();
		Intent store = shadowOf(rate).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=instinct.apps.s4.wallpaper", store.getDataString());
		assertTrue(preferences.getRateThisAppPref());
		assertTrue(rate.isFinishing());

		Toast_activity later = Robolectric.setupActivity(Toast_activity.class);
		later.findViewById(R.id.later_button_id).performClick();
		assertTrue(later.isFinishing());

		Toast_activity key = Robolectric.setupActivity(Toast_activity.class);
		key.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertTrue(key.isFinishing());
	}
}
