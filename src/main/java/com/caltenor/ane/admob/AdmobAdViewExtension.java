/*
 * Subclasses the SDK's AdView and adds nothing, passing the activity, ad size and unit id straight
 * to its constructor.
 */
package com.caltenor.ane.admob;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * The extension's ad view, made by AdmobInitFunction for the chosen size and unit id.
 */
public class AdmobAdViewExtension extends AdView {
	public AdmobAdViewExtension(Activity activity, AdSize adSize, String adUnitId) {
		super(activity, adSize, adUnitId);
	}
}
