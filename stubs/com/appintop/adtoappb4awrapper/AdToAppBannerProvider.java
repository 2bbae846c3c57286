// Stand-in for the AdToApp ad SDK's banner for Basic4Android: an empty view, no network and no ads;
// each call is logged.
package com.appintop.adtoappb4awrapper;

import android.view.View;

import anywheresoftware.b4a.BA;

public class AdToAppBannerProvider {
	private View banner;

	public void Initialize(BA ba, String eventName) {
		banner = new View(ba.context);
		BA.LogInfo("AdToAppBanner Initialize " + eventName);
	}

	/**
	 * The interval is only printed, and the empty view never changes.
	 */
	public void SetRefreshInterval(int seconds) {
		BA.LogInfo("AdToAppBanner SetRefreshInterval " + seconds);
	}

	public View getObject() {
		return banner;
	}

	public void onPause(BA ba) {
		BA.LogInfo("AdToAppBanner onPause");
	}

	public void onResume(BA ba) {
		BA.LogInfo("AdToAppBanner onResume");
	}
}
