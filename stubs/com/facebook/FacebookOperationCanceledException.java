// Stand-in for the Facebook SDK 3 (a sign-in service, not rebuilt here): the error for a cancelled dialog.
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
	public FacebookOperationCanceledException() {
		super();
	}

	public FacebookOperationCanceledException(String pMessage) {
		super(pMessage);
	}
}
