/*
 * Rating prompt. The rate button opens the app's store listing, stores the rated flag so
 * SettingActivity stops prompting, and closes; the later button just closes.
 */
package instinct.apps.s4.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

public class Toast_activity extends Activity implements View.OnClickListener {
	ImageButton ratingButton,laterImageButton;
	Preferences preferences;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);		
		setContentView(R.layout.toast_screen);
		
		ratingButton=(ImageButton)  findViewById(R.id.rating_button_id);
		laterImageButton=(ImageButton)findViewById(R.id.later_button_id);
		ratingButton.setOnClickListener(this);
		laterImageButton.setOnClickListener(this);
		
		preferences=new Preferences(getApplicationContext());
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rating_button_id:
		
			startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=instinct.apps.s4.wallpaper")));
			// Saved after the store intent starts, so an exception from startActivity leaves the
			// app marked unrated.
			preferences.setRateThisAppPref(true);
			finish();
			break;
			
		case R.id.later_button_id:
			finish();
			break;

		default:
			break;
		}

	}


		/**
		 * Any key, not only back, closes the prompt before the default handling runs, and no rated
		 * flag is stored.
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) { 
		{ 
			finish();
		  return super.onKeyDown(keyCode, event);}}






}
