/*
 * Centered dialog that shows the current buy price and lets the user type a new transfer price for
 * one order. The caller sets price and orderId before the dialog is shown. convertView prefixes
 * the stored price with the yuan sign. Save sends the typed text through
 * ApiService.updateOwnerInfo with a PriceSaveCallback that receives this dialog and its context.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.support.v7.widget.AppCompatEditText;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;

import java.util.Objects;

public class OwnerUpdatePriceDialog extends CommonDialogFragment {

    @BindView(R.id.tv_transferr_price)
    AppCompatEditText mTransferrPrice;

    private String price;

    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_owner_update_price;
    }

    @Override
    public void initParams() {
        setGravity(Gravity.CENTER);
        setAnimInType(CommonDialogFragment.AnimInType.CENTER);
        setMargin(60);
    }

    @Override
    public void convertView(CommonViewHolder commonViewHolder, CommonDialogFragment commonDialogFragment) {
        commonViewHolder.setText(R.id.tv_buy_price, "￥"+price);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel()
    {
        dismiss();
    }

    @OnClick(R.id.tv_save)
    public void tv_save()
    {
        // requireNonNull throws NullPointerException if the field has no Editable; an empty field
        // is sent as an empty string.
        String priceUpdate = Objects.requireNonNull(mTransferrPrice.getText()).toString();
        // type 0 updates the transfer price
        ApiService.updateOwnerInfo(orderId, 0, priceUpdate, "", "", new PriceSaveCallback(this, getContext()));
    }
}
