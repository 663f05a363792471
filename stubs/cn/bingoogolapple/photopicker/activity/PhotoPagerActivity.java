// Part of the BGAPhotoPicker 1.2.8 stand-in: the full-screen photo pager both preview activities are built on.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

/** A black screen with a top bar (back, "position/total", one action) above a pager of the photos. */
abstract class PhotoPagerActivity extends Activity {
    ArrayList<String> photos;
    ViewPager pager;
    TextView title;
    TextView action;
    LinearLayout root;

    /** The photos to page through. */
    abstract ArrayList<String> photos();

    /** Called when the shown photo changes, after the title is updated. */
    void onPhotoShown(int position) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = photos();
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = barText("返回");
        back.setOnClickListener(v -> onBackPressed());
        title = barText("");
        title.setGravity(Gravity.CENTER);
        action = barText("");
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(action);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PhotoAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        int position = Math.max(0, Math.min(getIntent().getIntExtra(BGAPhotoPreviewActivity.EXTRA_CURRENT_POSITION, 0), photos.size() - 1));
        pager.setCurrentItem(position, false);
        showTitle(position);
    }

    private void showTitle(int position) {
        title.setText(photos.isEmpty() ? "" : (position + 1) + "/" + photos.size());
        onPhotoShown(position);
    }

    /** The image view showing the current photo, or null before it is made. */
    ImageView currentImageView() {
        return (ImageView) pager.findViewWithTag(pager.getCurrentItem());
    }

    TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setPadding(dp(12), 0, dp(12), 0);
        return view;
    }

    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // Each page here is a plain ImageView fitted to the screen with no pinch zoom, unlike
            // the library's preview screens, which let the user zoom into a photo.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setTag(position);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            BGAImage.display(imageView, 0, photos.get(position), getResources().getDisplayMetrics().widthPixels);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
