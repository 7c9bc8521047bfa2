/*
 * Holds one helper that reads a named property of an ActionScript object as a string, printing the
 * stack trace of any failure and returning the caller's fallback instead.
 */
package com.caltenor.ane.shareVia;

import com.adobe.fre.FREObject;

public class ExtensionUtils
{
	/**
	 * The named property as a string; the fallback where it is missing or can't be read.
	 */
	static public String getStringProperty(FREObject freObject, String name, String fallback)
	{
		try {
			FREObject property = freObject.getProperty(name);
			if (property != null)
				return property.getAsString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fallback;
	}
}
