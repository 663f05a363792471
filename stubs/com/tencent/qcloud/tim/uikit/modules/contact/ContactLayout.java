// Stand-in for TUIKit 4.x ContactLayout (with the fork's initNewDefault/initFriendList): a title bar over a ContactListView.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public class ContactLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ContactListView contactListView;

    public ContactLayout(Context context) {
        this(context, null);
    }

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.getRightIcon().setVisibility(GONE);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contactListView = new ContactListView(context);
        addView(contactListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** The contacts list: row 0 new friend requests, row 1 black list, then the friends. */
    public void initNewDefault() {
        titleBar.setTitle("通讯录", ITitleBarLayout.POSITION.MIDDLE);
        contactListView.loadDataSource(ContactListView.DataSource.CONTACT_LIST);
    }

    /** Only the friends (to pick one). */
    public void initFriendList() {
        titleBar.setTitle("选择好友", ITitleBarLayout.POSITION.MIDDLE);
        contactListView.loadDataSource(ContactListView.DataSource.FRIEND_LIST);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ContactListView getContactListView() {
        return contactListView;
    }
}
