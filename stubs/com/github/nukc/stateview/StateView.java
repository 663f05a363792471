// Stand-in for StateView 1.5 (com.github.nukc.stateview): the members this app calls, written from its callers.
package com.github.nukc.stateview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Layer laid over some content that shows an empty or retry view in its place, or nothing
 * (showContent). The retry view calls the OnRetryClickListener when tapped.
 */
public class StateView extends FrameLayout {

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    private int emptyResource;
    private int loadingResource;
    private int retryResource;
    private OnRetryClickListener onRetryClickListener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        // While shown it takes the taps meant for the content underneath.
        setClickable(true);
    }

    /**
     * Lays a new StateView over the given view. A FrameLayout or RelativeLayout takes it as its
     * top child; any other view (a list, a LinearLayout, ...) is first wrapped in a FrameLayout
     * that takes its place in its parent.
     */
    public static StateView inject(ViewGroup parent) {
        StateView stateView = new StateView(parent.getContext());
        ViewGroup.LayoutParams matchParent = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewParent outer = parent.getParent();
        boolean overlay = parent instanceof FrameLayout || parent instanceof RelativeLayout;
        if (overlay || !(outer instanceof ViewGroup)) {
            parent.addView(stateView, matchParent);
            return stateView;
        }
        final ViewGroup content = parent;
        ViewGroup outerGroup = (ViewGroup) outer;
        if (outerGroup instanceof SwipeRefreshLayout) {
            // The wrapper cannot scroll, so the refresh layout must ask the wrapped view instead.
            ((SwipeRefreshLayout) outerGroup).setOnChildScrollUpCallback(
                    new SwipeRefreshLayout.OnChildScrollUpCallback() {
                        @Override
                        public boolean canChildScrollUp(SwipeRefreshLayout layout, View child) {
                            return content.canScrollVertically(-1);
                        }
                    });
        }
        int index = outerGroup.indexOfChild(parent);
        ViewGroup.LayoutParams params = parent.getLayoutParams();
        outerGroup.removeViewAt(index);
        FrameLayout wrapper = new FrameLayout(parent.getContext());
        wrapper.addView(parent, new ViewGroup.LayoutParams(matchParent));
        wrapper.addView(stateView, matchParent);
        outerGroup.addView(wrapper, index, params);
        return stateView;
    }

    public void setEmptyResource(int emptyResource) {
        this.emptyResource = emptyResource;
    }

    /** Kept for the loading view; this app never asks for it to be shown. */
    public void setLoadingResource(int loadingResource) {
        this.loadingResource = loadingResource;
    }

    public void setRetryResource(int retryResource) {
        this.retryResource = retryResource;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        onRetryClickListener = listener;
    }

    /** Hides the layer so the content shows. */
    public void showContent() {
        setVisibility(GONE);
        removeAllViews();
    }

    public View showEmpty() {
        return show(emptyResource, "暂无数据");
    }

    /** Shows the retry view; a tap on it calls the OnRetryClickListener. */
    public View showError() {
        View view = show(retryResource, "加载失败，点击重试");
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onRetryClick();
                }
            }
        });
        return view;
    }

    private View show(int layoutResource, String fallbackText) {
        removeAllViews();
        View view;
        if (layoutResource != 0) {
            view = LayoutInflater.from(getContext()).inflate(layoutResource, this, false);
        } else {
            TextView text = new TextView(getContext());
            text.setText(fallbackText);
            text.setGravity(Gravity.CENTER);
            view = text;
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(view);
        setVisibility(VISIBLE);
        bringToFront();
        return view;
    }
}
