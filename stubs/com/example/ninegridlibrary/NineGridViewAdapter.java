// Stand-in for the NineGridView module (NineGridViewAdapter): the members this app uses, written from its callers.
package com.example.ninegridlibrary;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The images of one grid and what a tap on one of them does (the context is passed to the tap again). */
public class NineGridViewAdapter {
    private final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo == null ? new ArrayList<ImageInfo>() : imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /** Called when the image at index is tapped; does nothing unless overridden. */
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }
}
