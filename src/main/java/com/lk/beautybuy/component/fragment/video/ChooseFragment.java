/*
 * Shows a four-column grid of local videos and passes the chosen one's path to the video cutter
 * screen. initView starts a background HandlerThread and attaches the adapter. loadData then
 * either posts a loading task to that thread or asks for storage read permission, and a granted
 * result calls loadData again. openVideoEditor works from selectedVideo: it rejects a file with no
 * playable duration or one that no longer exists, and otherwise starts the cutter and finishes the
 * host activity. The loader thread is stopped in onDestroyView.
 */
package com.lk.beautybuy.component.fragment.video;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseFragment;
import com.lk.beautybuy.component.video.TCVideoEditerListAdapter;
import com.lk.beautybuy.component.video.videochoose.TCVideoFileInfo;
import com.lk.beautybuy.component.video.videochoose.VideoFileLoader;
import com.lk.beautybuy.component.video.videoeditor.TCVideoCutterActivity;

import java.io.File;
import java.io.IOException;

//选择编辑的视频
public class ChooseFragment extends BaseFragment {
    VideoFileLoader videoFileLoader;
    TCVideoEditerListAdapter adapter;
    /**
     * Video picked in the grid; openVideoEditor dereferences it without a null check, so it must
     * be set before that call.
     */
    TCVideoFileInfo selectedVideo;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Built when the fragment object is constructed, before any view exists, and holds a reference
     * to this fragment.
     */
    Handler handler = new VideoFileHandler(this);
    private HandlerThread loadThread;
    /**
     * Posts work onto loadThread's looper, so tasks given to it run off the main thread.
     */
    private Handler workHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ugc_video_list;
    }

    @Override
    public void initView(View view) {
        videoFileLoader = VideoFileLoader.getInstance(getContext());
        //启动一个用来进行耗时操作的线程
        loadThread = new HandlerThread("LoadList");
        loadThread.start();


        // Must follow start(): HandlerThread.getLooper returns null for a thread that has not been
        // started.
        workHandler = new Handler(loadThread.getLooper());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new TCVideoEditerListAdapter(0);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new VideoItemClickListener(this));
    }

    @Override
    protected void loadData() {
        //有读取存储的权限时加载视频列表，否则申请权限
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            // Runs the load task on the LoadList thread so the storage scan does not block the UI
            // thread.
            workHandler.post(new LoadVideosTask(this));
        } else {
            // Below API 23 there is no runtime request, so if the check above failed nothing is
            // requested and the list stays empty.
            if (Build.VERSION.SDK_INT >= 23) {

                //获取fragment中的activity
                ActivityCompat.requestPermissions(this.getActivity(),//指定请求的动态权限
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        1                                            //该请求码不能为负数，回调该方法时，可用于区分不同的业务逻辑
                        //当有多个权限同时被请求时，回调该方法传入的第三个参数会有多个，将其作为数组使用，可实现一次性给应用程序申请多个权限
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
        // requestCode is not checked, so any result whose first entry is granted reloads; for
        // example {PERMISSION_GRANTED} leads to loadData posting the task, while an empty array
        // from a cancelled request does nothing.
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
            // Quitting drops tasks still queued on the loader thread, so a load posted just before
            // the view is destroyed may never run.
            loadThread.quit();
        }
    }

    /**
     * 打开视频编辑器
     */
    final void openVideoEditor() {
        // The corruption probe runs before the existence check, so a missing file whose stored
        // duration is 0 gets the corrupted-video message instead.
        if (isCorruptedVideo(selectedVideo)) {
            showDialog(getResources().getString(R.string.tc_video_choose_activity_contains_corrupted_video_files));
            return;
        }
        //判断文件是否存在
        if (!(new File(selectedVideo.getFilePath())).exists()) {
            showDialog(getResources().getString(R.string.tc_video_choose_activity_the_selected_file_does_not_exist));
            return;
        }

        Intent endIntent;
        endIntent = new Intent(getContext(), TCVideoCutterActivity.class);
        //将视频的路径传入到下一个activity
        endIntent.putExtra("key_video_editer_path", selectedVideo.getFilePath());
        // Finishing the host activity means Back from the cutter does not return to this chooser.
        startActivity(endIntent);
        getActivity().finish();
    }


    /**
     * 校验是否是损坏的视频
     *
     * @param info
     * @return
     */
    private boolean isCorruptedVideo(TCVideoFileInfo info) {
        // Only a stored duration of 0 triggers the probe; any non-zero duration is accepted
        // without opening the file.
        if (info.getDuration() == 0) {
            //获取原视频的信息
            MediaMetadataRetriever mediaRetriever = new MediaMetadataRetriever();
            String duration;
            try {
                // An unreadable or missing path makes setDataSource throw, which the catch below
                // reports as corrupted.
                mediaRetriever.setDataSource(info.getFilePath());
                duration = mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (Exception extple) {
                return true;
            } finally {
                try {
                    // Runs on both the success and the exception path, so the retriever is
                    // released even when setDataSource fails.
                    mediaRetriever.release();
                } catch (IOException ignored) {
                }
            }
            // A null or empty duration string counts as corrupted.
            if (TextUtils.isEmpty(duration)) {
                return true;
            }
            // For example "0" gives true and "1500" falls through to false.
            if (Integer.valueOf(duration).intValue() == 0) {
                return true;
            }
        }
        return false;
    }

    private void showDialog(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.ConfirmDialogStyle);
        builder.setMessage(content);
        // Not cancelable, so the dialog closes only through the positive button, whose null
        // listener simply dismisses it.
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.tc_video_choose_activity_got_it), null);
        builder.show();
    }


}
