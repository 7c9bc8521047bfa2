/*
 * Handles pause by stopping ad loading on the shared view. adView is null until initialize has
 * run.
 */
package com.caltenor.ane.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class AdmobPauseFunction implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        AdmobExtensionContext extContext= (AdmobExtensionContext)context;
        extContext.adView.stopLoading();
        return null;
    }
}
