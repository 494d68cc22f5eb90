/*
 * Holds the app id and ad position ids that the activities pass to the GDT banner and app-wall
 * calls.
 */
package com.it.m.Constants;

public class QqMessage {
	
	public static final String APPId="YOUR_GDT_APP_ID";
	public static final String BannerPosId="YOUR_BANNER_POS_ID";
	public static final String APPWallPosId="YOUR_APPWALL_POS_ID";
	
}
