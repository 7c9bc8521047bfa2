// Stand-in for the Adobe AIR runtime's handle on an ActionScript ByteArray. Its bytes live in Java
// here, so acquire and release have nothing to lock; getBytes gives them as a ByteBuffer.
package com.adobe.fre;

import java.nio.ByteBuffer;

public class FREByteArray extends FREObject {
	private final byte[] bytes;

	private FREByteArray(byte[] bytes) {
		super(null);
		this.bytes = bytes.clone();
	}

	public static FREByteArray newByteArray(byte[] bytes) {
		return new FREByteArray(bytes);
	}

	public void acquire() {
	}

	public ByteBuffer getBytes() {
		return ByteBuffer.wrap(bytes);
	}

	public void release() {
	}
}
