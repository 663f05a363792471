// Stand-in for the NineGridView module (NineGridView): the member this app calls; images load through the BGAImage stand-in.
package com.example.ninegridlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

/** Up to nine thumbnails, three to a row (a single image larger, in its own proportions); a tap goes to the adapter. */
public class NineGridView extends ViewGroup {
    private static final int MAX = 9;
    private static final int COLUMNS = 3;
    private final int spacing;
    private int singleWidth;
    private int singleHeight;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(final NineGridViewAdapter adapter) {
        removeAllViews();
        final List<ImageInfo> infos = adapter == null ? null : adapter.getImageInfo();
        int count = infos == null ? 0 : Math.min(MAX, infos.size());
        singleWidth = count == 1 ? infos.get(0).imageViewWidth : 0;
        singleHeight = count == 1 ? infos.get(0).imageViewHeight : 0;
        int size = getResources().getDisplayMetrics().widthPixels / (count == 1 ? 2 : COLUMNS);
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index, infos));
            addView(imageView);
            BGAImage.display(imageView, 0, infos.get(i).thumbnailUrl, size);
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
    }

    private int cellSize(int contentWidth) {
        return getChildCount() == 1 ? contentWidth / 2 : (contentWidth - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    /** A single image keeps its own proportions (height at most twice the width); grid cells are square. */
    private int cellHeight(int cell) {
        if (getChildCount() == 1 && singleWidth > 0 && singleHeight > 0) {
            return Math.min(cell * 2, cell * singleHeight / singleWidth);
        }
        return cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels : MeasureSpec.getSize(widthMeasureSpec);
        int cell = Math.max(0, cellSize(width - getPaddingLeft() - getPaddingRight()));
        int cellHeight = cellHeight(cell);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = count == 0 ? 0 : rows * cellHeight + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            int cellHeight = child.getMeasuredHeight();
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cellHeight + spacing);
            child.layout(left, top, left + cell, top + cellHeight);
        }
    }
}
