/*
 * Shows or hides the ad view based on one boolean argument. If the argument can't be read, the
 * view is made visible. INVISIBLE hides the view but keeps its layout space.
 */
package com.caltenor.ane.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.AdView;

public class AdmobVisibleFunction implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        AdmobExtensionContext extContext= (AdmobExtensionContext)context;
        int adViewVisible=AdView.VISIBLE;
        try {
        	adViewVisible=(args[0].getAsBool())?AdView.VISIBLE:AdView.INVISIBLE;
		} catch (Exception e) {
			e.printStackTrace();
		}
        extContext.adView.setVisibility(adViewVisible);
        return null;
    }
}
