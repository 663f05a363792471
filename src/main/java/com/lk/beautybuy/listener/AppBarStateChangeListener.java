/*
 * Turns AppBarLayout offset changes into three states and calls the abstract onStateChanged only
 * when the state differs from the last one. An offset of 0 is EXPANDED, an absolute offset at
 * least the total scroll range is COLLAPSED, and anything between is IDLE; with a range of 300,
 * offsets 0, -300 and -120 map to those three in order.
 */
package com.lk.beautybuy.listener;

import android.support.design.widget.AppBarLayout;

/**
 * AppBarState监听
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset strictly between the two ends triggers no callback.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
