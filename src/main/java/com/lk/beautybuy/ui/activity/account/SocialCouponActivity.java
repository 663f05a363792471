/*
 * Shows a coupon trend line chart above a list of coupon entries, with four buttons that open
 * related screens and dialogs. initView configures the LineChart and the RecyclerView, then
 * requests the trend through ShopApi.getTicketTrend with a SocialCouponDataCallback that holds
 * this activity. updateChart takes labels and entries and either refills the chart's first data
 * set or builds and styles a new one. The activity registers itself as the chart's gesture and
 * value-selected listener. Clicks reach back, more, pin_bo and social_coupon through
 * SocialCouponActivity_ViewBinding.
 */
package com.lk.beautybuy.ui.activity.account;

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
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.adapter.SocialCouponContentAdapter;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.ui.bean.SocialCouponBean;
import com.lk.beautybuy.ui.dialog.PinBoBiStatusDialog;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.LabelFormatter;
import com.lk.beautybuy.widget.DetailsMarkerView;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;
import com.qmuiteam.qmui.util.l;

import java.util.ArrayList;
import java.util.List;

public class SocialCouponActivity extends BaseActivity implements b_2, c_2 {
    /**
     * updateChart reads couponList only for its size. Inside updateChart, the labels and entries
     * fields are hidden by parameters with the same names.
     */
    List<SocialCouponBean.ListBean> couponList = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    SocialCouponContentAdapter adapter;
    ArrayList<Entry> entries = new ArrayList<>();
    /**
     * Holds the set that updateChart used last, whether it was reused from the chart or newly
     * built.
     */
    private LineDataSet dataSet;
    /**
     * Replaced on each pin_bo or social_coupon click, so only the most recent dialog is kept.
     */
    private PinBoBiStatusDialog statusDialog = null;

    @BindView(R.id.tv_jiazhi)
    AppCompatTextView tv_jiazhi;
    @BindView(R.id.tv_total_jiazhi)
    AppCompatTextView tv_total_jiazhi;
    @BindView(R.id.tv_zhangfu)
    AppCompatTextView tv_zhangfu;
    @BindView(R.id.tv_my_coupon)
    AppCompatTextView tv_my_coupon;
    @BindView(R.id.tv_my_gold)
    AppCompatTextView tv_my_gold;
    @BindView(R.id.tv_num)
    AppCompatTextView tv_num;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLineChar)
    LineChart mLineChar;
    /**
     * Called once, at the end of initView. Each call issues a new request.
     */
    private void loadCouponData() {
        ShopApi.getTicketTrend(new SocialCouponDataCallback(this));
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_social_coupon;
    }

    @Override
    public void initView() {
        l.c(this);
        // This activity is passed as both chart listeners, which is why it implements the two
        // listener interfaces.
        mLineChar.setOnChartGestureListener(this);
        mLineChar.setOnChartValueSelectedListener(this);
        mLineChar.setDrawGridBackground(false);
        mLineChar.getDescription().a(false);
        // enable touch gestures
        mLineChar.setTouchEnabled(true);
        // enable scaling and dragging
        mLineChar.setDragEnabled(true);
        mLineChar.setScaleEnabled(true);
        mLineChar.setPinchZoom(true);
        mLineChar.a(2500);
        mLineChar.invalidate();
        // setChartView links the marker to this chart before setMarker installs it.
        MarkerView marker = new DetailsMarkerView(this, R.layout.item_detail_marker);
        marker.setChartView(mLineChar);
        mLineChar.setMarker(marker);
        // This text shows until updateChart calls setData.
        mLineChar.setNoDataText("没有数据喔~~");
        mLineChar.getAxisLeft().a(false);
        mLineChar.getAxisRight().a(false);
        mLineChar.getLegend().a(false);

        adapter = new SocialCouponContentAdapter();
        // Inflated with a null parent, so the layout params of the empty layout's root are not
        // applied.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        NormalLLRVDecoration decor = new NormalLLRVDecoration(this, AppUtils.dpToPx(this, 1.0F), R.color.white);
        mRecyclerView.addItemDecoration(decor);

        // Runs after the chart and adapter have been set up, so the callback that receives this
        // activity finds both ready.
        loadCouponData();
    }

    @OnClick(R.id.more)
    public void more() {
        DividendListActivity2.start(this);
    }

    /**
     * pin_bo and social_coupon differ only in the status given to a new PinBoBiStatusDialog: 1
     * here and 0 for social_coupon. Both show the dialog through the support fragment manager.
     */
    @OnClick(R.id.pin_bo)
    public void pin_bo() {
        statusDialog = new PinBoBiStatusDialog();
        statusDialog.setStatus(1);
        statusDialog.show(getSupportFragmentManager());
    }

    @OnClick(R.id.social_coupon)
    public void social_coupon() {
        statusDialog = new PinBoBiStatusDialog();
        statusDialog.setStatus(0);
        statusDialog.show(getSupportFragmentManager());
    }

    /**
     * labels must hold Strings, because toArray into a String[] throws ArrayStoreException for any
     * other element type. For example, labels ["1日","2日","3日"] become a three-element array handed
     * to LabelFormatter, which is then installed on the x axis. The count passed to the axis is
     * couponList.size(), not labels.size().
     */
    void updateChart(List labels, ArrayList<Entry> entries) {
        String[] xAxis = (String[]) labels.toArray(new String[labels.size()]);
        LabelFormatter formatter = new LabelFormatter(xAxis);

        // x-axis labels
        XAxis labels1 = mLineChar.getXAxis();
        labels1.a(XAxis.XAxisPosition.BOTH_SIDED);
        labels1.b(false);
        labels1.c(false);
        labels1.a(XAxis.XAxisPosition.BOTTOM);
        labels1.a(-1);
        labels1.d(true);
        labels1.a(couponList.size(), true);
        labels1.a(formatter);

        // reuse the existing data set if the chart already has one
        if (mLineChar.getData() != null &&
                ((k) mLineChar.getData()).b() > 0) {
            // Reusing the first set keeps the styling it got when it was first created; only its
            // entries change.
            dataSet = (LineDataSet) ((k) mLineChar.getData()).a(0);
            dataSet.a(entries);
            ((k) mLineChar.getData()).j();
            mLineChar.l();
        } else {
            // First-time path: the set is created with a null label and styled once. Later calls
            // take the reuse branch above and skip this styling.
            dataSet = new LineDataSet(entries, null);
            dataSet.b(10f, 5f, 0f);
            dataSet.a(10f, 5f, 0f);
            dataSet.e(Color.WHITE);
            dataSet.c(false);
            dataSet.g(Color.WHITE);
            dataSet.f(5.0f);
            dataSet.d(false);
            dataSet.e(1f);
            dataSet.d(9.0f);
            dataSet.b(true);
            dataSet.b(1f);
            // A DashPathEffect with intervals {10, 5} and phase 0 draws 10 px on and 5 px off,
            // starting at the beginning of a dash.
            dataSet.a(new DashPathEffect(new float[]{10f, 5f}, 0f));
            dataSet.c(15f);
            dataSet.a(false);

            if (j.d() >= 18) {
                dataSet.f(getResources().getColor(R.color.social_coupon_bg));
            } else {
                dataSet.f(Color.BLACK);
            }
            // The new set is wrapped in a one-element list and set as the chart's data, so later
            // calls find it at index 0.
            ArrayList<f> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            k data = new k(dataSets);
            mLineChar.setData(data);
        }

    }

    @Override
    public void l() {

    }

    @Override
    public void a(Entry e, d h) {
    }

    @Override
    public void b(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void a(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void a(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void b(MotionEvent me, float dX, float dY) {
    }

    @Override
    public void a(MotionEvent me, float dX, float dY) {
    }

    @Override
    public void c(MotionEvent me) {
    }

    @Override
    public void b(MotionEvent me) {
    }

    @Override
    public void a(MotionEvent me) {
    }

}
