// Stand-in for the RandomAccessFile library for Basic4Android: reads encrypted objects. An encrypted
// object here is a 4-byte length, then that many bytes of AES (AES/ECB/PKCS5Padding) holding the
// object as UTF-8 text; the key is the first 16 bytes of the SHA-256 of the password's UTF-8 bytes.
package anywheresoftware.b4a.randomaccessfile;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class RandomAccessFile {
	public long CurrentPosition;
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String fileName, boolean readOnly) throws Exception {
		file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
		CurrentPosition = 0;
	}

	/** Reads the object stored at position; CurrentPosition moves past it. */
	public Object ReadEncryptedObject(String password, long position) throws Exception {
		file.seek(position);
		byte[] data = new byte[file.readInt()];
		file.readFully(data);
		CurrentPosition = file.getFilePointer();
		byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
		// This stub always returns the decrypted bytes as a String, whereas the library rebuilds
		// the stored object, such as a Map or List.
		return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
	}

	public void Close() throws Exception {
		file.close();
	}
}
