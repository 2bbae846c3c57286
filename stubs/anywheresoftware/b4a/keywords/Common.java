// Stand-in for the Basic4Android runtime's Common keywords: the ones the app calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.util.Log;

import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	/** The device scale, set through BALayout.setDeviceScale. */
	public static float Density = 1;
	private static final Random random = new Random();

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	/** The colour only tints the line in the IDE's log; here it is a plain log line. */
	public static void LogColor(String message, int color) {
		Log(message);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.Initialize(dir, fileName);
		return bitmap;
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	/** A percentage of the activity's width. */
	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	/** A percentage of the activity's height. */
	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/** service is a service module's class, as its getObject() returns it. */
	public static void StartService(BA ba, Object service) {
		ba.context.startService(new Intent(ba.context, (Class<?>) service));
	}
}
