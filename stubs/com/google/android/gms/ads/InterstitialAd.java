// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): loads later on the main looper, shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private String mAdUnitId;
	private AdListener mAdListener;

	public InterstitialAd(Context pContext) {
	}

	public void setAdUnitId(String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public void setAdListener(AdListener pAdListener) {
		mAdListener = pAdListener;
	}

	/**
	 * Always loads; the real ad can fail.
	 */
	public void loadAd(AdRequest pAdRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (mAdListener != null) {
					mAdListener.onAdLoaded();
				}
			}
		});
	}

	public void show() {
	}
}
