/*
 * Shows the user's own circle posts in a paged pull-to-refresh list, with a top-bar popup menu,
 * deletion and a red-envelope boost. page is shared state: onRefresh resets it to 1,
 * onLoadMoreRequested increments it, and showCircles checks it before calling mRefreshLayout.c().
 * Row clicks open CircleDetailActivity. Child clicks first record the row in selectedBean, then
 * either confirm deletion or open RedEnvelopeActivity with request code 2008. The amount that
 * comes back is sent through ShopApi.warmLocal.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.pay.RedEnvelopeActivity;
import com.lk.beautybuy.ui.adapter.CircleAdapter;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.ui.bean.CircleBean;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public class MyCircleActivity extends BaseTopBarActivity implements QMUIPullRefreshLayout.OnPullListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.refreshLayout)
    QMUIPullRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    int page = 1;
    CircleAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCircleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_circle;
    }

    /**
     * Replaced by a new PopupWindow on every right-button click, so the field holds only the
     * latest one.
     */
    PopupWindow popupWindow;

    @Override
    public void initView(View view) {
        topBar.a("我的同城圈");
        topBar.a().setOnClickListener(v -> onBackPressed());
        // topBar.b returns the added view, so the same view serves as the click target and as the
        // popup's anchor below.
        View rightButton = topBar.b(R.mipmap.circle_right_icon, R.id.qmui_topbar_item_right_btn);
        rightButton.setOnClickListener(v -> {
            //加载弹出框的布局
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_menu, null, false);

            // The final true makes the popup focusable, so it takes touch and key input while
            // shown.
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置点击窗口外边窗口消失
            popupWindow.setOutsideTouchable(true);
            // 设置此参数获得焦点，否则无法点击
            popupWindow.setTouchable(true);
            TextView commentLike = (AppCompatTextView) contentView.findViewById(R.id.comment_like);
            //我的红包
            TextView myRed = (AppCompatTextView) contentView.findViewById(R.id.my_red);
            TextView myquan = (AppCompatTextView) contentView.findViewById(R.id.my_quan);
            commentLike.setOnClickListener(new PopupCommentClickListener(this));
            myRed.setOnClickListener(new PopupRedPacketClickListener(this));
            myquan.setOnClickListener(new PopupWebClickListener(this));
            // 监听popu关闭事件，用来关闭外边的阴影层
            popupWindow.setOnDismissListener(new PopupDismissListener(this));
            // The window is dimmed to half alpha before the popup shows. Restoring it needs
            // setWindowAlpha(1.0f), the only value that clears FLAG_DIM_BEHIND.
            setWindowAlpha(0.5f);
            // Offsets are in pixels: 80 to the left and 15 up from the anchor's lower-left corner.
            popupWindow.showAsDropDown(rightButton, -80, -15);
        });
        mRefreshLayout.setOnPullListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerView.addItemDecoration(new CustomItemDecoration(this, CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST));
        // requestData only posts a delayed task, so the adapter created on the next lines exists
        // before the load runs.
        requestData();
        adapter = new CircleAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
    }

    /**
     * Sets the alpha of the whole window. Exactly 1.0f clears FLAG_DIM_BEHIND and any other value
     * adds it, so 0.5f dims the window and 1.0f restores it.
     */
    void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // alpha is unboxed here, so a null argument throws NullPointerException.
        params.alpha = alpha;

        if (alpha == 1.0f) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        // Changes to the attributes take effect only once the updated params are set back on the
        // window.
        getWindow().setAttributes(params);
    }

    /**
     * Posts MyCircleLoader 200 ms later on a Handler bound to the calling thread's looper, so the
     * load starts after the current UI work has returned.
     */
    final void requestData() {
        new Handler().postDelayed(new MyCircleLoader(this), 200);
    }

    /**
     * Both pull-listener callbacks have empty bodies, and their progress values are ignored.
     */
    @Override
    public void a(int progress) {

    }

    @Override
    public void b(int progress) {

    }

    /**
     * Pull-to-refresh entry point: resets page to 1, then LoadMyCircleTask runs after a 1 s delay
     * on the RecyclerView's queue.
     */
    @Override
    public void onRefresh() {
        page = 1;
        mRecyclerView.postDelayed(new LoadMyCircleTask(this), 1000);
    }

    /**
     * Whole-number amount returned by RedEnvelopeActivity and passed to ShopApi.warmLocal.
     */
    private int redAmount;
    /**
     * Row last touched through a child view. onActivityResult reuses it, so it must still be the
     * row whose red_hot button started RedEnvelopeActivity.
     */
    CircleBean selectedBean;

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2008 is the request code used when red_hot opens RedEnvelopeActivity. Other request
        // codes and cancelled results are ignored.
        if (requestCode == 2008 && resultCode == RESULT_OK) {
            // The "red" extra must be an integer string, or Integer.parseInt throws
            // NumberFormatException. For example, "5" sends 5 together with the selected post's
            // id.
            redAmount = Integer.parseInt(data.getExtras().getString("red"));
            ShopApi.warmLocal(selectedBean.getId(), redAmount, new HeatResponseListener(this));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the switch, so any child click, not only red_hot, replaces the selection.
        selectedBean = (CircleBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.del_layout:
                // DeleteConfirmListener receives the dialog choice along with this activity,
                // through which selectedBean is reachable.
                new AlertView("提示", "要删除此条记录吗？删除之后不可恢复", "取消",
                        new String[]{"确定"}, null, this,
                        AlertView.Style.Alert, new DeleteConfirmListener(this)).j();
                break;
            case R.id.red_hot:
                Intent intent = new Intent(this, RedEnvelopeActivity.class);
                startActivityForResult(intent, 2008);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses this.adapter rather than the callback's adapter argument, and turns the id into a
        // String for start2.
        CircleDetailActivity.start2(this, this.adapter.getItem(position).getId() + "");
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances page before requesting, so once page 1 has loaded this call asks for page 2.
        page++;
        requestData();
    }
    /***************************************Helper Methods*****************************************/

    public void showCircles(List<CircleBean> list) {
        if (mRecyclerView.getVisibility() == View.GONE) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        if (page == 1) {
            mRefreshLayout.c();
        }
        // The list update runs later through the view's queue, after this method has returned.
        mRecyclerView.post(new UpdateCircleListTask(this, list));
    }
}
