/*
 * Builds an ACTION_SEND intent from a ShareObject, opens the system chooser titled with the
 * object's title, and reports completion through the registered context. A text/plain share sends
 * the text, and any other MIME type sends imagePath as a file URI.
 */
package com.caltenor.ane.shareVia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ShareViaManager {
	Context androidActivity;
	public static ShareViaContext freContextInstance = null;
	Context androidContext;
	final String mimeType_text = "text/plain";
	public ShareViaManager(Context androidActivity) {
		this.androidActivity = androidActivity;
		this.androidContext = androidActivity.getApplicationContext();
	}

	public void run(ShareObject shareObject) {
		Intent share=new Intent(Intent.ACTION_SEND);
		share.setType(shareObject.mimeType);
		if(shareObject.mimeType.equals(mimeType_text))
		{
			share.putExtra(Intent.EXTRA_TEXT, shareObject.text);
		}else{
			share.putExtra(Intent.EXTRA_STREAM,Uri.parse("file://"+shareObject.imagePath));
		}	
		androidActivity.startActivity(Intent.createChooser(share, shareObject.title));
		// This event fires right after the chooser is started, not when the user finishes sharing.
		freContextInstance.dispatchStatusEventAsync("share_extension_complete", "share_extension_complete");		
	}
}
