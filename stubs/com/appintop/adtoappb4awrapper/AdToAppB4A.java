// Stand-in for the AdToApp ad SDK's Basic4Android wrapper: no network and no ads; each call is
// logged. It raises no events by itself.
package com.appintop.adtoappb4awrapper;

import anywheresoftware.b4a.BA;

public class AdToAppB4A {
	public static final String AD_MASK_BANNER = "BANNER";
	public static final String AD_MASK_INTERSTITIAL = "INTERSTITIAL";

	/**
	 * The flag is only printed and changes no SDK logging.
	 */
	public void SetLogging(boolean logging) {
		BA.LogInfo("AdToApp SetLogging " + logging);
	}

	public void InitializeSDK(BA ba, String appId, String adMask) {
		BA.LogInfo("AdToApp InitializeSDK " + appId + " " + adMask);
	}

	public void SetInterstitialAdEvents(BA ba, String eventName) {
		BA.LogInfo("AdToApp SetInterstitialAdEvents " + eventName);
	}

	public void ShowInterstitialAdSmart(BA ba) {
		BA.LogInfo("AdToApp ShowInterstitialAdSmart");
	}

	public void onPause(BA ba) {
		BA.LogInfo("AdToApp onPause");
	}

	public void onResume(BA ba) {
		BA.LogInfo("AdToApp onResume");
	}
}
