package com.lk.beautybuy.widget.viewpagercards;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

/**
 * Lifts the card in front while the pager scrolls: its shadow grows and, with scaling enabled,
 * it grows by a tenth, easing over to the next card as that one slides in.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    static final float MAX_ELEVATION_FACTOR = 4;
    private static final float SCALE_UP = 0.1f;

    private final ViewPager viewPager;
    private final CardPagerAdapter adapter;
    private boolean scalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardPagerAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        scalingEnabled = enable;
        CardView current = adapter.getCardViewAt(viewPager.getCurrentItem());
        if (current != null) {
            float scale = enable ? 1 + SCALE_UP : 1;
            current.animate().scaleX(scale).scaleY(scale);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float base = adapter.getBaseElevation();
        liftCard(adapter.getCardViewAt(position), 1 - positionOffset, base);
        liftCard(adapter.getCardViewAt(position + 1), positionOffset, base);
    }

    /**
     * amount 1 is the card fully in front, 0 fully behind.
     */
    private void liftCard(CardView card, float amount, float base) {
        if (card == null) {
            return;
        }
        if (scalingEnabled) {
            card.setScaleX(1 + SCALE_UP * amount);
            card.setScaleY(1 + SCALE_UP * amount);
        }
        card.setCardElevation(base + base * (MAX_ELEVATION_FACTOR - 1) * amount);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Pages are not moved here; onPageScrolled lifts the cards.
     */
    @Override
    public void transformPage(View page, float position) {
    }
}
