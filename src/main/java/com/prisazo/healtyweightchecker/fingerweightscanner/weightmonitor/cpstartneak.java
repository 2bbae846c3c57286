/*
 * An Android service that can only be started, never bound. Its two static fields carry the page
 * and the closing flag, and getObject hands its class to Common.StartService.
 */
package com.prisazo.healtyweightchecker.fingerweightscanner.weightmonitor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service that detector starts on create and on back, with the page and whether it closes. */
public class cpstartneak extends Service {
	public static boolean _isclosing = false;
	public static int _page = 0;

	/**
	 * Common.StartService casts this return value to Class<?> to build its Intent.
	 */
	public static Class<?> getObject() {
		return cpstartneak.class;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// A null binder makes binding fail, so clients can only start this service.
		return null;
	}
}
