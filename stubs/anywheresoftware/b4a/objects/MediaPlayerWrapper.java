// Stand-in for the Basic4Android runtime's MediaPlayerWrapper: one Android MediaPlayer.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper {
	private MediaPlayer mp;

	public void Initialize() {
		mp = new MediaPlayer();
	}

	/** Loads and prepares the file, in place of what the player held. */
	public void Load(String dir, String fileName) throws IOException {
		mp.reset();
		if (dir.equals(File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else
			mp.setDataSource(new java.io.File(dir, fileName).toString());
		mp.prepare();
	}

	public void setLooping(boolean looping) {
		mp.setLooping(looping);
	}

	public void Play() {
		mp.start();
	}

	public void Stop() {
		mp.stop();
	}
}
