// Stand-in for the ad network's SDK, which no registry serves: it reaches no server and shows
// nothing; every request for an ad answers through the listener that no ad is available.
package com.scnqpxmnb.xxhhkcuok148652;

import android.app.Activity;
import android.content.Context;

public class Bun {
	private final AdListener listener;

	public Bun(Context context, AdListener listener, boolean caching) {
		this.listener = listener;
	}

	public void callSmartWallAd() {
		noAd(listener);
	}

	public void startNotificationAd(boolean test) {
		noAd(listener);
	}

	public void startIconAd() {
		noAd(listener);
	}

	public void call360Ad(Activity activity, int mode, boolean caching, AdListener adListener) {
		noAd(adListener != null ? adListener : listener);
	}

	public void showCachedAd(Activity activity, AdListener.AdType type) {
		noAd(listener);
	}

	private static void noAd(AdListener adListener) {
		if (adListener != null)
			adListener.noAdAvailableListener();
	}
}
