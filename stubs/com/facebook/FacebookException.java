// Stand-in for the Facebook SDK 3 (a sign-in service, not rebuilt here): the error passed to dialog listeners.
package com.facebook;

public class FacebookException extends RuntimeException {
	public FacebookException() {
		super();
	}

	public FacebookException(String pMessage) {
		super(pMessage);
	}
}
