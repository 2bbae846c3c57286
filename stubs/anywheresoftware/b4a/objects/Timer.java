// Stand-in for the Basic4Android runtime's Timer: while enabled, raises eventName_tick on the main
// thread every interval.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
	private BA ba;
	private String tickEvent;
	private long interval;
	private boolean enabled;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.tickEvent = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	/** Enabling a stopped timer starts a fresh interval; enabling a running one changes nothing. */
	public void setEnabled(boolean enabled) {
		if (enabled == this.enabled)
			return;
		this.enabled = enabled;
		BA.handler.removeCallbacks(this);
		if (enabled)
			BA.handler.postDelayed(this, interval);
	}

	@Override
	public void run() {
		BA.handler.postDelayed(this, interval);
		ba.raiseEvent2(this, false, tickEvent, false);
	}
}
