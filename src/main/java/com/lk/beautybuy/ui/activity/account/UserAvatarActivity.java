/*
 * Shows the current avatar and lets the user replace it with a photo from the camera or the
 * gallery. The more button toggles a bottom sheet whose options start the camera (request 1) or
 * the picker (request 2). onActivityResult sends either image to the system crop intent (request
 * 0), and the crop result runs uploadAvatar. Fields carry state between steps: takePhoto sets
 * cameraImageUri, and createCropOutputUri sets cropImagePath and cropImageFile for the upload.
 */
package com.lk.beautybuy.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.utils.BitmapUtil;
import com.lk.beautybuy.utils.FileUtil;
import com.lk.beautybuy.utils.StringUtil;
import com.lk.beautybuy.utils.UriPathUtils;
import com.qmuiteam.qmui.util.l;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class UserAvatarActivity extends BaseActivity {
    /**
     * Resolved once at class load. Crop outputs are written here, while camera shots go to a
     * separate /mws/Camera/ folder.
     */
    private static final String PORTRAIT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MWS/Portrait/";

    @BindView(R.id.back)
    AppCompatImageView back;

    @BindView(R.id.more)
    AppCompatImageView more;

    @BindView(R.id.avatar)
    AppCompatImageView user_avatar;

    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;

    String token, phone, userId, nickname, signature, uploadPath, uploadFileName, avatarKey;

    private View photoPopupView;

    /**
     * Set by takePhoto before the camera starts and read on request 1, since that result is
     * cropped from this URI rather than from the returned Intent.
     */
    private Uri cameraImageUri;

    private Uri cropImageUri;

    /**
     * Written by createCropOutputUri before the crop starts; uploadAvatar checks that this file
     * exists before decoding it.
     */
    File cropImageFile;

    private String cropImagePath, avatarUrl;

    private Bitmap avatarBitmap;

    JSONObject requestParams = new JSONObject();

    QMUITipDialog uploadDialog;


    public static void start(EditInformationActivity activity, String avatar) {
        Intent intent = new Intent(activity, UserAvatarActivity.class);
        intent.putExtra("avatar", avatar);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_user_avatar;
    }

    @Override
    public void initView() {
        l.c(this);
        l.a(this);

        // Loads the URL passed by start() as the avatar extra into the avatar view through Glide.
        avatarUrl = getIntent().getStringExtra("avatar");
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).a(avatarUrl);
        requestBuilder.a(new RequestOptions().b(R.mipmap.img_loading));
        requestBuilder.a(user_avatar);

        back.setOnClickListener(view -> onBackPressed());
        more.setOnClickListener(view -> showAvatarPicker());
    }

    private void showAvatarPicker() {
        photoPopupView = createPhotoPopupView();
        if (bottomSheetLayout.c()) {
            bottomSheetLayout.a();
        } else {
            bottomSheetLayout.a(photoPopupView);
        }
    }

    private View createPhotoPopupView() {
        // The decor view is passed only for layout params; attachToRoot false leaves the view
        // detached so it can go into the sheet.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_choose_photo, (ViewGroup) getWindow().getDecorView(), false);
        AppCompatTextView camera = view.findViewById(R.id.camera);
        camera.setOnClickListener(new UserAvatarCameraClickListener(this));
        AppCompatTextView photo = view.findViewById(R.id.photo);
        photo.setOnClickListener(new UserAvatarGalleryClickListener(this));
        AppCompatTextView close = view.findViewById(R.id.close);
        close.setOnClickListener(new UserAvatarSheetClickListener(this));
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return here, so backing out of the camera, picker or crop
        // leaves all fields as they were.
        if (resultCode != Activity.RESULT_OK) return;

        // The codes chain the flow: results 1 and 2 lead to cropImage, which starts the crop as
        // request 0, and that result uploads.
        switch (requestCode) {
            case 0: //剪裁完成后回传
                uploadAvatar();
                break;
            case 1: //选择用相机拍摄图片时，从相机界面回传
                cropImage(cameraImageUri);
                break;
            case 2: //选择从相册中选择图片时，从相册回传
                Uri imageUri = data.getData();
                cropImage(imageUri);
                break;
        }
    }

    /**
     * 调用系统剪裁功能
     *
     * @param imageUri 所选照片Uri
     */
    private void cropImage(Uri imageUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        // The grants let the crop app read the source, which is a FileProvider content URI on API
        // 24 and up, and write its output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Uri cropUri = createCropOutputUri(imageUri);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("crop", "true");
        // These extras request a square 1:1 crop scaled to 400 by 400 pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        startActivityForResult(intent, 0);
    }

    /**
     * 生成剪裁后的图片Uri
     *
     * @param imageUri 所选照片Uri
     * @return 剪裁图片的Uri
     */
    private Uri createCropOutputUri(Uri imageUri) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File outDir = new File(PORTRAIT_DIR);
            if (!outDir.exists()) outDir.mkdirs();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            String formatTime = format.format(new Date());
            String imgPath = UriPathUtils.a(this, imageUri);
            String ext = FileUtil.a(imgPath);
            // The name is mws_crop_ plus a yyyyMMddHHmmss timestamp and a suffix: jpg when
            // StringUtil.a(ext) is true, ext otherwise.
            String cropImgName = "mws_crop_" + formatTime + "." + (StringUtil.a(ext) ? "jpg" : ext);
            cropImagePath = PORTRAIT_DIR + cropImgName;
            cropImageFile = new File(cropImagePath);
            cropImageUri = Uri.fromFile(cropImageFile);
            return cropImageUri;
        } else {
            ToastUtils.showShort("无法保存上传的头像，请检查SD卡是否挂载");
            return null;
        }
    }

    /**
     * 从相册中选择图片
     */
    final void chooseFromGallery() {
        // Below API 19 the picker uses ACTION_GET_CONTENT; from 19 on it uses ACTION_PICK on
        // external images. Both return as request 2.
        if (Build.VERSION.SDK_INT < 19) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
        }
    }

    /**
     * 调用系统相机拍照
     */
    final void takePhoto() {
        // Stays empty unless external storage is mounted; the StringUtil.a test below decides from
        // it whether to stop with a toast.
        String cameraImagePath = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cameraImagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mws/Camera/";
            File cameraDir = new File(cameraImagePath);
            if (!cameraDir.exists()) cameraDir.mkdirs();
        }

        if (StringUtil.a(cameraImagePath)) {
            ToastUtils.showShort("无法保存照片，请检查SD卡是否挂载");
            return;
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String formatTime = format.format(new Date());
        String imgName = "mws_" + formatTime + ".jpg";
        File image = new File(cameraImagePath, imgName);
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", image);
        } else {
            imageUri = Uri.fromFile(image);
        }
        cameraImageUri = imageUri;
        //创建拍照存储的图片文件
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request 1 brings the saved photo back through cameraImageUri.
        startActivityForResult(intent, 1);
    }

    /**
     * 上传头像
     */
    private void uploadAvatar() {
        // The dialog shows before the file checks and is dismissed when nothing is uploaded.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.a(1);
        builder.a("正在上传头像");
        uploadDialog = builder.a();
        uploadDialog.show();

        // Decoding runs only when StringUtil.a(cropImagePath) is false and the cropped file
        // exists; otherwise a toast reports the missing image.
        if (!StringUtil.a(cropImagePath) && cropImageFile.exists()) {
            avatarBitmap = BitmapUtil.a(cropImagePath, 200, 200);
        } else {
            ToastUtils.showShort("图像不存在");
        }
        if (avatarBitmap != null) {
            // With a bitmap, the upload continues by requesting a key from ShopApi.getOssKeyUrl;
            // the tip dialog is not dismissed on this path.
            ShopApi.getOssKeyUrl(new UserAvatarSaveCallback(this));
        } else {
            uploadDialog.dismiss();
        }
    }

}
