/*
 * Binds each WithdrawListBean to an item_withdraw_list view by rebuilding the rows inside the view
 * with id item. convert stores that container in a field, then fillRows clears it and adds one
 * horizontal row, holding a single text view, per key/value entry. The container field and the
 * items list are overwritten on every bind, so they only reflect the item bound most recently.
 */
package com.lk.beautybuy.ui.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.WithdrawListBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawListAdapter extends BaseQuickAdapter<WithdrawListBean,BaseViewHolder> {

    private List<WithdrawListBean.ListBean> items = new ArrayList<>();
    private LinearLayout rowContainer;

    public WithdrawListAdapter(){
        super(R.layout.item_withdraw_list,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawListBean item) {
        // Kept in a field because fillRows reads it instead of taking a parameter, so it must be
        // assigned before fillRows runs.
        rowContainer = helper.getView(R.id.item);
        fillRows(item.getList());
    }

    private void fillRows(List<WithdrawListBean.ListBean> list) {
        if(list==null)return;
        items.clear();
        rowContainer.removeAllViews();
        if(list.size()>0){
            for(int i=0;i<list.size();i++){
                items.add(list.get(i));
                LinearLayout row = new LinearLayout(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                row.setOrientation(LinearLayout.HORIZONTAL);
                params.setMargins(0,10,0,0);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setLayoutParams(params);

                TextView v = new AppCompatTextView(mContext);
                v.setTextSize(12);
                v.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                // Key and value are joined by a full-width colon; for example, key "Fee" and val
                // "2" show as "Fee：2".
                v.setText(list.get(i).getKey()+"：" + list.get(i).getVal());
                row.addView(v);
                rowContainer.addView(row);
            }
        }
    }
}
