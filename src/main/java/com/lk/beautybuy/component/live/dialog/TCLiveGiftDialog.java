/*
 * Runs the gift picker shown over a live room. convert sets up a paged gift grid with a dot
 * indicator and requests the gift list, and both tap handlers buy through purchaseGift. sendGift
 * lowers the shown balance, queues the gift in the reward layout and, when room messages are
 * enabled, broadcasts it to the room. While the fragment exists it also listens on EventBus for
 * CommitEvent and opens a payment dialog whose choices call back into this class.
 */
package com.lk.beautybuy.component.live.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.dialog.PaymentDialog;
import com.lk.beautybuy.component.live.beans.TCLiveGiftBean;
import com.lk.beautybuy.component.live.beans.TCSendGiftBean;
import com.lk.beautybuy.event.CommitEvent;
import com.lk.beautybuy.widget.navigator.ScaleCircleNavigator;
import com.lk.beautybuy.wxapi.PayResultListener;
import com.lk.beautybuy.wxapi.WxPayManager;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.qcloud.xiaozhibo.utils.BigDecimalUtils;
import com.tencent.qcloud.xiaozhibo.widget.gift.RewardLayout;
import com.tencent.qcloud.xiaozhibo.widget.pagerlayout.PagerConfig;
import com.tencent.qcloud.xiaozhibo.widget.pagerlayout.PagerGridLayoutManager;
import com.tencent.qcloud.xiaozhibo.widget.pagerlayout.PagerGridSnapHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TCLiveGiftDialog extends CommonDialogFragment implements PagerGridLayoutManager.PageListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, PaymentDialog.PaymentListener, PayResultListener {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.tv_account_money)
    AppCompatTextView mAccountMoney;

    String currencyUnit;
    String accountBalance;

    BaseQuickAdapter<TCLiveGiftBean.ListBean, BaseViewHolder> adapter;

    private PagerGridLayoutManager pageLayoutManager;
    private String roomId = "";
    String searchKey = "";

    /**
     * rowCount (2) and columnCount (4) are passed in that order to PagerGridLayoutManager, so
     * editing them reshapes the gift grid.
     */
    private int columnCount = 4;
    private int rowCount = 2;

    private RewardLayout rewardLayout;
    private MLVBLiveRoom liveRoom;
    private boolean roomMsgEnabled;

    /**
     * Set only in onItemChildClick; payWithBalance sends nothing while it is null.
     */
    private TCLiveGiftBean.ListBean selectedGift = null;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_gift;
    }

    @Override
    public void configure() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(AnimInType.BOTTOM);
        setDimAmount(0);
    }

    @Override
    public void convert(CommonViewHolder baseViewHolder, CommonDialogFragment dialog) {
        // Depends on mRecyclerView and mMagicIndicator already being bound, since both are used
        // here without null checks.
        liveRoom = MLVBLiveRoom.sharedInstance(getContext());
        pageLayoutManager = new PagerGridLayoutManager(rowCount, columnCount, 1);
        pageLayoutManager.setPageListener(this);
        mRecyclerView.setLayoutManager(pageLayoutManager);
        adapter = createAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(mRecyclerView);
        PagerConfig.setShowLog(false);
        // The list request is made after the adapter is attached, so GiftListCallback, given this
        // dialog, finds it in place.
        ApiService.loadGiftList(new GiftListCallback(this, getContext()));
        // Registers this dialog as the receiver of WxPayManager's pay results.
        WxPayManager.setPayResultListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy limits toPay to the fragment's
        // lifetime; without the unregister, EventBus would keep a reference to the destroyed
        // dialog.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toPay(CommitEvent event) {
        Bundle args = new Bundle();
        ArrayList<String> strings = new ArrayList<>();
        strings.add("1");
        strings.add("2");
        args.putStringArrayList("type", strings);
        PaymentDialog paymentDialog = new PaymentDialog();
        paymentDialog.setPaymentListener(this);
        paymentDialog.setArguments(args);
        paymentDialog.show(getFragmentManager(), "paymentDialog");
    }

    public BaseQuickAdapter<TCLiveGiftBean.ListBean, BaseViewHolder> createAdapter() {
        return new GiftAdapter(this, R.layout.item_live_gift);
    }

    public void selectPage(int position) {
        mMagicIndicator.b(position);
        mMagicIndicator.onPageScrolled(position, 0, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        TCLiveGiftBean.ListBean item = this.adapter.getItem(i);
        if (item != null) {
            // A first tap on an unselected gift sets issend and isclick on that index only and
            // redraws, while a tap on the already flagged gift buys it. For example, tapping index
            // 2 sets both flags true at 2 and false elsewhere, and tapping 2 again calls
            // purchaseGift.
            if (!item.isclick) {
                for (int j = 0; j < this.adapter.getData().size(); j++) {
                    TCLiveGiftBean.ListBean listBean = (TCLiveGiftBean.ListBean) this.adapter.getData().get(j);
                    listBean.issend = i == j;
                    listBean.isclick = i == j;
                }
                this.adapter.notifyDataSetChanged();
            } else {
                purchaseGift(item);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Unlike onItemClick, this stores the gift in selectedGift, which payWithBalance later
        // sends, and buys straight away without the select-first step.
        selectedGift = this.adapter.getItem(i);
        if (selectedGift != null) {
            purchaseGift(selectedGift);
        }
    }

    @Override
    public void onPageSizeChanged(int pageSize) {
        // Rebuilds the dot navigator with pageSize circles and moves it back to page 0, so dots
        // and pages stay in step after the gift count changes.
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(getContext());
        circleNavigator.setCircleCount(pageSize);
        circleNavigator.setNormalCircleColor(Color.DKGRAY);
        circleNavigator.setSelectedCircleColor(Color.LTGRAY);
        mMagicIndicator.setNavigator(circleNavigator);
        circleNavigator.notifyDataSetChanged();
        selectPage(0);
    }

    @Override
    public void onPageSelect(int pageIndex) {
        selectPage(pageIndex);
    }

    final void sendGift(TCLiveGiftBean.ListBean gift) {
        // 调整余额
        accountBalance = BigDecimalUtils.sub(accountBalance, gift.price);
        mAccountMoney.setText("当前账户：" + accountBalance + " " + currencyUnit);

        TCSendGiftBean giftMsg = new TCSendGiftBean(gift.getUserId(), gift.getGiftShowId(), gift.getUserAvatar(), gift.getUserName(), gift.getGiftTitle(), gift.getGiftThumb(), 3000);

        // The gift is queued in the reward layout whether or not roomMsgEnabled is set; only the
        // room broadcast depends on that flag.
        rewardLayout.put(giftMsg);
        if (roomMsgEnabled) {
            String json = com.blankj.utilcode.util.GsonUtils.toJson(giftMsg);
            // The gift travels as JSON of TCSendGiftBean under the command string "10001", with a
            // null callback.
            liveRoom.sendRoomCustomMsg(String.valueOf(10001), json, null);
        }
    }

    public void purchaseGift(TCLiveGiftBean.ListBean gift) {
        // SendGiftCallback receives this dialog and the gift to handle the server's reply.
        ApiService.sendGift(roomId, gift.id, new SendGiftCallback(this, getContext(), gift));
    }

    public void setRewardLayout(RewardLayout rewardLayout) {
        this.rewardLayout = rewardLayout;
    }

    public void setRoomMsgEnabled(boolean roomMsgEnabled) {
        this.roomMsgEnabled = roomMsgEnabled;
    }

    @Override
    public void payWithBalance() {
        if (selectedGift != null) {
            sendGift(selectedGift);
        }
    }

    @Override
    public void payWithWechat() {
        // WeChat and Alipay both call payGift with roomId and searchKey, differing only in the
        // method string and the callback class.
        ApiService.payGift(roomId, searchKey, "wechat", new WechatPayCallback(this, getContext()));
    }

    @Override
    public void payWithAlipay() {
        ApiService.payGift(roomId, searchKey, "alipay", new AlipayCallback(this, getContext()));
    }

    @Override
    public void onPaySuccess() {

    }

    @Override
    public void onPayFailed() {

    }

    @Override
    public void onPayCancel() {

    }
}
