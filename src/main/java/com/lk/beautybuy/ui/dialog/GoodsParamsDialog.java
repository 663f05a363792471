/*
 * Holds a parameters list shown inside a BottomSheetLayout. Although the class extends View,
 * toggleSheet hands the sheet a separately inflated layout. That layout is built once in the
 * constructor with its list, divider and adapter, and setParamsData replaces the rows in that
 * adapter.
 */
package com.lk.beautybuy.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.GoodsDetailBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;

import java.util.List;

/**
 * 商品参数对话框
 */
@SuppressLint("ViewConstructor")
public class GoodsParamsDialog extends View {

    private Context context;
    private BottomSheetLayout bottomSheet;
    private LayoutInflater inflater;

    private View contentView;
    private RecyclerView paramsList;
    private BaseQuickAdapter<GoodsDetailBean.ParamsBean, BaseViewHolder> adapter;

    public GoodsParamsDialog(Context context, BottomSheetLayout bottomSheet) {

        super(context);
        this.context = context;
        this.bottomSheet = bottomSheet;

        inflater = LayoutInflater.from(context);

        this.initView();
    }

    private void initView() {

        // The sheet is passed as the parent only to supply layout parameters. Because attach is
        // false, the sheet receives the view only through toggleSheet.
        contentView = inflater.inflate(R.layout.pop_parameter, bottomSheet, false);

        paramsList = contentView.findViewById(R.id.parameter_list);
        paramsList.setLayoutManager(new LinearLayoutManager(this.context));
        // The divider height is 0.1 dp converted to pixels for this context's density.
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this.context, AppUtils.dpToPx(this.context, 0.1f), R.color.line);
        paramsList.addItemDecoration(decoration);
        adapter = new ParamsAdapter(this, R.layout.item_fight_good_parameter);
        paramsList.setAdapter(adapter);

    }

    public void toggleSheet() {
        // When c() returns true, a() is called with no argument; otherwise the inflated content is
        // passed to a(View).
        if (bottomSheet.c()) {
            bottomSheet.a();
        } else {
            bottomSheet.a(this.contentView);
        }
    }

    public void setParamsData(@Nullable List<GoodsDetailBean.ParamsBean> data) {
        if (adapter != null) {
            adapter.setNewData(data);
        }
    }

}
