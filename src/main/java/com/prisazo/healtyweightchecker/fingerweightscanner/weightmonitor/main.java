/*
 * Runs detector's process globals once per process, guarded by a static flag, and rethrows any
 * checked failure as unchecked.
 */
package com.prisazo.healtyweightchecker.fingerweightscanner.weightmonitor;

/** The process globals of the app's modules; only detector has any. */
public class main {
	/**
	 * Package-visible so that DetectorTest can clear it before each test.
	 */
	static boolean processGlobalsRun = false;

	/** Runs each module's _process_globals, once per process. */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// The flag is set before the call, so a _process_globals that throws is never retried in
		// this process.
		processGlobalsRun = true;
		try {
			detector._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
