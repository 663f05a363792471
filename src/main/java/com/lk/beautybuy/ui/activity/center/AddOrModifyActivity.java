/*
 * Shows a form for adding a delivery address, or for editing one passed in as the "address_data"
 * extra. getIntent() captures that extra into addressData, and initView() fills the form from it
 * and builds the area picker. Tapping the area row parses province.json for the picker. The
 * top-bar save button validates the four fields and submits them along with addressId, while the
 * delete row asks for confirmation before sending a delete request. Both start methods launch this
 * screen for a result with request code 10003, which AddressActivity checks for.
 */
package com.lk.beautybuy.ui.activity.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.a_2;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.AddressBean;
import com.lk.beautybuy.ui.bean.ProvinceBean;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.suke.widget.SwitchButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 添加收货地址
 */
public class AddOrModifyActivity extends CommonTitleActivity {

    /**
     * 收货人姓名
     */
    @BindView(R.id.et_name)
    AppCompatEditText mEtName;
    /**
     * 电话号码
     */
    @BindView(R.id.et_phone)
    AppCompatEditText mEtPhone;
    /**
     * 省市区选择
     */
    @BindView(R.id.tv_choose_area)
    AppCompatTextView mTvChooseArea;
    /**
     * 详细地址
     */
    @BindView(R.id.et_address)
    AppCompatEditText mEtAddress;
    /**
     * 设置默认地址
     */
    @BindView(R.id.sb_default_address)
    SwitchButton mDefaultAddress;
    /**
     * 删除地址
     */
    @BindView(R.id.tv_delete_address)
    AppCompatTextView mTvDeleteAddress;

    List<ProvinceBean> provinceList = new ArrayList<>(); //省级list

    ArrayList<ArrayList<ProvinceBean.ChildrenBeanX>> cityList = new ArrayList<>(); //城市list

    ArrayList<ArrayList<ArrayList<ProvinceBean.ChildrenBeanX.ChildrenBean>>> districtList = new ArrayList<>(); //区县list


    /**
     * Stays null until showAreaPicker() runs from initView().
     */
    a_2 areaPicker = null;

    //省、市、区(县)
    String county, city, area;
    //地址id
    String addressId;

    /**
     * 获取传过来的地址信息bean
     */
    @Nullable
    private AddressBean.DataBean addressData = null;


    /**
     * 删除地址
     */
    private void deleteAddressRequest() {
        // The response goes to DeleteAddressCallback, which gets this activity and its context.
        ShopApi.deleteAddress(addressId, new DeleteAddressCallback(this, context));
    }

    /**
     * 初始化省市区选择器
     */
    private void showAreaPicker() {
        a_2.a_3 pvOptions = new a_2.a_3(context, new AddressPickerListener(this));
        pvOptions.a("城市选择");
        pvOptions.b(-16777216);
        pvOptions.c(-16777216);
        pvOptions.a(20);
        // The picker is only built here and is kept in areaPicker for later use.
        areaPicker = pvOptions.a();
    }

    /**
     * 加载省市区json
     */
    public List<ProvinceBean> loadProvinces() {
        String json = com.blankj.utilcode.util.x.a("province.json");
        // Parses into a List<ProvinceBean> using the generic type captured by
        // ProvinceListTypeToken.
        List<ProvinceBean> provinces = com.blankj.utilcode.util.GsonUtils.fromJson(json, new ProvinceListTypeToken(this).getType());
        return provinces;
    }

    /**
     * 验证输入的正确性
     */
    public boolean validateInput() {
        // Checks run in form order and stop at the first empty field, which gets a toast and
        // focus; only emptiness is tested, so any non-empty phone text passes.
        if (mEtName.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请填写收件人姓名");
            mEtName.requestFocus();
            return false;
        }

        if (mEtPhone.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号");
            mEtPhone.requestFocus();
            return false;
        }

        // The area row stays empty until an area has been chosen or fillForm has set it.
        if (mTvChooseArea.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请正确选择省市区");
            mTvChooseArea.requestFocus();
            return false;
        }

        if (mEtAddress.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请正确填写详细地址");
            mEtAddress.requestFocus();
            return false;
        }

        return true;
    }


    @OnClick(R.id.tv_choose_area)
    public void chooseArea(View view) {
        // Observable.just evaluates loadProvinces() right here on the click thread; subscribeOn
        // and observeOn only move emission and delivery, and ProvinceSubscriber receives the list
        // on the main thread.
        Observable.just(loadProvinces()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProvinceSubscriber(this));
    }

    @OnClick(R.id.tv_delete_address)
    public void deleteAddress(View view) {
        RoundCornerDialog dialog = new RoundCornerDialog();
        // The delete request is sent only from the dialog's confirm callback.
        dialog.setTitle("提示").setContent("确定要删除该地址？").setCallback(v -> {
            deleteAddressRequest();
        }).show(getSupportFragmentManager());
    }


    @Override
    public Intent getIntent() {
        // Reading the intent also fills addressData, and fillForm in initView needs this to have
        // run first.
        Intent intent = super.getIntent();
        if (intent.hasExtra("address_data")) {
            addressData = (AddressBean.DataBean) intent.getSerializableExtra("address_data");
        }
        return intent;
    }

    /**
     * 保存地址信息
     */
    public void saveAddress(View view) {

        // Nothing is sent unless validateInput passes; the switch is sent as "1" or "0", and
        // addressId is null for a new address.
        if (validateInput()) {
            ShopApi.submitAddress(mEtName.getText().toString(),
                    mEtPhone.getText().toString(),
                    county, city, area,
                    mEtAddress.getText().toString(),
                    mDefaultAddress.isChecked() ? "1" : "0", addressId, new AddAddressCallback(this, context));
        }
    }


    @Override
    public String getTitleText() {
        // Supplying the title also adds the save button to the top bar; the title stays the same
        // in edit mode.
        Button button = topBar.b("保存", R.id.topbar_address_sava_r1);
        button.setTextColor(context.getResources().getColor(R.color.color_e3294d));
        button.setOnClickListener((v) -> {
            saveAddress(v);
        });
        return "添加地址";
    }


    /**
     * The context must be an Activity because of the cast; request code 10003 matches the check in
     * AddressActivity.onActivityResult.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddOrModifyActivity.class);
        ((Activity) context).startActivityForResult(intent, 10003);
    }

    /**
     * Edit mode puts the bean in under "address_data", which getIntent() reads back.
     */
    public static void start(Context context, Serializable addressData) {
        Intent intent = new Intent(context, AddOrModifyActivity.class);
        intent.putExtra("address_data", addressData);
        ((Activity) context).startActivityForResult(intent, 10003);
    }


    @Override
    public void initView(ViewFinder finder) {
        // Fills the form before building the picker; when no address was passed in, the fields
        // stay empty.
        fillForm(addressData);
        showAreaPicker();
    }

    private void fillForm(AddressBean.DataBean addressData) {
        // Only when editing: shows the delete row and copies every field, including the id and the
        // three area parts used on save.
        if (addressData != null) {
            mTvDeleteAddress.setVisibility(View.VISIBLE);
            mEtName.setText(addressData.realname);
            mEtPhone.setText(addressData.mobile);
            mTvChooseArea.setText(addressData.getChooseArea());
            mEtAddress.setText(addressData.address);
            mDefaultAddress.setChecked(addressData.getIsDefault());
            addressId = addressData.id;

            county = addressData.province;
            city = addressData.city;
            area = addressData.area;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_or_modify;
    }
}
