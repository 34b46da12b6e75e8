// Push SDK stand-in: alarms kept in memory.
package com.netease.pushclient;

import java.util.*;

public class NativePushManager {
	public static class Alarm {
		public String title, text;
		public int hour = -1, minute, days;
		public boolean started;
	}

	public static final Map<String, Alarm> alarms = new HashMap<>();

	public static boolean newAlarm(String key, String title, String text, String ext) {
		Alarm alarm = new Alarm();
		alarm.title = title;
		alarm.text = text;
		alarms.put(key, alarm);
		return true;
	}

	public static boolean setAlarmTime(String key, int hour, int minute, String zone) {
		Alarm alarm = alarms.get(key);
		if (alarm == null) return false;
		alarm.hour = hour;
		alarm.minute = minute;
		return true;
	}

	public static boolean setWeekRepeat(String key, int days) {
		Alarm alarm = alarms.get(key);
		if (alarm == null) return false;
		alarm.days = days;
		return true;
	}

	public static boolean startAlarm(String key) {
		Alarm alarm = alarms.get(key);
		return alarm != null && alarm.hour >= 0 && (alarm.started = true);
	}

	public static boolean stopPush(String key) {
		return alarms.remove(key) != null;
	}
}
