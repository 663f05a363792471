// Stand-in for BGAPhotoPicker 1.2.8 (BGASortableNinePhotoLayout): the members this app calls, written from its callers.
package cn.bingoogolapple.photopicker.widget;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

/**
 * Editable grid of chosen photos: each photo has a delete badge, a "+" tile follows while fewer than the maximum are
 * chosen, and (when sortable) a long press drags a photo onto another place.
 */
public class BGASortableNinePhotoLayout extends PhotoGrid {

    /** a(layout, view, position, model, models) is a photo tap and b(...) a delete tap; the add and exchange calls have both names. */
    public interface Delegate {
        void a(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void b(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        default void a(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
            onClickAddNinePhotoItem(sortableNinePhotoLayout, view, position, models);
        }

        default void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        }

        default void a(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
            onNinePhotoItemExchanged(sortableNinePhotoLayout, fromPosition, toPosition, models);
        }

        default void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        }
    }

    /** Obfuscated name of Delegate. */
    public interface a_2 extends Delegate {
    }

    private final ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private int maxItemCount = 9;
    private boolean sortable = true;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rebuild();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
        rebuild();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

    public void setData(ArrayList<String> photos) {
        data.clear();
        if (photos != null) {
            data.addAll(photos);
        }
        rebuild();
    }

    public ArrayList<String> getData() {
        return new ArrayList<>(data);
    }

    public int getItemCount() {
        return data.size();
    }

    /** addMoreData: appends the photos. */
    public void a(ArrayList<String> photos) {
        if (photos != null) {
            data.addAll(photos);
            rebuild();
        }
    }

    /** addLastItem: appends one photo. */
    public void a(String photo) {
        data.add(photo);
        rebuild();
    }

    /** removeItem */
    public void b(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            rebuild();
        }
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            addView(photoCell(i));
        }
        if (data.size() < maxItemCount) {
            addView(addCell());
        }
    }

    private View photoCell(final int position) {
        FrameLayout cell = new FrameLayout(getContext());
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        BGAImage.display(imageView, 0, data.get(position), expectedCellSize());
        imageView.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.a(this, v, position, data.get(position), getData());
            }
        });

        TextView delete = new TextView(getContext());
        delete.setText("\u00d7");
        delete.setTextColor(Color.WHITE);
        delete.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(0x99000000);
        delete.setBackgroundDrawable(badge);
        cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
        delete.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.b(this, v, position, data.get(position), getData());
            }
        });

        imageView.setOnLongClickListener(v -> {
            if (!sortable) {
                return false;
            }
            v.startDrag(ClipData.newPlainText("position", String.valueOf(position)), new View.DragShadowBuilder(cell), position, 0);
            return true;
        });
        cell.setOnDragListener((v, event) -> {
            if (event.getAction() == DragEvent.ACTION_DROP && event.getLocalState() instanceof Integer) {
                move((Integer) event.getLocalState(), position);
            }
            return event.getLocalState() instanceof Integer;
        });
        return cell;
    }

    private View addCell() {
        TextView add = new TextView(getContext());
        add.setText("+");
        add.setTextSize(32);
        add.setTextColor(0xFF999999);
        add.setGravity(Gravity.CENTER);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(dp(1), 0xFFCCCCCC, dp(4), dp(3));
        add.setBackgroundDrawable(border);
        add.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.a(this, v, data.size(), getData());
            }
        });
        return add;
    }

    /**
     * In this stub a photo moves only when it is dropped on another cell, as one remove-and-insert
     * followed by a rebuild, while the library's layout, built on RecyclerView, reorders the
     * photos live during the drag.
     */
    private void move(int from, int to) {
        if (from == to || from < 0 || from >= data.size() || to < 0 || to >= data.size()) {
            return;
        }
        data.add(to, data.remove(from));
        post(this::rebuild);
        if (delegate != null) {
            delegate.a(this, from, to, getData());
        }
    }
}
