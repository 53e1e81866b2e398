// Stand-in for the ad network's SDK, which no registry serves: only what the app calls.
package com.scnqpxmnb.xxhhkcuok148652;

public interface AdListener {

	enum AdType {
		smartwall
	}

	void onAdCached(AdType type);

	void onAdError(String message);

	void noAdAvailableListener();

	void onSDKIntegrationError(String message);

	void onSmartWallAdClosed();

	void onSmartWallAdShowing();
}
