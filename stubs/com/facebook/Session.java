// Stand-in for the Facebook SDK 3 (a sign-in service, not rebuilt here): nobody is ever signed in.
package com.facebook;

public class Session {
	public static Session getActiveSession() {
		return null;
	}
}
