/*
 * Lists report reasons fetched from the server and forwards the chosen reason to the complaint
 * submit screen. The caller packs report_id, title and type into a Bundle under "content", and
 * getIntent unpacks them into fields that the title and the click handling read later.
 * ComplaintListCallback receives the fetched types, and bindView adds no work of its own.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;

public class ChatComplaintListActivity extends CommonListActivity<String> {

    private String title;
    private String reportId;
    private int type;

    public static void start(Context context, Bundle content) {
        Intent intent = new Intent(context, ChatComplaintListActivity.class);
        // All three values travel inside one Bundle, so getIntent can read them from a single
        // extra.
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this.context);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new NormalLLRVDecoration(this.context, 1, R.color.bg_color);
    }

    @Override
    public BaseQuickAdapter<String, BaseViewHolder> getAdapter() {
        return new ComplaintTypeAdapter(this, R.layout.item_parameter2);
    }

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        Bundle content = intent.getBundleExtra("content");
        // Requires the "content" extra that start supplies; without it getBundleExtra returns null
        // and these reads throw.
        reportId = content.getString("report_id");
        title = content.getString("title");
        // A missing "type" key reads as 0, the Bundle default for getInt.
        type = content.getInt("type");
        return intent;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        String item = adapter2.getItem(position);
        // Null or empty reason rows are ignored, so only a real reason text opens the submit
        // screen.
        if (!TextUtils.isEmpty(item)) {
            ChatComplaintSubmitActivity.start(context, reportId, item, type);
        }
    }

    @Override
    public String getBarTitle() {
        // The title comes from the bundle, so it is null unless getIntent ran first.
        return title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_complaint_list;
    }

    @Override
    public void loadData(boolean reset) {
        // The reset flag is ignored; every load fetches the full list of report types again.
        ShopApi.getReportTypes(new ComplaintListCallback(this, this.context));
    }

    @Override
    public void bindView(ViewFinder finder) {
    }
}
