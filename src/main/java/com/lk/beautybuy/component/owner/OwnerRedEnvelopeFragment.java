/*
 * Shows red envelopes and nearby members as markers on a map, with a member card banner and a
 * flipper listing who received how much. refreshData reads the cached BonusappBean from AppContext
 * and the last location from LocationUtils. It pushes the location to the listener the map
 * registered through activate, then adds markers, banner pages and flipper rows; it runs from
 * initView, from setUserVisibleHint and on each MemberUpdateEvent. Marker taps are resolved
 * through markerDataMap, which is keyed by coordinates: envelope markers open one of three
 * reusable dialogs chosen by bonus_type, and member markers show or hide the banner at that
 * member's page. The dialogs call back through RedEnvelopeLeadListener.
 */
package com.lk.beautybuy.component.owner;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.c_2;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.AppContext;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.ParentFragment;
import com.lk.beautybuy.component.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.component.bean.BonusappBean;
import com.lk.beautybuy.component.owner.dialog.OwnerAdRedEnvelopeDialog;
import com.lk.beautybuy.component.owner.dialog.OwnerOrdinaryRedEnvelopeDialog;
import com.lk.beautybuy.component.owner.dialog.OwnerTerraceHuodongInviteDialog;
import com.lk.beautybuy.component.owner.dialog.OwnerTerraceRedEnvelopeDialog;
import com.lk.beautybuy.component.owner.listener.RedEnvelopeLeadListener;
import com.lk.beautybuy.event.MemberUpdateEvent;
import com.lk.beautybuy.utils.BitmapUtil;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.qcloud.tim.uikit.utils.LocationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OwnerRedEnvelopeFragment extends ParentFragment implements LocationSource, AMap.OnMarkerClickListener, RedEnvelopeLeadListener {

    public static OwnerRedEnvelopeFragment newInstance() {
        return new OwnerRedEnvelopeFragment();
    }

    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.vf_red_filpper)
    ViewFlipper mRedFilpper;
    @BindView(R.id.x_member_banner)
    XBanner xMemberBanner;

    private LocationSource.OnLocationChangedListener locationSource;
    AMap aMap;

    /**
     * Maps each marker's coordinates to the bean behind it, either a BonusBean or a MemberBean.
     * Two items at equal coordinates share one key, so the later put wins and both resolve to that
     * item.
     */
    private HashMap<LatLng, Object> markerDataMap = new HashMap<>();
    /**
     * Each list holds four drawables for one envelope kind and is filled once in initView.
     * addBonusMarker hands a whole list to each marker it creates.
     */
    private ArrayList<BitmapDescriptor> bonusMarkerIcons = new ArrayList<>();
    private ArrayList<BitmapDescriptor> platformMarkerIcons = new ArrayList<>();
    private ArrayList<BitmapDescriptor> adMarkerIcons = new ArrayList<>();

    /**
     * Each dialog is created once and reused; onMarkerClick overwrites its fields before each
     * show.
     */
    private OwnerOrdinaryRedEnvelopeDialog ordinaryEnvelopeDialog;
    private OwnerAdRedEnvelopeDialog adEnvelopeDialog;
    private OwnerTerraceRedEnvelopeDialog terraceEnvelopeDialog;
    private OwnerTerraceHuodongInviteDialog inviteDialog;

    /**
     * Set only once a successful location has been passed to the map's listener. From then on,
     * refreshData returns at once on every later call.
     */
    private boolean locatedOnce = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_red_envelope;
    }

    @Override
    protected void initView(@NonNull View view, Bundle bundle) {
        ordinaryEnvelopeDialog = new OwnerOrdinaryRedEnvelopeDialog();
        ordinaryEnvelopeDialog.setOnLeadRedEnvelopeListener(this);

        adEnvelopeDialog = new OwnerAdRedEnvelopeDialog();
        adEnvelopeDialog.setOnLeadRedEnvelopeListener(this);

        terraceEnvelopeDialog = new OwnerTerraceRedEnvelopeDialog();
        terraceEnvelopeDialog.setOnLeadRedEnvelopeListener(this);

        inviteDialog = new OwnerTerraceHuodongInviteDialog();

        // Registered here and unregistered in onDestroy, so MemberUpdateEvent reaches onUpdateMap
        // only between those two points.
        EventBus.getDefault().register(this);

        // The icon lists must be full before refreshData below adds any bonus marker, because
        // addBonusMarker passes these lists to the markers it creates.
        bonusMarkerIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.icon_yonghu_red_envelope1));
        bonusMarkerIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.icon_yonghu_red_envelope2));
        bonusMarkerIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.icon_yonghu_red_envelope3));
        bonusMarkerIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.icon_yonghu_red_envelope4));

        platformMarkerIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.icon_pingtai_red_envelope1));
        platformMarkerIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.icon_pingtai_red_envelope2));
        platformMarkerIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.icon_pingtai_red_envelope3));
        platformMarkerIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.icon_pingtai_red_envelope4));

        adMarkerIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.icon_ad_red_envelope1));
        adMarkerIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.icon_ad_red_envelope2));
        adMarkerIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.icon_ad_red_envelope3));
        adMarkerIcons.add(BitmapDescriptorFactory.fromResource(R.drawable.icon_ad_red_envelope4));

        mMapView.a(bundle);

        // The null check makes the map setup run once per fragment instance. setupMap must come
        // after aMap is assigned because it calls into it.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.a().g(false);
            aMap.a().e(false);
            aMap.a().a(false);
            aMap.a().f(false);
            aMap.a(c_2.a(4.0F));
            aMap.setOnMarkerClickListener(this);
            setupMap();
        }
        // Runs last so the dialogs, icon lists and location source set up above are in place
        // before any marker is added.
        refreshData();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        LogUtils.d("onMarkerClick=" + marker.d());
        // Coordinates with no stored bean give null, which matches neither branch, and the tap is
        // still reported as handled by returning true.
        Object activeMarker = markerDataMap.get(marker.d());
        if (activeMarker instanceof BonusappBean.BonusBean) { // 气泡
            BonusappBean.BonusBean bonus = (BonusappBean.BonusBean) markerDataMap.get(marker.d());
            if (bonus != null) {
                // Type 1 fills the user dialog from bonus.content, type 2 fills the platform
                // dialog from the task fields, and type 3 gives the ad dialog only the id. Any
                // other type shows nothing.
                switch (bonus.bonus_type) {
                    case 1: {
                        ordinaryEnvelopeDialog.setEnvelopeId(bonus.id);
                        ordinaryEnvelopeDialog.setContentText(bonus.content.content);
                        ordinaryEnvelopeDialog.setAvatarUrl(bonus.content.avatar);
                        ordinaryEnvelopeDialog.setNickname(bonus.content.nickname);
                        ordinaryEnvelopeDialog.setExtraText(bonus.content.catetype);
                        ordinaryEnvelopeDialog.showDialog(getFragmentManager());
                    }
                    break;
                    case 2: {
                        terraceEnvelopeDialog.setAmount(bonus.task_money);
                        terraceEnvelopeDialog.setInviteUrl(bonus.task_url);
                        terraceEnvelopeDialog.setHallUrl(bonus.task_hall_url);
                        terraceEnvelopeDialog.showDialog(getFragmentManager());
                    }
                    break;
                    case 3:
                        adEnvelopeDialog.setEnvelopeId(bonus.id);
                        adEnvelopeDialog.showDialog(getFragmentManager());
                        break;
                }
            }
        } else if (activeMarker instanceof BonusappBean.MemberBean) { // 某位置 的人
            // The int read from the marker serves as the banner page index. addMemberMarker stores
            // each member's list index on its marker with setObject.
            int pos = (int) marker.c();
            // Worked case: with the banner hidden, tapping member 2 shows it at page 2. Tapping
            // member 2 again hides it. Tapping member 3 while it shows keeps it visible and moves
            // to page 3.
            if (xMemberBanner.getVisibility() == View.INVISIBLE) {
                xMemberBanner.setVisibility(View.VISIBLE);
            } else if (xMemberBanner.getBannerCurrentItem() == pos && xMemberBanner.getVisibility() == View.VISIBLE) {
                xMemberBanner.setVisibility(View.INVISIBLE);
            }
            xMemberBanner.setBannerCurrentItem(pos);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.a();
        }
        // Pairs with the register call in initView; without it the bus would keep delivering to,
        // and referencing, a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.c();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.b();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.b(outState);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the map and view updates in
     * refreshData need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMap(MemberUpdateEvent event) {
        refreshData();
    }

    /**
     * Runs both when the fragment becomes visible and when it is hidden, and may run before
     * initView. At that point aMap, the banner and the flipper are still null, and refreshData
     * skips those parts.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refreshData();
    }

    public void refreshData() {
        // Until locatedOnce is set, each call redoes the location step and adds every member and
        // bonus marker from the cached data again.
        if (locatedOnce) {
            return;
        }
        AMapLocation mAmapLocation = LocationUtils.getAmapLocation();
        if (mAmapLocation != null) {
            // Error code 0 means success. Any other code is only logged and the marker steps still
            // run. With no listener yet, the location is not sent and locatedOnce stays false, so
            // a later call tries again.
            if (mAmapLocation.getErrorCode() == 0) {
                if (locationSource != null) {
                    locatedOnce = true;
                    locationSource.onLocationChanged(mAmapLocation);
                }
            } else {
                LogUtils.e("AmapErr", "定位失败," + mAmapLocation.getErrorCode() + ": " + mAmapLocation.getErrorInfo());
            }
        }
        // The cache can be null before it has been filled; then nothing is drawn.
        BonusappBean data = AppContext.getInstance().getBonusappBean();
        if (data != null) {
            // 人的气泡
            if (data.member != null && data.member.size() > 0) {
                addMemberMarkers(data.member);

                if (xMemberBanner != null) {
                    xMemberBanner.setBannerData(R.layout.layout_custom_member, data.member);
                    // The lambda casts each page model to MemberBean, which holds because the
                    // banner data set just above is data.member.
                    xMemberBanner.a((banner, model, view, position) -> bindMemberView(view, (BonusappBean.MemberBean) model));
                }
            }
            // 红包的气泡
            if (data.bonus != null && data.bonus.size() > 0) {
                for (BonusappBean.BonusBean v : data.bonus) {
                    // Only types 1 and 2 get markers here, with the user and platform icon lists
                    // respectively; every other type is skipped.
                    switch (v.bonus_type) {
                        case 1:
                            addBonusMarker(v, bonusMarkerIcons);
                            break;
                        case 2:
                            addBonusMarker(v, platformMarkerIcons);
                            break;
                    }
                }
            }
            // 领取人 领取的红包
            if (data.record != null && data.record.size() > 0 && mRedFilpper != null) {
                showRecordFlipper(mRedFilpper, data.record);
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        locationSource = onLocationChangedListener;
    }

    /**
     * The envelope dialogs were given this fragment as their listener in initView, so they can
     * call these methods. The invite dialog is reused and receives the new code before each show.
     */
    @Override
    public void showInviteDialog(String inviteCode) {
        inviteDialog.setInviteCode(inviteCode);
        inviteDialog.showDialog(getFragmentManager());
    }

    @Override
    public void openLeadRedEnvelope(String envelopeId) {
        OwnerLeadRedEnvelopeActivity.start(getContext(), envelopeId);
    }

    /**
     * With the listener dropped, refreshData skips the location step and leaves locatedOnce false
     * until activate supplies a new one.
     */
    @Override
    public void deactivate() {
        locationSource = null;
    }

    /**
     * Registering this fragment as the location source lets the map hand over its listener through
     * activate and take it back through deactivate. refreshData feeds locations into that
     * listener. The zero stroke width and the fully transparent colours leave only the gps_point
     * icon visible.
     */
    private void setupMap() {
        aMap.setLocationSource(this);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        myLocationStyle.b(Color.argb(00, 00, 00, 00));
        myLocationStyle.strokeWidth(0.0F);
        myLocationStyle.a(Color.argb(00, 00, 00, 00));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.a(true);
        aMap.b(1);
    }

    private void addBonusMarker(BonusappBean.BonusBean bonus, ArrayList<BitmapDescriptor> markerIcons) {
        if (aMap != null) {
            // parseDouble throws NumberFormatException for a non-numeric lat or lng and
            // NullPointerException for null, which stops refreshData inside its loop. LatLng takes
            // latitude first.
            LatLng markLatlng = new LatLng(Double.parseDouble(bonus.lat), Double.parseDouble(bonus.lng));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(markLatlng);
            markerOption.icons(markerIcons);
            markerOption.period(1);
            // Anchoring at 0.5, 0.5 centres the icon on the coordinate.
            markerOption.anchor(0.5f, 0.5f);
            Marker marker = aMap.addMarker(markerOption);
            marker.setPosition(markLatlng);
            marker.g();
            // The entry uses the same LatLng the marker was placed at, so the bean can be found
            // again by those coordinates.
            markerDataMap.put(markLatlng, bonus);
        }
    }

    private void addMemberMarkers(List<BonusappBean.MemberBean> markers) {
        // Passing the loop index ties each marker to the banner page for the same member, because
        // the banner receives the same list in the same order.
        for (int i = 0; i < markers.size(); i++) {
            addMemberMarker(markers.get(i), i);
        }
    }

    private void addMemberMarker(BonusappBean.MemberBean member, int pos) {
        if (aMap != null) {
            LatLng markLatlng = new LatLng(Double.parseDouble(member.lat), Double.parseDouble(member.lng));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.anchor(0.5f, 0.5f);
            markerOption.position(markLatlng);
            markerOption.a(-1.0F);
            // With no avatar, the default head scaled to 90 by 90 is used and the marker is added
            // at once. Otherwise the avatar is fetched at size 90, and OwnerMemberAvatarTarget
            // receives the options, index and coordinates for use when the bitmap arrives.
            if (TextUtils.isEmpty(member.avatar)) {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapUtil.scaleBitmap(BitmapFactory.decodeResource(getResources(),
                        R.drawable.default_head), 90, 90)));
                Marker marker = aMap.addMarker(markerOption);
                marker.setObject(pos);
                marker.setPosition(markLatlng);
                marker.g();
            } else {
                GlideImageLoader.loadBitmap(getContext(), member.avatar, 90, new OwnerMemberAvatarTarget(this, markerOption, pos, markLatlng));
            }
            // Stored in both branches, so the member bean is in the map even before an avatar
            // marker exists.
            markerDataMap.put(markLatlng, member);
        }
    }

    private void bindMemberView(View view, BonusappBean.MemberBean member) {
        // Tapping the card opens CircleDetailActivity with member.local.id. member.local must be
        // non-null because its id, content and thumbs are all read in this method.
        view.setOnClickListener(v -> {
            CircleDetailActivity.start2(getContext(), member.local.id);
        });
        GlideImageLoader.loadImageWithPlaceholder(getContext(), member.avatar, (ImageView) view.findViewById(R.id.iv_member_avatar), R.drawable.default_head);
        ((TextView) view.findViewById(R.id.tv_member_nickname)).setText(member.nickname);
        ((TextView) view.findViewById(R.id.tv_member_signature)).setText(member.signature);
        ((TextView) view.findViewById(R.id.tv_member_content)).setText(member.local.content);

        view.findViewById(R.id.tv_member_hair).setOnClickListener(new OwnerMemberHairClickListener(this, member));

        AppCompatImageView image1 = view.findViewById(R.id.iv_member_image1);
        AppCompatImageView image2 = view.findViewById(R.id.iv_member_image2);
        AppCompatImageView image3 = view.findViewById(R.id.iv_member_image3);

        // The left, centre and right thumbs fill the three image slots in that order.
        GlideImageLoader.loadImage(getContext(), member.local.getThumbLeft(), image1);
        GlideImageLoader.loadImage(getContext(), member.local.getThumbCenter(), image2);
        GlideImageLoader.loadImage(getContext(), member.local.getThumbRight(), image3);
    }

    public void showRecordFlipper(ViewFlipper flipper, List<BonusappBean.RecordBean> records) {
        // Clearing first keeps repeated calls from stacking rows. Each row shows 用户 before the
        // nickname and the amount as 已领取…元; for example, money 5 gives 已领取5元. Flipping then starts
        // over the new rows.
        flipper.removeAllViews();
        for (int i = 0; i < records.size(); i++) {
            BonusappBean.RecordBean item = records.get(i);
            View view = getLayoutInflater().inflate(R.layout.item_owner_send_gift, null);
            AppCompatImageView avatarImage = view.findViewById(R.id.avatar_image);
            AppCompatTextView nicknameTv = view.findViewById(R.id.tv_nickname);
            AppCompatTextView moneyTv = view.findViewById(R.id.tv_money);
            flipper.addView(view);
            GlideImageLoader.loadAvatar(getContext(), item.avatar, avatarImage);
            nicknameTv.setText("用户" + item.nickname);
            moneyTv.setText("已领取" + item.money + "元");
        }
        flipper.startFlipping();
    }
}
