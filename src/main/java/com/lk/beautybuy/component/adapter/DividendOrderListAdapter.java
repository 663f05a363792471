/*
 * Binds each dividend order to a row. convert first rebuilds the row's nested container of
 * key/value text lines through renderItems, then restores the status text's default colour. It
 * then picks the header layout, icon and status colour from order_type and c_status. Rows with
 * order_type "0", "1" or "2" show the top section with order number and status; rows with an empty
 * type show the bottom section instead. listContainer and orderItems are reset on every bind, so
 * they only reflect the row bound most recently.
 */
package com.lk.beautybuy.component.adapter;

import android.content.res.ColorStateList;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.bean.DividendOrderBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class DividendOrderListAdapter extends BaseQuickAdapter<DividendOrderBean, BaseViewHolder> {
    /**
     * Points at the item_layout view of the row being bound. convert assigns it before calling
     * renderItems, which adds its views here, so renderItems can only run after a bind has set it.
     */
    private LinearLayout listContainer;

    public DividendOrderListAdapter() {
        super(R.layout.item_dividend_order);
    }

    /**
     * Cleared and refilled on every render, so it never holds entries from two rows at once.
     */
    private List<DividendOrderBean.ListBean> orderItems = new ArrayList();

    /**
     * Runs on every row bind, recycled views included, so any view state that depends on the data
     * has to be set again on each pass.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DividendOrderBean dataBean) {
        listContainer = baseViewHolder.getView(R.id.item_layout);
        renderItems(dataBean.list);
        // On the first bind of this TextView, its layout-defined colours are stored in a tag keyed
        // by its own id. Every later bind restores them before the status switch may recolour it.
        // Without this, a colour from a previous row would stay on a row whose status matches none
        // of the three strings.
        TextView statusView = baseViewHolder.getView(R.id.order_status);
        if (statusView.getTag(R.id.order_status) == null) {
            statusView.setTag(R.id.order_status, statusView.getTextColors());
        }
        statusView.setTextColor((ColorStateList) statusView.getTag(R.id.order_status));
        // A null or empty order_type skips the icon and status branch and shows the bottom
        // section. Order number, status text and icon are left as the recycled view had them.
        if (!TextUtils.isEmpty(dataBean.order_type)) {
            String order_type = dataBean.order_type;
            // 65535 is the largest char value and stands for "no match". For any type other than
            // "0", "1" or "2" it stays unchanged, the second switch does nothing, and all four
            // sections keep their previous visibility.
            char c = 65535;
            // Matches by hashCode first and then confirms with equals. The cases have no break, so
            // a match runs on into the later cases, but their equals checks fail for the same
            // string and the value set first remains. Example: "1" has hashCode 49, sets c to 1,
            // then the "2" check fails.
            switch (order_type.hashCode()) {
                case 48:
                    if (order_type.equals("0")) {
                        c = 0;
                    }
                case 49:
                    if (order_type.equals("1")) {
                        c = 1;
                    }
                case 50:
                    if (order_type.equals("2")) {
                        c = 2;
                    }
                default:
                    break;
            }
            // The three cases lay the row out identically and differ only in the icon loaded into
            // type_icon.
            switch (c) {
                case 0:
                    // Typed rows show the header and its divider and hide the alternate divider
                    // and the footer.
                    baseViewHolder.getView(R.id.top).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.line).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.line2).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.bottom).setVisibility(View.GONE);
                    // Loads a local mipmap resource into the rounded image, with the request tied
                    // to mContext.
                    Glide.with(mContext).load(R.mipmap.taobao_icon).into((QMUIRadiusImageView) baseViewHolder.getView(R.id.type_icon));
                    baseViewHolder.setText(R.id.order_num, dataBean.ordersn).setText(R.id.order_status, dataBean.c_status);

                    // Colour by status: pending settlement gets e3294d, settled gets 00CE00,
                    // invalid gets 999999. An empty status keeps the default colour restored
                    // above.
                    if (!TextUtils.isEmpty(dataBean.c_status)) {
                        String s = dataBean.c_status;
                        // The same "no match" marker is used here. A status outside the three
                        // known strings keeps the layout's default text colour restored above.
                        char c1 = 65535;
                        // Uses the same hash-then-equals matching with run-on cases as order_type.
                        // For example, "已结算" sets c1 to 1, the following "待结算" check fails, and 1
                        // stays.
                        switch (s.hashCode()) {
                            case 834408:
                                if (s.equals("无效")) {
                                    c1 = 2;
                                }
                            case 24150166:
                                if (s.equals("已结算")) {
                                    c1 = 1;
                                }
                            case 24537449:
                                if (s.equals("待结算")) {
                                    c1 = 0;
                                }
                            default:
                                break;
                        }
                        switch (c1) {
                            case 0:
                                baseViewHolder.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_e3294d));
                                break;
                            case 1:
                                baseViewHolder.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_00CE00));
                                break;
                            case 2:
                                baseViewHolder.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_999999));
                                break;
                        }
                    }
                    break;
                // Same as the "0" case apart from the icon resource.
                case 1:
                    baseViewHolder.getView(R.id.top).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.line).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.line2).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.bottom).setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.tianmao_icon).into((QMUIRadiusImageView) baseViewHolder.getView(R.id.type_icon));
                    baseViewHolder.setText(R.id.order_num, dataBean.ordersn).setText(R.id.order_status, dataBean.c_status);
                    if (!TextUtils.isEmpty(dataBean.c_status)) {
                        String s2 = dataBean.c_status;
                        char c2 = 65535;
                        switch (s2.hashCode()) {
                            case 834408:
                                if (s2.equals("无效")) {
                                    c2 = 2;
                                }
                            case 24150166:
                                if (s2.equals("已结算")) {
                                    c2 = 1;
                                }
                            case 24537449:
                                if (s2.equals("待结算")) {
                                    c2 = 0;
                                }
                            default:
                                break;
                        }
                        switch (c2) {
                            case 0:
                                baseViewHolder.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_e3294d));
                                break;
                            case 1:
                                baseViewHolder.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_00CE00));
                                break;
                            case 2:
                                baseViewHolder.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_999999));
                                break;
                        }
                    }
                    break;
                // Same as the "0" case apart from the icon resource.
                case 2:
                    baseViewHolder.getView(R.id.top).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.line).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.line2).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.bottom).setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.jingdong_icon).into((QMUIRadiusImageView) baseViewHolder.getView(R.id.type_icon));
                    baseViewHolder.setText(R.id.order_num, dataBean.ordersn).setText(R.id.order_status, dataBean.c_status);
                    if (!TextUtils.isEmpty(dataBean.c_status)) {
                        String s3 = dataBean.c_status;
                        char c3 = 65535;
                        switch (s3.hashCode()) {
                            case 834408:
                                if (s3.equals("无效")) {
                                    c3 = 2;
                                }
                            case 24150166:
                                if (s3.equals("已结算")) {
                                    c3 = 1;
                                }
                            case 24537449:
                                if (s3.equals("待结算")) {
                                    c3 = 0;
                                }
                            default:
                                break;
                        }
                        switch (c3) {
                            case 0:
                                baseViewHolder.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_e3294d));
                                break;
                            case 1:
                                baseViewHolder.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_00CE00));
                                break;
                            case 2:
                                baseViewHolder.setTextColor(R.id.order_status, mContext.getResources().getColor(R.color.color_999999));
                                break;
                        }
                    }
                    break;
            }
        } else {
            // Untyped rows hide the header and show the footer; type_icon, order_num and the
            // status text are not touched here.
            baseViewHolder.getView(R.id.top).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.line).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.line2).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.bottom).setVisibility(View.VISIBLE);

        }
        // Runs for every row whatever the branch. The label gets a full-width colon appended, e.g.
        // key "Amount" and val "5" show "Amount：" and "5"; a null key shows as "null：".
        baseViewHolder.setText(R.id.tv_price_type, dataBean.key + "：").setText(R.id.tv_price, dataBean.val);
    }


    /**
     * Rebuilds listContainer with one horizontal LinearLayout per entry, each holding a single
     * text view. All views are created anew on each bind and none are reused, so the work grows
     * with the number of entries. An empty list leaves the container empty.
     */
    private void renderItems(List<DividendOrderBean.ListBean> values) {
        // A null list clears the container and the held items, then returns.
        if (values == null) {
            orderItems.clear();
            listContainer.removeAllViews();
            return;
        }

        orderItems.clear();
        listContainer.removeAllViews();//一定要移除原有的子视图
        if (values.size() > 0) {

            for (int i = 0; i < values.size(); i++) {
                orderItems.add(values.get(i));
                LinearLayout linearLayout = new LinearLayout(mContext);
                // Wrap-content with a top margin of 10. setMargins takes raw pixels, not dp, so
                // the gap looks smaller on denser screens.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                layoutParams.setMargins(0, 10, 0, 0);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout.setLayoutParams(layoutParams);

                TextView textView = new AppCompatTextView(mContext);
                // The one-argument setTextSize is in scaled pixels, so this is 12sp.
                textView.setTextSize(12.f);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                // Key and value are joined with no separator, e.g. key "Size:" and val "M" show
                // "Size:M"; a null part shows as "null".
                textView.setText(values.get(i).key + values.get(i).val);
                linearLayout.addView(textView);

                listContainer.addView(linearLayout);
            }
        }
    }
}
