/*
 * Holds the ad state shared by one extension context and maps five ActionScript-callable names to
 * their function objects. The initialize function fills adView, admobMain, adSize and adUnitId.
 * The load, visible, resume and pause functions then use adView, so initialize must run before any
 * of them. dispose does its work only if a container was created.
 */
package com.caltenor.ane.admob;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.HashMap;
import java.util.Map;

public class AdmobExtensionContext extends FREContext {
	public AdView adView=null;
	public FrameLayout admobMain=null;
	public AdSize adSize=null;
	public String adUnitId=null;
	@Override
	public void dispose() {
		// Takes the container that initialize added off the activity and ends its ad view.
		if(admobMain!=null) {
			((ViewGroup)admobMain.getParent()).removeView(admobMain);
			adView.destroy();
		}
	}

	@Override
	public Map<String, FREFunction> getFunctions() {

		// A new map is built on each call, and the callers reach each function by these exact
		// names.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

		functions.put("initialize", new AdmobInitFunction());
		functions.put("loadAd", new AdmobLoadFunction());
		functions.put("visible", new AdmobVisibleFunction());
		functions.put("resume", new AdmobResumeFunction());
		functions.put("pause", new AdmobPauseFunction());
		return functions;
	}

}
