/*
 * Bottom sheet for choosing a product's specifications and quantity, then adding it to the cart or
 * buying it at once. convertView reads the GoodsSpecBean passed in through setGoodsSpec, fills in
 * price, stock and image, and builds one row of selectable labels for each spec group. Each label
 * change updates a SpecItem and calls refreshView, which joins the checked names into a key and
 * runs OptionFilter. The filter's result sets selectedOption and the option's id, stock and price.
 * The buy button checks the quantity against stock and calls back into the hosting
 * GoodsDetailActivity, which also receives the chosen option when the dialog closes.
 */
package com.lk.beautybuy.component.dialog;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.TransitionToActivity;
import com.lk.beautybuy.component.activity.goods.GoodsDetailActivity;
import com.lk.beautybuy.component.bean.GoodsSpecBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecDialog extends CommonDialogFragment implements Filterable {


    @BindView(R.id.iv_image)
    QMUIRadiusImageView mImageView;
    @BindView(R.id.tv_marketprice)
    AppCompatTextView tvMarketprice;
    @BindView(R.id.tv_select_specs)
    AppCompatTextView tvSelectSpecs;
    @BindView(R.id.tv_stock)
    AppCompatTextView tvStock;
    @BindView(R.id.ll_spec_layout)
    LinearLayout llSpecLayout;
    @BindView(R.id.tv_promptly_buy)
    QMUIRoundButton tvPromptlyBuy;
    @BindView(R.id.purchase_num)
    NumberPickerView mNumberPickerView;

    /**
     * Host activity, cast in onAttachContext; buy and onDismiss call back into it.
     */
    private GoodsDetailActivity activity;

    /**
     * Must be set through setGoodsSpec before the view is built; convertView does nothing while it
     * is null.
     */
    private GoodsSpecBean goodsSpec = null;
    /**
     * Option matched by the current key, or null when the selection matches none; promptlyBuy
     * requires it when the goods have options.
     */
    private GoodsSpecBean.OptionsBean selectedOption = null;
    private OptionFilter optionFilter = null;
    /**
     * Underscore-joined names of the checked specs, rebuilt on every refreshView and cleared on
     * dismiss.
     */
    private StringBuilder selectedSpecKey = null;



    /**
     * The limits start unbounded or at one and are replaced from the goods data in convertView;
     * stock is replaced again by the matched option's stock.
     */
    private int maxBuy = Integer.MAX_VALUE;
    private int minBuy = 1;
    private int stock = Integer.MAX_VALUE;
    //规格名称和是否选择
    List<SpecItem> specItems = new ArrayList<>();
    //图片地址
    String thumbUrl = "";
    //市场价
    private String marketPrice = "";
    //购买类型
    private int buyType;
    //按钮文本
    private String buttonText;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_goods_spec;
    }


    @Override
    public void convertView(CommonViewHolder viewHolder, CommonDialogFragment fragment) {
        if(goodsSpec==null)
            return;
        if(goodsSpec.goods!=null){
            maxBuy = goodsSpec.goods.getMaxbuy();
            minBuy = goodsSpec.goods.getMinbuy();
            initNumberPicker();
            thumbUrl = goodsSpec.goods.thumb;
            marketPrice = goodsSpec.goods.marketprice;
            // total is parsed as a decimal int, so a non-numeric value throws
            // NumberFormatException here.
            stock = Integer.parseInt(goodsSpec.goods.total);

           // Runs after the goods fields are copied and before the spec rows exist, so the first
           // render shows goods-level image, price and stock.
           refreshView();
        }

        if(goodsSpec.specs!=null){
            // Rows are built in the order of goodsSpec.specs, so specItems index i pairs with spec
            // group i, and that order fixes the order of names in the key.
            specItems.clear();
            //添加规格选择
            for(int i=0;i<goodsSpec.specs.size();i++){
                SpecItem specItem = new SpecItem();
                specItems.add(specItem);
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_spec,null);
                TextView tvSpecTitle = (AppCompatTextView)contentView.findViewById(R.id.tv_spec_title);
                LabelsView labelsView = (LabelsView)contentView.findViewById(R.id.lv_specs_view);
                GoodsSpecBean.SpecsBean specsBean = goodsSpec.specs.get(i);
                tvSpecTitle.setText(specsBean.title);
                labelsView.setLabels(specsBean.items, new LabelsView.LabelTextProvider<GoodsSpecBean.SpecsItemsBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, GoodsSpecBean.SpecsItemsBean data) {
                        return data.title;
                    }
                });

                // Each listener captures its own SpecItem. A deselect keeps the old name but
                // clears checked, so refreshView leaves that group out of the key.
                labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelected, int position) {
                        if(isSelected){
                            specItem.setSpecName(((GoodsSpecBean.SpecsItemsBean)data).title);
                        }
                        specItem.setChecked(isSelected);
                        refreshView();
                    }
                });
                llSpecLayout.addView(contentView);
            }
        }

    }

    @OnClick(R.id.ibtn_close)
    public void close(View view) {
        dismiss();
    }

    @OnClick(R.id.iv_image)
    public void transitionImage(View view){
        // There is nothing to enlarge when no thumbnail URL was loaded.
        if(thumbUrl.length()<=0)
            return;
        Intent intent = new Intent(getContext(),TransitionToActivity.class);
        // Animates the tapped image as a shared element under the name from
        // R.string.transition_image; the thumb_url extra carries the image address to
        // TransitionToActivity.
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view,getString(R.string.transition_image));
        intent.putExtra("thumb_url",thumbUrl);
        startActivity(intent,compat.toBundle());
    }

    @OnClick(R.id.tv_promptly_buy)
    public void promptlyBuy(View view) {
        // Goods with options cannot be bought until the spec key matches an option; goods without
        // options skip this check.
        if (goodsSpec.goods.getHasoption()) {
            if (selectedOption != null) {
                buy();
            } else {
                ToastUtils.showShort("请选择规格");
            }
        } else {
            buy();
        }
    }

    public void buy(){
        // Example: with stock 5, a picker value of 5 proceeds and 6 shows the out-of-stock toast.
        // stock is the matched option's stock once one is selected, otherwise the goods total.
        if(mNumberPickerView.getNumText()<=stock){
            goodsSpec.goods.setBuynumber(mNumberPickerView.getNumText());
            // buyType 0 adds to the cart; any other value buys now.
            if(buyType==0)
                activity.addToCart(goodsSpec.goods);
            else
                activity.buyNow(goodsSpec.goods);
        }else{
            ToastUtils.showShort("库存不足");
        }
    }

    @Override
    protected void onAttachContext(Context context) {
        super.onAttachContext(context);
        // The dialog must be attached to a GoodsDetailActivity; any other host fails this cast.
        activity = (GoodsDetailActivity)context;
    }
    


    @Override
    public Filter getFilter() {
        // Built once on first use, capturing goodsSpec.options as they are at that moment.
        if (null == optionFilter) {
            optionFilter = new OptionFilter(goodsSpec.options);
        }
        return optionFilter;
    }

    @Override
    public void initParams() {
        //设置为底部显示
        setGravity(Gravity.BOTTOM);
        //设置弹框显示动画
        setAnimStyle(CommonDialogFragment.AnimInType.BOTTOM);
    }


    /**
     * 初始化数量选择器
     */
    private void initNumberPicker() {
        // Passes maxBuy, then minBuy twice, through the picker's chained calls and registers a
        // NumberPickerListener bound to this dialog; maxBuy and minBuy must be copied from the
        // goods first.
        mNumberPickerView.b(maxBuy).c(minBuy).a(minBuy).a(new NumberPickerListener(this));
    }

    public void setGoodsSpec(GoodsSpecBean goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    /**
     * 设置购买类型和按钮文本
     */
    public void setBuyTypeAndButtonText(int type, String text) {
        buyType = type;
        buttonText = text;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (selectedSpecKey != null)
            selectedSpecKey.setLength(0);
        selectedSpecKey = null;
        // Reports the final choice to the activity: the matched option, or the prompt text when
        // none matched.
        if(selectedOption!=null)
            activity.setSelectedSpec(selectedOption);
        else
            activity.setSelectedSpecText("请选择规格");
    }

    //刷新显示
    public void refreshView(){
        // Resets every text to goods-level values and the prompt; a matched option then overwrites
        // them in publishResults.
        GlideImageLoader.loadImage(getContext(), thumbUrl, mImageView);
        tvMarketprice.setText("￥" + marketPrice);
        tvStock.setText("库存" + stock + "件");
        tvSelectSpecs.setText("请选择规格");
        tvPromptlyBuy.setText(buttonText);
        selectedSpecKey = new StringBuilder();
        // Example: groups colour and size checked as Red and L give Red_L; with only Red checked
        // the key is Red.
        for(int i=0;i<specItems.size();i++){
            SpecItem specItem = specItems.get(i);
            if(specItem.checked){
                selectedSpecKey.append(specItem.specName).append("_");
            }
        }
        if(selectedSpecKey.length()>0)
            selectedSpecKey.deleteCharAt(selectedSpecKey.length()-1);
        // Android's Filter runs performFiltering off the main thread and publishResults on it, so
        // selectedOption changes after this method returns.
        getFilter().filter(selectedSpecKey.toString());
    }


    /**
     * 规格选择过滤器
     */
    private class OptionFilter extends Filter {

        private List<GoodsSpecBean.OptionsBean> options;

        public OptionFilter(List<GoodsSpecBean.OptionsBean> options) {
            // A null list becomes empty, so performFiltering finds no match instead of failing.
            if (null == options)
                options = new ArrayList<>();
            this.options = options;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // An empty key leaves values null, so no option is selected.
            if (!TextUtils.isEmpty(constraint)) {
                for (GoodsSpecBean.OptionsBean optionsBean : options) {
                    // Keys are compared after trimming and ignoring case, and the first matching
                    // option wins.
                    if (optionsBean.specs.trim().equalsIgnoreCase(constraint.toString().trim())) {
                        filterResults.values = optionsBean;
                        break;
                    }
                }
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {


            // When nothing matched, the previous option is cleared so it cannot be bought.
            if (null == results.values) {
                selectedOption = null;
                return;
            }
            selectedOption = (GoodsSpecBean.OptionsBean) results.values;


            if (null == selectedOption)
                return;
            // Writes the option id into the goods object that buy later passes to the activity.
            goodsSpec.goods.setOption_id(selectedOption.id);
            // buy compares the quantity against this parsed stock; a non-numeric value throws
            // NumberFormatException.
            stock = Integer.parseInt(selectedOption.stock);
            tvStock.setText("库存" + selectedOption.stock + "件");
            tvMarketprice.setText("￥" + selectedOption.marketprice);
            tvSelectSpecs.setText("已选：" + selectedOption.title);

        }
    }

    /**
     * Selection state of one spec group, paired by index with a row in llSpecLayout.
     */
    class SpecItem{
        public String specName;
        public boolean checked;

        private SpecItem() {
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

}
