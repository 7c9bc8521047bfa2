/*
 * Unit tests for the shareVia extension on Robolectric. createContext makes a context, gives it
 * the activity and calls its initialize function. run calls the run function with a share object,
 * takes the chooser intent the activity started, checks its action and title, and returns the
 * wrapped ACTION_SEND intent. The tests check how the MIME type chooses between text and a file
 * stream, which context receives the completion event, and how decodeShareObject handles missing,
 * mistyped and byte-array properties.
 */
package com.caltenor.ane.shareVia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareViaExtensionTest {
	private Activity activity;
	private FREExtension extension;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		extension = new Extension();
		// One extension per test, so several contexts can be made from it, as the completion test
		// needs.
		extension.initialize();
	}

	private FREContext createContext() {
		FREContext context = extension.createContext(null);
		context.setActivity(activity);
		// The completion test makes its second context without this call, and that context still
		// receives the event.
		context.getFunctions().get("initialize").call(context, new FREObject[0]);
		return context;
	}

	private static FREObject shareObject(String mimeType, String text, String imagePath) {
		FREObject shareObject = FREObject.newObject();
		shareObject.setProperty("mimeType", FREObject.newObject(mimeType));
		shareObject.setProperty("text", FREObject.newObject(text));
		shareObject.setProperty("imagePath", FREObject.newObject(imagePath));
		shareObject.setProperty("title", FREObject.newObject("Share via"));
		return shareObject;
	}

	private Intent run(FREContext context, FREObject shareObject) {
		context.getFunctions().get("run").call(context, new FREObject[] { shareObject });
		// The activity starts the chooser, not the share intent itself; getNextStartedActivity
		// removes it, so each run sees only its own.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		return share;
	}

	@Test
	public void runSharesTextThroughTheChooserThenReportsComplete() {
		FREContext context = createContext();
		Intent share = run(context, shareObject("text/plain", "hello", "/sdcard/a.png"));
		assertEquals("text/plain", share.getType());
		assertEquals("hello", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(1, context.getStatusEvents().size());
		// The event's code and level are both share_extension_complete.
		assertArrayEquals(new String[] { "share_extension_complete", "share_extension_complete" },
				context.getStatusEvents().get(0));
	}

	@Test
	public void runSharesAnyOtherTypeAsTheImageFile() {
		Intent share = run(createContext(), shareObject("image/png", "hello", "/sdcard/a.png"));
		assertEquals("image/png", share.getType());
		assertEquals(Uri.parse("file:///sdcard/a.png"), share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
		assertEquals(null, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void completionGoesToTheNewestContextAndToNoneOnceDisposed() {
		FREContext first = createContext();
		// A second context, with no activity and no initialize call, becomes the one that receives
		// completion events.
		FREContext newest = extension.createContext(null);
		// The run goes through first, yet its event lands on newest.
		run(first, shareObject("text/plain", "hello", ""));
		assertTrue(first.getStatusEvents().isEmpty());
		assertEquals(1, newest.getStatusEvents().size());
		// Once newest is disposed, completion goes to no context: neither list grows, and first
		// does not get it back.
		newest.dispose();
		run(first, shareObject("text/plain", "hello", ""));
		assertTrue(first.getStatusEvents().isEmpty());
		assertEquals(1, newest.getStatusEvents().size());
	}

	@Test
	public void decodeKeepsEmptyDefaultsForMissingOrUnreadablePropertiesAndCopiesImageData() throws Exception {
		FREContext context = createContext();
		FREObject given = FREObject.newObject();
		// A title set to an int can't be read as a string, so it also keeps the empty default.
		given.setProperty("title", FREObject.newObject(7));
		ShareObject shareObject = ShareViaContext.decodeShareObject(given, context);
		// Concatenating the four strings checks that all are empty at once; a null would show up
		// as the text null.
		assertEquals("", shareObject.mimeType + shareObject.text + shareObject.imagePath + shareObject.title);
		// A missing imageData gives an empty array, not null.
		assertEquals(0, shareObject.imageData.length);

		byte[] image = { 1, 2, 3, 4 };
		given.setProperty("imageData", FREByteArray.newByteArray(image));
		// The bytes are read out of the FREByteArray into the share object.
		assertArrayEquals(image, ShareViaContext.decodeShareObject(given, context).imageData);
	}
}
