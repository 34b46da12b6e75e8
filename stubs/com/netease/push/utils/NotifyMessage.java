// Push SDK stand-in: a message's title and text.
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
