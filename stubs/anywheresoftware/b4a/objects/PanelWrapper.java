// Stand-in for the Basic4Android runtime's PanelWrapper: a BALayout holding other views, raising
// eventName_touch(action, x, y) for each touch event where that sub exists.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new BALayout(ba.context));
		if (ba.subExists(this.eventName + "_touch")) {
			view.setOnTouchListener((View v, android.view.MotionEvent e) -> {
				ba.raiseEvent2(v, false, this.eventName + "_touch", false, e.getAction(), e.getX(), e.getY());
				return true; // keeps the rest of the gesture coming to this panel
			});
		}
	}

	public void AddView(View child, int left, int top, int width, int height) {
		view.addView(child, new BALayout.LayoutParams(left, top, width, height));
	}
}
