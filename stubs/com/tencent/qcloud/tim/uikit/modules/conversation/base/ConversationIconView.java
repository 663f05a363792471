// Stand-in for TUIKit 4.x ConversationIconView: shows the first of its icon urls (via GlideEngine), else the default image.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.List;

public class ConversationIconView extends FrameLayout {
    private final ImageView imageView;
    private int defaultImageResId;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDefaultImageResId(int resId) {
        defaultImageResId = resId;
        imageView.setImageResource(resId);
    }

    /** Rounds the corners by radius px. */
    public void setRadius(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    /**
     * Only the first url is drawn here, whereas TUIKit's ConversationIconView combines several
     * urls into one tiled group avatar.
     */
    public void setIconUrls(List<?> iconUrls) {
        if (iconUrls == null || iconUrls.isEmpty() || iconUrls.get(0) == null) {
            imageView.setImageResource(defaultImageResId);
            return;
        }
        GlideEngine.loadImage(String.valueOf(iconUrls.get(0)), imageView, defaultImageResId);
    }
}
