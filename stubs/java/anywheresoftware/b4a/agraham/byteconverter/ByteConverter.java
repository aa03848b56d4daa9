// Stand-in for the ByteConverter library: hex text and big-endian numbers to and from bytes.
package anywheresoftware.b4a.agraham.byteconverter;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

public class ByteConverter {
	public String HexFromBytes(byte[] bytes) {
		StringBuilder s = new StringBuilder();
		for (byte b : bytes) s.append(String.format("%02X", b));
		return s.toString();
	}

	public byte[] HexToBytes(String hex) {
		byte[] b = new byte[hex.length() / 2];
		for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	/**
	 * This stub always reads big-endian; the ByteConverter library follows its LittleEndian
	 * setting.
	 */
	public int[] IntsFromBytes(byte[] bytes) {
		IntBuffer b = ByteBuffer.wrap(bytes).asIntBuffer();
		int[] r = new int[b.remaining()];
		b.get(r);
		return r;
	}

	public long[] LongsFromBytes(byte[] bytes) {
		LongBuffer b = ByteBuffer.wrap(bytes).asLongBuffer();
		long[] r = new long[b.remaining()];
		b.get(r);
		return r;
	}

	public byte[] LongsToBytes(long[] longs) {
		ByteBuffer b = ByteBuffer.allocate(longs.length * 8);
		b.asLongBuffer().put(longs);
		return b.array();
	}
}
