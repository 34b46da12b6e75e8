// Push SDK stand-in.
package com.netease.push.utils;

public class NotifyMessage {
	public final String title, text;

	public NotifyMessage(String title, String text) {
		this.title = title;
		this.text = text;
	}

	@Override
	public String toString() {
		return title + ": " + text;
	}
}
