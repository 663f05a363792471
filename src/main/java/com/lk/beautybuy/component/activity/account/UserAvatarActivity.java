/*
 * Lets the user replace an avatar by taking a photo or picking one from the gallery, cropping it,
 * and then uploading it. The "more" button toggles a bottom sheet whose options start either a
 * camera capture (request 1) or a gallery pick (request 2). onActivityResult sends either result
 * to cropImage, which starts a crop (request 0). When that crop finishes, uploadAvatar runs. The
 * steps share state through fields: cameraUri is set before the capture, cropPath, cropFile and
 * cropUri are set before the crop, and formType, read in getIntent, picks the crop shape.
 */
package com.lk.beautybuy.component.activity.account;

import android.content.Context;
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
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.BaseActivity;
import com.lk.beautybuy.utils.BitmapUtil;
import com.lk.beautybuy.utils.FileUtil;
import com.lk.beautybuy.utils.StringUtil;
import com.lk.beautybuy.utils.UriUtil;
import com.qmuiteam.qmui.util.l;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class UserAvatarActivity extends BaseActivity {

    /**
     * Folder for cropped images, computed once when the class loads from the external storage
     * root.
     */
    private static final String portraitPath = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/MWS/Portrait/";
    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.more)
    AppCompatImageView more;
    @BindView(R.id.avatar)
    AppCompatImageView user_avatar;
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    private View popupView;
    private String avatarUrl;
    /**
     * Set by takePhoto before the camera starts and read back for request 1. The crop therefore
     * uses this stored URI rather than anything in the result intent.
     */
    private Uri cameraUri;
    private Bitmap avatarBitmap;

    /**
     * cropUri, cropPath and cropFile are assigned together by getCropOutputUri. uploadAvatar later
     * reads cropPath and cropFile to find the cropped image.
     */
    private Uri cropUri;
    private String cropPath;
    File cropFile;

    //拍照
    final void takePhoto() {
        // Stays empty when external storage is not mounted, and the check below turns that into a
        // toast and an early return.
        String cameraPath = "";
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) { // 判断是否有SD卡
            cameraPath = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/mws/Camera/";
            File file = new File(cameraPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        if (StringUtil.isEmpty(cameraPath)) {
            ToastUtils.showShort("无法保存照片，请检查SD卡是否挂载");
            return;
        }
        // File names have one-second resolution, so two captures in the same second get the same
        // name.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imageUrl = "mws_" + timeStamp + ".jpg";
        Uri imageUri;
        File cameraFile = new File(cameraPath, imageUrl);
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(UserAvatarActivity.this, getPackageName() + ".fileProvider", cameraFile);
        } else {
            imageUri = Uri.fromFile(cameraFile);
        }
        this.cameraUri = imageUri;
        // 启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 1 makes onActivityResult crop cameraUri once the camera returns OK.
        startActivityForResult(intent, 1);
    }

    JSONObject jsonParams = new JSONObject();

    QMUITipDialog loadingDialog;


    /**
     * Shows the loading dialog first, then decodes the cropped file at 200 by 200. The upload
     * request is sent only when a bitmap is available.
     */
    private void uploadAvatar() {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        // loading icon
        builder.a(1);
        builder.a("正在上传头像");
        loadingDialog = builder.a();
        loadingDialog.show();

        // Relies on && short-circuiting, so cropFile is only touched after cropPath passes the
        // emptiness check.
        if (!StringUtil.isEmpty(cropPath) && cropFile.exists()) {
            avatarBitmap = BitmapUtil.decodeBitmap(cropPath, 200, 200);
        } else {
            ToastUtils.showShort("图像不存在");
        }

        if (avatarBitmap != null) {
            ApiService.requestAvatarUpload(new AvatarUploadCallback(this));
        } else {
            // No request is sent without a bitmap, so the dialog is closed here. When a request is
            // sent, the dialog is left showing.
            loadingDialog.dismiss();
        }
    }

    private View createPopupView() {

        // Inflated with the decor view as parent for layout parameters but not attached to it,
        // because false is passed.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_choose_photo, (ViewGroup) getWindow().getDecorView(), false);
        AppCompatTextView camera = (AppCompatTextView) view.findViewById(R.id.camera);
        AppCompatTextView photo = (AppCompatTextView) view.findViewById(R.id.photo);
        AppCompatTextView close = (AppCompatTextView) view.findViewById(R.id.close);

        camera.setOnClickListener(new AvatarCameraListener(this));
        photo.setOnClickListener(new AvatarPhotoListener(this));
        close.setOnClickListener(new AvatarCloseListener(this));

        return view;
    }

    private void togglePopup() {
        // A new sheet view and new listeners are built on every toggle, even when the sheet is
        // being closed.
        popupView = createPopupView();
        if (bottomSheetLayout.c()) {
            // Dismiss the sheet
            bottomSheetLayout.a();
        } else {
            // Show the photo options sheet
            bottomSheetLayout.a(popupView);
        }
    }


    //选择照片
    final void pickImageFromGallery() {
        // Below API 19 a GET_CONTENT chooser is used, otherwise a PICK on external images. Both
        // use request code 2, so onActivityResult crops the URI returned in data.
        if (Build.VERSION.SDK_INT < 19) {
            Intent getAlbum = new Intent();
            getAlbum.setAction(Intent.ACTION_GET_CONTENT);
            getAlbum.setType("image/*");
            startActivityForResult(Intent.createChooser(getAlbum, "选择图片"), 2);
        } else {
            Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            getAlbum.setType("image/*");
            startActivityForResult(Intent.createChooser(getAlbum, "选择图片"), 2);
        }
    }

    String nickName, sex, birthday, address, symptom,
            signature, email, region;

    int formType = 0;

    /**
     * avatarUrl and formType are filled only as a side effect of this override, so they remain
     * null and 0 until something calls getIntent. A missing "form" extra gives -1.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        avatarUrl = intent.getStringExtra("avatar");
        formType = intent.getIntExtra("form", -1);
        return super.getIntent();
    }

    @Override
    public void initView() {
        l.c(this);
        l.a(this);

        // avatarUrl is whatever getIntent last read, and stays null if getIntent has not been
        // called before initView.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).a(avatarUrl);
        com.bumptech.glide.request.g options = new com.bumptech.glide.request.g().b(R.mipmap.img_loading);
        requestBuilder.a(options);
        requestBuilder.a(user_avatar);
        back.setOnClickListener(v -> onBackPressed());
        more.setOnClickListener(v -> togglePopup());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, such as a cancelled picker, is ignored, so nothing is cropped
        // or uploaded. Unknown request codes also fall through with no effect.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 0:
                        uploadAvatar();
                        break;
                    case 1:
                        cropImage(cameraUri);
                        break;
                    case 2:
                        cropImage(data.getData());
                        break;
                }
                break;
            default:
                break;
        }
    }

    //裁剪图片
    private void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // getCropOutputUri also records cropPath and cropFile, which uploadAvatar uses once this
        // crop request (code 0) returns.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getCropOutputUri(uri));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        // formType 1 asks for a 5:6 ratio and 690 by 844 output. Any other value, including the -1
        // default, asks for 1:1 at 690 by 690.
        if (formType == 1) {
            intent.putExtra("aspectX", 5);
            intent.putExtra("aspectY", 6);
        } else {
            intent.putExtra("aspectY", 1);
        }

        intent.putExtra("outputX", 690);
        if (formType == 1) {
            intent.putExtra("outputY", 844);
        } else {
            intent.putExtra("outputY", 690);
        }
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        startActivityForResult(intent, 0);
    }

    /**
     * The form value ends up in formType through getIntent and decides the crop shape.
     */
    public static void startWithAvatar(Context context, String avatarUrl, int form) {
        Intent intent = new Intent(context, UserAvatarActivity.class);
        intent.putExtra("avatar", avatarUrl);
        intent.putExtra("form", form);
        context.startActivity(intent);
    }

    /**
     * No "form" extra is sent here, so getIntent yields -1 and the square crop is used.
     */
    public static void startFromEditInfo(EditInformationActivity context, String avatarUrl) {
        Intent intent = new Intent(context, UserAvatarActivity.class);
        intent.putExtra("avatar", avatarUrl);
        context.startActivity(intent);
    }

    /**
     * Builds "mws_crop_" plus a timestamp and the source file's extension under portraitPath.
     * Returns null with a toast when storage is not mounted, and in that case leaves the earlier
     * cropPath and cropFile unchanged.
     */
    private Uri getCropOutputUri(Uri uri) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File folder = new File(portraitPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }

            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            String fileName = "mws_crop_" + timeStamp;
            String originPath = UriUtil.getPath(this, uri);
            String originExtPart = FileUtil.getExtension(originPath);
            // A source with no extension gets ".jpg". For a source ending in png the result is
            // mws_crop_ plus the timestamp plus ".png".
            if (StringUtil.isEmpty(originExtPart)) {
                fileName += ".jpg";
            } else {
                fileName += "." + originExtPart;
            }

            cropPath = portraitPath + fileName;
            cropFile = new File(cropPath);
            cropUri = Uri.fromFile(cropFile);
            return cropUri;
        } else {
            ToastUtils.showShort("无法保存上传的头像，请检查SD卡是否挂载");
        }
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_avatar;
    }
}
