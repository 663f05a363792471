/*
 * Lists SpecBean entries as a name label with an input field, showing a marker icon and a
 * different hint for the required ones.
 */
package com.lk.beautybuy.ui.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.SpecBean;

public class ParameterAdapter extends BaseQuickAdapter<SpecBean, BaseViewHolder> {

    public ParameterAdapter() {
        super(R.layout.item_parameter);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecBean item) {
        AppCompatTextView parameter_name = helper.getView(R.id.parameter_name);
        AppCompatEditText et_parameter = helper.getView(R.id.et_parameter);
        parameter_name.setText(item.getKey());
        // Type "1" gets the required icon left of the label, 5 px of drawable padding, no label
        // padding and one hint; any other type clears the icon, indents the label 20 px and uses
        // the other hint. Both branches set the icon, the padding and the hint, so a recycled row
        // keeps none of them from its previous item. getType() must not be null here.
        if (item.getType().equals("1")) {
            parameter_name.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.required), null, null, null);
            parameter_name.setCompoundDrawablePadding(5);
            parameter_name.setPadding(0, 0, 0, 0);
            et_parameter.setHint("必填");
        } else {
            parameter_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            parameter_name.setPadding(20, 0, 0, 0);
            et_parameter.setHint("选填");
        }
    }

}
