// Stand-in for the ad SDK's InterstitialAd, which can't be had here: no network and no real ad.
// loadAd answers later on the main thread with onAdLoaded; show() logs that the ad is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	/**
	 * This stub never fails, unlike the SDK, which can call onAdFailedToLoad.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			if (listener != null) {
				listener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("InterstitialAd", "shown");
		loaded = false;
	}
}
