/*
 * Shows the user's red envelopes from ShopApi.getBonusList and hands the one the user taps back to
 * the caller. start opens the screen for a result with request code 2008. onResume and load-more
 * requests both call loadData, which parses the response into RedEnvelopeBean objects and posts
 * them to the list, replacing its contents. Tapping a row returns price, num, red and msg extras
 * with result -1 and closes the screen. Pulling to refresh fetches nothing and only ends the
 * spinner after one second.
 */
package com.lk.beautybuy.ui.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.ui.adapter.RedEnvelopeAdapter;
import com.lk.beautybuy.ui.bean.RedEnvelopeBean;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.utils.JsonUtils;
import com.lk.beautybuy.utils.ResponseUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public class RedEnvelopeActivity extends BaseTopBarActivity implements QMUIPullRefreshLayout.OnPullListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    QMUIPullRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    RedEnvelopeAdapter adapter;

    /**
     * The callback passes only the response string on, so the result is shown only through
     * getDataSuccess and showData.
     */
    public void loadData() {
        ShopApi.getBonusList(new NetCallback() {
            @Override
            public void onResponse(String response, int id) {
                getDataSuccess(response);
            }
        });
    }

    /**
     * The array text returned by parseResultArray is mapped with a TypeToken, which keeps the
     * List<RedEnvelopeBean> element type that erasure would otherwise lose.
     */
    private void getDataSuccess(String response) {
        showData(JsonUtils.fromJson(ResponseUtils.parseResultArray(response), new TypeToken<List<RedEnvelopeBean>>() {
        }));
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_red_envelope;
    }

    @Override
    public void initView(View view) {
        topBar.a(R.string.red_preset);
        topBar.a().setOnClickListener(view1 -> finish());

        mRefreshLayout.setOnPullListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, DensityUtils.dp2px(this, 1.0F), R.color.white);
        mRecyclerView.addItemDecoration(decoration);

        adapter = new RedEnvelopeAdapter();
        //初始化适配器
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        // The adapter shows this inflated layout whenever its data list is empty, including before
        // the first response arrives.
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void a(int progress) {

    }

    @Override
    public void b(int offset) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // All four extras are read from the row at the clicked position of this.adapter, which is
        // the same adapter this listener was registered on in initView.
        intent.putExtra("price",((RedEnvelopeBean)this.adapter.getData().get(position)).getBonus_money());
        intent.putExtra("num",((RedEnvelopeBean)this.adapter.getData().get(position)).getAmount());
        intent.putExtra("red",((RedEnvelopeBean)this.adapter.getData().get(position)).getId());
        intent.putExtra("msg",((RedEnvelopeBean)this.adapter.getData().get(position)).getDescription());
        // -1 equals Activity.RESULT_OK, the code the caller's onActivityResult sees for request
        // 2008 when an envelope was picked.
        setResult(-1,intent);
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // Reloads the whole list, not a next page, because showData uses setNewData and so
        // replaces rather than appends.
        loadData();
    }

    @Override
    public void onRefresh() {
        // No request is made here; the list stays as last loaded, and finishRefresh ends the pull
        // indicator 1000 ms later.
        mRefreshLayout.postDelayed(this::finishRefresh, 1000L);
    }

    /**
     * <p>停止刷新
     */
    private void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first display after creation, so returning to the
        // screen always refetches the list.
        loadData();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RedEnvelopeActivity.class);
        // 2008 is the request code the calling activity must match in onActivityResult to read the
        // chosen envelope.
        activity.startActivityForResult(intent, 2008);
    }

    public void showData(List<RedEnvelopeBean> data) {
        // Posting queues the data swap on the main thread's message queue, so the adapter is
        // changed there whatever thread delivered the network response.
        mRecyclerView.post(new Runnable() {
            public void run() {
                adapter.setNewData(data);
            }
        });
    }
}
