// Stand-in for the xiaozhibo demo module's RewardLayout: stacks gift banners, merges combos and removes each after its stay time, written from its callers.
package com.tencent.qcloud.xiaozhibo.widget.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A vertical list of gift banners. The banner layout comes from the {@code gift_item_layout}
 * attribute (a layout reference, declared as an attr by the app) and at most {@code max_gift}
 * banners (default 3) show at once; a new gift beyond that pushes out the oldest. A gift that
 * {@link GiftAdapter#checkUnique} matches with a showing banner updates that banner and restarts
 * its stay time.
 */
public class RewardLayout extends LinearLayout {

    private static final String TAG = "RewardLayout";

    public interface GiftAdapter<T extends BaseGiftBean> {
        View onInit(Context context, View view, T bean);

        View onUpdate(Context context, View view, T oldBean, T newBean);

        void addAnim(Context context, View view);

        AnimationSet outAnim(Context context);

        boolean checkUnique(T oldBean, T newBean);

        T generateBean(T bean);

        /** The banner was pushed out early by a newer gift. */
        void onKickEnd(T bean);

        /** The banner's stay time ran out. */
        void onComboEnd(T bean);
    }

    /** Banners on show (not yet leaving), oldest first, with their pending removal. */
    private final Map<View, Runnable> showing = new LinkedHashMap<>();
    private GiftAdapter adapter;
    private int itemLayout;
    private int maxGift = 3;

    public RewardLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("gift_item_layout".equals(attrs.getAttributeName(i))) {
                itemLayout = attrs.getAttributeResourceValue(i, 0);
            } else if ("max_gift".equals(attrs.getAttributeName(i))) {
                maxGift = attrs.getAttributeIntValue(i, maxGift);
            }
        }
    }

    public void setGiftAdapter(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public void put(BaseGiftBean bean) {
        if (adapter == null || bean == null) {
            return;
        }
        for (View banner : showing.keySet()) {
            BaseGiftBean shown = (BaseGiftBean) banner.getTag();
            if (adapter.checkUnique(shown, bean)) {
                adapter.onUpdate(getContext(), banner, shown, bean);
                scheduleRemoval(banner, shown);
                return;
            }
        }
        if (itemLayout == 0) {
            Log.w(TAG, "no gift_item_layout set, gift not shown");
            return;
        }
        if (showing.size() >= maxGift) {
            View oldest = showing.keySet().iterator().next();
            removeCallbacks(showing.remove(oldest));
            removeView(oldest);
            adapter.onKickEnd((BaseGiftBean) oldest.getTag());
        }
        BaseGiftBean held = (BaseGiftBean) adapter.generateBean(bean);
        if (held == null) {
            held = bean;
        }
        View banner = LayoutInflater.from(getContext()).inflate(itemLayout, this, false);
        banner.setTag(held);
        adapter.onInit(getContext(), banner, held);
        addView(banner);
        adapter.addAnim(getContext(), banner);
        scheduleRemoval(banner, held);
    }

    private void scheduleRemoval(final View banner, final BaseGiftBean bean) {
        Runnable pending = showing.get(banner);
        if (pending != null) {
            removeCallbacks(pending);
        }
        Runnable removal = new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                showing.remove(banner);
                AnimationSet out = adapter.outAnim(getContext());
                banner.startAnimation(out);
                postDelayed(() -> removeView(banner), out.getDuration());
                adapter.onComboEnd(bean);
            }
        };
        showing.put(banner, removal);
        postDelayed(removal, bean.getTheGiftStay());
    }
}
