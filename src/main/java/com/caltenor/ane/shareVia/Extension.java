/*
 * Entry point for the share extension: each context the runtime asks for is a new ShareViaContext.
 */
package com.caltenor.ane.shareVia;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Extension implements FREExtension 
{
	public Extension() 
	{

	}

	public FREContext createContext(String extId) 
	{
	    return new ShareViaContext();
	}
	
	public void dispose() 
	{

	}

	public void initialize() 
	{

	}
}
