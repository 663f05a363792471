/*
 * Shows the group list through a ContactListView and reloads it on lazy load and again on every
 * resume, each time only after initView has found the view. Item taps go to
 * GroupItemClickListener.
 */
package com.lk.beautybuy.component.fragment.chat;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.base.LazyLoadFragment;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class ChatGroupFragment extends LazyLoadFragment {

    private ContactListView groupList;

    public static ChatGroupFragment newInstance() {
        return new ChatGroupFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_group_fragment;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        groupList = (ContactListView) holder.findView(R.id.group_list);
        groupList.setOnItemClickListener(new GroupItemClickListener(this));
    }

    @Override
    protected void lazyLoad() {
        // The null check skips any load that arrives before initView has assigned the view.
        if (groupList != null) {
            reloadGroups();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (groupList != null) {
            reloadGroups();
        }
    }

    /**
     * Has no null check of its own, so outside callers must wait until initView has run.
     */
    public void reloadGroups() {
        // load the group list data source
        groupList.loadDataSource(3);
    }
}
