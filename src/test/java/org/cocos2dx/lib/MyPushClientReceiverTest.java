/*
 * Exercises MyPushClientReceiver under Robolectric: a receive broadcast must yield a
 * package-prefixed token log, a message log and notification 0, and scheduling must fill the
 * stub's static alarms map, which persists between tests.
 */
package org.cocos2dx.lib;

import static com.netease.pushclient.NativePushManager.*;
import static org.cocos2dx.lib.MyPushClientReceiver.*;
import static org.junit.Assert.*;

import android.app.*;
import android.content.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MyPushClientReceiverTest {
	@Test
	public void pushBroadcastIsLoggedAndShown() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent("com.netease.push.RECEIVE").putExtra("devId", "d1").putExtra("title", "Hi").putExtra("text", "Tea"));
		// Broadcasts are delivered on the main looper, so it must be idled before there are logs
		// or a notification to check.
		ShadowLooper.idleMainLooper();
		assertEquals(app.getPackageName() + "onGetToken:d1", ShadowLog.getLogsForTag("AndroidPush").get(0).msg);
		assertEquals("onReceiveNotifyMessage:Hi: Tea", ShadowLog.getLogsForTag("AndroidPushDemo").get(0).msg);
		// Id 0 is the fixed id the stub receiver posts with.
		Notification shown = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
		assertEquals("Hi Tea", shown.extras.get("android.title") + " " + shown.extras.get("android.text"));
	}

	@Test
	public void scheduleReadsGmt8RepeatsAndUnschedules() {
		// With the default zone pinned to UTC, the expected 6:13 shows that the seconds are read
		// in GMT+8 rather than the machine's zone.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		scheduleLocalNotif("day", 1700000000, 0, "Feed", "");
		scheduleLocalNotif("once", 1700000000, 4, "Feed", "");
		scheduleLocalNotif("week", 1700000000, 1, "Feed", "");
		Alarm day = alarms.get("day");
		// Repeat mode 0 should set all seven low bits (127), mode 4 none and mode 1 a single bit
		// (8), and the title gains a fixed prefix.
		assertEquals("妖精笔记 Feed 6:13 127 true", day.title + " " + day.text + " " + day.hour + ":" + day.minute + " " + day.days + " " + day.started);
		assertEquals(0, alarms.get("once").days);
		assertEquals(8, alarms.get("week").days);
		// Unscheduling must drop the key from the map.
		unscheduleLocalNotif("day");
		assertNull(alarms.get("day"));
	}
}
