// Stand-in for the Basic4Android runtime's ActivityWrapper: the activity's own BALayout, and the
// layout files loaded into it.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

public class ActivityWrapper extends PanelWrapper {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	/** Binds this wrapper to the layout of the given activity BA. */
	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		view = ba.vg;
	}

	/**
	 * Reads the layout file from the assets: one view a line, "name type left top width height" with
	 * the type ImageView, Label or Panel and the sizes in dip. Each view takes its name as its event
	 * name and is set into the activity's field _name.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		// The runtime loads the designer's binary .bal layout files. This stub instead parses the
		// plain text lines described above.
		for (String line : File.ReadString(File.getDirAssets(), layoutFile).split("\n")) {
			if (line.isBlank())
				continue;
			String[] f = line.trim().split("\\s+");
			ViewWrapper<?> w = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + f[1] + "Wrapper")
					.getDeclaredConstructor().newInstance();
			w.Initialize(ba, f[0]);
			AddView(w.getObject(), Common.DipToCurrent(Integer.parseInt(f[2])), Common.DipToCurrent(Integer.parseInt(f[3])),
					Common.DipToCurrent(Integer.parseInt(f[4])), Common.DipToCurrent(Integer.parseInt(f[5])));
			ba.activity.getClass().getField("_" + f[0]).set(ba.activity, w);
		}
	}
}
