/*
 * Lists nearby users from the server page by page, filtered by gender. loadData sends the current
 * location, the base class's page counter mPage and the chosen gender value, and
 * NearbyUsersCallback fills the list. The filter dialog reports a choice through onGender, which
 * stores it and calls onRefresh. Tapping a user opens a profile screen with only the id set.
 */
package com.lk.beautybuy.component.fragment.chat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.chat.ChatFriendProfileActivity;
import com.lk.beautybuy.component.chat.beans.ChatNearBean;
import com.lk.beautybuy.component.chat.dialog.ChatFilterNearDialog;
import com.tencent.qcloud.tim.uikit.listener.OnGenderListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.LocationUtils;

public class ChatNearFragment extends CommonListFragment<ChatNearBean.ListBean> implements OnGenderListener {

    private ChatFilterNearDialog filterDialog;

    /**
     * Holds GenderEnum.ALL's value until the filter dialog reports a choice.
     */
    private int gender = OnGenderListener.GenderEnum.ALL.getValue();

    public static ChatNearFragment newInstance() {
        return new ChatNearFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_near;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        filterDialog = new ChatFilterNearDialog();
        filterDialog.setOnGenderListener(this);
    }

    @Override
    public BaseQuickAdapter<ChatNearBean.ListBean, BaseViewHolder> createAdapter() {
        return new NearbyUserAdapter(this, R.layout.item_chat_near);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Both coordinates are turned into strings by concatenation; note that the request takes
        // longitude before latitude.
        String latitude = LocationUtils.getLatitude() + "";
        String longitude = LocationUtils.getLongitude() + "";
        ApiService.getNearbyUsers(longitude, latitude, mPage, gender, new NearbyUsersCallback(this, getContext(), isRefresh));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns null for a position outside the data, and that case is skipped.
        ChatNearBean.ListBean item = mAdapter.getItem(position);
        if (item != null) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(item.id);
            ChatFriendProfileActivity.start(getContext(), chatInfo);
        }
    }

    /**
     * ChatNearFragment_ViewBinding routes taps on tv_filtrate to this method.
     */
    @OnClick(R.id.tv_filtrate)
    public void tv_filtrate(View view) {
        filterDialog.show(getFragmentManager());
    }

    @Override
    public void onGender(GenderEnum genderEnum) {
        // The stored value is what the following loadData calls send.
        this.gender = genderEnum.getValue();
        onRefresh();
    }
}
