package com.lk.beautybuy.ui.video.videochoose;

import java.io.Serializable;

/**
 * A local video (file type 0, with its duration in ms) or picture (file type 1) offered by the
 * picker, and whether it is selected.
 */
public class TCVideoFileInfo implements Serializable {
    public static final int FILE_TYPE_VIDEO = 0;
    public static final int FILE_TYPE_PICTURE = 1;

    private final String filePath;
    private final String fileName;
    private final int fileType;
    private final long duration;
    private boolean selected;

    public TCVideoFileInfo(String filePath, String fileName, int fileType, long duration) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileType = fileType;
        this.duration = duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
