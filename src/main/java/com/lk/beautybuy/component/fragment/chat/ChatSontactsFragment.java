/*
 * Shows the chat UI kit's contact layout with its title bar hidden and routes item taps to
 * ContactItemClickListener. Contacts are reloaded through initNewDefault on lazy load and on every
 * resume, in both cases only once initView has found the layout.
 */
package com.lk.beautybuy.component.fragment.chat;

import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.base.LazyLoadFragment;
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
    public void initView(CommonViewHolder holder) {
        contactLayout = (ContactLayout) mRootView.findViewById(R.id.contact_layout);
        contactLayout.getTitleBar().setVisibility(View.GONE);
        contactLayout.getContactListView().setOnItemClickListener(new ContactItemClickListener(this));

    }

    @Override
    protected void lazyLoad() {
        // Skips any load that comes before initView has set contactLayout.
        if (contactLayout != null) {
            reloadContacts();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (contactLayout != null) {
            reloadContacts();
        }
    }


    /**
     * Has no null check, so outside callers must wait until initView has run.
     */
    public void reloadContacts() {
        contactLayout.initNewDefault();
    }
}
