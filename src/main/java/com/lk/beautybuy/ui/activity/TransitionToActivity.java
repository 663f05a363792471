/*
 * Full-screen photo viewer that shows an image passed either as a URL in "thumb_url", loaded
 * through GlideImageLoader, or as encoded bytes in "thumb_bitmap". Any tap on the photo closes it.
 */
package com.lk.beautybuy.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.lk.beautybuy.R;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

public class TransitionToActivity extends AppCompatActivity implements OnPhotoTapListener {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition_to);
        PhotoView photoView = (PhotoView) findViewById(R.id.iv_photo);
        photoView.setOnPhotoTapListener(this);
        Intent intent = getIntent();
        if (intent.hasExtra("thumb_url")) {
            String url = intent.getStringExtra("thumb_url");
            GlideImageLoader.loadImage(this, url, photoView);
        }
        // Both extras are checked independently, and with neither the view stays empty.
        // decodeByteArray returns null for bytes it cannot decode, which leaves the view with no
        // bitmap.
        if (intent.hasExtra("thumb_bitmap")) {
            byte[] byteArray = getIntent().getByteArrayExtra("thumb_bitmap");
            photoView.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
        }
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        finish();
    }
}
