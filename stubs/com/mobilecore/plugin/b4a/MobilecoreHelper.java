// Stand-in for the MobileCore ad SDK's Basic4Android plug-in: no network and no ads; each call is
// logged, so what the app asks of the ad network can be seen.
package com.mobilecore.plugin.b4a;

import anywheresoftware.b4a.BA;

public class MobilecoreHelper {
	public static final String INTERSTITIAL = "INTERSTITIAL";
	public static final String STICKEEZ = "STICKEEZ";
	public static final String LOG_PRODUCTION = "LOG_PRODUCTION";

	/**
	 * The arguments are only printed, so eventName never receives the SDK's callbacks.
	 */
	public void init(BA ba, String pubId, String logType, String eventName, java.util.List<Object> adUnits) {
		BA.LogInfo("MobileCore init " + pubId + " " + logType + " " + eventName + " " + adUnits);
	}

	public void showStickee() {
		BA.LogInfo("MobileCore showStickee");
	}

	public void showInterstitial() {
		BA.LogInfo("MobileCore showInterstitial");
	}

	public void refreshOffers() {
		BA.LogInfo("MobileCore refreshOffers");
	}
}
