/*
 * Bottom gift panel for a live room. bindView lays gifts out in pages of two rows by four columns,
 * loads them through GiftInfoCallback, and registers for WeChat pay results. A first tap selects a
 * gift; tapping it again, or tapping its child view, records it as selectedGift and creates an
 * order. A PayEvent on the bus opens a PaymentDialog, and the chosen method sends the stored
 * order. A pay success deducts the price, shows the gift in the reward layout and, if enabled,
 * broadcasts it to the room.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.PayEvent;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.dialog.PaymentDialog;
import com.lk.beautybuy.ui.live.beans.TCLiveGiftBean;
import com.lk.beautybuy.ui.live.beans.TCSendGiftBean;
import com.lk.beautybuy.widget.navigator.ScaleCircleNavigator;
import com.lk.beautybuy.wxapi.PayResultListener;
import com.lk.beautybuy.wxapi.WxApiHelper;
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

public class TCLiveGiftDialog extends CommonDialogFragment implements PagerGridLayoutManager.PageListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, PaymentDialog.PaymentCallback, PayResultListener {

  @BindView(R.id.magic_indicator)
  MagicIndicator mMagicIndicator;
  @BindView(R.id.rv_recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.tv_account_money)
  AppCompatTextView mAccountMoney;

  private MLVBLiveRoom liveRoom;
  /**
   * balance is a decimal string because sendGift subtracts on strings through BigDecimalUtils.
   */
  String currencyUnit;
  String balance;
  BaseQuickAdapter<TCLiveGiftBean.ListBean, BaseViewHolder> adapter;
  private PagerGridLayoutManager pagerLayoutManager;
  private String userId = "";
  private boolean broadcastGift;
  private RewardLayout rewardLayout;
  /**
   * Package-visible and empty by default. payByAlipay and payByWechat send whatever value it holds
   * at the moment a method is chosen.
   */
  String orderId = "";
  // 当前选中的赠品
  private TCLiveGiftBean.ListBean selectedGift = null;
  // 当前总行列数
  private int pageColumns = 4;
  private int pageRows = 2;

  /**
   * Reports the page as selected and then as scrolled to with zero offset, so the indicator draws
   * that page as settled.
   */
  public void setPageIndicator(int index) {
    mMagicIndicator.onPageSelected(index);
    mMagicIndicator.onPageScrolled(index, 0f, 0);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with the unregister in onDestroy. Without registration toPay never receives PayEvent
    // posts; without the unregister the bus would keep this fragment reachable after it is
    // destroyed.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Child clicks skip the selection step and buy at once. A null item still overwrites
    // selectedGift with null, so a later pay success shows nothing.
    selectedGift = this.adapter.getItem(position);
    if (selectedGift != null) {
      buyGift(selectedGift);
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    TCLiveGiftBean.ListBean gift = this.adapter.getItem(position);
    if (gift != null) {
      // The first tap only selects: the tapped index gets issend and isclick set true and every
      // other item gets both false. For example, tapping position 2 of 5 leaves flags set on item
      // 2 alone. A tap on an already clicked gift buys it.
      if (!gift.isclick) {
        for (int i = 0; i < this.adapter.getData().size(); i++) {
          TCLiveGiftBean.ListBean gift1 = this.adapter.getData().get(i);
          gift1.issend = position == i;
          gift1.isclick = position == i;
        }
        this.adapter.notifyDataSetChanged();
      } else {
        selectedGift = gift;
        buyGift(gift);
      }
    }
  }

  @Override
  public void onPageSelect(int pageIndex) {
    setPageIndicator(pageIndex);
  }

  @Override
  public void onPageSizeChanged(int pageSize) {
    // Rebuilds the indicator whenever the page count changes. For example, ten gifts at eight per
    // page give two circles. The highlight is then reset to the first page.
    ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(getContext());
    circleNavigator.setCircleCount(pageSize);
    circleNavigator.setNormalCircleColor(Color.DKGRAY);
    circleNavigator.setSelectedCircleColor(Color.LTGRAY);
    mMagicIndicator.setNavigator(circleNavigator);
    circleNavigator.notifyDataSetChanged();
    setPageIndicator(0);
  }

  @Override
  public void setupWindow() {
    setGravity(Gravity.BOTTOM);
    setAnimInType(AnimInType.BOTTOM);
    // A dim amount of zero leaves the screen behind the panel undarkened.
    setDimAmount(0f);
  }

  public BaseQuickAdapter<TCLiveGiftBean.ListBean, BaseViewHolder> createAdapter() {
    return new GiftAdapter(this, R.layout.item_live_gift);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void toPay(PayEvent event) {
    Bundle bundle = new Bundle();
    ArrayList<String> payTypes = new ArrayList<>();
    // The offered payment types "1" and "2" reach PaymentDialog under the "type" key.
    payTypes.add("1");
    payTypes.add("2");
    bundle.putStringArrayList("type", payTypes);
    PaymentDialog paymentDialog = new PaymentDialog();
    paymentDialog.setPaymentCallback(this);
    paymentDialog.setArguments(bundle);
    paymentDialog.show(this.getFragmentManager(), "paymentDialog");
  }

  @Override
  public void payByAlipay() {
    // Both payment paths send the stored userId and orderId; they differ only in the method string
    // and the callback that handles the reply.
    ShopApi.sendGift(userId, orderId, "alipay", new GiftAlipayCallback(this, getContext()));
  }

  @Override
  public void payByWechat() {
    ShopApi.sendGift(userId, orderId, "wechat", new GiftWxPayCallback(this, getContext()));
  }

  void sendGift(TCLiveGiftBean.ListBean gift) {
    // The deduction is local: for example, a balance of 10 and a price of 2.5 leave 7.5 in the
    // label without asking the server.
    balance = BigDecimalUtils.sub(balance, gift.price);
    mAccountMoney.setText("当前账户：" + balance + " " + currencyUnit);
    // The bean copies the gift's user and display fields plus a fixed 3000L value.
    TCSendGiftBean msgBean = new TCSendGiftBean(gift.getUserId(), gift.getGiftShowId(), gift.getUserAvatar(), gift.getUserName(), gift.getGiftTitle(), gift.getGiftThumb(), 3000L);
    // rewardLayout must have been set through setRewardLayout before any payment succeeds, since
    // it is used here without a check.
    this.rewardLayout.put(msgBean);
    if (broadcastGift) {
      String msgJson = GsonUtils.toJson(msgBean);
      // Runs only after setBroadcastGift(true). The bean is sent as JSON in a room custom message
      // under command "10001", with no completion callback.
      liveRoom.sendRoomCustomMsg(String.valueOf(10001), msgJson, null);
    }
  }

  @Override
  public void bindView(ViewFinder finder, CommonDialogFragment dialog) {
    liveRoom = MLVBLiveRoom.sharedInstance(getContext());
    // Page size comes from pageRows and pageColumns. This dialog is the page listener, so page
    // changes and page-count changes drive the indicator.
    pagerLayoutManager = new PagerGridLayoutManager(pageRows, pageColumns, 1);
    pagerLayoutManager.setPageListener(this);
    mRecyclerView.setLayoutManager(pagerLayoutManager);
    mRecyclerView.setAdapter(adapter = createAdapter());
    adapter.setOnItemClickListener(this);
    adapter.setOnItemChildClickListener(this);
    new PagerGridSnapHelper().attachToRecyclerView(mRecyclerView);
    PagerConfig.setShowLog(false);
    ShopApi.getGifts(new GiftInfoCallback(this, getContext()));
    // Registers this dialog with WxApiHelper as its PayResultListener so payment results can reach
    // onPaySuccess.
    WxApiHelper.setPayResultListener(this);
  }

  @Override
  public void onPayStart() {
  }

  @Override
  public void onPayFinish() {
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_live_gift;
  }

  @Override
  public void onPaySuccess() {
    // Nothing is shown when no gift was recorded as selected.
    if (this.selectedGift != null) {
      sendGift(selectedGift);
    }
  }

  public void buyGift(TCLiveGiftBean.ListBean gift) {
    // Creates a server order for this gift and the current userId; GiftExchangeCallback keeps the
    // gift to handle the reply.
    ShopApi.createGiftOrder(userId, gift.id, new GiftExchangeCallback(this, getContext(), gift));
  }

  public void setRewardLayout(RewardLayout rewardLayout) {
    this.rewardLayout = rewardLayout;
  }

  public void setBroadcastGift(boolean broadcastGift) {
    this.broadcastGift = broadcastGift;
  }
}
