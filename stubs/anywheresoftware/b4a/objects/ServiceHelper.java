// Stand-in for the Basic4Android runtime's ServiceHelper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * Where an app has a Starter service, the activity's create waits until that service has
		 * started. This app has none, so the activity goes on at once (true: it posts waitForLayout).
		 */
		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean activity) {
			return true;
		}
	}
}
