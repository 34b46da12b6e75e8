// Push SDK stand-in: broadcast to callbacks.
package com.netease.pushclient;

import android.app.*;
import android.content.*;

import com.netease.push.utils.NotifyMessage;

public class PushClientReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.hasExtra("devId")) onGetNewDevId(context, intent.getStringExtra("devId"));
		if (intent.hasExtra("title")) onReceiveNotifyMessage(context, new NotifyMessage(intent.getStringExtra("title"), intent.getStringExtra("text")));
	}

	public void onGetNewDevId(Context context, String devId) {
	}

	public void onReceiveNotifyMessage(Context context, NotifyMessage msg) {
		context.getSystemService(NotificationManager.class).notify(0, new Notification.Builder(context)
				.setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(msg.title).setContentText(msg.text).build());
	}
}
