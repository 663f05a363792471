/*
 * Lists trading-floor entries page by page, filtered by province, city and district, and opens
 * OwnerHomeActivity with an entry's id when it is tapped. The top-bar icon calls chooseArea. That
 * method parses province.json and hands the resulting list to ProvinceSubscriber on the main
 * thread. onInitBase builds the options picker with this activity as its listener. onOptionsSelect
 * turns the three chosen positions into region names, stores them as the filter, and calls
 * onRefresh, so loadData fetches again with those names. The filter fields stay null until a
 * selection is made.
 */
package com.lk.beautybuy.component.owner;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.bean.ProvinceBean;
import com.lk.beautybuy.component.owner.bean.OwnerTradingFloorBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 站主交易大厅
 */
public class OwnerTradingFloorActivity extends CommonListActivity<OwnerTradingFloorBean.ListBean> implements OptionsPickerView.OnOptionsSelectListener {

    /**
     * These are null on the first load and are replaced only by onOptionsSelect.
     */
    private String province, city, district;

    @Override
    public String getTopBarTitle() {
        // The button returned by mTopBar.b gets a click handler that opens the area chooser.
        mTopBar.b(R.mipmap.ic_chat_screen, R.id.topbar_owner_trading_floor_r1)
                .setOnClickListener(this::chooseArea);
        return "站主交易大厅";
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public BaseQuickAdapter<OwnerTradingFloorBean.ListBean, BaseViewHolder> getAdapter() {
        return new FloorAdapter(this, R.layout.item_owner_trading_floor);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OwnerTradingFloorBean.ListBean item = mAdapter.getItem(position);
        if (item != null) {
            // Only a non-null item's id is passed on.
            OwnerHomeActivity.start(mContext, item.id);
        }
    }

    /**
     * 跳转
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OwnerTradingFloorActivity.class);
        context.startActivity(intent);
    }

    /**
     * Three lists, one per picker level, indexed by province position, then city position, then
     * district position. They start empty, and onOptionsSelect reads them as they are when a
     * selection arrives.
     */
    List<ProvinceBean> provinces = new ArrayList<>();
    ArrayList<ArrayList<ProvinceBean.ChildrenBeanX>> cities = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<ProvinceBean.ChildrenBeanX.ChildrenBean>>> districts = new ArrayList<>();

    @Override
    public void loadData(boolean isRefresh) {
        // Every page request carries the current region filter. Before any selection, that means
        // three nulls.
        ApiService.getTradingFloorList(mPage, province, city, district, new FloorLoadCallback(this, mContext, isRefresh));
    }

    OptionsPickerView pickerView = null;

    @Override
    public void onInitBase(CommonViewHolder holder) {
        // Builds the picker once per setup and keeps it in pickerView. This activity receives its
        // selections through onOptionsSelect.
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(mContext, this);
        builder.a("筛选");
        builder.b(0xff000000);
        builder.c(0xff000000);
        builder.a(20);
        pickerView = builder.build();
    }

    /**
     * 读取并解析省市区json
     */
    @SuppressWarnings("unchecked")
    public List<ProvinceBean> parseProvinceJson() {
        // The text obtained for province.json is turned into a ProvinceBean list using the type
        // from ProvinceTypeToken. The cast is unchecked.
        String pickerJson = com.blankj.utilcode.util.x.a("province.json");
        Type type = new ProvinceTypeToken(this).getType();
        return (List<ProvinceBean>) com.blankj.utilcode.util.GsonUtils.fromJson(pickerJson, type);
    }

    public void chooseArea(View view) {
        // parseProvinceJson runs while just is being called, on the clicking thread. The io and
        // main-thread schedulers only govern the subscription and the delivery of the ready list.
        Observable.just(parseProvinceJson())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProvinceSubscriber(this));
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View v) {
        //返回的分别是三个级别的选中位置
        String tx_province = provinces.size() > 0 ?
                provinces.get(option1).getPickerViewText()
                : "";
        // For a province with no cities, the city is "".
        String tx_city = cities.size() > 0 && cities.get(option1).size() > 0 ?
                cities.get(option1).get(option2).text
                : "";
        // A district is read only if the districts list for the chosen province and city is
        // non-empty. Otherwise it is "".
        String tx_district = cities.size() > 0
                && districts.get(option1).size() > 0
                && districts.get(option1).get(option2).size() > 0 ?
                districts.get(option1).get(option2).get(option3).text
                : "";

        province = tx_province;
        city = tx_city;
        district = tx_district;

        // Refreshing reloads from the first page with the new region names.
        onRefresh();
    }

}
