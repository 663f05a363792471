/*
 * Shows local videos in a four-column grid and opens the cutter screen for the one the user taps.
 * initView creates the loader thread, its handler and the adapter. lazyLoad first checks the
 * storage read permission, then posts LoadVideoListTask to the loader thread. That task sends the
 * list back through messageHandler, which puts it into the adapter. A tap goes through
 * ChooseItemClickListener, which sets selectedFile and calls openCutter.
 */
package com.lk.beautybuy.ui.fragment.video;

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
import com.lk.beautybuy.ui.base.BaseFragment;
import com.lk.beautybuy.ui.video.TCVideoEditerListAdapter;
import com.lk.beautybuy.ui.video.videochoose.TCVideoFileInfo;
import com.lk.beautybuy.ui.video.videochoose.VideoFileLoader;
import com.lk.beautybuy.ui.video.videoeditor.TCVideoCutterActivity;

import java.io.File;
import java.io.IOException;

public class ChooseFragment extends BaseFragment {

    // 视频选择文件列表
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Singleton taken in initView; LoadVideoListTask calls its loadVideoFiles on the loader
     * thread, not on the UI thread.
     */
    VideoFileLoader fileLoader;

    TCVideoEditerListAdapter adapter;

    /**
     * Written by ChooseItemClickListener just before it calls openCutter, so openCutter expects it
     * to be non-null.
     */
    TCVideoFileInfo selectedFile;

    /**
     * Created and started in initView; lazyLoad posts to loaderHandler, so initView must run
     * before any load.
     */
    private HandlerThread loaderThread;
    private Handler loaderHandler;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * that is where loaded lists reach the adapter.
     */
    Handler messageHandler = new ChooseFragmentHandler(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_ugc_video_list;
    }


    /**
     * Checks run in order: a corrupted file shows one dialog, a missing file shows another, and
     * only when both pass is the cutter started with the path. The host activity then finishes, so
     * going back does not return to this list.
     */
    final void openCutter() {
        if (isCorrupted(selectedFile)) {
            showErrorDialog(getResources().getString(R.string.tc_video_choose_activity_contains_corrupted_video_files));
            return;
        }
        final File videoFile = new File(selectedFile.getFilePath());
        if (!videoFile.exists()) {
            showErrorDialog(getResources().getString(R.string.tc_video_choose_activity_the_selected_file_does_not_exist));
            return;
        }
        Intent intent = new Intent(getContext(), TCVideoCutterActivity.class);
        intent.putExtra("key_video_editer_path", selectedFile.getFilePath());
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).f();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An interrupted permission request returns empty arrays, so nothing is loaded then.
        if (grantResults == null || grantResults.length == 0) return;
        // Only one permission is ever requested, so only the first result is read; a grant starts
        // the load again through lazyLoad.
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
        // quit stops the looper, and any load still queued is dropped.
        if (loaderThread != null) {
            loaderThread.quit();
        }
    }

    @Override
    protected void lazyLoad() {
        // With the permission missing, nothing loads; on API 23 and up a request goes out, and
        // onRequestPermissionsResult calls lazyLoad again on a grant.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
            return;
        }

        // The file scan runs on loaderThread, and its result comes back through messageHandler.
        loaderHandler.post(new LoadVideoListTask(this));
    }

    private void showErrorDialog(String msg) {
        // Not cancelable, so only the single positive button, which has no listener of its own,
        // closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.ConfirmDialogStyle);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.tc_video_choose_activity_got_it), null);
        builder.show();
    }

    @Override
    public void initView(View view) {
        fileLoader = VideoFileLoader.getInstance(getContext());

        loaderThread = new HandlerThread("LoadList");
        // The thread must be started before getLooper, which returns null for a thread that was
        // never started.
        loaderThread.start();
        loaderHandler = new Handler(loaderThread.getLooper());

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // ChoosePictureFragment builds the same adapter with 1.
        adapter = new TCVideoEditerListAdapter(0);
        mRecyclerView.setAdapter(adapter);
        // 监听adapter
        adapter.setOnItemClickListener(new ChooseItemClickListener(this));
    }

    /**
     * Returns true if the file has no usable duration. A stored duration other than 0 is trusted
     * without opening the file. When the stored duration is 0, the metadata is read instead:
     * "15320" gives false, while "0", an empty value or a failing setDataSource gives true.
     */
    private boolean isCorrupted(TCVideoFileInfo fileInfo) {
        if (fileInfo.getDuration() == 0) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String duration;
            try {
                retriever.setDataSource(fileInfo.getFilePath());
                duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (Exception e) {
                return true;
            } finally {
                try {
                    // Runs on every path, including the early return from the catch; release can
                    // declare IOException, and that is ignored.
                    retriever.release();
                } catch (IOException ignored) {
                }
            }
            if (TextUtils.isEmpty(duration)) return true;

            return Integer.valueOf(duration) == 0;
        }
        return false;
    }

}
