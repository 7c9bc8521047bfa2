/*
 * Unit tests for the AdMob extension's native functions on Robolectric. Each test gets a fresh
 * activity and context from start. call looks a function up by name, runs it and returns the
 * context's adView field, so each test can inspect the view's size, unit id, layout parameters,
 * request and loading state. Every test calls initialize before loadAd, visible, pause or resume.
 */
package com.caltenor.ane.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobExtensionTest {
	private Activity activity;
	private FREContext context;

	@Before
	public void start() {
		// The set-up activity supplies the android.R.id.content view that the ad layer is attached
		// to.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREExtension extension = new AdmobExtension();
		extension.initialize();
		context = extension.createContext(null);
		context.setActivity(activity);
	}

	private AdView call(String name, FREObject... args) {
		context.getFunctions().get(name).call(context, args);
		// The cast holds because AdmobExtension always creates an AdmobExtensionContext.
		return ((AdmobExtensionContext) context).adView;
	}

	private AdView initialize() {
		return call("initialize", FREObject.newObject("IAB_MRECT"), FREObject.newObject("unit-1"));
	}

	private AdView loadAd(FREObject test, FREObject align, int x, int y) {
		return call("loadAd", test, align, FREObject.newObject(x), FREObject.newObject(y));
	}

	private static FrameLayout.LayoutParams params(AdView adView) {
		return (FrameLayout.LayoutParams) adView.getLayoutParams();
	}

	@Test
	public void initializePlacesTheAdBottomCenterInAFullScreenLayerOverTheContent() {
		AdView adView = initialize();
		assertSame(AdSize.IAB_MRECT, adView.getAdSize());
		assertEquals("unit-1", adView.getAdUnitId());
		// initialize's own placement is bottom center, Gravity.BOTTOM | Gravity.CENTER = 0x50 |
		// 0x11 = 0x51, unlike loadAd's TOP|LEFT default.
		assertEquals(Gravity.BOTTOM | Gravity.CENTER, params(adView).gravity);
		// The view's parent is a FrameLayout that fills its own parent, and that parent is the
		// activity's content view, so the ad sits over the app's content.
		FrameLayout layer = (FrameLayout) adView.getParent();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layer.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layer.getLayoutParams().height);
		assertEquals(android.R.id.content, ((View) layer.getParent()).getId());
	}

	@Test
	public void initializeTakesTheNamedIabSizeOrElseBanner() {
		// SMART_BANNER checks the fallback: it gets BANNER, not a size of its own.
		String[] names = { "IAB_BANNER", "IAB_LEADERBOARD", "SMART_BANNER" };
		AdSize[] sizes = { AdSize.IAB_BANNER, AdSize.IAB_LEADERBOARD, AdSize.BANNER };
		for (int i = 0; i < names.length; i++) {
			AdView adView = call("initialize", FREObject.newObject(names[i]), FREObject.newObject("unit"));
			// The size name is the assertion message, so a failure names the case that broke.
			assertSame(names[i], sizes[i], adView.getAdSize());
		}
	}

	@Test
	public void loadAdWithAbsoluteAlignPlacesTopLeftAtXYAndLoadsATestRequest() {
		initialize();
		// Align 0x100 switches to absolute placement: gravity becomes TOP|LEFT and x and y become
		// the left and top margins.
		AdView adView = loadAd(FREObject.newObject(true), FREObject.newObject(0x100), 10, 20);
		assertEquals(Gravity.TOP | Gravity.LEFT, params(adView).gravity);
		assertEquals(10, params(adView).leftMargin);
		assertEquals(20, params(adView).topMargin);
		assertTrue(adView.isLoading());
		// A true test flag adds AdRequest.TEST_EMULATOR to the request's test devices.
		assertTrue(adView.getAdRequest().getTestDevices().contains(AdRequest.TEST_EMULATOR));
	}

	@Test
	public void loadAdWithOtherAlignUsesItAsGravityAndNoTestDevice() {
		initialize();
		// Any other align is used directly as the gravity, and x and y are not applied, so the
		// left margin stays 0.
		AdView adView = loadAd(FREObject.newObject(false), FREObject.newObject(Gravity.TOP | Gravity.RIGHT), 10, 20);
		assertEquals(Gravity.TOP | Gravity.RIGHT, params(adView).gravity);
		assertEquals(0, params(adView).leftMargin);
		assertTrue(adView.getAdRequest().getTestDevices().isEmpty());
	}

	@Test
	public void loadAdKeepsTheDefaultsFromTheFirstUnreadableArgumentOn() {
		initialize();
		// A string align can't be read as an int, so align, x and y all keep loadAd's defaults
		// (TOP|LEFT, margins 0) even though x and y are valid ints; the flag read before it was
		// false, hence no test device.
		AdView adView = loadAd(FREObject.newObject(false), FREObject.newObject("top"), 10, 20);
		assertEquals(Gravity.TOP | Gravity.LEFT, params(adView).gravity);
		assertEquals(0, params(adView).leftMargin);
		assertEquals(0, params(adView).topMargin);
		assertTrue(adView.getAdRequest().getTestDevices().isEmpty());
	}

	@Test
	public void visibleHidesAndShowsAndAnUnreadableFlagShows() {
		initialize();
		assertEquals(View.INVISIBLE, call("visible", FREObject.newObject(false)).getVisibility());
		assertEquals(View.VISIBLE, call("visible", FREObject.newObject(true)).getVisibility());
		call("visible", FREObject.newObject(false));
		// 1 is an int, not a Boolean, so reading the flag fails and the view is shown, just as
		// with true.
		assertEquals(View.VISIBLE, call("visible", FREObject.newObject(1)).getVisibility());
	}

	@Test
	public void pauseStopsTheLoadAndResumeLoadsAFreshRequestWithoutTestDevice() {
		initialize();
		// A test request is loaded first, so the request after resume can be told apart both by
		// identity and by its empty test device set.
		AdRequest testRequest = loadAd(FREObject.newObject(true), FREObject.newObject(0x100), 0, 0).getAdRequest();
		assertFalse(call("pause").isLoading());
		AdView adView = call("resume");
		assertTrue(adView.isLoading());
		// resume does not reload the old request: it builds a new one and leaves the test device
		// off.
		assertNotSame(testRequest, adView.getAdRequest());
		assertTrue(adView.getAdRequest().getTestDevices().isEmpty());
	}
}
