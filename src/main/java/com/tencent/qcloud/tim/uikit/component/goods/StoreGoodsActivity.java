/*
 * Shows a single-choice list of goods passed in a StoreGoodsBean and sends the chosen item into a
 * chat. launch puts the ChatInfo and the bean in the intent and stores the callback in a static
 * field. A tap marks exactly that row as checked and remembers it in listBean. The right-hand Send
 * title then hands listBean to the callback, pauses 300 ms, reopens the chat screen for the cached
 * ChatInfo and closes; if nothing has been tapped yet, it shows a toast instead.
 */
package com.tencent.qcloud.tim.uikit.component.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.listener.OnSelectGoodsListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class StoreGoodsActivity extends AppCompatActivity implements BaseQuickAdapter.OnItemClickListener {
    private static OnSelectGoodsListener mOnSelectGoodsListener;

    private TitleBarLayout mTitleBar;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<StoreGoodsBean.ListBean, BaseViewHolder> mAdapter;
    private StoreGoodsBean mStoreGoodsBean;
    /**
     * Set only by onItemClick, so rows that arrive with ischeck already true look selected but
     * still count as no selection until tapped.
     */
    private StoreGoodsBean.ListBean listBean;
    private ChatInfo mChatInfo;

    /**
     * Each call builds a new adapter. Rows show the thumbnail, title, both prices and sales, and
     * the check icon follows the item's ischeck flag.
     */
    private BaseQuickAdapter<StoreGoodsBean.ListBean, BaseViewHolder> getAdapter() {
        return new BaseQuickAdapter<StoreGoodsBean.ListBean, BaseViewHolder>(R.layout.item_store_goods) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, StoreGoodsBean.ListBean item) {
                GlideEngine.loadImage(item.thumb, (ImageView) helper.getView(R.id.iv_thumb));
                // In this adapter, setGone's flag means visible, so the buy button and delete icon
                // are hidden and only the check icon is shown.
                helper.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_marketprice, item.marketprice)
                        .setText(R.id.tv_productprice, "￥" + item.productprice)
                        .setText(R.id.tv_sales, "销量" + item.sales)
                        .setGone(R.id.tv_buy, false)
                        .setGone(R.id.iv_isCheck, true)
                        .setGone(R.id.iv_delete, false);
                int checkId = item.ischeck ? R.drawable.red_check_pressed : R.drawable.gray_check_normal;
                helper.getView(R.id.iv_isCheck).setBackgroundResource(checkId);
            }
        };
    }

    public static void launch(Context context, ChatInfo chatInfo, StoreGoodsBean bean, OnSelectGoodsListener onSelectGoodsListener) {
        Intent intent = new Intent(context, StoreGoodsActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("extra_storegoodsbean", bean);
        context.startActivity(intent);
        StoreGoodsActivity.mOnSelectGoodsListener = onSelectGoodsListener;
    }


    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        // Both extras are reread on every call, so they are null when launch was bypassed; a
        // missing bean leaves the list empty.
        mStoreGoodsBean = (StoreGoodsBean) intent.getSerializableExtra("extra_storegoodsbean");
        mChatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_store_goods);
        getIntent();

        mTitleBar = findViewById(R.id.conversation_title);
        mTitleBar.setTitle(getString(R.string.select_conversation_goods_title), ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.setTitle(getResources().getString(R.string.send), ITitleBarLayout.POSITION.RIGHT);
        mTitleBar.getRightTitle().setOnClickListener(v -> {
            if (listBean != null) {
                if (mOnSelectGoodsListener != null) {
                    mOnSelectGoodsListener.OnSelectGoods(listBean);
                }

                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The activity is named by string in another package and started with NEW_TASK, so
                // it must be present in the installed app; the cached ChatInfo reopens the same
                // chat.
                if (mChatInfo != null) {
                    Intent intent = new Intent();
                    intent.setClassName("com.lk.beautybuy", "com.lk.beautybuy.ui.chat.ChatTalkActivity");
                    intent.putExtra("chatInfo", mChatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                finish();
            } else {
                ToastUtils.showShort("请选择一个商品");
            }
        });
        mTitleBar.getLeftIcon().setOnClickListener(view -> finish());
        mTitleBar.getRightIcon().setVisibility(View.GONE);

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);
        // Kept in mAdapter because onItemClick reads items and refreshes the list through this
        // field.
        mRecyclerView.setAdapter(mAdapter = getAdapter());
        mAdapter.setOnItemClickListener(this);

        if (mStoreGoodsBean != null) {
            mAdapter.setNewData(mStoreGoodsBean.list);
        }
    }


    /**
     * Walks every row and clears every check except the tapped one, so at most one item is
     * checked. For example, tapping position 2 of four rows checks row 2, clears rows 0, 1 and 3,
     * and sets listBean to row 2. Tapping the same row again keeps it selected, and
     * notifyDataSetChanged then redraws every check icon.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            StoreGoodsBean.ListBean item = (StoreGoodsBean.ListBean) mAdapter.getItem(i);
            if (item != null) {
                if (i == position) {
                    listBean = item;
                    item.setIscheck(true);
                } else {
                    item.setIscheck(false);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
