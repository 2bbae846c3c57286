// Stand-in for the Basic4Android runtime's File: the assets, read through the AssetManager, and the
// app's internal folder.
package anywheresoftware.b4a.objects.streams;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	/**
	 * In this stub, the assets folder is looked up as a plain path on the file system, whereas
	 * Basic4Android's File.Exists searches the packaged assets.
	 */
	public static boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	public static InputStream OpenInput(String dir, String fileName) throws IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	/** The whole file as UTF-8 text. */
	public static String ReadString(String dir, String fileName) throws IOException {
		try (InputStream in = OpenInput(dir, fileName)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toString(StandardCharsets.UTF_8);
		}
	}
}
