/*
 * Runnable that builds a default ad request, starts loading the interstitial shared through
 * Roulette, and shows the ad as soon as its listener reports a load.
 */
package com.solnodor.game.roulette;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialAdLoader implements Runnable
{

	@Override
	public void run() {
		
		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		Roulette.interstitial.loadAd(adRequest); 
		// Set the adListener
		Roulette.interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				Roulette.interstitial.show();
			}
		});
	}
}
