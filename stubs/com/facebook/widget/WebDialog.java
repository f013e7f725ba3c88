// Stand-in for the Facebook SDK 3 (a sign-in service, not rebuilt here): a feed dialog that shows nothing and reports cancelled.
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

public class WebDialog {
	private static Bundle sNextValues;

	private final OnCompleteListener mListener;

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	public static class FeedDialogBuilder {
		private OnCompleteListener mListener;

		public FeedDialogBuilder(Context pContext, Session pSession, Bundle pParams) {
		}

		/**
		 * Dropped here; the real builder adds the description to the feed parameters.
		 */
		public FeedDialogBuilder setDescription(String pDescription) {
			return this;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener pListener) {
			mListener = pListener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(mListener);
		}
	}

	private WebDialog(OnCompleteListener pListener) {
		mListener = pListener;
	}

	/** Test hook: the next shown dialog completes with these values (once), instead of cancelled. */
	public static void completeNextWith(Bundle pValues) {
		sNextValues = pValues;
	}

	public void show() {
		final Bundle values = sNextValues;
		sNextValues = null;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (mListener == null) {
					return;
				}
				if (values != null) {
					mListener.onComplete(values, null);
				} else {
					mListener.onComplete(null, new FacebookOperationCanceledException());
				}
			}
		});
	}
}
