/*
 * Base class for native functions: subclasses do their work in invoke, which may throw anything,
 * and the runtime reaches it through call, so no exception ever escapes to ActionScript.
 */
package com.caltenor.ane.shareVia;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Runs invoke for the caller; a failure is only logged, and the call then returns null.
 */
public abstract class FunctionHelper implements FREFunction
{
	public FREObject call(FREContext freContext, FREObject[] freArgs)
	{
		try {
			return invoke(freContext, freArgs);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public abstract FREObject invoke(FREContext freContext, FREObject[] freArgs) throws Exception;
}
