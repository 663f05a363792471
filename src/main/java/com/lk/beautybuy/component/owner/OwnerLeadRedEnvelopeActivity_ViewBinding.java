/*
 * Wires the red-envelope activity's layout to its fields and click handlers in the constructor,
 * and undoes that wiring in unbind(). The constructor looks up each required view in the source
 * hierarchy and stores the typed ones into the activity's fields. Each click target gets a
 * debouncing listener that forwards to the activity method of the same name. Views that only carry
 * a click handler are kept in private fields here so unbind() can detach their listeners later.
 * unbind() is meant to run once after construction; a second call throws.
 */
package com.lk.beautybuy.component.owner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OwnerLeadRedEnvelopeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value marks the bindings as already
     * released.
     */
    private OwnerLeadRedEnvelopeActivity target;

    /**
     * Each of these keeps a clicked view so unbind() can remove its listener; all are non-null
     * after construction because findRequiredView throws when an id is absent from source.
     */
    private View viewIvClose;
    private View viewIvAddAttention;
    private View viewIvChatInfo;
    private View viewIvAddBlacklist;
    private View viewTvShareMeiliao;
    private View viewTvShareWeixin;
    private View viewTvSharePengyouquan;
    private View viewIvCloseWarmPrompt;

    @UiThread
    public OwnerLeadRedEnvelopeActivity_ViewBinding(OwnerLeadRedEnvelopeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not an
        // AppCompatTextView, so a layout mismatch fails here at bind time rather than as a later
        // null field.
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", AppCompatTextView.class);
        View view;
        // ivClose is both a field and a click target, so the view is fetched once untyped, cast
        // for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'iv_close'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        viewIvClose = view;
        // The debouncing listener ignores further clicks until the main thread has processed the
        // current one, so a fast double tap calls iv_close() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_close();
            }
        });
        target.ivHeadView = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHeadView'", AppCompatImageView.class);
        target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add_attention, "field 'ivAddAttention' and method 'iv_add_attention'");
        target.ivAddAttention = Utils.castView(view, R.id.iv_add_attention, "field 'ivAddAttention'", AppCompatImageView.class);
        viewIvAddAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_add_attention();
            }
        });
        target.tvBonusMoney = Utils.findRequiredViewAsType(source, R.id.tv_bonus_money, "field 'tvBonusMoney'", AppCompatTextView.class);
        target.hRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_h_recyclerview, "field 'hRecyclerView'", RecyclerView.class);
        target.tvBonusContent = Utils.findRequiredViewAsType(source, R.id.tv_bonus_content, "field 'tvBonusContent'", AppCompatTextView.class);
        target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_v_recyclerview, "field 'vRecyclerView'", RecyclerView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", AppCompatTextView.class);
        target.rcReviewComment = Utils.findRequiredViewAsType(source, R.id.review_comment, "field 'rcReviewComment'", RecyclerView.class);
        // Views bound only for a method are never written to the activity; their one reference
        // lives in this binding.
        view = Utils.findRequiredView(source, R.id.iv_chat_info, "method 'iv_chat_info'");
        viewIvChatInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_chat_info();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_blacklist, "method 'iv_add_blacklist'");
        viewIvAddBlacklist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_add_blacklist();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_meiliao, "method 'tv_share_meiliao'");
        viewTvShareMeiliao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_share_meiliao();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_weixin, "method 'tv_share_weixin'");
        viewTvShareWeixin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_share_weixin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_pengyouquan, "method 'tv_share_pengyouquan'");
        viewTvSharePengyouquan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_share_pengyouquan();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_warm_prompt, "method 'iv_close_warm_prompt'");
        viewIvCloseWarmPrompt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_close_warm_prompt();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing this.target first makes a repeated unbind() fail fast with
        // IllegalStateException instead of touching views again.
        OwnerLeadRedEnvelopeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Exactly the eleven fields assigned in the constructor are cleared; a newly bound field
        // must be added in both places.
        target.tvCountDown = null;
        target.ivClose = null;
        target.ivHeadView = null;
        target.tvHeadText = null;
        target.ivAddAttention = null;
        target.tvBonusMoney = null;
        target.hRecyclerView = null;
        target.tvBonusContent = null;
        target.vRecyclerView = null;
        target.tvCommentCount = null;
        target.rcReviewComment = null;

        // Removing each listener before dropping the reference releases the anonymous listener,
        // which captures target and would otherwise keep the activity reachable from the view.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewIvAddAttention.setOnClickListener(null);
        viewIvAddAttention = null;
        viewIvChatInfo.setOnClickListener(null);
        viewIvChatInfo = null;
        viewIvAddBlacklist.setOnClickListener(null);
        viewIvAddBlacklist = null;
        viewTvShareMeiliao.setOnClickListener(null);
        viewTvShareMeiliao = null;
        viewTvShareWeixin.setOnClickListener(null);
        viewTvShareWeixin = null;
        viewTvSharePengyouquan.setOnClickListener(null);
        viewTvSharePengyouquan = null;
        viewIvCloseWarmPrompt.setOnClickListener(null);
        viewIvCloseWarmPrompt = null;
    }
}
