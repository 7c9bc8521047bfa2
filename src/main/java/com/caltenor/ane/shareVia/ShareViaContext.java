/*
 * Exposes two functions to ActionScript. initialize creates the ShareViaManager for the current
 * activity, and run decodes a share request and passes it to that manager. Constructing the
 * context stores it in the manager's static field, which is how the manager sends its completion
 * event back; dispose clears that field. initialize must be called before run, because
 * shareViaManager is set only there.
 */
package com.caltenor.ane.shareVia;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class ShareViaContext extends FREContext 
{
	ShareViaManager shareViaManager;
	
	ShareViaContext() 
	{
		// The field is static, so a later context replaces an earlier one as the event target.
		ShareViaManager.freContextInstance = this;
	}
	
	@Override
	public void dispose()
	{
		ShareViaManager.freContextInstance = null;
	}

	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		
		functionMap.put("initialize",  new FunctionHelper()
		{
			@Override
			public FREObject invoke(FREContext freContext, FREObject[] freArgs) throws Exception
			{
				shareViaManager = new ShareViaManager(getActivity());
				return null;
			}
		});
		
		functionMap.put("run",  new FunctionHelper()
		{
			@Override
			public FREObject invoke(FREContext freContext, FREObject[] freArgs) throws Exception
			{
				ShareObject shareObj = decodeShareObject(freArgs[0], freContext);	
				shareViaManager.run(shareObj);
				return null;
			}
		});
		
		return functionMap;
	}

	/**
	 * Each string property is read with the ShareObject default passed as the fallback, and then
	 * the imageData bytes are copied into a Java array.
	 */
	static public ShareObject decodeShareObject(FREObject freObject, FREContext freContext) throws Exception
	{
		String activityClassName = freContext.getActivity().getClass().getName();
		
		ShareObject shareObject = new ShareObject(activityClassName);		
		shareObject.mimeType = ExtensionUtils.getStringProperty(freObject, "mimeType", shareObject.mimeType);
		shareObject.text = ExtensionUtils.getStringProperty(freObject, "text", shareObject.text);
		shareObject.imagePath = ExtensionUtils.getStringProperty(freObject, "imagePath", shareObject.imagePath);
		shareObject.title = ExtensionUtils.getStringProperty(freObject, "title", shareObject.title);
		
		FREByteArray byteArray = (FREByteArray) freObject.getProperty("imageData");
		if (byteArray != null)
		{
			// The byte array has to be acquired before its buffer is read and released afterwards.
			// limit() gives the byte count, so a 2048-byte array becomes a 2048-element copy.
			byteArray.acquire();
			ByteBuffer byteBuffer = byteArray.getBytes();
			
			shareObject.imageData = new byte[byteBuffer.limit()];
			byteBuffer.get(shareObject.imageData);
			byteArray.release();
		}
		else
		{
			shareObject.imageData = new byte[0];
		}
				
		return shareObject;
	}
}
