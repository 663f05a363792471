/*
 * Shows the IM contact list filled from the blacklist source, and opening an entry shows that
 * contact's friend profile. bindView must run before loadContacts, because that method uses the
 * list view that bindView finds.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;
import android.content.Intent;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class ChatBlackListActivity extends CommonTitleActivity {
    private ContactListView contactList;

    public static void start(Context context) {
        Intent intent = new Intent(context, ChatBlackListActivity.class);
        // NEW_TASK lets this screen be started from a non-Activity context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void loadContacts() {
        contactList.loadDataSource(ContactListView.DataSource.BLACK_LIST);
    }

    @Override
    public void bindView(ViewFinder finder) {
        contactList = (ContactListView) finder.findView(R.id.black_list);
        // The click passes the tapped profile straight to the friend profile screen; the position
        // argument is not used.
        contactList.setOnItemClickListener((position, profile) -> ChatFriendProfileActivity.startWithContact(context, profile));
        loadContacts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_blacklist_activity;
    }

    @Override
    public String getBarTitle() {
        return "黑名单";
    }
}
