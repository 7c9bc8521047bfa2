/*
 * Builds the ad view from two string arguments, the size name and the ad unit id, and stores it in
 * the shared context. The view sits bottom-centered inside a full-window FrameLayout that is added
 * on top of the activity's content. Later calls move, load, show or hide it through the context.
 */
package com.caltenor.ane.admob;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.ads.AdSize;

public class AdmobInitFunction implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
		AdmobExtensionContext extContext= (AdmobExtensionContext)context;
		final Activity activity = extContext.getActivity();
		// If reading either argument throws, the error is printed and adUnitId keeps whatever
		// value it held before, null on a new context.
		String adSizeStr=null;
		try {

			adSizeStr = args[0].getAsString();
			extContext.adUnitId= args[1].getAsString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		extContext.adSize=null;
        // A missing or unrecognized name, for example null after a failed read, falls through to
        // the standard BANNER size.
        if("IAB_BANNER".equals(adSizeStr))
        	extContext.adSize=AdSize.IAB_BANNER;
        else if("IAB_LEADERBOARD".equals(adSizeStr))
        	extContext.adSize=AdSize.IAB_LEADERBOARD;
        else if("IAB_MRECT".equals(adSizeStr))
        	extContext.adSize=AdSize.IAB_MRECT;
        else
        	extContext.adSize=AdSize.BANNER;
        
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
			                FrameLayout.LayoutParams.WRAP_CONTENT,
			                FrameLayout.LayoutParams.WRAP_CONTENT,
			                Gravity.BOTTOM | Gravity.CENTER );
        
        // The wrapper fills the whole window, so the ad's gravity and margins are measured against
        // the full screen.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);
		        
        extContext.adView = new AdmobAdViewExtension(activity,extContext.adSize,extContext.adUnitId);
		extContext.adView.setLayoutParams(params);
		extContext.admobMain= new FrameLayout(extContext.getActivity());
		extContext.admobMain.addView(extContext.adView);
		activity.addContentView(extContext.admobMain, lp);
        return null;
    }
}
