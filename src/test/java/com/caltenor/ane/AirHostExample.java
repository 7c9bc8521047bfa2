/*
 * Runnable demonstration rather than a check: it drives both extensions under Robolectric in the
 * runtime's order and prints what each function did to the ad view or to the started share
 * chooser. Nothing is asserted, so a problem shows only as an exception, such as a
 * NullPointerException when a function name or an intent is missing. start gives each new context
 * the activity, call looks functions up by name, and the two print helpers read the resulting
 * state back after each call.
 */
package com.caltenor.ane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.caltenor.ane.admob.AdmobExtension;
import com.caltenor.ane.admob.AdmobExtensionContext;
import com.caltenor.ane.shareVia.Extension;
import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the AIR runtime's part for both extensions: starts each, hands it the app's activity and
 * calls its functions by name, as ActionScript's ExtensionContext.call does, printing what follows.
 * Run with: mvn -q test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own set-up activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Runtime order: initialize, then createContext, then setActivity before any function call, so
	 * getActivity already returns this activity when the functions run.
	 */
	private FREContext start(FREExtension extension) {
		extension.initialize();
		FREContext context = extension.createContext(null);
		context.setActivity(activity);
		return context;
	}

	private static void call(FREContext context, String name, FREObject... args) {
		System.out.println("call " + name);
		// An unregistered name makes get return null and this line throw; the function's own
		// return value is dropped.
		context.getFunctions().get(name).call(context, args);
	}

	@Test
	public void admob() {
		AdmobExtensionContext context = (AdmobExtensionContext) start(new AdmobExtension());
		// The first print should show size 300x250, unit unit-1 and gravity 0x51, which is
		// Gravity.BOTTOM (0x50) | Gravity.CENTER (0x11).
		call(context, "initialize", FREObject.newObject("IAB_MRECT"), FREObject.newObject("unit-1"));
		print(context.adView);
		// Arguments are test flag, align, x and y; AdmobExtensionTest shows align 0x100 giving
		// gravity TOP|LEFT (0x33), margins 10,20 and a request holding TEST_EMULATOR.
		call(context, "loadAd", FREObject.newObject(true), FREObject.newObject(0x100),
				FREObject.newObject(10), FREObject.newObject(20));
		print(context.adView);
		call(context, "visible", FREObject.newObject(false));
		print(context.adView);
		call(context, "visible", FREObject.newObject(true));
		print(context.adView);
		// pause stops the load, so loading prints false; resume then loads a fresh request without
		// test devices, so the request prints as test devices [].
		call(context, "pause");
		print(context.adView);
		call(context, "resume");
		print(context.adView);
	}

	private static void print(AdView adView) {
		// The cast relies on initialize having placed the view in a FrameLayout layer.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView.getLayoutParams();
		System.out.println("  size " + adView.getAdSize() + ", unit " + adView.getAdUnitId()
				+ ", gravity 0x" + Integer.toHexString(params.gravity) + ", margins " + params.leftMargin + "," + params.topMargin
				+ ", visibility " + (adView.getVisibility() == AdView.VISIBLE ? "VISIBLE" : "INVISIBLE")
				+ ", request " + (adView.getAdRequest() == null ? "none" : "test devices " + adView.getAdRequest().getTestDevices())
				+ ", loading " + adView.isLoading());
	}

	@Test
	public void shareVia() {
		FREContext context = start(new Extension());
		// The initialize function runs first, as ShareViaExtensionTest also does before any run.
		call(context, "initialize");

		FREObject text = FREObject.newObject();
		text.setProperty("mimeType", FREObject.newObject("text/plain"));
		text.setProperty("text", FREObject.newObject("Hello from AIR"));
		text.setProperty("title", FREObject.newObject("Share text via"));
		// Per ShareViaExtensionTest, a text/plain object is shared as its text and one
		// share_extension_complete event follows.
		call(context, "run", text);
		print(context);

		FREObject image = FREObject.newObject();
		image.setProperty("mimeType", FREObject.newObject("image/png"));
		image.setProperty("imagePath", FREObject.newObject("/sdcard/picture.png"));
		image.setProperty("title", FREObject.newObject("Share picture via"));
		image.setProperty("imageData", FREByteArray.newByteArray(new byte[] { (byte) 0x89, 'P', 'N', 'G' }));
		call(context, "run", image);
		print(context);
	}

	private void print(FREContext context) {
		// getNextStartedActivity removes the intent it returns, so each print sees only the
		// chooser from its own run; if none was started it is null and this method throws.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The chooser carries the actual ACTION_SEND intent under EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		System.out.println("  chooser \"" + chooser.getStringExtra(Intent.EXTRA_TITLE) + "\": " + share.getAction()
				+ " " + share.getType() + ", text " + share.getStringExtra(Intent.EXTRA_TEXT)
				+ ", stream " + share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
		for (String[] event : context.getStatusEvents())
			System.out.println("  event " + event[0] + " (" + event[1] + ")");
		// getStatusEvents returns the context's live list, so clearing it keeps one run's events
		// out of the next print.
		context.getStatusEvents().clear();
	}
}
