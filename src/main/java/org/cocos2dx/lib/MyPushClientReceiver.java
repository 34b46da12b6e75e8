/*
 * Bridges the push SDK and local notifications: the SDK callbacks only log and defer to the base
 * receiver, while the static scheduleLocalNotif builds one alarm per key. It creates the alarm,
 * sets its hour and minute in GMT+8, optionally sets a weekday repeat mask, then starts it. All
 * steps share the key, so newAlarm must come first.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.util.Log;

import com.netease.push.utils.NotifyMessage;
import com.netease.pushclient.NativePushManager;
import com.netease.pushclient.PushClientReceiver;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class MyPushClientReceiver extends PushClientReceiver{
	/**
	 * Interval codes passed in by the caller. Only daily and weekly add a weekday mask, so the
	 * other three codes leave the alarm with no repeat set.
	 */
	private static final int kNotifyEveryDay = 0;
	private static final int kNotifyEveryWeek = 1;
	private static final int kNotifyEveryMonth = 2;
	private static final int kNotifyEveryYear = 3;
	private static final int kNotifyEveryOnce = 4;
	
    @Override
    public void onGetNewDevId(Context context, String devId) {
    	Log.d("AndroidPush",context.getPackageName()+"onGetToken:"+devId);
    }
    
    @Override
    public void onReceiveNotifyMessage(Context context,NotifyMessage msg){
    	Log.d("AndroidPushDemo","onReceiveNotifyMessage:"+msg);
    	super.onReceiveNotifyMessage(context, msg);
    }
    
    public static void scheduleLocalNotif(String key, double time, int interval, String msg, String sound) {
        Log.d("scheduleLocalNotif", String.format("key:%s, time:%f, type: %d, message:%s, action:%s", key, time, interval, msg, sound));
        // The cast applies to time before multiplying, so fractional seconds are dropped: 1.5
        // becomes 1000 ms.
        Date notifDate = new Date((long)time * 1000);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.setTime(notifDate);
        
        boolean success = NativePushManager.newAlarm(key, "妖精笔记", msg, "");
        Log.d("scheduleLocalNotif", String.format("newAlarm: %b", success));
        success = NativePushManager.setAlarmTime(key, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), "GMT+8");
        Log.d("scheduleLocalNotif", String.format("setAlarmTime: %b", success));
        // The SDK has no monthly or yearly repeat.
        switch (interval)
        {
            case kNotifyEveryDay:
        	    // 127 sets all seven weekday bits
        	    success = NativePushManager.setWeekRepeat(key, 127);
        	    Log.d("scheduleLocalNotif", String.format("setWeekRepeat: %b", success));
            break;
            case kNotifyEveryWeek:
        	    // Sunday is 1
        	    success = NativePushManager.setWeekRepeat(key, 1 << (calendar.get(Calendar.DAY_OF_WEEK) - 1));
        	    Log.d("scheduleLocalNotif", String.format("setWeekRepeat: %b", success));
            break;
        }
        success = NativePushManager.startAlarm(key);
        Log.d("scheduleLocalNotif", String.format("startAlarm: %b", success));
    }
    
    /**
     * Uses the same key that scheduleLocalNotif used to create the alarm.
     */
    public static void unscheduleLocalNotif(String key) {
    	NativePushManager.stopPush(key);
    }
}
