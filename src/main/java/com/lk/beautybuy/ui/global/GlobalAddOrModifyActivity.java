/*
 * Shows a form for creating or editing a shipping address that also collects a real name, an ID
 * number and front and back ID photos. When the "address_data" extra holds an
 * AddressBean.DataBean, fillForm copies it into the views and into the addressId, province, city
 * and area fields. Each photo passes through three chained activity results: the camera (request
 * 1) or the gallery (request 2) feeds a square crop (request 0). The crop's output file,
 * remembered in croppedPath and croppedFile, goes into whichever image photoTarget chose before
 * the sheet opened. The top-bar save button checks four required fields and then sends everything,
 * including frontPhotoUrl and backPhotoUrl, to ShopApi.submitAddress.
 */
package com.lk.beautybuy.ui.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.a_2;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.x;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.AddressBean;
import com.lk.beautybuy.ui.bean.ProvinceBean;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.lk.beautybuy.utils.BitmapUtil;
import com.lk.beautybuy.utils.FileUtil;
import com.lk.beautybuy.utils.StringUtil;
import com.lk.beautybuy.utils.UriPathUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 设置 新建地址、修改地址、国际这里还会填写身份证信息
 */

public class GlobalAddOrModifyActivity extends CommonTitleActivity {
    /**
     * Crop outputs go in this directory. The path is resolved once, when the class loads, and
     * prepareCropUri creates the directory when it is missing.
     */
    private static final String portraitDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/MWS/Portrait/";
    @BindView(R.id.et_name)
    AppCompatEditText mEtName;
    @BindView(R.id.et_phone)
    AppCompatEditText mEtPhone;
    @BindView(R.id.tv_choose_area)
    AppCompatTextView mTvChooseArea;
    @BindView(R.id.et_address)
    AppCompatEditText mEtAddress;
    @BindView(R.id.sb_default_address)
    SwitchButton mDefaultAddress;
    @BindView(R.id.tv_delete_address)
    AppCompatTextView mTvDeleteAddress;
    @BindView(R.id.ll_identity_layout)
    LinearLayout mIdentityLayout;
    @BindView(R.id.et_real_name)
    AppCompatEditText mEtRealName;
    @BindView(R.id.et_id_number)
    AppCompatEditText mEtIdNumber;
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @BindView(R.id.choose_positive)
    AppCompatImageView choose_positive;
    @BindView(R.id.choose_back)
    AppCompatImageView choose_back;
    private View popupView;
    /**
     * prepareCropUri sets this path together with croppedFile and cropUri, and the two load
     * methods read it after the crop returns. Because they are set together, a non-empty path
     * means croppedFile is non-null.
     */
    private String croppedPath;
    private Bitmap positiveBitmap,backBitmap;
    private Uri cameraUri, cropUri;
    /**
     * The two image click handlers set this before opening the sheet, and onActivityResult reads
     * it when the crop result (request 0) arrives. With any value other than 0 or 1, the crop
     * result is dropped.
     */
    private int photoTarget;//0--positive,1--back
    File croppedFile;
    String frontPhotoUrl, backPhotoUrl;//身份证正反面图片地址
    List<ProvinceBean> provinces = new ArrayList<>();
    ArrayList<ArrayList<ProvinceBean.ChildrenBeanX>> cities = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<ProvinceBean.ChildrenBeanX.ChildrenBean>>> areas = new ArrayList<>();
    /**
     * fillForm sets these from the edited bean. addressId is passed to both submitAddress and
     * deleteAddress2.
     */
    String province, city, area, addressId;
    a_2 pickerView = null;
    JSONObject requestJson = new JSONObject();

    @OnClick({R.id.tv_choose_area})
    public void chooseArea(View view) {
        // Observable.just evaluates its argument at once, so loadProvinces runs on the clicking
        // thread. subscribeOn and observeOn only govern how the already-built list reaches
        // ProvinceSubscriber on the main thread.
        Observable.just(loadProvinces())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProvinceSubscriber(this));
    }

    @OnClick(R.id.choose_positive)
    public void choose_positive() {
        photoTarget = 0;
        togglePhotoSheet();
    }

    @OnClick(R.id.choose_back)
    public void choose_back() {
        photoTarget = 1;
        togglePhotoSheet();
    }

    private void initCityPicker() {
        // initData calls this once to build pickerView, with an AreaPickerListener that holds this
        // activity. The builder calls below configure it before a() returns the picker.
        a_2.a_3 pvOptions = new a_2.a_3(activity, new AreaPickerListener(this));
        pvOptions.a("城市选择");
        pvOptions.b(Color.BLACK);
        pvOptions.c(Color.BLACK);
        pvOptions.a(20);
        pickerView = pvOptions.a();
    }

    public List<ProvinceBean> loadProvinces() {
        String json = x.a("province.json");
        // Reads the text named "province.json" through x.a and parses it with Gson into a
        // ProvinceBean list. ProvinceListTypeToken supplies the generic list type, which a plain
        // class literal cannot express.
        return (List) GsonUtils.fromJson(json, new ProvinceListTypeToken(this).getType());
    }

    @OnClick(R.id.tv_delete_address)
    public void deleteAddress(View view) {
        // Asks for confirmation first. Only the dialog callback calls deleteAddress2 with the
        // current addressId, and AddressDeleteCallback handles the reply. fillForm is what makes
        // this button visible.
        new RoundCornerDialog().setTitle("提示").setContent("确定要删除该地址吗？")
                .setCallback(v -> ShopApi.deleteAddress2(addressId, new AddressDeleteCallback(this, activity)))
                .show(getSupportFragmentManager());
    }

    private void togglePhotoSheet(){
        // A new popup is inflated on every call, even when the branch below takes the c()-true
        // path, which calls a() without it.
        popupView = createPhotoPopup();
        if (bottomSheetLayout.c()) {
            bottomSheetLayout.a();
        } else {
            bottomSheetLayout.a(popupView);
        }
    }

    private View createPhotoPopup() {
        // The decor view is used only for layout parameters, so the popup is not attached here.
        // Each of the camera, photo and close entries gets a listener that holds this activity.
        View popup = LayoutInflater.from(this).inflate(R.layout.pop_choose_photo, (ViewGroup) getWindow().getDecorView(), false);
        ((AppCompatTextView) popup.findViewById(R.id.camera)).setOnClickListener(new CameraPermissionClickListener(this));
        ((AppCompatTextView) popup.findViewById(R.id.photo)).setOnClickListener(new GalleryPermissionClickListener(this));
        ((AppCompatTextView) popup.findViewById(R.id.close)).setOnClickListener(new BottomSheetClickListener(this));
        return popup;
    }

    final void takePhoto() {
        String cameraPath = "";
        // When storage is not mounted, cameraPath stays empty, and the isEmpty check below turns
        // that into a toast and an early return.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 检查sd卡是否存在
            cameraPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mws/Camera/";
            File dir = new File(cameraPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        if (StringUtil.isEmpty(cameraPath)) {
            ToastUtils.showShort("无法保存照片，请检查SD卡是否挂载");
            return;
        }
        // The name is "mws_" plus a 14-digit timestamp to the second, so two captures within the
        // same second share one file name.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String fileName = "mws_" + timeStamp + ".jpg";// 照片命名
        File cameraFile = new File(cameraPath, fileName);
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(GlobalAddOrModifyActivity.this, getPackageName() + ".fileProvider", cameraFile);
        } else {
            imageUri = Uri.fromFile(cameraFile);
        }
        // The camera writes to EXTRA_OUTPUT and its result intent is not read. Case 1 in
        // onActivityResult therefore crops from this saved URI.
        cameraUri = imageUri;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(cameraIntent, 1);
    }

    final void pickFromGallery() {
        Intent intent;
        // Before KitKat the app asks for ACTION_GET_CONTENT; later versions use ACTION_PICK on
        // MediaStore images. Both go through a chooser with request code 2, and their result's
        // data URI is cropped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored at every stage, leaving the shown photos and the
        // photoTarget choice unchanged.
        if (resultCode != RESULT_OK) return;
        // Example chain for the front photo: photoTarget is 0, then the camera returns request 1,
        // then cropImage runs, then the crop returns request 0, then loadFrontPhoto runs.
        switch (requestCode) {
            case 0:
                if (photoTarget == 0) {
                    loadFrontPhoto();
                } else if (photoTarget == 1) {
                    loadBackPhoto();
                }
                break;
            case 1:
                cropImage(cameraUri);
                break;
            case 2:
                cropImage(data.getData());
                break;
        }
    }

    private void loadFrontPhoto(){
        // The empty check short-circuits before croppedFile.exists(), and croppedFile is non-null
        // whenever croppedPath is non-empty. The image is decoded through BitmapUtil.decodeSampled
        // with a 200 by 200 request.
        if (!StringUtil.isEmpty(croppedPath) && croppedFile.exists()) {
            positiveBitmap = BitmapUtil.decodeSampled(croppedPath,200,200);
        } else {
            ToastUtils.showShort("图像不存在");
        }
        // On the toast path, positiveBitmap keeps its previous value, possibly null, and that
        // value is shown.
        choose_positive.setImageBitmap(positiveBitmap);
        if (null != positiveBitmap) {
            // The OSS key request starts only for a decoded bitmap. JsonResponseHandler handles
            // the front reply, while loadBackPhoto uses GlobalAddOrModifyCallback instead.
            ShopApi.getOssKeyUrl(new JsonResponseHandler(this));
        }
    }

    private void loadBackPhoto(){
        if (!StringUtil.isEmpty(croppedPath) && croppedFile.exists()) {
            backBitmap = BitmapUtil.decodeSampled(croppedPath,200,200);
        } else {
            ToastUtils.showShort("图像不存在");
        }
        choose_back.setImageBitmap(backBitmap);
        if (null != backBitmap) {
            ShopApi.getOssKeyUrl(new GlobalAddOrModifyCallback(this));
        }
    }

    private void cropImage(Uri sourceUri) {
        // The crop intent asks for a 1:1 aspect and a 400 by 400 output. It grants read and write
        // URI permission so the crop app can read a content URI source. Its result comes back as
        // request 0.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(sourceUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // prepareCropUri returns null when storage is unmounted, and null is then put as the
        // output extra.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, prepareCropUri(sourceUri));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        startActivityForResult(intent, 0);
    }

    private Uri prepareCropUri(Uri sourceUri) {
        String cropPath="";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 检查sd卡是否存在
            File dir = new File(portraitDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            // The extension comes from the source's resolved path. For example, a path ending in
            // ".png" gives "mws_crop_" plus the timestamp plus ".png", and an empty extension
            // falls back to "jpg".
            String file = UriPathUtils.getPath(this, sourceUri);
            String ext = FileUtil.getExtension(file);
            String cropName = "mws_crop_" + timeStamp + "." + (StringUtil.isEmpty(ext) ? "jpg" : ext);
            cropPath = portraitDir + cropName;
            // These three fields are set together, and the load methods rely on that.
            croppedPath = cropPath;
            croppedFile = new File(croppedPath);
            cropUri = Uri.fromFile(croppedFile);
        } else {
            ToastUtils.showShort("无法保存上传的头像，请检查SD卡是否挂载");
            // On this path croppedPath, croppedFile and cropUri keep the values from any earlier
            // crop.
            return null;
        }
        return cropUri;
    }

    @Override
    public String getTopBarTitle() {
        // Adds the save button as a side effect of supplying the title. The returned title stays
        // "添加地址" even when the form is editing an existing address.
        Button button = topBar.addRightTextButton("保存",R.id.topbar_address_sava_r1);
        button.setTextColor(activity.getResources().getColor(R.color.color_e3294d));
        button.setOnClickListener(this::saveAddress);
        return "添加地址";
    }

    public void saveAddress(View view) {
        if (validateInput()) {
            // The default switch maps to "1" or "0". addressId is whatever fillForm set, or null
            // for a new address, and AddressSaveCallback handles the reply.
            ShopApi.submitAddress(mEtName.getText().toString(),
                    mEtPhone.getText().toString(),
                    province,
                    city,
                    area,
                    mEtAddress.getText().toString(),
                    mDefaultAddress.isChecked()?"1":"0",
                    mEtRealName.getText().toString(),
                    mEtIdNumber.getText().toString(),
                    frontPhotoUrl,
                    backPhotoUrl,
                    addressId, new AddressSaveCallback(this, activity));
        }
    }

    /**
     * Checks the fields in screen order, and the first empty one gets a toast and focus. Only
     * emptiness is tested; the identity fields and photos are not checked here.
     */
    public boolean validateInput() {
        if (mEtName.length() == 0) {
            ToastUtils.showShort("请填写收件人姓名");
            mEtName.requestFocus();
            return false;
        }
        if (mEtPhone.length() == 0) {
            ToastUtils.showShort("请输入正确的手机号");
            mEtPhone.requestFocus();
            return false;
        }
        // The area text is filled by fillForm for an existing address; an empty text stops the
        // save.
        if (mTvChooseArea.length() == 0) {
            ToastUtils.showShort("请正确选择省市区");
            mTvChooseArea.requestFocus();
            return false;
        }
        if (mEtAddress.length() == 0) {
            ToastUtils.showShort("请正确填写详细地址");
            mEtAddress.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void initData(ViewFinder finder) {
        // The identity section is shown on every start, not only when editing.
        mIdentityLayout.setVisibility(View.VISIBLE);//国际区域显示身份证相关信息
        if (getIntent().hasExtra("address_data")) {
            fillForm((AddressBean.DataBean) getIntent().getSerializableExtra("address_data"));
        }
        // The picker is built after any form fill, once per start.
        initCityPicker();
    }

    private void fillForm(AddressBean.DataBean bean) {
        mTvDeleteAddress.setVisibility(View.VISIBLE);
        mEtName.setText(bean.realname);
        mEtPhone.setText(bean.mobile);
        mTvChooseArea.setText(bean.getChooseArea());

        mEtRealName.setText(bean.IDName);
        mEtIdNumber.setText(bean.IDNum);
        frontPhotoUrl = bean.frontPhoto;
        backPhotoUrl = bean.counterPhoto;
        GlideImageLoader.load(activity,bean.frontPhoto,choose_positive,R.mipmap.icon_id_zhengmian,R.mipmap.icon_id_zhengmian);
        GlideImageLoader.load(activity,bean.counterPhoto,choose_back,R.mipmap.icon_id_fanmian,R.mipmap.icon_id_fanmian);
        mEtAddress.setText(bean.address);

        mDefaultAddress.setChecked(bean.getIsDefault());

        // Keeping the bean's id lets both save and delete target this same address.
        addressId = bean.id;
        province = bean.province;
        city = bean.city;
        area = bean.area;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_or_modify;
    }

    /**
     * context must be an Activity or the cast throws. Request code 10003 is the one
     * GlobalAddressActivity checks before refreshing its list.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GlobalAddOrModifyActivity.class);
        ((Activity) context).startActivityForResult(intent, 10003);
    }

    public static void startForEdit(Context context, Serializable address) {
        Intent intent = new Intent(context, GlobalAddOrModifyActivity.class);
        intent.putExtra("address_data", address);
        ((Activity) context).startActivityForResult(intent, 10003);
    }
}
