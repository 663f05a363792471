/*
 * Three-page welcome guide shown in a ViewPager; tapping the last page opens MainActivity and
 * finishes this screen. initView builds the three full-screen image pages in order and hands them
 * to viewadapter. The adapter adds and removes those same view instances as the pager needs them.
 * viewPager is assigned by WelcomeActivity_ViewBinding.
 */
package com.lk.beautybuy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppConstants;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.utils.ConfigUtils;
import com.qmuiteam.qmui.util.l;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    /**
     * finish removes this screen, so Back from MainActivity does not return to the guide.
     */
    private void goToMain() {
        MainActivity.start(this);
        finish();
    }

    @Override
    public void initView() {
        l.c(this);
        ConfigUtils.init(AppConstants.mainPermissions);
        List<AppCompatImageView> pages = new ArrayList<>();

        AppCompatImageView pageFirst = new AppCompatImageView(this);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so each page fills
        // the pager. CENTER_CROP then scales the image to cover it.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        pageFirst.setLayoutParams(layoutParams);
        pageFirst.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pageFirst.setImageResource(R.mipmap.bg_wecome_1);
        pages.add(pageFirst);

        AppCompatImageView pageSecond = new AppCompatImageView(this);
        ViewGroup.LayoutParams layoutParamsSecond = new ViewGroup.LayoutParams(-1, -1);
        pageSecond.setLayoutParams(layoutParamsSecond);
        pageSecond.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pageSecond.setImageResource(R.mipmap.bg_wecome_2);
        pages.add(pageSecond);

        AppCompatImageView pageThird = new AppCompatImageView(this);
        ViewGroup.LayoutParams layoutParamsThird = new ViewGroup.LayoutParams(-1, -1);
        pageThird.setLayoutParams(layoutParamsThird);
        pageThird.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pageThird.setImageResource(R.mipmap.bg_wecome_3);
        // Only the third page is clickable; the first two can only be swiped past.
        pageThird.setOnClickListener(v -> goToMain());
        pages.add(pageThird);

        viewPager.setAdapter(new viewadapter(pages));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * Serves a fixed list of prebuilt views, so pages are never recreated, and each view is its
     * own page key.
     */
    public class viewadapter extends PagerAdapter {
        private List<AppCompatImageView> pages;

        public viewadapter(List<AppCompatImageView> pages) {
            this.pages = pages;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view must leave the container here, because instantiateItem adds the same
            // instance again and a view that still has a parent cannot be added twice.
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return arg0 == arg1;
        }
    }
}
