/*
 * Shows a feed-posting web dialog for the active session, using the bundle's "description" entry,
 * but only while the static flag is raised. When a post finishes and returns a post id, the code
 * adds 2500 chips through the activity on the UI thread and shows a success toast. Errors and
 * cancellations change nothing.
 */
package com.solnodor.game.roulette;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.miterix.JackpotRouletteCasino.R;

import java.io.IOException;

public class FacebookFunctions {
	/**
	 * Raised outside this class. Each call that finds it true consumes it.
	 */
	public static boolean isClicked=false;
	public static void publishFeedDialog(final Roulette activity,Bundle params) throws IOException {
		if(isClicked)
		{
			
			WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(activity,
					Session.getActiveSession(), params)).setDescription(
							params.getString("description"))
					.setOnCompleteListener(new WebDialog.OnCompleteListener() {

						@Override
						public void onComplete(Bundle values,
								FacebookException error) {
							
							if (error == null) {
								// When the story is posted, reward the player
								// and show a success message.
								final String postId = values.getString("post_id");
								// A dialog that completes without a post id gives no reward.
								if (postId != null) {
									activity.runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											activity.addChips(2500);
											
										}});
									
									Toast.makeText(activity,
											activity.getResources().getString(R.string.msg_post_success), Toast.LENGTH_LONG).show();
									
								}
							} else if (error instanceof FacebookOperationCanceledException) {
								// User clicked the "x" button
								
							}
						}

					}).build();
		
			// Cleared before the dialog is shown, so one raised flag opens at most one dialog.
			isClicked=false;
			feedDialog.show();
		}
	}
}
