/*
 * Screen for publishing a recorded video. It reads the video and cover paths from the launching
 * Intent, then collects text, a category, optional linked goods and an optional red envelope.
 * Publishing runs in stages: publish asks ShopApi for an upload key through SignatureListener.
 * When the upload finishes, onPublishComplete logs the result and, on success, stores the returned
 * video id and URLs. uploadVideo then sends the record with ShopApi.addVideo. The envelope and
 * goods pickers return through onActivityResult under request codes 2008 and 2006.
 */
package com.lk.beautybuy.ui.video;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.a_2;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.pay.RedEnvelopeActivity;
import com.lk.beautybuy.ui.adapter.GoodsPhotoAdapter;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.ui.bean.CircleCateBean;
import com.lk.beautybuy.ui.bean.GoodsBean;
import com.lk.beautybuy.ui.dialog.MessageDialog;
import com.lk.beautybuy.ui.video.publish.PublishListener;
import com.lk.beautybuy.ui.video.publish.PublishResult;
import com.lk.beautybuy.ui.video.publish.VideoUploadManager;
import com.lk.beautybuy.utils.ConfigUtils;
import com.lk.beautybuy.widget.GridViewForScrollView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.qcloud.tim.uikit.utils.LocationUtils;
import com.tencent.qcloud.xiaozhibo.utils.TCUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VideoReleaseActivity extends BaseTopBarActivity implements PublishListener {
    @BindView(R.id.et_content)
    AppCompatEditText mEtContent;
    @BindView(R.id.num)
    AppCompatTextView num;
    @BindView(R.id.gv_goodPhoto)
    GridViewForScrollView mGridView;
    @BindView(R.id.btn_release)
    AppCompatButton btn_release;
    @BindView(R.id.charge)
    AppCompatTextView charge;
    @BindView(R.id.bouns_layout)
    LinearLayout bouns_layout;
    @BindView(R.id.add_address)
    AppCompatTextView mAddress;
    @BindView(R.id.tv_price)
    AppCompatEditText mTvPrice;
    @BindView(R.id.tv_count)
    AppCompatEditText mTvCount;
    @BindView(R.id.send_msg)
    AppCompatEditText mRedMsg;
    @BindView(R.id.cl_more)
    ConstraintLayout cl_more;
    @BindView(R.id.crop_img)
    AppCompatImageView crop_img;
    @BindView(R.id.tag_layout)
    LinearLayout tag_layout;
    /**
     * Static, so one reference is shared by every instance of this activity. Each
     * showLoadingDialog call replaces it.
     */
    static MessageDialog loadingDialog;
    @SuppressLint("HandlerLeak")
    static Handler handler = new DismissHandler();
    int pendingType;
    String category;
    a_2 pickerView;
    VideoUploadManager publisher = null;
    NetchangeReceiver netChangeReceiver = null;
    private String description = "";
    private String location = "";
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    String videoUrl;
    String signature;
    String uploadTag;
    /**
     * Also used for the counter text, which starts as "0/150".
     */
    int maxLength = 150;
    int count = 0;
    List<GoodsBean> goodsList = new ArrayList<>();
    private List<String> goodsIdList = new ArrayList<>();
    List<CircleCateBean> circleCates = new ArrayList<>();
    List<String> cateNames = new ArrayList<>();
    private List<String> tagList = new ArrayList<>();
    private JSONObject params = new JSONObject();
    private Handler mHandler = new Handler();
    boolean isVideoType = false;
    private ConfigUtils permissionHelper;

    /**
     * These begin as local paths from the Intent. On a successful upload, onPublishComplete
     * overwrites them with the remote URLs.
     */
    String videoPath, coverPath; //文件路径
    /**
     * Keep the original local paths, so deleteTempFiles can still find the files after videoPath
     * and coverPath have changed.
     */
    private String localVideoPath, localCoverPath;

    /**
     * Holds the uploaded video's id. uploadVideo does nothing while it is null or empty.
     */
    private String remoteVideoUrl;
    private int rotation;
    private boolean noCache;
    private String galleryPath;
    private GoodsPhotoAdapter photoAdapter;
    QMUITipDialog tipDialog;

    private boolean isNetworkChecked = false;
    private boolean isSubmitting = false;
    /**
     * Filled from the red-envelope result; it stays null when no envelope was chosen.
     */
    private String redPacketId;
    /**
     * The selected goods ids joined with commas, or null when none are selected.
     */
    private String goodsIds;

    /**
     * True only when content, count and price are all non-empty. Text is not trimmed here, so a
     * field holding only spaces counts as filled.
     */
    final boolean isFormFilled() {
        return !TextUtils.isEmpty(mEtContent.getText()) && !TextUtils.isEmpty(mTvCount.getText())
                && !TextUtils.isEmpty(mTvPrice.getText());
    }


    @OnClick(value = {R.id.charge, R.id.bouns_layout, R.id.layout_bouns})
    public void bouns_layout() {
        // The request code 2008 is matched in onActivityResult to read the envelope back.
        startActivityForResult(new Intent(this, RedEnvelopeActivity.class), 2008);
    }


    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false. Only the
     * content is trimmed. The envelope checks apply only when the bonus flag is "1". Example: with
     * a minimum price of "1", a price of "0.5" gives 0.5 < 1 and is rejected. Non-numeric text
     * makes Double.parseDouble throw NumberFormatException.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(category)) {
            ToastUtils.showShort("请选择分类");
            return false;
        }
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            ToastUtils.showShort("请填写内容");
            return false;
        }
        if (PrefKeys.videoIsOpenBonusKey.equals("1")) {
            if (TextUtils.isEmpty(mTvCount.getText())) {
                ToastUtils.showShort("请填写红包个数");
                return false;
            } else if (TextUtils.isEmpty(mTvPrice.getText())) {
                ToastUtils.showShort("请填写红包金额");
                return false;
            } else if (Double.parseDouble(mTvPrice.getText().toString()) < Double.parseDouble(PrefKeys.bonusMixPriceKey)) {
                ToastUtils.showShort("最小红包金额为" + PrefKeys.bonusMixPriceKey);
                return false;
            } else if (Double.parseDouble(mTvCount.getText().toString()) < Double.parseDouble(PrefKeys.bonusMinPeopleKey)) {
                ToastUtils.showShort("最小红包个数" + PrefKeys.bonusMinPeopleKey);
                return false;
            }
        }
        return true;
    }

    /**
     * Runs only when the Intent's nocache extra was true. The video and cover files are deleted
     * from their original local paths.
     */
    private void deleteTempFiles() {
        if (noCache) {
            File file = new File(localVideoPath);
            if (file.exists())
                file.delete();
            if (!TextUtils.isEmpty(localCoverPath)) {
                file = new File(localCoverPath);
                if (file.exists())
                    file.delete();
            }

            // galleryPath comes from the same "path" extra as the video. The scan broadcast makes
            // the media store re-read that location after the delete.
            if (galleryPath != null) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(galleryPath));
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
            }
        }
    }

    private void uploadVideo() {
        if (!TextUtils.isEmpty(remoteVideoUrl)) {
            // After a successful upload, videoPath and coverPath hold remote URLs. Coordinates are
            // turned into strings by concatenating them with "".
            ShopApi.addVideo(category, mEtContent.getText().toString(), goodsIds, redPacketId, remoteVideoUrl, videoPath, coverPath, LocationUtils.longitude + "", LocationUtils.latitude + "", new ReleaseResponseListener(VideoReleaseActivity.this));
        }
    }

    private void publish() {
        // isSubmitting is set before the request goes out, so any later call returns here without
        // a second key request.
        if (isSubmitting) {
            return;
        }
        isSubmitting = true;
        ShopApi.getVideoKey(new SignatureListener(this));
    }

    private void loadCircleCategories() {
        ShopApi.getVideoCategories(new CircleCateListener(this));
    }

    private void checkNetworkAndPublish() {
        if (isNetworkChecked) {
            return;
        }
        // When there is no connection, only a toast is shown and publish is not called.
        if (!TCUtils.isNetworkAvailable(VideoReleaseActivity.this)) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.tc_video_publisher_activity_no_network_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        publish();
    }

    @Override
    public void initView(View view) {

        topBar.a("发布视频");
        topBar.a().setOnClickListener(new BackPressClickListener(this));
        // The "path" extra feeds videoPath, localVideoPath and galleryPath alike.
        videoPath = getIntent().getStringExtra("path");
        coverPath = getIntent().getStringExtra("coverpath");
        localVideoPath = videoPath;
        localCoverPath = coverPath;
        rotation = getIntent().getIntExtra("rotation", 0);
        noCache = getIntent().getBooleanExtra("nocache", false);
        galleryPath = getIntent().getStringExtra("path");
        // An Intent type of 2 marks the video type; a missing extra defaults to 0, which gives
        // false.
        isVideoType = (getIntent().getIntExtra("type", 0) == 2);
        if (coverPath != null)
            Glide.with(VideoReleaseActivity.this).load(Uri.fromFile(new File(coverPath))).into(crop_img);


        // The upload key request starts as soon as the screen opens, before the user taps release.
        checkNetworkAndPublish();

        // Uses the province and city held in LocationUtils' static fields; if either is empty, a
        // placeholder text is shown.
        if (!TextUtils.isEmpty(LocationUtils.province) && !TextUtils.isEmpty(LocationUtils.city)) {
            mAddress.setText(LocationUtils.province + LocationUtils.city);
        } else {
            mAddress.setText("定位失败");
        }

        // Shows the shared static loading dialog, then starts a background thread that runs a task
        // holding this activity.
        showLoadingDialog(this, getResources().getString(R.string.circle_release_msg));
        new Thread(new DelayedHandlerMessageTask(VideoReleaseActivity.this)).start();
        loadCircleCategories();

        // Uses the same "1" flag that checkInput reads, so the envelope fields are shown exactly
        // when they are required.
        if (PrefKeys.videoIsOpenBonusKey.equals("1")) {
            bouns_layout.setVisibility(View.VISIBLE);
        } else {
            bouns_layout.setVisibility(View.GONE);
        }
        cl_more.setOnClickListener(new CategoryPickerClickListener(this));
        // The adapter is given goodsList itself, so onActivityResult can change that list and call
        // notifyDataSetChanged to refresh the grid.
        photoAdapter = new GoodsPhotoAdapter(VideoReleaseActivity.this, goodsList);
        mGridView.setAdapter(photoAdapter);
        mGridView.setOnItemClickListener(new GoodsAddItemClickListener(this));

        num.setText("0/" + maxLength);
        mEtContent.addTextChangedListener(new ReleaseTextWatcher(this));

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_video_release;
    }

    @Override
    @TargetApi(26)
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the extras are read without a null check, so the caller must always attach
        // them.
        if (requestCode == 2008 && resultCode == RESULT_OK) {
            redPacketId = data.getExtras().getString("red");
            mTvPrice.setText(data.getExtras().getString("price"));
            mTvCount.setText(data.getExtras().getString("num"));
            mRedMsg.setText(data.getExtras().getString("msg"));
        } else if (requestCode == 2006 && resultCode == RESULT_OK) {
            goodsList.clear();
            goodsList.addAll((Collection<? extends GoodsBean>) data.getExtras().getSerializable("result"));
            photoAdapter.notifyDataSetChanged();
            goodsIdList.clear();
            for (int i = 0; i < goodsList.size(); i++) {
                goodsIdList.add(goodsList.get(i).id);
            }
            // Example: ids "12" and "15" build "12,15,", and the trailing comma is then cut to
            // give "12,15".
            StringBuffer goodgoodIds = new StringBuffer();

            for (int i = 0; i < goodsIdList.size(); i++) {
                goodgoodIds.append(goodsIdList.get(i).toString().trim() + ",");
            }
            // With an empty selection, goodsIds is cleared.
            if (goodsIdList != null && goodsIdList.size() > 0) {
                goodsIds = goodgoodIds.substring(0, goodgoodIds.length() - 1);
            } else {
                goodsIds = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered from the application context, so it must have been
        // registered on that same context.
        if (netChangeReceiver != null)
            getApplicationContext().unregisterReceiver(netChangeReceiver);
        deleteTempFiles();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(permissions, grantResults);
    }


    @OnClick(R.id.btn_release)
    public void release() {
        // Once the input passes, the button is grayed and disabled. onPublishComplete turns it
        // back on only when the upload fails.
        if (checkInput()) {
            btn_release.setBackgroundResource(R.drawable.bg_black_999999_r22);
            btn_release.setEnabled(false);
            showUploadDialog();
        }
    }

    void showUploadDialog() {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("正在上传中");
        tipDialog = builder.create();
        tipDialog.show();
        // Posted to the main-thread handler, so it runs after the tip dialog has been shown.
        mHandler.post(new RegisterReceiverTask(VideoReleaseActivity.this));
    }


    void addTag(String txt) {
        if (txt == null || txt.equals("")) {
            return;
        }
        // Only one tag is kept: the list and its views are cleared before the new tag is added.
        tagList.clear();
        tag_layout.removeAllViews();
        tagList.add(txt);
        // 动态生成一个小标签
        LinearLayout lp_tagLayout = new LinearLayout(
                VideoReleaseActivity.this);
        LinearLayout.LayoutParams parames1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp_tagLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Margins and padding are raw pixel values, while setTextSize(11) is in sp.
        parames1.setMargins(0, 0, 5, 0);
        lp_tagLayout.setGravity(Gravity.CENTER_VERTICAL);
        lp_tagLayout.setLayoutParams(parames1);
        AppCompatTextView tagView_1 = new AppCompatTextView(VideoReleaseActivity.this);
        tagView_1.setTextSize(11);
        tagView_1.setText(txt);
        tagView_1.setTextColor(getResources().getColor(R.color.color_333333));
        tagView_1.setBackgroundResource(R.drawable.bg_gray_66000000_r10);
        tagView_1.setPadding(25, 5, 25, 5);
        lp_tagLayout.addView(tagView_1);
        tag_layout.addView(lp_tagLayout);
    }


    public static void showLoadingDialog(Context pContext, String text) {
        // Replaces the static reference. A dialog shown earlier is not dismissed here.
        loadingDialog = new MessageDialog(pContext, R.style.Transparent);
        loadingDialog.setContentView(R.layout.dialog_transparent);
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        loadingDialog.setMessage(text);
        loadingDialog.show();
    }


    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // Integer percent: 512 of 2048 bytes gives 51200 / 2048 = 25. A totalBytes of 0 throws
        // ArithmeticException.
        long progress = uploadBytes * 100 / totalBytes;
    }

    @Override
    public void onPublishComplete(PublishResult result) {
        String msg = "";
        if (result.retCode == 0) {
            msg = "视频发布成功";
        } else {
            msg = "视频发布失败" + "onPublishComplete:" + result.descMsg;
        }

        // Every outcome, success or failure, is logged together with retCode and the message built
        // above.
        RequestHelper.getInstance().uploadLog("videouploadvod", RequestHelper.getInstance().getUserId(), result.retCode, msg, new ReleaseNoOpCallback(this));

        if (result.retCode == 0) {
            remoteVideoUrl = result.videoId;
            videoPath = result.videoUrl;
            coverPath = result.coverUrl;
            uploadVideo();
        } else if (result.descMsg.contains("java.net.UnknownHostException") || result.descMsg.contains("java.net.ConnectException")) {
            ToastUtils.showShort(R.string.tc_video_publisher_activity_network_connection_is_disconnected_video_upload_failed);
        } else {
            ToastUtils.showShort(result.descMsg);
        }
        // Only on failure are the tip dialog closed and the button restored. On success both stay
        // as they are at this point.
        if (result.retCode != 0) {
            if (tipDialog != null)
                tipDialog.dismiss();
            btn_release.setBackgroundResource(R.drawable.bg_red_e3294d_r25);
            btn_release.setEnabled(true);
        }
    }

    /**
     * Reacts only to connectivity broadcasts and shows a toast when the network is gone. It does
     * not stop or retry the upload.
     */
    public class NetchangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                if (!TCUtils.isNetworkAvailable(VideoReleaseActivity.this)) {
                    ToastUtils.showShort(R.string.tc_video_publisher_activity_network_connection_is_disconnected_video_upload_failed);
                }
            }
        }
    }
}
