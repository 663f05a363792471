/*
 * Lets the user pick several local images and passes their paths to the picture join screen.
 * initView shows the bottom bar, starts the loader thread and sets up a four-column grid. lazyLoad
 * checks the storage read permission and posts a loading task to that thread, whose result goes to
 * PictureListHandler. The next button runs startJoin on selectedPictures, which checks that each
 * file exists before the join activity starts.
 */
package com.lk.beautybuy.ui.fragment.video;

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
import com.lk.beautybuy.ui.base.BaseFragment;
import com.lk.beautybuy.ui.video.TCVideoEditerListAdapter;
import com.lk.beautybuy.ui.video.videochoose.TCVideoFileInfo;
import com.lk.beautybuy.ui.video.videochoose.VideoFileLoader;
import com.lk.beautybuy.ui.video.videojoiner.TCPictureJoinActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChoosePictureFragment extends BaseFragment {

    // 视频选择文件列表
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;


    /**
     * Singleton taken in initView.
     */
    VideoFileLoader fileLoader;

    /**
     * 本地图片或者视频的适配
     **/
    TCVideoEditerListAdapter adapter;

    /**
     * 需要添加进去的图片对象
     **/
    List<TCVideoFileInfo> selectedPictures = new ArrayList<>();

    /**
     * Created in initView; lazyLoad posts to loaderHandler, so initView must run first.
     */
    private HandlerThread loaderThread;
    private Handler loaderHandler;
    /**
     * Handler for list results from the loader thread; it is built with this fragment.
     */
    Handler messageHandler = new PictureListHandler(this);
    /**
     * 需要添加的所有的图片的路劲
     **/
    private ArrayList selectedPaths = new ArrayList();


    @Override
    public int getLayoutId() {
        return R.layout.activity_ugc_video_list;
    }

    @OnClick({R.id.btn_next})
    public void btn_next() {
        // With no picture selected, a toast is shown and nothing starts.
        if (selectedPictures.size() == 0) {
            ToastUtils.showShort(getResources().getString(
                    R.string.tc_picture_choose_activity_please_select_multiple_images));
        } else {
            startJoin();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).f();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An interrupted request returns empty arrays, so nothing loads.
        if (grantResults == null || grantResults.length == 0) return;
        // Only one permission is requested, so only the first result counts; a grant runs lazyLoad
        // again.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Glide.with(this).g();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Quitting the looper drops any load that has not yet run.
        if (loaderThread != null) {
            loaderThread.quit();
        }
    }

    @Override
    protected void lazyLoad() {
        // Without the read permission nothing loads; on API 23 and up a request is made, and its
        // result calls lazyLoad again.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
            return;
        }
        // Posts the VideoFileLoader runnable from this package, not the videochoose singleton kept
        // in fileLoader.
        loaderHandler.post(new com.lk.beautybuy.ui.fragment.video.VideoFileLoader(this));
    }


    /**
     * 提交选择好的图片 进行合成
     **/
    public void startJoin() {
        // Rebuilt on each call, so tapping next again does not repeat paths. It stops at the first
        // missing file: with three pictures where the second is gone, one path is collected, the
        // dialog shows and no activity starts.
        selectedPaths.clear();
        for (int i = 0; i < selectedPictures.size(); i++) {
            TCVideoFileInfo picInfo = selectedPictures.get(i);
            final File videoFile = new File(picInfo.getFilePath());
            if (!videoFile.exists()) {
                showErrorDialog(getResources().getString(
                        R.string.tc_picture_choose_activity_the_selected_file_does_not_exist));
                return;
            }
            selectedPaths.add(picInfo.getFilePath());
        }

        Intent intent = new Intent(getContext(), TCPictureJoinActivity.class);
        // The join screen gets the ordered paths under "pic_list"; the host activity then
        // finishes.
        intent.putStringArrayListExtra("pic_list", selectedPaths);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * 自定义弹出框
     **/
    private void showErrorDialog(String msg) {
        // The user must press the single button, since the dialog is not cancelable.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.ConfirmDialogStyle);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(
                R.string.tc_video_choose_activity_got_it), null);
        builder.show();
    }

    @Override
    public void initView(View view) {
        // ChooseFragment uses the same layout without this bar.
        ll_bottom.setVisibility(View.VISIBLE);
        fileLoader = VideoFileLoader.getInstance(getContext());

        loaderThread = new HandlerThread("LoadList");
        // The thread must be started before getLooper can return its looper.
        loaderThread.start();
        loaderHandler = new Handler(loaderThread.getLooper());

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // ChooseFragment builds the same adapter with 0.
        adapter = new TCVideoEditerListAdapter(1);
        mRecyclerView.setAdapter(adapter);
        // 监听adapter
        adapter.setOnItemClickListener(new PictureItemClickListener(this));
    }

}
