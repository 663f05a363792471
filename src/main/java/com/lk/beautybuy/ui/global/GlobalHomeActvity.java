/*
 * Hosts the global shopping home as four tab fragments in R.id.content, switched by radio buttons.
 * Each fragment instance is created once with the activity and reused. switchFragment adds a
 * fragment on its first use and afterwards only hides the current one and shows the target, so a
 * tab keeps its state across switches. Tabs two to four open only after AppUtils.checkLogin
 * passes; the first tab needs no check and is shown from initViews.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.utils.AppUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 国际类型页面
 */
public class GlobalHomeActvity extends CommonTitleActivity {

    private GlobalHomeFragmentV1 fragmentV1 = new GlobalHomeFragmentV1();
    private GlobalHomeFragmentV2 fragmentV2 = new GlobalHomeFragmentV2();
    private GlobalHomeFragmentV3 fragmentV3 = new GlobalHomeFragmentV3();
    private GlobalHomeFragmentV4 fragmentV4 = new GlobalHomeFragmentV4();
    /**
     * Placeholder used as the current fragment before the first switch. It is never added, and
     * initViews replaces it with fragmentV1.
     */
    private Fragment currentFragment = new Fragment();

    public static void start(Context context) {
        Intent intent = new Intent(context, GlobalHomeActvity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.radioButton1)
    AppCompatRadioButton radioButton1;

    @OnClick(R.id.radioButton1)
    public void radioButton1(){
        radioButton1.setChecked(true);
        // commitNow applies the transaction at once, so the fragment is in place when the click
        // handler returns.
        switchFragment(fragmentV1).commitNow();
    }

    @BindView(R.id.radioButton2)
    AppCompatRadioButton radioButton2;

    @OnClick(R.id.radioButton2)
    public void radioButton2(){
        // When checkLogin returns false the button is not checked and the current tab stays on
        // screen.
        if (AppUtils.checkLogin(context)){
            radioButton2.setChecked(true);
            switchFragment(fragmentV2).commitNow();
        }

    }

    @BindView(R.id.radioButton3)
    AppCompatRadioButton radioButton3;

    @OnClick(R.id.radioButton3)
    public void radioButton3(){
        if (AppUtils.checkLogin(context)){
            radioButton3.setChecked(true);
            switchFragment(fragmentV3).commitNow();
        }

    }

    @BindView(R.id.radioButton4)
    AppCompatRadioButton radioButton4;

    @OnClick(R.id.radioButton4)
    public void radioButton4(){
        if (AppUtils.checkLogin(context)){
            radioButton4.setChecked(true);
            switchFragment(fragmentV4).commitNow();
        }

    }

    /**
     * Lets hosted fragments, such as GlobalHomeFragmentV1, set up the shared top bar.
     */
    public QMUITopBar getTopBar(){
        return topBar;
    }

    @Override
    public String getTitleText() {
        // The listener set here opens GlobalSearchActivity.
        topBar.b(R.mipmap.icon_global_search, R.id.topbar_global_r1)
                .setOnClickListener(v -> GlobalSearchActivity.start(context));
        return "美物全球购";
    }

    @Override
    public void initViews(ViewFinder finder) {
        switchFragment(fragmentV1).commitNow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_global_home;
    }


    /**
     * Builds the transaction but leaves the commit to the caller. A fragment not yet added is
     * added after the current one is hidden; an added one is shown and the current one hidden.
     * currentFragment is updated before any commit, so the caller must commit the returned
     * transaction or the field no longer matches the screen.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.content, targetFragment);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

}
