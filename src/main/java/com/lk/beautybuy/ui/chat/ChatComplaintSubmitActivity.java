/*
 * Collects a complaint about a reported user, made of a text reason and up to 9 photos as proof,
 * and sends it through ShopApi.reportGroup. The grid delegate method a runs choicePhotoWrapper.
 * That method checks storage and camera permissions and opens the photo picker. The picker's
 * result returns in onActivityResult, which starts one upload per picked path and then hands the
 * paths to the grid. Submitting reads the uploaded key of each photo now in the grid, so it only
 * goes through once every shown photo has a key.
 */
package com.lk.beautybuy.ui.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.utils.OssUploader;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ChatComplaintSubmitActivity extends CommonTitleActivity implements BGASortableNinePhotoLayout.a_2  {

    /**
     * The uploaded key of each picked photo, by its path; filled from the upload callbacks. Only
     * the photos still in the grid are sent.
     */
    final Map<String, String> imageKeys = new ConcurrentHashMap<>();

    private String reportId; //被举报者ID
    private String reportType;//被举报者类型
    private int complaintType;
    private AppCompatEditText contentEditText;
    private BGASortableNinePhotoLayout photoLayout;
    /**
     * The extra keys written here must match the ones getIntent reads back: "report_id",
     * "report_type" and "type".
     */
    public static void start(Context context, String reportId,String reportType,int reportCommonEvent) {
        Intent intent = new Intent(context, ChatComplaintSubmitActivity.class);
        intent.putExtra("report_id", reportId);
        intent.putExtra("report_type", reportType);
        intent.putExtra("type", reportCommonEvent);
        context.startActivity(intent);
    }

    /**
     * Fills reportId, reportType and complaintType as a side effect, so those fields hold the
     * launch values only after getIntent has been called. A missing "type" extra gives -1.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        reportId = intent.getStringExtra("report_id");
        reportType = intent.getStringExtra("report_type");
        complaintType = intent.getIntExtra("type", -1);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here, and the grid and imageKeys stay as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 10001 is the request code that choicePhotoWrapper passes to startActivityForResult.
        if (requestCode == 10001) {
            ArrayList<String> photos = BGAPhotoPickerActivity.a(data);
            // Each upload starts before the grid is updated and finishes on its own, so a photo
            // can be in the grid for a while before its key reaches imageKeys.
            for (String photo : photos) {
                uploadImage(photo);
            }

            photoLayout.a(photos);
            // The counter shows the photos in the grid against the limit of 9 set in bindView.
            graphicEvidenceView.setContent(photoLayout.getData().size() + "/9");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_complaint_submit;
    }

    /**
     * The path goes both to the uploader and to the callback, so the callback can file the
     * resulting key under the same path the grid holds.
     */
    private void uploadImage(String path) {
        OssUploader.uploadImageWithKey(path, new ImageUploadCallback(this, path));
    }
    private LineControllerView graphicEvidenceView;
    @Override
    public void bindView(ViewFinder finder) {
        // The uploader is set up here, before any photo can be picked, because uploads start from
        // onActivityResult.
        OssUploader.getInstance().init(getApplicationContext());
        contentEditText = finder.findView(R.id.tv_report_content);
        graphicEvidenceView = finder.findView(R.id.tv_graphic_evidence);
        photoLayout = finder.findView(R.id.snpl_moment_add_photos);
        // The limit of 9 is the same number used in the counter text and in the picker's remaining
        // count.
        photoLayout.setMaxItemCount(9);
        photoLayout.setSortable(false);
        photoLayout.setDelegate(this);
    }

    @OnClick(R.id.tv_submit_complaint)
    public void tv_submit_complaint(){
        // The keys of the photos in the grid, in grid order, joined by commas.
        List<String> imagePaths = new ArrayList<>();
        // Walks the grid in order, and the first photo without a key stops the submit with a
        // toast, so nothing is sent while an upload is pending or has failed. With grid [p1, p2]
        // and keys {p1: k1, p2: k2}, the images argument is "k1,k2". An empty grid sends "", and
        // the content text is sent as typed, even if empty.
        for (String photo : photoLayout.getData()) {
            if (!imageKeys.containsKey(photo)) {
                Toast.makeText(this, "图片尚未上传完成或上传失败，请稍后重试或删除后重新添加", Toast.LENGTH_SHORT).show();
                return;
            }
            imagePaths.add(imageKeys.get(photo));
        }
        ShopApi.reportGroup(reportId, TextUtils.join(",", imagePaths), reportType, contentEditText.getText().toString(), complaintType, new ComplaintSubmitCallback(this, context));
    }



    @Override
    public String getBarTitle() {
        return "投诉用户";
    }

    @AfterPermissionGranted(1)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // The picker opens only when both permissions are held. Otherwise the else branch passes
        // request code 1, which matches @AfterPermissionGranted(1), so this method runs again once
        // both permissions are granted.
        if (EasyPermissions.a(this, perms)) {
            // 拍照后照片的存放目录
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

            BGAPhotoPickerActivity.a_2 photoPickerIntentBuilder = new BGAPhotoPickerActivity.a_2(this);
            photoPickerIntentBuilder.a(takePhotoDir);
            // With 9 allowed and 3 already in the grid, 6 is passed.
            photoPickerIntentBuilder.a(photoLayout.getMaxItemCount() - photoLayout.getItemCount()); // 当前还能选择的图片数量
            photoPickerIntentBuilder.a((ArrayList<String>) null); // 当前已选中的图片路径集合
            photoPickerIntentBuilder.a(false);

            // 图片选择后进行回调
            startActivityForResult(photoPickerIntentBuilder.a(), 10001);
        } else {
            EasyPermissions.a(activity,"图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 1, perms);
        }
    }

    /**
     * Grid delegate callback that opens the picker through choicePhotoWrapper.
     */
    @Override
    public void a(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void b(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        photoLayout.b(position);
        graphicEvidenceView.setContent(photoLayout.getData().size()+"/9");
    }

    @Override
    public void a(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }

    @Override
    public void a(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

    }
}
