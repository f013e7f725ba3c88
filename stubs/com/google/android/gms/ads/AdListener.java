// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): ad callbacks, empty by default.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {
	}
}
