/*
 * First-run intro: three full-screen images in a ViewPager, where tapping the last one opens the
 * main screen and closes this one. initView first calls ListUtils.setWelcomeShown with the
 * AppConstants key, then builds the page views and hands them to viewadapter.
 */
package com.lk.beautybuy.component.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.lk.beautybuy.AppConstants;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseActivity;
import com.lk.beautybuy.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;


    private void goToMain() {
        MainActivity.start(this);
        finish();
    }


    @Override
    public void initView() {
        com.qmuiteam.qmui.util.l.c(this);
        ListUtils.setWelcomeShown(AppConstants.WELCOME_SHOWN_KEY);
        // The views are made once; the adapter adds and removes these same instances as pages come
        // and go.
        final List<AppCompatImageView> pages = new ArrayList<>();

        //第一页
        AppCompatImageView one=new AppCompatImageView(this);
        one.setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        one.setScaleType(ImageView.ScaleType.CENTER_CROP);
        one.setImageResource(R.mipmap.bg_wecome_1);
        pages.add(one);
        //第二页
        AppCompatImageView two=new AppCompatImageView(this);
        two.setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        two.setScaleType(ImageView.ScaleType.CENTER_CROP);
        two.setImageResource(R.mipmap.bg_wecome_2);
        pages.add(two);

        //第三页
        AppCompatImageView there=new AppCompatImageView(this);
        there.setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        there.setScaleType(ImageView.ScaleType.CENTER_CROP);
        there.setImageResource(R.mipmap.bg_wecome_3);
        // Only the third page responds to taps.
        there.setOnClickListener((view -> goToMain()));
        pages.add(there);

        // The adapter holds the same list, so the page count is three.
        viewPager.setAdapter(new viewadapter(pages));
    }



    public static void start(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * Uses each page's view itself as the key, so isViewFromObject is an identity check.
     */
    public class viewadapter extends PagerAdapter {

        private List<AppCompatImageView> pages;
        public viewadapter(List<AppCompatImageView> pages){
            this.pages = pages;
        }
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        /**
         * 把view添加到container中，这个container其实就是ViewPager自身
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A view can only have one parent, so this relies on ViewPager calling destroyItem for
            // a page before adding it again.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        /**
         * 移除一个给定位置的页面
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same instance that instantiateItem added for this position.
            container.removeView(pages.get(position));
        }
    }

}
