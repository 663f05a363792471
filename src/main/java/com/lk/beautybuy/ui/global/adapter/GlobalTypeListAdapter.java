/*
 * Shows origin filter chips from a master list, displaying either all of them or only the first
 * four. The chip's color and background follow its isCheck flag.
 */
package com.lk.beautybuy.ui.global.adapter;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.global.bean.GlobalHomeBean;

import java.util.ArrayList;
import java.util.List;

public class GlobalTypeListAdapter extends BaseQuickAdapter<GlobalHomeBean.OriginBean, BaseViewHolder> {
    public GlobalTypeListAdapter() {
        super(R.layout.item_global_type_list);
    }

    /**
     * Master list that the caller fills in. The adapter's displayed data is rebuilt from it by
     * refreshAll and refreshTopFour.
     */
    public List<GlobalHomeBean.OriginBean> items = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, GlobalHomeBean.OriginBean item) {
        helper.setText(R.id.text, item.originName);
        AppCompatTextView textView = helper.getView(R.id.text);
        // Checked chips get white text on a red rounded background, and all others get dark text
        // on white.
        if (item.isCheck) {
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.bg_red_e3294d_r8);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            textView.setBackgroundResource(R.drawable.bg_white_r8);
        }
    }

    /**
     * Replaces the displayed data with every entry of items.
     */
    public void refreshAll() {
        getData().clear();
        addData(items);
    }

    /**
     * With 6 items, indices 0 to 3 are shown. With 2 items, both are shown. Each entry is added
     * with its own addData call.
     */
    public void refreshTopFour() {
        getData().clear();
        for (int i = 0; i < items.size(); i++) {
            if (i < 4) {
                addData(items.get(i));
            }
        }
    }
}
