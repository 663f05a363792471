/*
 * Lists red-packet records with a header showing avatar, name and total. type picks received (1)
 * or sent (2) records, and page picks the page number; requestRecords passes both to
 * ShopApi.getBonusRecordList. RedPacketRecordCallback fills in the total and passes the parsed
 * list to showRecords. RedPacketTypeClickListener lets the user switch type.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.adapter.RedPacketApapter;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.ui.bean.RedPacketBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;

import java.util.List;

public class MyRedPacketRecordActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title)
    AppCompatTextView mTitle;
    @BindView(R.id.left_button)
    AppCompatImageView mLeftButton;
    @BindView(R.id.right_button)
    AppCompatImageView mRightButton;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.avatar)
    AppCompatImageView avatar;
    @BindView(R.id.username)
    AppCompatTextView username;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;
    @BindView(R.id.unit)
    AppCompatTextView unit;
    RedPacketApapter adapter;
    /**
     * type 1 and 2 match the first and second action-sheet choices in RedPacketTypeSelectListener.
     * page starts at 1, and only onLoadMoreRequested raises it.
     */
    int type = 1, page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_red_packet_record;
    }

    /**
     * Reads type and page at call time, so callers change them first. The reply arrives in
     * RedPacketRecordCallback.
     */
    final void requestRecords() {
        ShopApi.getBonusRecordList(type, page, new RedPacketRecordCallback(this));
    }

    @Override
    public void initView() {
        com.qmuiteam.qmui.util.l.c(this);
        mTitle.setText("收到红包");
        mLeftButton.setVisibility(View.VISIBLE);
        mRightButton.setVisibility(View.VISIBLE);
        mLeftButton.setOnClickListener(v -> onBackPressed());
        mRightButton.setOnClickListener(new RedPacketTypeClickListener(this));

        // Avatar and name come straight from PrefKeys values, not from the server reply.
        Glide.with(this).load(PrefKeys.avatarKey).into(avatar);
        username.setText(PrefKeys.nicknameKey + "共收到");

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // Divider height is 0.1 dp converted to pixels, coloured with R.color.line.
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, AppUtils.dpToPx(this, .1f),
                R.color.line);

        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setHasFixedSize(true);
        recycler_view.addItemDecoration(decoration);
        requestRecords();
        adapter = new RedPacketApapter();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(view);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments before requesting, so after page 1 has loaded this asks for page 2.
        page++;
        requestRecords();
    }

    public void showRecords(List<RedPacketBean> list) {
        if (recycler_view.getVisibility() == View.GONE) {
            recycler_view.setVisibility(View.VISIBLE);
        }
        // RedPacketListUpdater runs through the view's queue and uses page to choose between
        // replacing and appending.
        recycler_view.post(new RedPacketListUpdater(this, list));
    }

}
