/*
 * Extension entry point: every createContext call returns a new AdmobExtensionContext, whatever
 * context type it is given, and initialize and dispose do nothing.
 */
package com.caltenor.ane.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AdmobExtension implements FREExtension 
{
	public FREContext createContext(String extId) 
	{
		return new AdmobExtensionContext();
	}
	
	public void dispose() 
	{

	}

	public void initialize() 
	{

	}
}
