/*
 * Shows the comment list for one discount. newInstance records the discount id, and loadData uses
 * that id to request comments through ApiService. OwnerNearDiscountCommentObserver receives each
 * response, and OwnerNearDiscountCommentAdapter draws each OwnerCommentBean.CommentItem.
 */
package com.lk.beautybuy.component.owner;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.owner.bean.OwnerCommentBean;

/**
 * 店铺优惠 详情 评论
 */
public class OwnerNearDiscountDetailsFragmentV3 extends CommonListFragment<OwnerCommentBean.CommentItem> {

    private String discountId;
    String commentCountLabel = "共  条评论";

    /**
     * The id goes into both the field and the arguments Bundle. The field serves the first load,
     * and the Bundle copy lets loadData recover the id when the fragment is recreated through its
     * no-argument constructor with the field null.
     */
    public static OwnerNearDiscountDetailsFragmentV3 newInstance(String discountId) {
        OwnerNearDiscountDetailsFragmentV3 fragment = new OwnerNearDiscountDetailsFragmentV3();
        fragment.discountId = discountId;
        Bundle args = new Bundle();
        args.putString("discountId", discountId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public BaseQuickAdapter<OwnerCommentBean.CommentItem, BaseViewHolder> createAdapter() {
        return new OwnerNearDiscountCommentAdapter(this, R.layout.fragment_owner_near_discount_details_v3);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void loadData(boolean refresh) {
        if (discountId == null && getArguments() != null)
            discountId = getArguments().getString("discountId");
        // A null or empty id sends no request, so the list stays as it is. The "all" argument is
        // passed unchanged on every request, and refresh is forwarded to the observer.
        if (!TextUtils.isEmpty(discountId))
            ApiService.getDiscountComments(pages, discountId, "all", new OwnerNearDiscountCommentObserver(this, getContext(), refresh));
    }

    @Override
    public void initViewHolder(CommonViewHolder holder) {

    }
}
