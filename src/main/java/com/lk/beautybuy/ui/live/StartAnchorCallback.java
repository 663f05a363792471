/*
 * Starts the broadcast once the server answers. A non-null String response launches
 * TCCameraAnchorActivity with the room title, user details, cover, camera choice and a location
 * text, then closes TCAnchorPrepareActivityV2.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.z;
import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.ProgressDialogCallback;

class StartAnchorCallback extends ProgressDialogCallback<String> {
    final TCAnchorPrepareActivityV2 activity;

    StartAnchorCallback(TCAnchorPrepareActivityV2 activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(String model, int id) {
        if (model == null) return;
        Intent intent = new Intent(activity.context, TCCameraAnchorActivity.class);
        intent.putExtra("room_title", activity.roomTitle);
        intent.putExtra("user_id", z.a("userId"));
        intent.putExtra("user_nick", z.a("userName"));
        intent.putExtra("user_headpic", z.a("userAvatar"));
        intent.putExtra("cover_pic", activity.coverPic);
        intent.putExtra("user_camera", activity.frontCamera);
        intent.putExtra("user_location", activity.getString(R.string.text_live_close_lbs));
        activity.startActivity(intent);
        // finish runs after startActivity, so the prepare screen leaves the back stack and Back
        // from the anchor screen does not return to it.
        activity.finish();
    }
}
