// Stand-in for BGAPhotoPicker 1.2.8 (BGANinePhotoLayout): the members this app calls, written from its callers.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

/** Shows up to nine photos (one large, four two by two, otherwise three to a row) and reports taps. */
public class BGANinePhotoLayout extends PhotoGrid {

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }

    /** Obfuscated name of Delegate, whose a(...) is onClickNinePhotoItem. */
    public interface a_2 extends Delegate {
        void a(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        @Override
        default void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
            a(ninePhotoLayout, view, position, model, models);
        }
    }

    private final ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private int currentClickItemPosition;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    boolean bigSingle() {
        return true;
    }

    @Override
    boolean twoByTwo() {
        return true;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        data.clear();
        if (photos != null) {
            data.addAll(photos);
        }
        removeAllViews();
        int size = data.size() == 1 ? expectedCellSize() * 2 : expectedCellSize();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                currentClickItemPosition = position;
                if (delegate != null) {
                    delegate.onClickNinePhotoItem(this, v, position, data.get(position), getData());
                }
            });
            addView(imageView);
            BGAImage.display(imageView, 0, data.get(i), size);
        }
        setVisibility(data.isEmpty() ? GONE : VISIBLE);
    }

    public ArrayList<String> getData() {
        return new ArrayList<>(data);
    }

    public int getItemCount() {
        return data.size();
    }

    public String getCurrentClickItem() {
        return currentClickItemPosition < data.size() ? data.get(currentClickItemPosition) : null;
    }

    public int getCurrentClickItemPosition() {
        return currentClickItemPosition;
    }
}
