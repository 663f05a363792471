/*
 * Butter Knife view binding for GlobalAddOrModifyActivity. The constructor looks up each bound
 * view in source and assigns it into the activity's fields. It keeps the four clickable views and
 * attaches click wrappers that forward to chooseArea, deleteAddress, choose_positive and
 * choose_back. unbind clears every field and listener and makes the binding single-use.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lk.beautybuy.R;
import com.suke.widget.SwitchButton;

/**
 * GlobalAddOrModifyActivity 的视图绑定
 */

public class GlobalAddOrModifyActivity_ViewBinding implements Unbinder {
        /**
         * Set to null by unbind, which is how a second unbind call is detected.
         */
        private GlobalAddOrModifyActivity target;
        /**
         * These four views are kept only so unbind can detach their click listeners.
         */
        private View chooseAreaView;
        private View deleteAddressView;
        private View choosePositiveView;
        private View chooseBackView;

        @UiThread
        public GlobalAddOrModifyActivity_ViewBinding(GlobalAddOrModifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field in the description string, when the id
        // is missing from the layout or has the wrong type.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'",
        AppCompatEditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'",
        AppCompatEditText.class);
        // A view that is both a field and a click target is found once, cast into the field, then
        // given a listener that holds both this binding and the activity.
        view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'mTvChooseArea' and method 'chooseArea'");
        target.mTvChooseArea = Utils.castView(view, R.id.tv_choose_area, "field 'mTvChooseArea'",
        AppCompatTextView.class);
        chooseAreaView = view;
        view.setOnClickListener(new ChooseAreaClickListener(this, target));
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'",
        AppCompatEditText.class);
        target.mDefaultAddress = Utils.findRequiredViewAsType(source, R.id.sb_default_address, "field 'mDefaultAddress'",
        SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'mTvDeleteAddress' and method 'deleteAddress'");
        target.mTvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'mTvDeleteAddress'",
        AppCompatTextView.class);
        deleteAddressView = view;
        view.setOnClickListener(new DeleteAddressClickListener(this, target));
        target.mIdentityLayout = Utils.findRequiredViewAsType(source, R.id.ll_identity_layout, "field 'mIdentityLayout'",
        LinearLayout.class);
        target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'",
        AppCompatEditText.class);
        target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'",
        AppCompatEditText.class);
        target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout,
        "field 'bottomSheetLayout'", BottomSheetLayout.class);

        view = Utils.findRequiredView(source, R.id.choose_positive, "field 'choose_positive' and method 'choose_positive'");
        target.choose_positive = Utils.castView(view, R.id.choose_positive, "field 'choose_positive'",
        AppCompatImageView.class);
        choosePositiveView = view;
        view.setOnClickListener(new ChoosePositiveClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.choose_back, "field 'choose_back' and method 'choose_back'");
        target.choose_back = Utils.castView(view, R.id.choose_back, "field 'choose_back'",
        AppCompatImageView.class);
        chooseBackView = view;
        view.setOnClickListener(new ChooseBackClickListener(this, target));
        }

        @CallSuper
        @Override
        public void unbind() {
        GlobalAddOrModifyActivity target = this.target;
        // A second unbind throws, so the owner must call it exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;
        target.mEtPhone = null;
        target.mTvChooseArea = null;
        target.mEtAddress = null;
        target.mDefaultAddress = null;
        target.mTvDeleteAddress = null;
        target.mIdentityLayout = null;
        target.mEtRealName = null;
        target.mEtIdNumber = null;
        target.bottomSheetLayout = null;
        target.choose_positive = null;
        target.choose_back = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        chooseAreaView.setOnClickListener(null);
        chooseAreaView = null;
        deleteAddressView.setOnClickListener(null);
        deleteAddressView = null;
        choosePositiveView.setOnClickListener(null);
        choosePositiveView = null;
        chooseBackView.setOnClickListener(null);
        chooseBackView = null;
        }
        }
