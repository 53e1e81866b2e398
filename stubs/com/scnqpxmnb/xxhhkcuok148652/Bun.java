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
		listener.noAdAvailableListener();
	}

	public void startNotificationAd(boolean test) {
		listener.noAdAvailableListener();
	}

	public void startIconAd() {
		listener.noAdAvailableListener();
	}

	public void call360Ad(Activity activity, int mode, boolean caching, AdListener adListener) {
		(adListener != null ? adListener : listener).noAdAvailableListener();
	}

	public void showCachedAd(Activity activity, AdListener.AdType type) {
		listener.noAdAvailableListener();
	}
}
