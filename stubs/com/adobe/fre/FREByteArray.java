// Stand-in for the Adobe AIR runtime's handle on an ActionScript ByteArray. As with the runtime,
// getBytes gives the bytes as a ByteBuffer that holds them only from acquire until release.
package com.adobe.fre;

import java.nio.ByteBuffer;

public class FREByteArray extends FREObject {
	private final byte[] bytes;
	private ByteBuffer acquired;

	private FREByteArray(byte[] bytes) {
		super(null);
		this.bytes = bytes.clone();
	}

	/**
	 * The AIR runtime's newByteArray takes no bytes; this stub copies the given array.
	 */
	public static FREByteArray newByteArray(byte[] bytes) {
		return new FREByteArray(bytes);
	}

	public void acquire() {
		acquired = ByteBuffer.wrap(bytes);
	}

	public ByteBuffer getBytes() {
		return acquired;
	}

	public void release() {
		acquired.limit(0);
		acquired = null;
	}
}
