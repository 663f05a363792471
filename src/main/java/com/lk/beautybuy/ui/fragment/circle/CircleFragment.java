/*
 * Hosts the city circle screen: a title bar, a tab row and a view pager. initView sets the title,
 * asks ShopApi for the local categories through CircleCateCallback and shows the stored avatar. It
 * also hooks the avatar, the release button, the layout switch and tab selection to their
 * handlers. Taps on the avatar and the release button open MyCircleActivity or
 * CircleReleaseActivity once checkLogin passes. The switch button flips its own icon and posts a
 * SwitchEvent of type "99", which every registered CircleItemFragment turns into a list/grid
 * layout change.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.SwitchEvent;
import com.lk.beautybuy.ui.activity.circle.CircleReleaseActivity;
import com.lk.beautybuy.ui.activity.circle.MyCircleActivity;
import com.lk.beautybuy.ui.adapter.FPagerAdapter;
import com.lk.beautybuy.ui.base.BaseFragment;
import com.lk.beautybuy.ui.bean.CircleCateBean;
import com.lk.beautybuy.widget.FixBugViewpager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CircleFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.view_pager)
    FixBugViewpager customVp;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.title)
    AppCompatTextView mTitle;
    @BindView(R.id.left_button)
    AppCompatImageView mLeftButton;
    @BindView(R.id.right_button)
    AppCompatImageView mRightButton;
    @BindView(R.id.avatar)
    QMUIRadiusImageView avatar;
    @BindView(R.id.switch_btn)
    AppCompatImageView switch_btn;

    /**
     * These fields are package-visible, so CircleCateCallback and CircleTabListener in this
     * package can reach the pager, the tab fragments and the category lists.
     */
    FPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments;
    String[] titles;

    List<CircleCateBean> cateBeans = new ArrayList<>();
    List<String> cateTitles = new ArrayList<>();

    /**
     * Tracks only which icon switch_btn shows; the value isn't sent with the event, so the icon
     * and the lists stay in step only because each toggles once per tap.
     */
    private boolean switchOn = false;

    public static CircleFragment newInstance() {
        CircleFragment fragment = new CircleFragment();
        return fragment;
    }

    private void toggleSwitch() {
        if (switchOn) {
            switchOn = false;
            switch_btn.setImageResource(R.mipmap.switch_normal);
        } else {
            switchOn = true;
            switch_btn.setImageResource(R.mipmap.switch_selected);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar:
                if (checkLogin()) {
                    Intent i = new Intent(getContext(), MyCircleActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.right_button:
                if (checkLogin()) {
                    Intent i = new Intent(getContext(), CircleReleaseActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.switch_btn:
                // The icon changes before the event is posted; the event carries just "99", and
                // because the subscriber uses ThreadMode.MAIN the lists switch on the main thread.
                toggleSwitch();
                EventBus.getDefault().post(new SwitchEvent("99"));
                break;
        }
    }

    @Override
    public void initView(View view) {
        mTitle.setText("同城圈");

        ShopApi.getLocalCategories(new CircleCateCallback(this));

        mRightButton.setVisibility(View.VISIBLE);

        // PrefKeys.avatarKey is used as the image source, and the man_avatar mipmap shows while it
        // loads.
        RequestBuilder<Drawable> thumbnail = Glide.with(getContext()).load(PrefKeys.avatarKey);
        thumbnail.apply(new RequestOptions().placeholder(R.mipmap.man_avatar));
        thumbnail.into(avatar);

        Glide.with(getContext()).load(R.mipmap.ic_release_white).into(mRightButton);
        mRightButton.setOnClickListener(this);
        avatar.setOnClickListener(this);
        switch_btn.setOnClickListener(this);

        tabLayout.addOnTabSelectedListener(new CircleTabListener(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle;
    }

    /**
     * Left empty; this screen requests its data in initView instead.
     */
    @Override
    public void lazyLoad() {

    }
}
