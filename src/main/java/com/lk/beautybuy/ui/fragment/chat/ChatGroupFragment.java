/*
 * Shows the group-chat list from the TIM UI kit. It loads on the first lazy load and again on
 * every resume once onInitView has found the list view, and item clicks go to
 * GroupItemClickListener.
 */
package com.lk.beautybuy.ui.fragment.chat;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.LazyLoadFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class ChatGroupFragment extends LazyLoadFragment {
    private ContactListView contactListView;

    public static ChatGroupFragment newInstance() {
        return new ChatGroupFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_group_fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the reload when resume comes before onInitView has set
        // contactListView.
        if (contactListView != null) {
            loadGroups();
        }
    }

    @Override
    public void onInitView(ViewFinder finder) {
        contactListView = (ContactListView) finder.getView(R.id.group_list);
        contactListView.setOnItemClickListener(new GroupItemClickListener(this));
    }

    @Override
    protected void onLazyLoad() {
        // Same guard as in onResume, so the lazy load never touches an unset view.
        if (contactListView != null) {
            loadGroups();
        }
    }

    public void loadGroups() {
        // 3: group list data source
        contactListView.loadDataSource(3);
    }

}
