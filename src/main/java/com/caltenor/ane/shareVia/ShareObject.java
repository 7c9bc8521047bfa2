/*
 * Carries one decoded share request. Each field starts as an empty string or empty array rather
 * than null.
 */
package com.caltenor.ane.shareVia;

public class ShareObject 
{	 
	public String mimeType = "";
	public byte[] imageData = new byte[0];
	public String text = "";
	public String imagePath = "";
	public String title = "";
	String activityClassName = "";
	
	public ShareObject(String activityClassName)
	{
		this.activityClassName = activityClassName;
	}
}
