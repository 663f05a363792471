/*
 * Shows the contact list from the TIM UI kit's ContactLayout with its title bar hidden, and sends
 * row clicks to ContactsItemClickListener. initNewDefault runs on the first lazy load and again on
 * every resume once onInitView has found the layout.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.LazyLoadFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;

public class ChatSontactsFragment extends LazyLoadFragment {

    private ContactLayout contactLayout;

    public static ChatSontactsFragment newInstance() {
        return new ChatSontactsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_fragment;
    }

    @Override
    public void onInitView(ViewFinder finder) {
        contactLayout = (ContactLayout) rootView.findViewById(R.id.contact_layout);
        contactLayout.getTitleBar().setVisibility(View.GONE);
        contactLayout.getContactListView().setOnItemClickListener(new ContactsItemClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until onInitView has assigned contactLayout.
        if (contactLayout != null) {
            loadContacts();
        }
    }

    @Override
    protected void onLazyLoad() {
        if (contactLayout != null) {
            loadContacts();
        }
    }

    public void loadContacts() {
        // Called from both onResume and onLazyLoad, so the layout's initNewDefault runs again each
        // time the fragment comes back.
        contactLayout.initNewDefault();
    }
}
