/*
 * Launches the app as the manifest declares it and saves what it shows, in a fixed order: resolve
 * the launcher intent, set up its activity, advance three seconds of main-looper time, dump the
 * log, then draw. Native graphics mode makes the decor view render real pixels, so the PNG shows
 * the actual screen. The drawing must come after setup has laid the window out.
 */
package com.prisazo.healtyweightchecker.fingerweightscanner.weightmonitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in its host as Android does: the launcher activity from the manifest, a few
 * seconds of its timers, its log lines printed and a picture of the window in target/screen.png.
 * Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage finds the activity with the MAIN and LAUNCHER filter. It
		// returns null when there is none, and the next line would then throw
		// NullPointerException.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Class.forName yields Class<?>, so this cast is unchecked, which is why the method
		// suppresses the warning.
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		// Passing the launch intent makes getIntent() return it, as on a real launch.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			System.out.println(item.msg);
		View window = activity.getWindow().getDecorView();
		// createBitmap throws when the width or height is zero, so this relies on setup() having
		// measured and laid out the window.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The relative path resolves against the working directory, and target must already exist
		// or FileOutputStream throws FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality value 100 is ignored.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
