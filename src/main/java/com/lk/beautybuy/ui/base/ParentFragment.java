/*
 * Base fragment that inflates and binds its layout, passes onViewCreated on to the abstract
 * onViewCreated2, and offers a login check. The ButterKnife binding made in onCreateView is
 * released in onDestroyView.
 */
package com.lk.beautybuy.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.login.LoginActivity;

public abstract class ParentFragment extends Fragment {

    private Unbinder unbinder;

    /**
     * Set once the view has been inflated and bound.
     */
    protected boolean viewCreated = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        viewCreated = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        onViewCreated2(view, savedInstanceState);
    }

    protected abstract void onViewCreated2(@NonNull View view, Bundle savedInstanceState);

    protected abstract int getLayoutId();

    /**
     * 如果没有登录的话，需要清空登录数据
     */
    public boolean checkLogin() {
        // TextUtils.isEmpty is true for null or empty, so a missing token logs out, opens
        // LoginActivity and returns false; callers should stop when they get false.
        if (TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            AppContext.getInstance().logout();
            LoginActivity.start(getContext());
            return false;
        }
        return true;
    }

}
