/*
 * Lists local videos and pictures by walking the public storage folders recursively and matching
 * the end of each file name, ignoring case, against fixed extension lists. find gathers the
 * matches from each root into one list and sorts it by modification time, newest first. The two
 * public methods wrap each file in a TCVideoFileInfo, and only videos get a duration, read through
 * MediaMetadataRetriever. The instance is a lazily created singleton that keeps no state, so both
 * lists are rebuilt on every call.
 */
package com.lk.beautybuy.ui.video.videochoose;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Finds the device's videos (DCIM and Movies) and pictures (DCIM and Pictures) by walking the
 * shared storage folders, newest first. Meant to run off the main thread.
 */
public class VideoFileLoader {
    private static VideoFileLoader instance;
    /**
     * Matched as a suffix of the lower-cased name, so clip.MP4 counts as a video but clip.mp4.tmp
     * does not.
     */
    private static final String[] VIDEO_TYPES = {".mp4", ".3gp", ".mov", ".mkv"};
    private static final String[] PICTURE_TYPES = {".jpg", ".jpeg", ".png", ".webp"};

    private VideoFileLoader(Context context) {
    }

    /**
     * synchronized so that two threads calling at the same time cannot each create an instance.
     */
    public static synchronized VideoFileLoader getInstance(Context context) {
        if (instance == null) {
            instance = new VideoFileLoader(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The videos, each with its duration (0 when the file cannot be read).
     */
    public ArrayList<TCVideoFileInfo> loadVideoFiles() {
        ArrayList<File> files = find(VIDEO_TYPES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_MOVIES);
        ArrayList<TCVideoFileInfo> list = new ArrayList<>();
        for (File file : files) {
            list.add(new TCVideoFileInfo(file.getAbsolutePath(), file.getName(), TCVideoFileInfo.FILE_TYPE_VIDEO, durationOf(file)));
        }
        return list;
    }

    /**
     * The pictures.
     */
    public ArrayList<TCVideoFileInfo> getFileList() {
        ArrayList<File> files = find(PICTURE_TYPES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES);
        ArrayList<TCVideoFileInfo> list = new ArrayList<>();
        for (File file : files) {
            list.add(new TCVideoFileInfo(file.getAbsolutePath(), file.getName(), TCVideoFileInfo.FILE_TYPE_PICTURE, 0));
        }
        return list;
    }

    private ArrayList<File> find(String[] types, String... folders) {
        ArrayList<File> found = new ArrayList<>();
        for (String folder : folders) {
            collect(Environment.getExternalStoragePublicDirectory(folder), types, found);
        }
        // Descending lastModified puts the newest file first; ties keep the order of the folder
        // walk, because Collections.sort is stable.
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return found;
    }

    private void collect(File dir, String[] types, ArrayList<File> found) {
        // listFiles returns null for a folder that is missing or cannot be read; such a folder
        // simply adds nothing.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subfolders are searched recursively with no depth limit.
            if (child.isDirectory()) {
                collect(child, types, found);
            } else if (hasType(child.getName(), types)) {
                found.add(child);
            }
        }
    }

    private static boolean hasType(String name, String[] types) {
        String lower = name.toLowerCase();
        for (String type : types) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    private static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration key holds milliseconds as text, so "15320" becomes 15320; an absent or
            // empty value gives 0.
            return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            close(retriever);
        }
    }

    private static void close(MediaMetadataRetriever retriever) {
        try {
            // release is declared to throw at newer platform levels, so every exception is caught
            // here to keep the finally block from replacing the returned duration.
            retriever.release();
        } catch (Exception e) {
            // already released
        }
    }
}
