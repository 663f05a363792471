/*
 * Shows another member's profile: a header loaded from the server and four tabbed fragment pages
 * for the same user. start passes the user id as an intent extra, and getIntent copies it into
 * userId, so getIntent must have run before init reads the id. init creates the praise dialog,
 * builds the pager and tab navigator, then requests member info with a callback holding this
 * activity and its view finder. Header clicks close the screen, show the praise dialog, or open
 * the following and fans lists.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.adapter.SimpleTitleNavigatorAdapter;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.live.TCFanAttentionActivity;
import com.lk.beautybuy.ui.live.dialog.TCLivePraiseDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class UserDetailActivity extends CommonTitleActivity {
    /**
     * Assigned only in getIntent; each use below reads whatever value the last call stored.
     */
    private String userId;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
public static void start(Context context,String userId){
    Intent intent=new Intent(context,UserDetailActivity.class);
    intent.putExtra("userId",userId);
    context.startActivity(intent);
}

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    protected boolean isTitleOverlay() {
        return false;
    }

    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void init(ViewFinder viewFinder) {
        // The praise click handler needs this instance, so it must be created before that row can
        // be clicked.
        praiseDialog=new TCLivePraiseDialog();
        setupPager();
        ShopApi.getMemberInfo(userId,new UserDetailInfoCallback(this,context,viewFinder));

    }
    private void setupPager() {
        List<Fragment> fragments =new ArrayList<>();
        // Pages 0 to 3 each get the same user id plus their index; the titles below follow the
        // same order: shop, live, short video, red packets.
        fragments.add(UserDetailFragment.newInstance(userId,0));
        fragments.add(UserDetailFragment.newInstance(userId,1));
        fragments.add(UserDetailFragment.newInstance(userId,2));
        fragments.add(UserDetailFragment.newInstance(userId,3));

        final String[] titles = new String[]{"小店", "直播", "短视频", "抢红包"};
        SimplePagerAdapter adapter = new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode spreads the four titles evenly across the indicator's width instead of
        // letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new SimpleTitleNavigatorAdapter(fragments, titles, mViewPager));
        mMagicIndicator.setNavigator(navigator);
        // Binding the indicator to the pager keeps the highlighted tab in step with swipes and tab
        // taps.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
    // Reads the user id each time the intent is fetched
    @Override
    public Intent getIntent() {
        Intent mIntent= super.getIntent();
       userId= mIntent.getStringExtra("userId");
        return mIntent;
    }

    @OnClick(R.id.iv_close)
    public void iv_close(){
        finish();
    }
    TCLivePraiseDialog praiseDialog ;
    @OnClick(R.id.ll_huozanrenshu)
    public void ll_huozanrenshu(){
        praiseDialog.show(this.getSupportFragmentManager());
    }
    @OnClick(R.id.ll_guanzhurenshu)
    public void ll_guanzhurenshu(){
        // The following and fans handlers differ only in the last argument, 0 here and 1 for the
        // fans row.
        TCFanAttentionActivity.launch(context,userId,0);
    }
    @OnClick(R.id.ll_fensirenshu)
    public void ll_fensirenshu(){
        TCFanAttentionActivity.launch(context,userId,1);
    }

}
