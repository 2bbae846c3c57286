/*
 * Robolectric tests that drive the detector activity on the main looper, whose clock moves only
 * when a test calls idle, so timer ticks and posted work run at exact points. newProcess clears
 * the static flags before each test, so every test starts as a fresh process. start then builds
 * the activity through create and resume and idles 10 ms. Tests act through the scanner panel's
 * touch listener, the back key and raised events. They check the results through view bitmaps and
 * text, the vibrator shadow, the started services and the runtime's log lines under the B4A tag.
 */
package com.prisazo.healtyweightchecker.fingerweightscanner.weightmonitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class DetectorTest {
	/**
	 * A JSON fragment that opens one "single" entry whose groups hold this app's package in upper
	 * case. Callers append its p2 map and the closing brace.
	 * networkParamsTakeThePackageGroupElseAll shows that such an entry is matched.
	 */
	private static final String PACKAGE_GROUP = "{groups:['COM.PRISAZO.HEALTYWEIGHTCHECKER.FINGERWEIGHTSCANNER.WEIGHTMONITOR'],";
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void newProcess() {
		// detector.isFirst and main.processGlobalsRun are static and outlive a test. Without this
		// reset, later tests would skip whatever those flags guard.
		detector.isFirst = true;
		main.processGlobalsRun = false;
		// Every media source reports a 500 ms length and no preparation delay, so the
		// setDataSource and prepare calls in MediaPlayerWrapper.Load have media to act on.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	private ActivityController<detector> start() {
		ActivityController<detector> controller = Robolectric.buildActivity(detector.class).setup();
		// Runs the work posted during setup, such as the layout wait that ServiceHelper's
		// startFromActivity lets the activity post.
		idle(10);
		return controller;
	}

	private detector open() {
		return start().get();
	}

	private static void idle(long ms) {
		// idleFor moves the main looper's clock forward by ms and runs each task due by then,
		// Timer ticks included.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void touch(detector d, int action) {
		// Touches at (10, 10) with zero down and event times. dispatchTouchEvent reaches the
		// listener that PanelWrapper sets only when a matching _touch sub exists.
		d._pnlscanner.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
	}

	private static Bitmap background(ViewWrapper<?> view) {
		// This throws ClassCastException when the background is not a bitmap, for example a plain
		// colour set by setColor.
		return ((BitmapDrawable) view.getObject().getBackground()).getBitmap();
	}

	private static Bitmap image(ViewWrapper<ImageView> view) {
		return ((BitmapDrawable) view.getObject().getDrawable()).getBitmap();
	}

	private static List<String> logs(String regex) {
		// String.matches must match the whole message, so the patterns end in .* where a prefix is
		// meant.
		return ShadowLog.getLogsForTag("B4A").stream().map(l -> l.msg).filter(m -> m.matches(regex))
				.collect(Collectors.toList());
	}

	private ShadowVibrator vibrator() {
		return shadowOf(app.getSystemService(Vibrator.class));
	}

	@Test
	public void opensTheScannerScreen() {
		detector d = open();
		assertSame(d.layout, d._imgresult.getObject().getParent());
		assertSame(d.layout, d._pnlscanner.getObject().getParent());
		assertSame(d._truicon.getObject(), image(d._imgresult));
		assertSame(d._titlebitmap.getObject(), image(d._imgtxtresult));
		assertFalse(d._lblresult.getVisible());
		assertFalse(d._descriptionpnl.getVisible());
		// The panel background alternates between the two scanner bitmaps every 500 ms of looper
		// time, starting with _scannerimg.
		assertSame(d._scannerimg.getObject(), background(d._pnlscanner));
		idle(500);
		assertSame(d._scannerimg2.getObject(), background(d._pnlscanner));
		idle(500);
		assertSame(d._scannerimg.getObject(), background(d._pnlscanner));
		// Opening starts cpstartneak once, with _isclosing false and page 2.
		assertEquals(cpstartneak.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertFalse(cpstartneak._isclosing);
		assertEquals(2, cpstartneak._page);
		assertEquals(2, logs("Show MobileCore as Default").size());
		// The two show calls made while opening come in this order: interstitial first, then
		// stickee.
		assertEquals(Arrays.asList("MobileCore showInterstitial", "MobileCore showStickee"), logs("MobileCore show.*"));
	}

	@Test
	public void aSecondScreenReusesTheProcessAndFinishesThePausedOne() {
		ActivityController<detector> first = start();
		Timer t1 = detector._t1;
		// While the activity is paused no tick changes the background, because BA.raiseEvent2
		// ignores events during pause even though the timer keeps posting.
		first.pause();
		idle(1000);
		assertSame("no tick while paused", first.get()._scannerimg.getObject(), background(first.get()._pnlscanner));
		// A second activity in the same process finishes the paused first one and keeps the static
		// Timer _t1, which then ticks for the new screen.
		detector second = open();
		assertTrue(first.get().isFinishing());
		assertSame(t1, detector._t1);
		idle(500);
		assertSame(second._scannerimg2.getObject(), background(second._pnlscanner));
	}

	@Test
	public void holdingSixSecondsShowsAWeight() {
		detector d = open();
		// ACTION_DOWN swaps in the finger-detected image and starts vibrating with the pattern {5,
		// 100}. A repeat index of 0 loops that pattern from its start until it is cancelled.
		touch(d, MotionEvent.ACTION_DOWN);
		assertSame(d._lblfingerdetected.getObject(), image(d._imgtxtresult));
		assertTrue(vibrator().isVibrating());
		assertArrayEquals(new long[] { 5, 100 }, vibrator().getPattern());
		assertEquals(0, vibrator().getRepeat());
		// After 6000 ms of holding, the result is two digits plus " Kg" and at least 35, so 35 to
		// 99. weight also serves as the assertion message, so a failing value is printed.
		idle(6000);
		String weight = d._lblresult.getText();
		assertTrue(weight, weight.matches("\\d\\d Kg") && Integer.parseInt(weight.substring(0, 2)) >= 35);
		assertEquals("Test Completed!\nYou weight is : " + weight, d._lbldescription.getText());
		assertTrue(d._descriptionpnl.getVisible());
		// The vibration is cancelled once the result shows.
		assertTrue(vibrator().isCancelled());
		// The label is shown at 1600 ms and is still shown 200 ms later, so it is no longer
		// blinking.
		idle(1600);
		assertTrue(d._lblresult.getVisible());
		idle(200);
		assertTrue("the blink has stopped", d._lblresult.getVisible());
	}

	@Test
	public void releasingEarlyShowsNoWeightAndCountsTaps() {
		detector d = open();
		touch(d, MotionEvent.ACTION_DOWN);
		// Lifting at 5000 ms, before the 6000 ms result, cancels the vibration, and no weight ever
		// appears; the label keeps its initial text.
		idle(5000);
		touch(d, MotionEvent.ACTION_UP);
		assertTrue(vibrator().isCancelled());
		idle(7000);
		assertFalse(d._lblresult.getVisible());
		assertEquals("Lie Detector", d._lblresult.getText());
		// Seven quick taps after the held one make eight taps in all.
		for (int tap = 2; tap <= 8; tap++) {
			touch(d, MotionEvent.ACTION_DOWN);
			touch(d, MotionEvent.ACTION_UP);
		}
		// subList(2, ...) drops the two show calls made while opening and keeps those made during
		// the eight taps.
		List<String> calls = logs("MobileCore (show|refresh).*");
		assertEquals(Arrays.asList("MobileCore showStickee", "MobileCore showInterstitial", "MobileCore showStickee",
				"MobileCore showStickee", "MobileCore refreshOffers", "MobileCore showStickee"),
				calls.subList(2, calls.size()));
		touch(d, MotionEvent.ACTION_DOWN);
		// ACTION_CANCEL is handled as a release, so the vibration started by the last ACTION_DOWN
		// stops.
		touch(d, MotionEvent.ACTION_CANCEL);
		assertFalse("a cancelled touch is released too", vibrator().isVibrating());
	}

	@Test
	public void backStartsTheServiceClosingAndFinishes() {
		detector d = open();
		// Forgets the service started while opening, so getNextStartedService returns only the one
		// that back starts.
		shadowOf(app).clearStartedServices();
		// onKeyDown is called directly with a back key-down event, and idle(10) then runs anything
		// it posts.
		d.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertTrue(d.isFinishing());
		assertEquals(cpstartneak.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		// Back starts cpstartneak again, this time with _isclosing true, and both page fields end
		// at 2.
		assertTrue(cpstartneak._isclosing);
		assertEquals(2, cpstartneak._page);
		assertEquals(2, cppeanek._page);
	}

	@Test
	public void theAdNetworkConfigDrivesAdToApp() throws Exception {
		// The key is the first 16 bytes of a SHA-256 digest, so the cipher is AES-128 in ECB mode
		// with PKCS5 padding.
		byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest("aaaaaaaaaaa".getBytes(StandardCharsets.UTF_8)), 16);
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
		// The package's group turns p2's mc off and aa on, while the all entry says the opposite.
		// The assertions below therefore show that the group entry wins.
		byte[] data = cipher.doFinal(("{networkmgr:{single:[" + PACKAGE_GROUP + "p2:{mc:'off',aa:'on'}}],"
				+ "all:{p2:{mc:'on',aa:'off'}}}}").getBytes(StandardCharsets.UTF_8));
		File config = new File(app.getFilesDir(), ".teleda/luck.bin");
		config.getParentFile().mkdirs();
		// The file holds a 4-byte big-endian length, as DataOutputStream.writeInt writes it,
		// followed by the ciphertext.
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(config))) {
			out.writeInt(data.length);
			out.write(data);
		}
		ActivityController<detector> controller = start();
		// With this config the first ad library logs no show line. The other library resumes its
		// main object and then its banner, and it shows one interstitial at start.
		assertEquals(0, logs("MobileCore show.*").size());
		assertEquals(Arrays.asList("AdToApp onResume", "AdToAppBanner onResume"), logs("AdToApp.* onResume"));
		assertEquals(1, logs("AdToApp ShowInterstitialAdSmart").size());
		// Raising the first-load event twice through processBA adds only one more interstitial
		// line, for 2 in total.
		detector.processBA.raiseEvent(null, "InterstitialAC_OnFirstInterstitialLoad", "ad", "place");
		detector.processBA.raiseEvent(null, "InterstitialAC_OnFirstInterstitialLoad", "ad", "place");
		assertEquals("shown once, on the first load", 2, logs("AdToApp ShowInterstitialAdSmart").size());
		// On pause the banner pauses before the main object, the reverse of the resume order.
		controller.pause();
		assertEquals(Arrays.asList("AdToAppBanner onPause", "AdToApp onPause"), logs("AdToApp.* onPause"));
	}

	@Test
	public void networkParamsTakeThePackageGroupElseAll() throws Exception {
		open();
		// A non-matching group listed first makes the search step past it before it finds this
		// package's entry.
		String others = "{groups:['other.app'],p2:{aa:'other'}}";
		assertEquals("group", detector._getnetworkparams("{networkmgr:{single:[" + others + "," + PACKAGE_GROUP
				+ "p2:{aa:'group'}}],all:{p2:{aa:'all'}}}}", 2).Get("aa"));
		// With no entry for this package, the all map's p2 is used.
		assertEquals("all", detector._getnetworkparams("{networkmgr:{single:[" + others + "],all:{p2:{aa:'all'}}}}", 2).Get("aa"));
	}
}
