/*
 * Handles resume by sending a new ad request that has no test device, so the test setting from
 * loadAd is not carried over. initialize must run first.
 */
package com.caltenor.ane.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.AdRequest;

public class AdmobResumeFunction implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        AdmobExtensionContext extContext= (AdmobExtensionContext)context;
        AdRequest adRequest = new AdRequest();
        extContext.adView.loadAd(adRequest);
        return null;
    }
}
