/*
 * Bottom-anchored list of red envelopes fetched through ApiService.getRedEnvelopes, shown three
 * per row. Tapping an envelope opens a RoundCornerDialog asking for confirmation. On confirm, the
 * chosen RedEnvelopeBean goes to the RedEnvelopeSelectListener, such as OwnerPayDialog, and this
 * dialog closes. Set the listener through setOnRedPondListener before a confirm, or the confirm
 * does nothing here.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.bean.RedEnvelopeBean;
import com.lk.beautybuy.component.dialog.RoundCornerDialog;
import com.lk.beautybuy.component.owner.listener.RedEnvelopeSelectListener;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;

public class OwnerRedPondDialog extends CommonDialogFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Built when the field is initialised, so one adapter lives for the whole dialog and is
     * re-attached on each bind. The load callback also receives this dialog.
     */
    BaseQuickAdapter<RedEnvelopeBean, BaseViewHolder> adapter =
            new RedPondAdapter(this, R.layout.item_red_envelope2);

    @Override
    public int getLayoutId() {
        return R.layout.dialog_owner_red_pond;
    }

    @BindView(R.id.red_pond_list)
    RecyclerView mRecyclerView;

    private RedEnvelopeSelectListener listener;

    @Override
    public void bindContent(CommonViewHolder viewHolder, CommonDialogFragment commonDialogFragment) {
        // Three-column grid, with a 6f transparent decoration between cells.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new CustomItemDecoration(getContext(), CustomItemDecoration.LAYOUT_TYPE.GRID_LIST, 6f, R.color.transparent));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The list is requested on every bind, after the adapter and the click listener are in
        // place.
        loadRedEnvelopes();
    }

    private void loadRedEnvelopes() {
        ApiService.getRedEnvelopes(new RedPondLoadCallback(this, getContext()));
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(AnimInType.BOTTOM);
    }

    @OnClick(R.id.tv_close)
    public void tv_close() {
        dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the field adapter, not the parameter. BaseQuickAdapter.getItem
        // returns null for a position outside its data, and the null check skips that case.
        RedEnvelopeBean data = this.adapter.getItem(position);
        if (data != null) {
            RoundCornerDialog dialog = new RoundCornerDialog();
            dialog.setTitle("确定使用红包吗？")
                    .setMessage("可抵扣" + data.getBonus_money() + "元")
                    .setTextColor(Color.RED)
                    .setConfirmListener(view1 -> {
                        // With no listener set, confirming closes only the confirmation dialog and
                        // this list stays open.
                        if (listener != null) {
                            listener.onRedEnvelopeSelected(data);
                            OwnerRedPondDialog.this.dismiss();
                        }
                    }).showDialog(getFragmentManager());
        }
    }

    public void setOnRedPondListener(RedEnvelopeSelectListener listener) {
        this.listener = listener;
    }
}
