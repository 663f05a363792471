// Stand-in for QMUI 1.x QMUITabSegment (+ Tab, and the obfuscated tab class f with a(f) = addTab): the members this app calls, written from its callers.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of text tabs with an optional indicator line under (or over) the selected one. In
 * MODE_FIXED the tabs share the width evenly; in MODE_SCROLLABLE they keep their own width, are
 * spaced by the item space and scroll sideways. Linked to a ViewPager, a tab tap selects its page
 * and a page change selects its tab.
 */
public class QMUITabSegment extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    private static final int MODE_FIXED = 1;

    public static class Tab {
        final CharSequence text;

        public Tab(CharSequence text) {
            this.text = text;
        }

    }

    /** The tab class under its obfuscated name. */
    public static class f extends Tab {
        public f(CharSequence text) {
            super(text);
        }
    }

    private final TabContainer container;
    private int mode = MODE_FIXED;
    private int itemSpaceInScrollMode;
    private int normalColor = 0xFF666666;
    private int selectedColor = 0xFF333333;
    private boolean hasIndicator = true;
    private boolean indicatorTop;
    private boolean indicatorWidthAdjustContent = true;
    private int selectedIndex = -1;
    private ViewPager viewPager;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        container = new TabContainer(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // ------------------------------------------------------------------ settings

    public void setMode(int mode) {
        this.mode = mode;
        relayoutTabs();
    }

    public void setItemSpaceInScrollMode(int space) {
        itemSpaceInScrollMode = space;
        relayoutTabs();
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
        updateTabColors();
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
        updateTabColors();
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        container.invalidate();
    }

    /** True puts the indicator line along the top edge, false along the bottom. */
    public void setIndicatorPosition(boolean isIndicatorTop) {
        indicatorTop = isIndicatorTop;
        container.invalidate();
    }

    /** True makes the indicator as wide as the tab's text, false as wide as the whole tab. */
    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        indicatorWidthAdjustContent = adjustContent;
        container.invalidate();
    }

    // ------------------------------------------------------------------ tabs

    public QMUITabSegment addTab(Tab tab) {
        final int index = container.getChildCount();
        TextView view = new TextView(getContext());
        view.setText(tab.text);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(index);
                if (viewPager != null && viewPager.getCurrentItem() != index) {
                    viewPager.setCurrentItem(index);
                }
            }
        });
        container.addView(view);
        relayoutTabs();
        if (selectedIndex < 0) {
            selectTab(viewPager != null ? viewPager.getCurrentItem() : 0);
        } else {
            updateTabColors();
        }
        return this;
    }

    public QMUITabSegment a(f tab) {
        return addTab(tab);
    }

    private void selectTab(int index) {
        if (index < 0 || index >= container.getChildCount()) {
            return;
        }
        selectedIndex = index;
        updateTabColors();
        container.invalidate();
        final View tab = container.getChildAt(index);
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
            }
        });
    }

    /**
     * Links the tabs with the pager. With useAdapterTitle true the tabs are made from the
     * adapter's page titles; with false they are the ones added with addTab.
     */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        viewPager = pager;
        if (pager == null) {
            return;
        }
        if (useAdapterTitle && pager.getAdapter() != null) {
            container.removeAllViews();
            selectedIndex = -1;
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                CharSequence title = pager.getAdapter().getPageTitle(i);
                addTab(new Tab(title == null ? "" : title));
            }
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(pager.getCurrentItem());
    }

    private void relayoutTabs() {
        for (int i = 0; i < container.getChildCount(); i++) {
            View tab = container.getChildAt(i);
            LinearLayout.LayoutParams lp;
            if (mode == MODE_FIXED) {
                lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            } else {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                lp.leftMargin = i == 0 ? 0 : itemSpaceInScrollMode;
            }
            tab.setLayoutParams(lp);
        }
    }

    private void updateTabColors() {
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == selectedIndex ? selectedColor : normalColor);
        }
    }

    /** Holds the tab views and draws the indicator line. */
    private class TabContainer extends LinearLayout {
        private final Paint paint = new Paint();
        private final int indicatorHeight;

        TabContainer(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (!hasIndicator || selectedIndex < 0 || selectedIndex >= getChildCount()) {
                return;
            }
            TextView tab = (TextView) getChildAt(selectedIndex);
            int left = tab.getLeft();
            int right = tab.getRight();
            if (indicatorWidthAdjustContent) {
                int textWidth = (int) tab.getPaint().measureText(tab.getText().toString());
                left += (tab.getWidth() - textWidth) / 2;
                right = left + textWidth;
            }
            int top = indicatorTop ? 0 : getHeight() - indicatorHeight;
            paint.setColor(selectedColor);
            canvas.drawRect(left, top, right, top + indicatorHeight, paint);
        }
    }
}
