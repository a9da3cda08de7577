/*
 * Decides on each broadcast whether a come-back notification is due, using the last start time and
 * the count of reminders already posted, both kept in the "luanch" preferences. When one is due it
 * posts a notification that opens the activity named by the intent's "avtivityName" extra, then
 * raises the count.
 */
package com.prirolin.op.regression;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Fired every minute by OpMain's alarm. While the player stays away it posts one reminder a day:
 * the n-th once n full days have passed since the last start.
 */
public class RegressionReceiver extends BroadcastReceiver {
	private static final long DAY = 24L * 60 * 60 * 1000;

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sp = context.getSharedPreferences("luanch", Context.MODE_PRIVATE);
		long lastLuanchTime = sp.getLong("lastLuanchTime", System.currentTimeMillis());
		int num = sp.getInt("regressionNotificationNum", 0);
		// Example: with a count of 0 and 25 hours gone, 25 h ≥ 24 h, so a reminder is posted, and
		// the next one then needs 48 hours. A missing start time reads as now, so nothing is
		// posted.
		if (System.currentTimeMillis() - lastLuanchTime < (num + 1) * DAY) {
			return;
		}

		Intent open = new Intent();
		open.setClassName(context, intent.getStringExtra("avtivityName"));
		open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(android.R.drawable.ic_dialog_info)
				.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
				.setContentText("Your game misses you. Come back and play!")
				.setContentIntent(PendingIntent.getActivity(context, 0, open, 0))
				.setAutoCancel(true)
				.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, notification);

		// Without this raised count the same reminder would be posted again on every later
		// broadcast.
		sp.edit().putInt("regressionNotificationNum", num + 1).commit();
	}
}
