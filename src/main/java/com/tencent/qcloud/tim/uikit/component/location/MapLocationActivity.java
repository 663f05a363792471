/*
 * Lets the user pick a place on a map and hands the choice back through a static listener. On
 * start it gets a device fix through GooleMapUtils, searches points of interest by city code and
 * road, centres the camera and drops a marker. Every time the camera comes to rest, that point is
 * reverse-geocoded and the POI list is refilled from its city code and township. Tapping a row
 * stores its coordinates and texts in fields shared with the completion button, which passes them
 * to the listener, optionally reopens the chat screen, and closes. The search text opens
 * LocationActivity, whose chosen PoiItem re-centres the map and refills the list.
 */
package com.tencent.qcloud.tim.uikit.component.location;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.listener.OnSelectLocationListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class MapLocationActivity extends AppCompatActivity {
    private MapView mMapView;
    private TitleBarLayout mTitleBarLayout;
    private ChatInfo mChatInfo;
    private AppCompatTextView tvSearch;
    private AppCompatImageView ivLocation;
    private AMap aMap;
    private UiSettings mUiSettings;
    private Marker marker;
    private RecyclerView recyclerView;
    private List<LocationAddress> locationAddressList;
    private LoactionAddressAdapter loactionAddressAdapter;
    private double lng;
    private double lat;
    private String addressname;
    private String address;
    /**
     * Static so that launch can store it before any instance exists; it keeps its value across
     * instances until launch is called again.
     */
    private static OnSelectLocationListener mOnSelectLocationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_map_location);
        // Called only for its side effect: the override below fills mChatInfo from the intent.
        getIntent();
        mMapView = (MapView) findViewById(R.id.gs_map);
        // The map view receives the saved state before initView reads the map from it.
        mMapView.a(savedInstanceState);
        initView();
        // initListener uses aMap, mUiSettings, ivLocation, tvSearch and the adapter, all created
        // in initView, so this order must hold.
        initListener();
    }

    /**
     * Besides returning the intent, each call reassigns mChatInfo; it is null when the extra is
     * absent, which skips reopening the chat on completion.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        mChatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
        return intent;
    }

    private void initView() {
        mTitleBarLayout = (TitleBarLayout) findViewById(R.id.conversation_title);
        mTitleBarLayout.getLeftIcon().setOnClickListener(v -> finish());
        mTitleBarLayout.setTitle(getResources().getString(R.string.location_title), ITitleBarLayout.POSITION.MIDDLE);
        mTitleBarLayout.setTitle(getResources().getString(R.string.complete_title), ITitleBarLayout.POSITION.RIGHT);
        // Reports the current selection fields; if no row was ever tapped, lng and lat are still
        // 0.0 and both names are null.
        mTitleBarLayout.getRightTitle().setOnClickListener(v -> {
            if (mOnSelectLocationListener != null) {
                mOnSelectLocationListener.OnSelectLocation(lng, lat, addressname, address);
            }
            try {
                // Blocks the main thread for 300 ms between notifying the listener and starting
                // the next screen.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The chat screen is started by a class name string, in a new task, and is handed the
            // same ChatInfo it was launched with.
            if (mChatInfo != null) {
                Intent intent = new Intent();
                intent.setClassName("com.lk.beautybuy", "com.lk.beautybuy.ui.chat.ChatTalkActivity");
                intent.putExtra("chatInfo", mChatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            finish();
        });
        mTitleBarLayout.getLeftGroup().setVisibility(View.VISIBLE);
        mTitleBarLayout.getRightIcon().setVisibility(View.GONE);
        tvSearch = findViewById(R.id.tv_search);
        ivLocation = findViewById(R.id.iv_loaction);
        // Fetches the map and its UiSettings only once per instance.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.a();
        }
        aMap.b(true);
        aMap.a(1);
        recyclerView = findViewById(R.id.map_recyler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list instance; later code clears and refills it in place and
        // then notifies, so replacing the reference would detach the adapter.
        locationAddressList = new ArrayList<>();
        loactionAddressAdapter = new LoactionAddressAdapter(locationAddressList);
        recyclerView.setAdapter(loactionAddressAdapter);
        // The first fix fills the list and places the marker without any user action.
        location();
    }

    private void initListener() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Fires once per finished drag or zoom, so the list follows wherever the map now
                // points.
                latSearchList(cameraPosition.target.b, cameraPosition.target.c);
            }
        });

        mUiSettings.e(false);
        mUiSettings.b(false);
        aMap.a(false);
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }
        });
        ivLocation.setOnClickListener(onClickListener);
        tvSearch.setOnClickListener(onClickListener);

        loactionAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: tapping position 2 in a list of 5 checks row 2 and unchecks
                // rows 0, 1, 3 and 4, and copies row 2's coordinates, title and snippet into the
                // fields used on completion.
                for (int i = 0; i < locationAddressList.size(); i++) {
                    LocationAddress locationAddress = locationAddressList.get(i);
                    if (position == i) {
                        lng = locationAddress.getPoiItem().getLatLonPoint().getLongitude();
                        lat = locationAddress.getPoiItem().getLatLonPoint().getLatitude();
                        addressname = locationAddress.getPoiItem().getTitle();
                        address = locationAddress.getPoiItem().getSnippet();
                        locationAddress.setCheck(true);
                    } else {
                        locationAddress.setCheck(false);
                    }
                }
                // Refreshes the whole list, because up to two rows changed state.
                loactionAddressAdapter.notifyDataSetChanged();
            }
        });
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves both views, so it dispatches by view id.
            if (v.getId() == R.id.iv_loaction) {
                location();
            } else if (v.getId() == R.id.tv_search) {
                Intent intent = new Intent();
                intent.setClass(MapLocationActivity.this, LocationActivity.class);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(intent, 1);
            }
        }
    };

    /**
     * Holds the most recent POI query; onPoiSearched drops any result whose query is not this one,
     * so answers to older searches never overwrite newer ones.
     */
    private PoiSearch.Query poiquery;
    //根据地图移动位置的经纬度列表查找
    private void latSearchList(double lat, double lng) {
       // A new GeocodeSearch is made for each camera stop; the query asks for a 500-metre radius
       // around the given point.
       final GeocodeSearch geocoderSearch = new GeocodeSearch(this);

        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(lat, lng), 500, RegeocodeQuery.AMAP);

        geocoderSearch.getFromLocationAsyn(regeocodeQuery);

        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Only a successful result with a formatted address goes on, and its township
                // becomes the search keyword within its city code.
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                            && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        searchList(regeocodeResult.getRegeocodeAddress().getCityCode(), regeocodeResult.getRegeocodeAddress().getTownship());
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    /**
     * The listener is stored after startActivity returns; it is only read when the completion
     * title is clicked, so it is set by then.
     */
    public static void launch(Context context, ChatInfo chatInfo, OnSelectLocationListener onSelectLocationListener) {
        Intent intent = new Intent(context, MapLocationActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        context.startActivity(intent);
        mOnSelectLocationListener = onSelectLocationListener;
    }

    private void location() {
        // The info text and success flag are ignored; the fix is used only through its city code,
        // road and coordinates.
        GooleMapUtils.getInstence().init(this, new GooleMapUtils.GetGooleMapListener() {
            @Override
            public void onMapListener(String info, AMapLocation aMapLocation, boolean isSuccess) {
                //根据城市和街道 查找
                if (TextUtils.isEmpty(aMapLocation.getCityCode()) || TextUtils.isEmpty(aMapLocation.getRoad())) {
                    // With no city code or no road the list, camera and marker all stay as they
                    // were.
                    return;
                }
                searchList(aMapLocation.getCityCode(), aMapLocation.getRoad());
                moveMapCamera(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                addmark(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
        });
    }

    private void searchList(String citycode, String road) {
        // An empty road clears the list at once; the query is still sent, and its result then
        // refills the list.
        if (TextUtils.isEmpty(road)) {
            locationAddressList.clear();
            loactionAddressAdapter.notifyDataSetChanged();
        }
        // Keyword is the road, category is empty and the search is limited to the city code,
        // asking for the first page of 15 results.
        poiquery = new PoiSearch.Query(road, "", citycode);
        poiquery.setPageSize(15);
        poiquery.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, poiquery);
        poiSearch.setOnPoiSearchListener(onPoiSearchListener);
        poiSearch.searchPOIAsyn();
    }

    private void moveMapCamera(double lat, double lon) {
        // Centres on the point at zoom level 14.
        aMap.a(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 14));
    }

    private void addmark(double lat, double lon) {
        // The marker is created on the first fix only; later fixes move the existing marker.
        if (marker == null) {
            //添加model
            marker = aMap.addMarker(new MarkerOptions()
                            .position(new LatLng(lat,
                                    lon))
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.sendtocar_balloon)))
                            .a(true)
            );
        } else {
            marker.setPosition(new LatLng(lat,
                    lon));
            aMap.b();
        }
    }

    PoiSearch.OnPoiSearchListener onPoiSearchListener = new PoiSearch.OnPoiSearchListener() {

        @Override
        public void onPoiSearched(PoiResult poiResult, int rCode) {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if (poiResult != null && poiResult.getQuery() != null) {//搜索poi的结果
                    // Compares against the latest query so that a slow response to an earlier
                    // search is ignored.
                    if (poiResult.getQuery().equals(poiquery)) {//是否是同一条
                        List<PoiItem> poiItems = poiResult.getPois();
                        poiResult.getSearchSuggestionCitys();
                        // The list is cleared even when no POIs came back, leaving an empty list
                        // in that case.
                        locationAddressList.clear();
                        if (poiItems != null && poiItems.size() > 0) {
                            //赋值
                            for (int i = 0; i < poiItems.size(); i++) {
                                // New items start unchecked, but the stored lng, lat, addressname
                                // and address keep the last tapped row, so completion still
                                // reports it even though no row shows as checked.
                                LocationAddress locationAddress = new LocationAddress();
                                locationAddress.setPoiItem(poiItems.get(i));
                                locationAddressList.add(locationAddress);
                            }
                        }
                        loactionAddressAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is sent every lifecycle event of the activity: resume, pause, state saving
        // and destroy.
        mMapView.c();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.b();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.b(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.a();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the search screen with data is used; the PoiItem under
        // "extra_data" is searched by its business area and the camera moves to it, while the
        // marker and the stored selection stay unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            PoiItem poiItem = data.getParcelableExtra("extra_data");
            searchList(poiItem.getCityCode(), poiItem.getBusinessArea());
            moveMapCamera(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        }
    }
}
