// Stand-in for the Basic4Android runtime's LabelWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	@Override
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new TextView(ba.context));
	}

	public void setText(CharSequence text) {
		view.setText(text);
	}

	public String getText() {
		return view.getText().toString();
	}

	public void setTextColor(int color) {
		view.setTextColor(color);
	}

	/** The size in scaled points. */
	public void setTextSize(float size) {
		view.setTextSize(size);
	}

	public void setGravity(int gravity) {
		view.setGravity(gravity);
	}

	public void setTypeface(Typeface typeface) {
		view.setTypeface(typeface);
	}
}
