/*
 * Shows the details of one nearby-discount store. A caller starts it through start() with a store
 * id and a longitude/latitude pair, getIntent() copies those extras into fields, and initView()
 * sends them to ApiService.nearDiscountDetails with a load callback. The activity also hosts an
 * AMap MapView whose lifecycle is forwarded from each activity callback, and addMarker pins a
 * point on that map. shopBean starts null, and the attention and chat handlers do nothing until it
 * and its member are non-null.
 */
package com.lk.beautybuy.component.owner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.BaseActivity;
import com.lk.beautybuy.component.chat.ChatFriendProfileActivity;
import com.lk.beautybuy.component.dialog.RoundCornerDialog;
import com.lk.beautybuy.component.owner.bean.OwnerNearDiscountBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 附近优惠详情
 */

public class OwnerNearDiscountDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    AppCompatImageView mAvatar;
    @BindView(R.id.tv_nickname)
    AppCompatTextView mNickname;
    @BindView(R.id.iv_add_attention)
    AppCompatImageView mAddAttention;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;

    /**
     * Filled only inside getIntent(); storeId stays null and the coordinates 0.0 until that
     * override has run.
     */
    private String storeId;
    private double lng;
    private double lat;
    AMap aMap;

    OwnerNearDiscountBean.ListBean shopBean = null;

    /**
     * Reading the extras here means every call to getIntent() refreshes storeId, lng and lat; a
     * missing coordinate extra falls back to 0.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        this.storeId = intent.getStringExtra("extra_id");
        this.lng = intent.getDoubleExtra("extra_lng", 0);
        this.lat = intent.getDoubleExtra("extra_lat", 0);
        return intent;
    }

    @Override
    public void initView() {
        // Sends whatever storeId, lng and lat hold at this moment, so getIntent() has to have been
        // called before initView() for the request to carry the caller's values.
        ApiService.nearDiscountDetails(
                storeId,
                lng,
                lat,
                new NearDiscountLoadCallback(OwnerNearDiscountDetailsActivity.this, context));
    }

    @OnClick(R.id.iv_add_attention)
    public void iv_add_attention() {
        // Both checks guard against a tap before shopBean or its member has been set; the tap is
        // then ignored.
        if (shopBean != null && shopBean.member != null) {
            loadMemberInfo(shopBean.member.id);
        }
    }

    @OnClick(R.id.iv_add_blacklist)
    public void iv_add_blacklist() {
        // Only shows a fixed message dialog without a cancel button; this handler itself sends no
        // request.
        new RoundCornerDialog()
                .setShowCancel(false)
                .setMessage("举报成功，我们将在24小\n时内进行处理,如发现此用户违\n规我们将立即封停此账号;")
                .show(getSupportFragmentManager());
    }

    @OnClick(R.id.iv_chat_info)
    public void iv_chat_info() {
        if (shopBean != null && shopBean.member != null) {
            // Only the member id is set on the ChatInfo before the profile screen opens.
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(shopBean.member.id);
            ChatFriendProfileActivity.start(context, chatInfo);
        }
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView is dereferenced right after super.onCreate, so view binding must be complete by
        // then; the map receives the same saved state the activity got.
        mMapView.onCreate(savedInstanceState);
        // The null check keeps an existing map instance, so the map is fetched and configured only
        // once.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.getUiSettings().g(false);
            aMap.getUiSettings().e(false);
            aMap.getUiSettings().a(false);
            aMap.getUiSettings().f(false);
        }
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before super.onDestroy() runs.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map resumes after the activity, mirroring onPause, where it pauses after the
        // activity.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map write its own state into the same bundle that onCreate later passes back to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    public static void start(
            Context context,
            String id,
            double lng,
            double lat) {
        // The extra keys here must match those read in getIntent(); lng and lat are stored as
        // doubles, so getDoubleExtra finds them.
        Intent intent = new Intent(context, OwnerNearDiscountDetailsActivity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_lng", lng);
        intent.putExtra("extra_lat", lat);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_near_discount_details;
    }

    /**
     * Needs aMap, which onCreate sets, so it must not be called before onCreate; the marker uses
     * the gps_point drawable as its icon.
     */
    public void addMarker(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(com.amap.api.maps2d.model.BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        markerOptions.a(true);
        aMap.addMarker(markerOptions).g();
    }

    public void loadMemberInfo(String memberId) {
        // Passes 0 as the first argument together with the member id; the result is handled by
        // NearDiscountAttentionCallback.
        ApiService.memberAttention(
                0,
                memberId,
                new NearDiscountAttentionCallback(OwnerNearDiscountDetailsActivity.this, context));
    }
}
