/*
 * Settings screen with an ad banner, a speed dialog and a background chooser. Opening it
 * increments the stored open count. Pressing back either finishes the screen or, when the app is
 * unrated and the count is even, routes to the rating screen. The speed seek bar saves its value
 * to Preferences when the user lets go, and the renderer reads it at its next surface creation. A
 * background comes either from the system image picker, handled in onActivityResult, or from
 * Gallery_Activity, and both paths publish it through BitmapUpdate.
 */
package instinct.apps.s4.wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.util.Random;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class SettingActivity extends Activity {

	public RelativeLayout speed_Seekbar_layout, chose_background;

	/**
	 * Static, so the last chosen speed is reachable without this instance; the same value is also
	 * saved in Preferences.
	 */
	public static int Seekbar_valueInt;
	public  Preferences preferences;
	public TextView SettingTextObj, BackgroundTextObj;
	private SeekBar speed_seekBarObj;
	public Typeface tf;
	String TAG = "chartboost";
	/**
	 * Kept for use inside the anonymous listeners, where this refers to the listener rather than
	 * the activity.
	 */
	Context cont=this;
	private AdView adView;

	/*
	 * Your ad unit id. Replace with your actual ad unit id.
	 */
	private static String MY_AD_UNIT_ID="YOUR_AD_UNIT_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_screen);

		// Create the adView
	    adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);

	    // Lookup the LinearLayout that holds the ad
		LinearLayout layout = (LinearLayout) findViewById(R.id.adLayout);

		// Add the adView to it
		layout.addView(adView);

		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest());

		
		speed_Seekbar_layout = (RelativeLayout) findViewById(R.id.SpeedSeekbarId);
	    chose_background = (RelativeLayout) findViewById(R.id.BackgroundLayoutId);
	    SettingTextObj = (TextView) findViewById(R.id.settingspeedTxtViewId);
	    BackgroundTextObj = (TextView) findViewById(R.id.backgroundTxtViewId);
	    tf = Typeface.createFromAsset(getAssets(),"fonts/copperplate_gothic_light.ttf");
	    SettingTextObj.setTypeface(tf);
	    BackgroundTextObj.setTypeface(tf);
	    
	    preferences=new Preferences(cont);
	    

		// Counts each creation of this screen. After the first open (count 1), back just finishes;
		// after the second (count 2), it shows the rating prompt unless the app is already rated.
		preferences.setRateAppCount(preferences.getRateThisAppCount()+1);
	    speed_Seekbar_layout.setOnClickListener(new View.OnClickListener() {

	    	@Override
	    	public void onClick(View arg0) {
	    		
	    		dialogSeekbar(R.id.SeekBar01);

	    	}
	    });
	    chose_background.setOnClickListener(new View.OnClickListener() {

	    	@Override
	    	public void onClick(View arg0) {
	    		final String[] options = { "Phone Gallery", "Choose Background" };	    		
	    		new AlertDialog.Builder(cont).setItems(options, new DialogInterface.OnClickListener() {

	    			@Override
	    			public void onClick(DialogInterface dialog, int which) {
	    				// Index 0 opens the system image picker with request code 1; any other
	    				// index opens the bundled gallery.
	    				if (which == 0)
	    					startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
	    				else
	    					startActivity(new Intent(cont, Gallery_Activity.class));
	    			}
	    		}).show();
	    	}

	    });
	}

	@Override
	protected void onDestroy() {
		// Release the ad view with the screen
		adView.destroy();
		super.onDestroy();
	}
	
	/**
	 * Keys other than back skip the switch and go straight to the default handler.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
	{ 
		switch (keyCode) {
	     case KeyEvent.KEYCODE_BACK :
	    	 // finish() runs if the user has already rated or the open count is odd, else the rating
	    	 // prompt opens. The default key handling runs afterwards in every case.
	    	 if(preferences.getRateThisAppPref()||preferences.getRateThisAppCount() % 2 != 0)
	 	     	finish();
	    	 else
	    		 rateThisapp();
	    	 
	      break;}}
	  return super.onKeyDown(keyCode, event);}
	
	/**
	 * A picked phone gallery image is published through BitmapUpdate, as Gallery_Activity does.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any OK result, whatever its request code, is read as an image URI; a canceled pick
		// leaves the current bitmap in place.
		if (resultCode == RESULT_OK) {
			try {
				// A fresh random tag in 0..8999 marks the bitmap as new, and the renderer swaps
				// its texture on the next surface creation.
				new BitmapUpdate(BitmapFactory.decodeStream(
						getContentResolver().openInputStream(data.getData())), new Random().nextInt(9000));
			} catch (FileNotFoundException e) {
				Log.e(TAG, "picked image not found", e);
			}
		}
	}

	/**
	 * Opens the rating screen and finishes this one, so the settings screen is not left on the
	 * back stack beneath it.
	 */
	void rateThisapp()
	{
		Intent rateIntent = new Intent(this, Toast_activity.class);
		rateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(rateIntent);finish();
	}
	
	/**
	 * Builds a fresh dialog on each call. The id chooses which seek bar in the layout is shown and
	 * wired, and only SeekBar01 is handled.
	 */
	public void dialogSeekbar(final int id)
	{
		final Dialog dialog = new Dialog(cont);
		dialog.setContentView(R.layout.custom_seekbar_screen);
		speed_seekBarObj = (SeekBar) dialog.findViewById(id);
		// Starts at the stored speed, so reopening the dialog shows the last saved value.
		speed_seekBarObj.setProgress(preferences.getSpeed_controler());
		
		// check for different id
		if (id == R.id.SeekBar01)
		{
			speed_seekBarObj.setVisibility(View.VISIBLE);
			Log.i("seekbar1", "one is active");
			dialog.setTitle("Speed Controller");
		}
		
		if(id == R.id.SeekBar01)
	    {
			speed_seekBarObj.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
			{
			   @Override
			   public void onStopTrackingTouch(SeekBar seekBar)
				{

				// Saved only when the touch is released, so one drag produces a single preference
				// commit.
				Seekbar_valueInt = speed_seekBarObj.getProgress();
				preferences.setSpeed_controler(Seekbar_valueInt);
				}

			   @Override
			   public void onStartTrackingTouch(SeekBar seekBar) {
			   }

			   @Override
			   public void onProgressChanged(SeekBar seekBar, int progress,
			     boolean fromUser) 
			   {

			   }

			 });
		} 
		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		// if button is clicked, close the custom dialog
		dialogButton.setOnClickListener(new View.OnClickListener() {

		 @Override
		 public void onClick(View v) 
		 {
			 
		   dialog.dismiss();
		  }
		 });
	
		dialog.show();
	}

}
