/*
 * Posts a notification that uses the title as both title and ticker and the content as its text;
 * tapping it broadcasts to NotificationReceiver and removes the notification. Every call uses id
 * 2, so a new notification replaces the one already shown.
 */
package com.galdevex.android.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.galdevex.android.receiver.NotificationReceiver;
import com.quariro.ErrorLogger;

public class NotificationHelper {
	public static void showNotification(Context context, String title, String content) {
		// Request code 0 with the same target intent yields the same PendingIntent on every call.
		PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, NotificationReceiver.class), 134217728);
		android.support.v4.app.NotificationCompat.Builder builder = new android.support.v4.app.NotificationCompat.Builder(context);
		builder.setContentTitle(title).setTicker(title).setContentText(content).setContentIntent(broadcast).setDefaults(-1).setAutoCancel(true).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), 2130903064)).setSmallIcon(2130903064);
		ErrorLogger.debug("showNotification");
		((NotificationManager) context.getSystemService("notification")).notify(2, builder.build());
	}
}
