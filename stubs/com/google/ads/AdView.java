// Stand-in for the old AdMob SDK's banner view. An ad service with no network here: loadAd keeps
// the request it is loading and stopLoading or destroy ends that load; no ad is fetched or drawn.
package com.google.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
	private final AdSize adSize;
	private final String adUnitId;
	private AdRequest adRequest;
	private boolean loading;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		this.adUnitId = adUnitId;
	}

	/**
	 * Only records the request; the SDK's AdView sends it and shows the ad it gets.
	 */
	public void loadAd(AdRequest adRequest) {
		this.adRequest = adRequest;
		loading = true;
	}

	public void stopLoading() {
		loading = false;
	}

	public void destroy() {
		loading = false;
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public AdRequest getAdRequest() {
		return adRequest;
	}

	public boolean isLoading() {
		return loading;
	}
}
