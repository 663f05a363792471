/*
 * Shows a list of area names as bordered text chips in a bottom-anchored dialog that slides in
 * from the bottom and closes when confirm is tapped. setAreas must run before the view is bound,
 * because bindView reads the list to build the chips.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品区域对话框
 */
public class GoodsEdareasDialog extends CommonDialogFragment {


    private List<String> areas;//区域列表

    @BindView(R.id.floatLayout)
    QMUIFloatLayout mFloatLayout;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_goods_edareas;
    }

    @Override
    public void initWindow() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(CommonDialogFragment.AnimInType.BOTTOM);
    }

    @Override
    public void bindView(ViewFinder viewFinder, CommonDialogFragment dialog) {

        // Adds one TextView per area, in list order.
        for (int i = 0; i < this.areas.size(); i++) {
            TextView textView = new TextView(this.getContext());
            // These padding values are in pixels, not dp.
            textView.setPadding(15, 10, 15, 10);
            textView.setBackgroundResource(R.drawable.border_999999_white_r5);
            textView.setText(this.areas.get(i));
            mFloatLayout.addView(textView);
        }

    }

    @OnClick(R.id.btn_confirm)
    public void confirm(View view) {

        this.dismiss();
    }


    public void setAreas(List<String> areas) {
        // A null list becomes an empty one, so bindView adds no chips.
        this.areas = areas == null ? new ArrayList<>() : areas;
    }
}
