/*
 * Full-screen zoomable image viewer. The image comes either from a URL loaded with
 * GlideImageLoader or from raw bytes passed in the intent. A tap on the photo closes the screen.
 */
package com.lk.beautybuy.component.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.lk.beautybuy.R;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

public class TransitionToActivity extends AppCompatActivity implements OnPhotoTapListener{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition_to);
        PhotoView photoView = (PhotoView) findViewById(R.id.iv_photo);
        photoView.setOnPhotoTapListener(this);
        Intent intent = getIntent();
        // Both extras are applied if both are present; the byte version is decoded and set right
        // away.
        if (intent.hasExtra("thumb_url")){
            GlideImageLoader.load(this, intent.getStringExtra("thumb_url"), photoView);
        }
        if (intent.hasExtra("thumb_bitmap")){
            byte[] bis=getIntent().getByteArrayExtra("thumb_bitmap");
            // decodeByteArray returns null for bytes it cannot decode, which leaves the view
            // empty.
            Bitmap bmp = BitmapFactory.decodeByteArray(bis, 0, bis.length);
            photoView.setImageBitmap(bmp);
        }

    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        this.finish();
    }
}
