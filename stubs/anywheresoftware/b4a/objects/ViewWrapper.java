// Stand-in for the Basic4Android runtime's ViewWrapper: what the app does with any view. Left, top,
// width and height are the values last set, read before any layout pass.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> {
	public static int lastId;
	protected BA ba;
	protected String eventName;
	protected T view;

	public abstract void Initialize(BA ba, String eventName);

	protected void innerInitialize(BA ba, String eventName, T view) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.view = view;
		view.setId(++lastId);
	}

	public T getObject() {
		return view;
	}

	public void SetLayout(int left, int top, int width, int height) {
		view.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
	}

	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) view.getLayoutParams();
	}

	public int getLeft() {
		return params().left;
	}

	public int getTop() {
		return params().top;
	}

	public int getWidth() {
		return params().width;
	}

	public int getHeight() {
		return params().height;
	}

	public void setTop(int top) {
		SetLayout(getLeft(), top, getWidth(), getHeight());
	}

	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public void BringToFront() {
		view.bringToFront();
	}
}
