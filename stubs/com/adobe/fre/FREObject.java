// Stand-in for the Adobe AIR runtime's handle on an ActionScript value: a String, an int, a
// Boolean, or an object with named properties. The runtime's side makes them with newObject and
// setProperty. Reading a value as another type throws, as the runtime does; a property that was
// never set reads as null.
package com.adobe.fre;

import java.util.HashMap;
import java.util.Map;

public class FREObject {
	private final Object value;
	private final Map<String, FREObject> properties = new HashMap<String, FREObject>();

	protected FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject() {
		return new FREObject(null);
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) {
		return new FREObject(value);
	}

	public String getAsString() {
		return as(String.class);
	}

	public boolean getAsBool() {
		return as(Boolean.class);
	}

	public int getAsInt() {
		return as(Integer.class);
	}

	public FREObject getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, FREObject property) {
		properties.put(name, property);
	}

	private <T> T as(Class<T> type) {
		if (!type.isInstance(value))
			throw new IllegalStateException("type mismatch: not a " + type.getSimpleName());
		return type.cast(value);
	}
}
