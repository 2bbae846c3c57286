// Stand-in for the Basic4Android runtime's BA class (not served by any registry): the members that
// the app calls. A process BA holds the subs of a module; an activity BA hands its events to it.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	public static String packageName;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public final Context context;
	public final BALayout vg;
	public final Activity activity;
	public final SharedProcessBA sharedProcessBA;
	private final BA processBA;
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private boolean activityPaused = true;

	public BA(Context context, BALayout vg, BA parent, String pkg, String className) {
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof Activity ? (Activity) context : null;
		if (parent == null) {
			processBA = this;
			sharedProcessBA = new SharedProcessBA();
			applicationContext = context.getApplicationContext();
			packageName = pkg;
		} else {
			processBA = parent;
			sharedProcessBA = parent.sharedProcessBA;
		}
	}

	/** Maps each static method _name of the module to the sub "name". */
	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1), m);
		}
	}

	public boolean subExists(String sub) {
		return processBA.htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Runs the sub named by the event (lowercased) and returns its result; null where none runs. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		if (processBA != this)
			return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
		if (activityPaused && !allowDuringPause) {
			LogInfo("ignoring event: " + event + " (activity is paused)");
			return null;
		}
		Method sub = htSubs.get(event.toLowerCase(cul));
		if (sub == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		try {
			return sub.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** No library of this app registers a hook, so none ever takes over. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}

	/** Results go to the objects that started an activity for one; this app starts none. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** The app runs compiled, never under the debugger's shell. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	/** The index of the first value equal to test, or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(test))
				return i;
		}
		return -1;
	}
}
