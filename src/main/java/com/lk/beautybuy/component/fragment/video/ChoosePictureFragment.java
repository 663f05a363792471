/*
 * Shows local images in a four-column grid so that several can be picked and joined into a video.
 * Setup follows the video chooser: initView shows the bottom bar, starts a HandlerThread and
 * attaches the adapter, and loadData posts the image loading task or requests storage permission,
 * with a granted result calling loadData again. The Next button needs at least one entry in
 * selectedImages. openPictureJoin then copies their paths, in list order, into selectedPaths,
 * stops with a dialog at the first missing file, and otherwise starts the join screen and finishes
 * the host activity.
 */
package com.lk.beautybuy.component.fragment.video;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseFragment;
import com.lk.beautybuy.component.video.TCVideoEditerListAdapter;
import com.lk.beautybuy.component.video.videochoose.TCVideoFileInfo;
import com.lk.beautybuy.component.video.videochoose.VideoFileLoader;
import com.lk.beautybuy.component.video.videojoiner.TCPictureJoinActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//照片选择多个进行拼接成视频
public class ChoosePictureFragment extends BaseFragment {
    VideoFileLoader videoFileLoader;
    TCVideoEditerListAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    Handler handler = new ImagePickHandler(this);
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Images in the order they reach this list; that order is kept in the path list sent to the
     * join screen.
     */
    List<TCVideoFileInfo> selectedImages = new ArrayList<>();
    private HandlerThread loadThread;
    private Handler workHandler;
    /**
     * Rebuilt on each openPictureJoin call, so repeated attempts do not collect duplicate paths.
     */
    private ArrayList selectedPaths = new ArrayList();

    @OnClick(R.id.btn_next)
    public void btn_next() {
        // An empty selection only shows a toast; one or more images go on to openPictureJoin.
        if (selectedImages.size() == 0)
            ToastUtils.showShort(getResources().getString(R.string.tc_picture_choose_activity_please_select_multiple_images));
        else
            openPictureJoin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ugc_video_list;
    }

    @Override
    public void initView(View view) {
        // The layout is shared with the video chooser, and this screen makes its bottom bar, which
        // holds the Next button, visible.
        ll_bottom.setVisibility(View.VISIBLE);
        videoFileLoader = VideoFileLoader.getInstance(getContext());
        loadThread = new HandlerThread("LoadList");
        loadThread.start();

        workHandler = new Handler(loadThread.getLooper());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new TCVideoEditerListAdapter(1);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImageItemClickListener(this));
    }

    @Override
    protected void loadData() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            // Runs the image load on the LoadList thread instead of the UI thread.
            workHandler.post(new LoadImagesTask(this));
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                ActivityCompat.requestPermissions(this.getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        1
                );
            }
        }

    }

    /**
     * 处理权限的回调,android版本适配
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        // Any request whose first result is granted reloads, whatever the requestCode; an empty
        // result array is ignored.
        if (null != grantResults && grantResults.length > 0 && PackageManager.PERMISSION_GRANTED == grantResults[0])
            loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).f();

    }

    @Override
    public void onResume() {
        super.onResume();
        Glide.with(this).g();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadThread != null) {
            loadThread.quit();
            // Cleared after quitting; initView creates a fresh thread if the view is built again.
            loadThread = null;
        }
    }

    /**
     * 打开图片合成界面
     */
    public void openPictureJoin() {
        // Cleared first so a retry starts fresh: with images A and B where B is missing, A is
        // added, the dialog shows and the method returns, and the next call starts from an empty
        // list.
        selectedPaths.clear();
        for (int i = 0; i < selectedImages.size(); i++) {
            TCVideoFileInfo info = selectedImages.get(i);
            File file = new File(info.getFilePath());
            if (!file.exists()) {
                showDialog(getResources().getString(R.string.tc_picture_choose_activity_the_selected_file_does_not_exist));
                return;
            }

            selectedPaths.add(info.getFilePath());
        }

        Intent intent = new Intent(getContext(), TCPictureJoinActivity.class);
        // The join screen receives the paths under the key "pic_list".
        intent.putStringArrayListExtra("pic_list", selectedPaths);
        startActivity(intent);
        // Finishing the host activity means Back from the join screen does not return here.
        getActivity().finish();
    }


    private void showDialog(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.ConfirmDialogStyle);
        builder.setMessage(content);
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.tc_video_choose_activity_got_it), null);
        builder.show();
    }


}
