/*
 * Lists nearby users. Each load sends the coordinates stored in LocationUtils, the list's page
 * index and a gender filter to the distance API, and NearListCallback fills the list. The filter
 * dialog reports a chosen gender through onGender, which stores its value and refreshes the list.
 * Tapping a row opens the friend profile activity with a ChatInfo that carries only the user's id,
 * and NearUserAdapter draws the rows.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.ChatFriendProfileActivity;
import com.lk.beautybuy.ui.chat.beans.ChatNearBean;
import com.lk.beautybuy.ui.chat.dialog.ChatFilterNearDialog;
import com.tencent.qcloud.tim.uikit.listener.OnGenderListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.LocationUtils;

public class ChatNearFragment extends CommonListFragment<ChatNearBean.ListBean> implements OnGenderListener {

    private ChatFilterNearDialog filterDialog;
    /**
     * Starts unfiltered, with the ALL value, until the dialog picks a gender.
     */
    private int gender = GenderEnum.ALL.getValue();

    public static ChatNearFragment newInstance() {
        return new ChatNearFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_near;
    }

    @Override
    public void loadData(boolean isRefresh) {

        // Reads LocationUtils's static values when the call runs, so the request uses whatever was
        // last stored there, turned into strings by concatenation.
        String latitude = "" + LocationUtils.latitude;
        String longitude = "" + LocationUtils.longitude;
        // Longitude comes before latitude in this call, and isRefresh is passed on to
        // NearListCallback.
        ShopApi.getDistance(longitude, latitude, pageIndex, gender, new NearListCallback(this, getContext(), isRefresh));
    }

    @Override
    public void onInitView(ViewFinder finder) {
        filterDialog = new ChatFilterNearDialog();
        filterDialog.setOnGenderListener(this);
    }

    @Override
    public void onGender(GenderEnum genderEnum) {
        this.gender = genderEnum.getValue();
        // Stores the value before onRefresh, so the reload already uses the new gender.
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the fragment's own adapter, not the parameter.
        // BaseQuickAdapter.getItem returns null for a position out of range, hence the check.
        ChatNearBean.ListBean mListBean = this.adapter.getItem(position);
        if(mListBean != null){
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(mListBean.id);
            ChatFriendProfileActivity.startWithChatInfo(getContext(), chatInfo);
        }
    }

    @Override
    public BaseQuickAdapter<ChatNearBean.ListBean, BaseViewHolder> createAdapter() {
        return new NearUserAdapter(this,R.layout.item_chat_near);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @OnClick(R.id.tv_filtrate)
    public void tv_filtrate(View view){
        filterDialog.show(getFragmentManager());
    }

}
