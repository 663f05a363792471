package com.lk.beautybuy.ui.activity.webpage;

import android.content.Context;

import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;

/**
 * A group-buy team page (links with groups.team.detail) opened in a browser page of its own.
 */
public class GroupsTeamDetailWebActivity extends X5WebExplorerActivity {

    public static void start(Context context, String url) {
        start(context, GroupsTeamDetailWebActivity.class, url);
    }
}
