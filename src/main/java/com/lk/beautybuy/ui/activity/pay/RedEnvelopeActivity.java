package com.lk.beautybuy.ui.activity.pay;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.utils.JsonUtils;
import com.lk.beautybuy.utils.ResponseUtils;

import java.io.Serializable;
import java.util.List;

/**
 * My paid red packets that are not handed out yet. Tapping one returns it to the caller (started
 * for result, request code 2008) as the extras red (id), price, num and msg.
 */
public class RedEnvelopeActivity extends BaseTopBarActivity {
    RecyclerView mRecyclerView;
    EnvelopeAdapter adapter;

    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_red_envelope;
    }

    @Override
    public void initView(View view) {
        topBar.a("选择红包");
        topBar.a().setOnClickListener(v -> finish());
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EnvelopeAdapter();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));
        adapter.setOnItemClickListener((a, v, position) -> choose(adapter.getItem(position)));
        mRecyclerView.setAdapter(adapter);
        ShopApi.getBonusList(new EnvelopeListCallback(this));
    }

    void choose(Envelope envelope) {
        if (envelope == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("red", envelope.id);
        intent.putExtra("price", envelope.bonus_money);
        intent.putExtra("num", envelope.amount);
        intent.putExtra("msg", envelope.description);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A red packet as bonusapp.getBonusList lists it.
     */
    static class Envelope implements Serializable {
        String id;
        String bonus_money;
        String amount;
        String description;
    }

    static class EnvelopeAdapter extends BaseQuickAdapter<Envelope, BaseViewHolder> {
        EnvelopeAdapter() {
            super(R.layout.item_red_envelope, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Envelope item) {
            helper.setText(R.id.desc, item.description)
                    .setText(R.id.price, item.bonus_money + "元")
                    .setText(R.id.num, item.amount + "个");
        }
    }

    static class EnvelopeListCallback extends NetCallback {
        final RedEnvelopeActivity activity;

        EnvelopeListCallback(RedEnvelopeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(String response, int id) {
            String result = ResponseUtils.parseResultArray(response);
            if (!TextUtils.isEmpty(result)) {
                List<Envelope> list = JsonUtils.fromJson(result, new TypeToken<List<Envelope>>() {
                });
                activity.adapter.setNewData(list);
            }
        }
    }
}
