/*
 * Wraps one private SharedPreferences file. Each setter opens an editor and commits synchronously,
 * and each getter returns a fixed default when its key is absent. The keys are instance fields
 * with constant values, so every instance reads and writes the same entries. SettingActivity and
 * Toast_activity use the rate-prompt values. The settings screen and the renderer share the speed
 * value.
 */
package instinct.apps.s4.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class Preferences 
{
	String MASTER_NAME="mysticmatrix_master";
	String RATE_THIS_APP_PREF="rateThisAppPref";
	String RATE_THIS_APP_COUNT="rateThisAppCount";  
	String Speed_controler="speedcont";
	String Chose_Background="chose_back_str";
	String Density_controler="densitycont";
	SharedPreferences mysticMatrixPref;	
	String COUNT_THIS_APP_PREF="countThisAppPref";
	String REVIW_THIS_APP_PREF="vibrateThisAppPref";
	String fingerButton="toast activity";

	public Preferences(Context context) {

		mysticMatrixPref=context.getSharedPreferences(MASTER_NAME, Context.MODE_PRIVATE);
	}
	
		void setRateThisAppPref(boolean val)
		{
			Editor prefEditor=mysticMatrixPref.edit();
			prefEditor.putBoolean(RATE_THIS_APP_PREF, val);
			prefEditor.commit();
		}
		
		boolean getRateThisAppPref()
		{
			return mysticMatrixPref.getBoolean(RATE_THIS_APP_PREF, false);
			
		}
		void setRateAppCount(int count)
		{
			Editor prefEditor=mysticMatrixPref.edit();
			prefEditor.putInt(RATE_THIS_APP_COUNT, count);
			prefEditor.commit();
		}
		
		/**
		 * Incremented on each creation of the settings screen; its parity decides whether back
		 * shows the rating prompt.
		 */
		int getRateThisAppCount()
		{
			return mysticMatrixPref.getInt(RATE_THIS_APP_COUNT, 0);
			
		}
	
		/**
		 * The first call stores 2, because an absent counter reads as 1 in getCounterThisApp.
		 */
		void setCounterThisApp()
		{
			Editor prefEditor=mysticMatrixPref.edit();
			prefEditor.putInt(COUNT_THIS_APP_PREF, getCounterThisApp()+1);
			prefEditor.commit();
		}
		
		
		int getCounterThisApp()
		{
			return mysticMatrixPref.getInt(COUNT_THIS_APP_PREF, 1);
			
		}
	
		boolean getSettingPref()
		{
			return mysticMatrixPref.getBoolean(fingerButton, false);
		}
		/**
		 * Only ever writes true; nothing in this class sets the flag back to false.
		 */
		void setSettingPref()
		{
	    	Editor toastEditor=mysticMatrixPref.edit();
			toastEditor.putBoolean(fingerButton,true);
			toastEditor.commit();
		}
		
		/**
		 * Defaults to 0. The renderer multiplies this by 20 and adds 25 for the ripple size, so 0
		 * gives 25 and 5 gives 125.
		 */
		public int getSpeed_controler() {
			return mysticMatrixPref.getInt(Speed_controler, 0);
		}

		public void setSpeed_controler(int speed_controler) {
	    	Editor controlerEditor=mysticMatrixPref.edit();
			controlerEditor.putInt(Speed_controler,speed_controler);
			controlerEditor.commit();
		}

		public int getChose_Background() {
			return mysticMatrixPref.getInt(Chose_Background, 0);
		}

		public void setChose_Background(int chose_Background) {
			Editor controlerEditor=mysticMatrixPref.edit();
			controlerEditor.putInt(Chose_Background,chose_Background);
			controlerEditor.commit();
			
		}

		public int getDensity_controler() {
			return mysticMatrixPref.getInt(Density_controler, 0);
			}

		public void setDensity_controler(int density_controler) {
			Editor controlerEditor=mysticMatrixPref.edit();
			controlerEditor.putInt(Density_controler,density_controler);
			controlerEditor.commit();
		}
		
		
	
}
