/* Stand-in for the legacy AdMob banner (an ad service, not rebuilt): an empty view, no size, that loads no ad. */
package com.google.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		setLayoutParams(new ViewGroup.LayoutParams(0, 0));
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
