/*
 * Lets the buyer pick one value per spec and a quantity in a bottom dialog, then hands the goods
 * to the host GoodsDetailActivity to create or confirm an order. bindView reads the goods' buy
 * limits, stock, thumb and price, then adds one label row per spec, each paired with a
 * SpecSelection in specItems. updateView joins the selected values into a key and runs it through
 * OptionFilter, whose result sets selectedOption, stock and the labels. setGoodsSpec and
 * setBuyParams must run before the dialog is shown.
 */
package com.lk.beautybuy.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.activity.TransitionToActivity;
import com.lk.beautybuy.ui.activity.goods.GoodsDetailActivity;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.GoodsBean;
import com.lk.beautybuy.ui.bean.GoodsSpecBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格型号对话框
 */
public class GoodsSpecDialog extends CommonDialogFragment implements Filterable {


    private GoodsDetailActivity activity;

    @BindView(R.id.iv_image)
    QMUIRadiusImageView mImageView;
    @BindView(R.id.tv_marketprice)
    AppCompatTextView tvMarketprice;
    @BindView(R.id.tv_stock)
    AppCompatTextView tvStock;
    @BindView(R.id.tv_select_specs)
    AppCompatTextView tvSelectSpecs;

    @BindView(R.id.ll_spec_layout)
    LinearLayout llSpecLayout;

    @BindView(R.id.purchase_num)
    NumberPickerView mNumberPickerView;

    @BindView(R.id.tv_promptly_buy)
    QMUIRoundButton tvPromptlyBuy;

    private GoodsSpecBean goodsSpec = null;
    /**
     * Set only by OptionFilter.publishResults; null means the current selection matches no option.
     */
    private GoodsSpecBean.OptionsBean selectedOption = null;

    /**
     * Built on the first getFilter call from the options present at that time, then reused.
     */
    private OptionFilter optionFilter = null;
    private StringBuilder selectionBuilder = null;


    /**
     * A value of 0 sends the goods to createOrder; any other value sends them to confirmOrder.
     */
    private int buyType;

    private int maxBuy = Integer.MAX_VALUE;
    private int minBuy = 1;
    /**
     * Starts unbounded. bindView replaces it with the goods total, and a matched option replaces
     * it with that option's stock.
     */
    private int stock = Integer.MAX_VALUE;
    private String buyButtonText;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_goods_spec;
    }

    @Override
    public void initWindow() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(CommonDialogFragment.AnimInType.BOTTOM);
    }

    @Override
    protected void onAttachContext(Context context) {
        super.onAttachContext(context);
        activity = (GoodsDetailActivity) context;
    }

    private void initNumberPicker() {
        // Called only after bindView has loaded maxBuy and minBuy from the goods, so the chain
        // receives the goods' limits: maxBuy, then minBuy twice, then a NumberChangeListener for
        // this dialog.
        mNumberPickerView.b(maxBuy).c(minBuy).a(minBuy).a(new NumberChangeListener(this));
    }

    @OnClick(R.id.tv_close)
    public void close(View view) {
        this.dismiss();
    }

    @Override
    public void bindView(ViewFinder viewFinder, CommonDialogFragment dialog) {
        // Without a spec nothing is filled in, and the layout shows its defaults.
        if (goodsSpec == null) {
            return;
        }

        if (goodsSpec.goods != null) {

            maxBuy = goodsSpec.goods.getMaxbuy();
            minBuy = goodsSpec.goods.getMinbuy();
            this.initNumberPicker();

            thumbUrl = goodsSpec.goods.thumb;
            marketPrice = goodsSpec.goods.marketprice;
            // total must be a decimal integer string, or parseInt throws NumberFormatException.
            stock = Integer.parseInt(goodsSpec.goods.total);

            // On a first bind specItems is still empty, so the key is empty, the filter finds
            // nothing, and the goods' own price and stock stay shown.
            this.updateView();
        }

        if (goodsSpec.specs != null) {

            // Cleared so the entries line up with the rows added below: entry i belongs to spec i.
            specItems.clear();

            for (int i = 0; i < goodsSpec.specs.size(); i++) {


                SpecSelection specSelection = new SpecSelection();

                specItems.add(specSelection);

                View itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_goods_spec, null);
                AppCompatTextView tvSpecTitle = itemView.findViewById(R.id.tv_spec_title);
                LabelsView layoutSpecValue = itemView.findViewById(R.id.lv_specs_view);

                GoodsSpecBean.SpecsBean specs = goodsSpec.specs.get(i);
                tvSpecTitle.setText(specs.title);

                layoutSpecValue.setLabels(specs.items, (label, position, data) -> data.title);

                // The listener receives the dialog, this row's SpecSelection and the spec index.
                layoutSpecValue.setOnLabelSelectChangeListener(new SpecLabelSelectListener(this, specSelection, i));

                llSpecLayout.addView(itemView);


            }
        }

    }

    @OnClick(R.id.tv_promptly_buy)
    public void promptlyBuy(View view) {
        // Goods with options need a matched option before buying; goods without options skip this
        // check.
        if (goodsSpec.goods.getHasoption()) {
            if (this.selectedOption != null) {
                this.submitBuy();
            } else {
                ToastUtils.showShort("请选择规格");
            }
        } else {
            this.submitBuy();
        }
    }


    /**
     * Compares the picked quantity with stock, which holds the matched option's stock or else the
     * goods total. With stock 3 and a quantity of 4, a toast shows and nothing is sent.
     */
    public void submitBuy() {
        // 购买数量不能超过库存
        if (mNumberPickerView.getNumText() <= stock) {
            // The quantity is stored on the goods object that the activity receives.
            goodsSpec.goods.setBuynumber(mNumberPickerView.getNumText());
            if (this.buyType == 0) {
                activity.createOrder((goodsSpec.goods));
            } else {
                activity.confirmOrder((goodsSpec.goods));
            }
        } else {
            ToastUtils.showShort("库存不足");
        }
    }


    @OnClick(R.id.iv_image)
    public void transitionImage(View view) {

        // thumbUrl starts empty, so a tap does nothing until bindView has loaded a thumb.
        if (thumbUrl.length() > 0) {
            Intent intent = new Intent(this.getContext(), TransitionToActivity.class);
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(activity, view, getString(R.string.transition_image));
            intent.putExtra("thumb_url", thumbUrl);
            startActivity(intent, options.toBundle());
        }

    }

    public void updateView() {
        GlideImageLoader.loadImage(this.getContext(), thumbUrl, mImageView);
        // The labels are reset to the goods' values and the prompt before filtering; a matched
        // option then overwrites price, stock and the selected-spec text.
        tvMarketprice.setText("￥" + marketPrice);
        tvStock.setText("库存" + stock + "件");
        tvSelectSpecs.setText("请选择规格");

        tvPromptlyBuy.setText(buyButtonText);

        // Joins the selected values with underscores in spec order and skips unselected rows. red
        // in spec 0 and XL in spec 1 give red_XL; with only XL selected, the key is XL.
        selectionBuilder = new StringBuilder();
        for (int i = 0; i < specItems.size(); i++) {
            SpecSelection item = specItems.get(i);
            if (item.selected) {
                selectionBuilder.append(item.value).append("_");
            }
        }

        if (selectionBuilder.length() > 0) {
            selectionBuilder.deleteCharAt(selectionBuilder.length() - 1);
        }

        // Filter runs asynchronously: matching happens on a worker thread and publishResults on
        // the UI thread, so selectedOption changes after this method returns.
        this.getFilter().filter(selectionBuilder.toString());

    }

    List<SpecSelection> specItems = new ArrayList<>();

    String thumbUrl = "";
    private String marketPrice = "";

    @Override
    public Filter getFilter() {

        // This reads goodsSpec.options, so goodsSpec must be set before the first call.
        if (optionFilter == null) {
            optionFilter = new OptionFilter(goodsSpec.options);
        }

        return optionFilter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (selectionBuilder != null) {
            selectionBuilder.setLength(0);
            selectionBuilder = null;
        }
        // selectedOption is kept after dismissal, so the activity is shown the last match.
        if (this.selectedOption != null) {
            activity.showSpecOption(this.selectedOption);
        } else {
            activity.showSpecText("请选择规格");
        }
    }

    public void setGoodsSpec(GoodsSpecBean goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    /**
     * One entry per spec row, holding the chosen value and whether that row has a selection.
     */
    class SpecSelection {
        public String value;
        public boolean selected;

        private SpecSelection() {}

        public void setValue(String value) {
            this.value = value;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public void setBuyParams(int buyType, String buyButtonText) {
        this.buyType = buyType;
        this.buyButtonText = buyButtonText;
    }

    private class OptionFilter extends Filter {

        private List<GoodsSpecBean.OptionsBean> options;

        public OptionFilter(List<GoodsSpecBean.OptionsBean> optionsBeans) {
            this.options = optionsBeans == null ? new ArrayList<>() : optionsBeans;
        }

        @Override
        protected FilterResults performFiltering(CharSequence spec) {

            FilterResults result = new FilterResults();

            if (!TextUtils.isEmpty(spec)) {
                for (GoodsSpecBean.OptionsBean option : options) {
                    // Compares trimmed strings, ignoring case, and the first match wins: key
                    // red_xl matches an option whose specs is " Red_XL ".
                    if (option.specs.trim().equalsIgnoreCase(spec.toString().trim())) {
                        result.values = option;
                        break;
                    }
                }
            }

            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // With no match, any earlier option is cleared and stock and labels show the goods again.
            if (results.values == null) {
                // The selected-spec text is not reset here because updateView already set it to
                // the prompt before filtering.
                if (selectedOption != null) {
                    selectedOption = null;
                    stock = Integer.parseInt(goodsSpec.goods.total);
                    tvStock.setText("库存" + stock + "件");
                    tvMarketprice.setText("￥" + marketPrice);
                }
                return;
            }

            // A match writes its id onto the goods so the order carries the option. Its stock
            // string, such as "5", becomes stock 5 for the quantity check.
            selectedOption = (GoodsSpecBean.OptionsBean) results.values;
            if (selectedOption != null) {
                goodsSpec.goods.setOption_id(selectedOption.id);
                stock = Integer.parseInt(selectedOption.stock);
                tvStock.setText("库存" + selectedOption.stock + "件");
                tvMarketprice.setText("￥" + selectedOption.marketprice);
                tvSelectSpecs.setText("已选：" + selectedOption.title);
            }
        }
    }
}
