/*
 * Coupon account screen with a line chart, several summary text views and a record list, plus
 * buttons that open a status dialog or another list screen. initView configures the chart and the
 * RecyclerView, then calls loadCouponData, whose SocialCouponDataCallback is given this activity.
 * setChartData takes x-axis labels and chart entries. It either replaces the entries of the
 * chart's existing first data set or, on first use, builds and styles a new data set. The gesture
 * and value-selection callbacks registered on the chart have empty bodies, so touches only drive
 * the chart's own drag and zoom.
 */
package com.lk.beautybuy.component.activity.account;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.d.b.f;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.k;
import com.github.mikephil.charting.f.j;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.b_2;
import com.github.mikephil.charting.listener.c_2;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.BaseActivity;
import com.lk.beautybuy.component.adapter.SocialCouponContentAdapter;
import com.lk.beautybuy.component.bean.SocialCouponBean;
import com.lk.beautybuy.component.dialog.PinBoBiStatusDialog;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.utils.StringAxisFormatter;
import com.lk.beautybuy.widget.DetailsMarkerView;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;
import com.qmuiteam.qmui.util.l;

import java.util.ArrayList;
import java.util.List;

public class SocialCouponActivity extends BaseActivity implements b_2, c_2 {
    @BindView(R.id.mLineChar)
    LineChart                  mLineChar;
    @BindView(R.id.tv_jiazhi)
    AppCompatTextView          tv_jiazhi;
    @BindView(R.id.tv_num)
    AppCompatTextView          tv_num;
    @BindView(R.id.tv_total_jiazhi)
    AppCompatTextView          tv_total_jiazhi;
    @BindView(R.id.tv_zhangfu)
    AppCompatTextView          tv_zhangfu;
    @BindView(R.id.tv_my_coupon)
    AppCompatTextView          tv_my_coupon;
    @BindView(R.id.tv_my_gold)
    AppCompatTextView          tv_my_gold;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * In setChartData, beanList's size, not the size of labels, is what gets passed to the x-axis.
     */
    List<SocialCouponBean.ListBean> beanList = new ArrayList<>();
    /**
     * Label text handed to StringAxisFormatter for the x-axis, kept alongside entries.
     */
    List<String>                    labels   = new ArrayList<>();
    ArrayList<Entry> entries = new ArrayList<>();
    /**
     * The chart's single data set. The update branch of setChartData replaces it with the chart's
     * first set, so later calls keep the styling.
     */
    private LineDataSet dataSet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_coupon;
    }

    private void loadCouponData() {
        ApiService.getSocialCouponData(new SocialCouponDataCallback(this));
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @Override
    public void initView() {
        l.c(this);
        // Created once and reused by pin_bo and social_coupon, which only switch its status type
        // before showing it. It is null until initView runs.
        statusDialog = new PinBoBiStatusDialog();
        mLineChar.setOnChartGestureListener(this);
        mLineChar.setOnChartValueSelectedListener(this);
        mLineChar.setDrawGridBackground(false);
        mLineChar.getDescription().a(false);

        mLineChar.setTouchEnabled(true);

        // enable scaling and dragging
        mLineChar.setDragEnabled(true);
        mLineChar.setScaleEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        mLineChar.setPinchZoom(true);

        mLineChar.a(2500);
        mLineChar.invalidate();

        // 设置标记
        MarkerView mv = new DetailsMarkerView(this, R.layout.item_detail_marker);
        // The marker uses the chart as its view for bounds control.
        mv.setChartView(mLineChar); // For bounds control
        mLineChar.setMarker(mv); // Set the marker to the chart



        // The chart shows this text until it is given data.
        mLineChar.setNoDataText("没有数据喔~~");
        mLineChar.getAxisLeft().a(false);
        mLineChar.getAxisRight().a(false);
        mLineChar.getLegend().a(false);
        contentAdapter = new SocialCouponContentAdapter();
        // Inflated without a parent, so layout params from layout_empty's root are not applied.
        // The adapter shows this view while its data is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        contentAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(contentAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list takes no part in a parent's nested-scrolling
        // dispatch.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Divider is 1dp converted to pixels for this screen's density, painted in white.
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, DensityUtils.dp2px(this, 1.0F),
                R.color.white);
        mRecyclerView.addItemDecoration(decoration);
        // Started last, so the callback finds the chart and adapter already set up.
        loadCouponData();
    }

    @Override
    public void s() {

    }

    @Override
    public void a(MotionEvent me) {

    }

    @Override
    public void b(MotionEvent me) {

    }

    @Override
    public void c(MotionEvent me) {

    }

    @Override
    public void a(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void b(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void a(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void a(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void b(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void a(Entry e, d h) {

    }

    /**
     * Adapter for the record list, assigned in initView before loadCouponData is called.
     */
    SocialCouponContentAdapter contentAdapter;

    private void setChartData(List labels, ArrayList<Entry> entries) {
        // labels is a raw List, so toArray into a String[] throws ArrayStoreException if any
        // element is not a String.
        String[] vas = (String[]) labels.toArray(new String[labels.size()]);
        StringAxisFormatter formatter = new StringAxisFormatter(vas);
        XAxis xAxis = mLineChar.getXAxis();
        xAxis.a(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.b(false);
        xAxis.c(false);
        // The position is set twice, and only this later call stands, so the axis ends up at the
        // bottom.
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(Color.WHITE);//设置x轴文字颜色
        xAxis.d(true);
        xAxis.a(beanList.size(), true);
        xAxis.a(formatter);//设置数据格式化器
        // set data
        if (mLineChar.getData() != null && ((k) mLineChar.getData()).b() > 0) {
            // 获取到当前的数据的集合
            dataSet = (LineDataSet) ((k) mLineChar.getData()).a(0);
            // 更新数据
            dataSet.a(entries);
            ((k) mLineChar.getData()).j();
            mLineChar.l();
        } else {
            // 当没有数据的时候执行
            dataSet = new LineDataSet(entries, null);
            dataSet.b(10, 5, 0);
            dataSet.a(10, 5, 0);
            dataSet.e(Color.WHITE);//设置线的颜色
            dataSet.c(false);
            dataSet.g(Color.WHITE);
            dataSet.f(5f);
            dataSet.d(false);
            dataSet.e(1f);
            dataSet.d(9f);
            dataSet.b(true);//显示填充颜色
            dataSet.b(1f);
            // Dash pattern of 10 px drawn and 5 px skipped, starting at phase 0.
            dataSet.a(new DashPathEffect(new float[]{10f, 5f}, 0f));
            //设置颜色，版本兼容
            dataSet.c(15f);
            dataSet.a(false);
            if (j.d() >= 18) {
                dataSet.f(getResources().getColor(R.color.social_coupon_bg));
            } else {
                dataSet.f(Color.BLACK);
            }
            // The chart data is built from a list holding only this set, which is why the update
            // branch reads index 0.
            ArrayList<f> lineDataSets = new ArrayList<>();
            lineDataSets.add(dataSet);
            //将lineDataSets塞入LineData中
            k lineData = new k(lineDataSets);
            mLineChar.setData(lineData);
        }
    }

    @OnClick(R.id.more)
    public void more() {
        DividendListActivity2.start(this);
    }

    @OnClick(R.id.pin_bo)
    public void pin_bo() {
        // Type 1 is used for the pin_bo button and 0 for social_coupon; the same dialog instance
        // is reconfigured before each show.
        statusDialog.setStatusType(1);
        statusDialog.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.social_coupon)
    public void social_coupon() {
        statusDialog.setStatusType(0);
        statusDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Initialised to null and replaced in initView; the click handlers above rely on that having
     * happened.
     */
    private PinBoBiStatusDialog statusDialog = null;
}
