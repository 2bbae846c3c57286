// Stand-in for the Basic4Android runtime's CanvasWrapper: only its BitmapWrapper is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	public static class BitmapWrapper {
		private Bitmap bitmap;

		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = File.OpenInput(dir, fileName)) {
				bitmap = BitmapFactory.decodeStream(in);
			}
		}

		public Bitmap getObject() {
			return bitmap;
		}

		public int getWidth() {
			return bitmap.getWidth();
		}

		public int getHeight() {
			return bitmap.getHeight();
		}
	}
}
