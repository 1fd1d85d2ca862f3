// Stand-in for the ad SDK's AdListener, which can't be had here: only the members that FireScreen calls.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
