/* Stand-in for the legacy AdMob ad size (an ad service, not rebuilt). */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
