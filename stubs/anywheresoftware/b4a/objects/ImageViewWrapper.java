// Stand-in for the Basic4Android runtime's ImageViewWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new ImageView(ba.context));
	}

	public void setBitmap(Bitmap bitmap) {
		view.setImageBitmap(bitmap);
	}

	/** FILL stretches the bitmap over the whole view; any other gravity keeps its aspect ratio. */
	public void setGravity(int gravity) {
		view.setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
	}
}
