/*
 * Moves the ad view made by initialize and starts an ad request. It reads four arguments in order:
 * a test flag, an alignment value, and x and y offsets. If a read throws, that value and the ones
 * after it keep the defaults set here: test mode on, and absolute placement at 0,0.
 */
package com.caltenor.ane.admob;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.AdRequest;

public class AdmobLoadFunction implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        AdmobExtensionContext extContext= (AdmobExtensionContext)context;
        
        boolean adTest=true;
        int adAlign=0x100;
        int xAlign=0;
        int yAlign=0;
        
        try {
        	adTest=args[0].getAsBool();
        	adAlign=args[1].getAsInt();
        	xAlign=args[2].getAsInt();
        	yAlign=args[3].getAsInt();
		} catch (Exception e) {
			e.printStackTrace();
		}
        // Any value other than 0x100 is used directly as an Android Gravity mask, and the offsets
        // are ignored. For example, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL is 0x51.
        FrameLayout.LayoutParams params=null;
        // 0x100 means absolute placement: anchor top-left and offset by x/y margins
        if(adAlign==0x100)
        {
        	adAlign=Gravity.TOP | Gravity.LEFT;
        	params = new FrameLayout.LayoutParams(
        						FrameLayout.LayoutParams.WRAP_CONTENT,
        						FrameLayout.LayoutParams.WRAP_CONTENT,
        						adAlign );
        	params.leftMargin=xAlign;
        	params.topMargin=yAlign;
        }
        else
	        params = new FrameLayout.LayoutParams(
	        						FrameLayout.LayoutParams.WRAP_CONTENT,
	        						FrameLayout.LayoutParams.WRAP_CONTENT,
	        						adAlign );
		extContext.adView.setLayoutParams(params);
        
        AdRequest adRequest = new AdRequest();
        // In test mode the request marks the emulator as a test device.
        if(adTest)
        	adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
        extContext.adView.loadAd(adRequest);
        return null;
    }
}
