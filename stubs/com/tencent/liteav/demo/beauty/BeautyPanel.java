// Stand-in for the LiteAV demo module's BeautyPanel: a level slider for the chosen tab (0 beauty, 1 filter) that feeds a BeautyKit, written from its callers.
package com.tencent.liteav.demo.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class BeautyPanel extends FrameLayout {

    /** Receives the levels picked on the panel. */
    public interface BeautyKit {
        void setBeautyLevel(int level);

        void setFilterStrength(int level);
    }

    private final int[] levels = {new BeautyParams().mBeautyLevel, 5};
    private final SeekBar levelBar;
    private BeautyKit proxy;
    private int pickerType;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        levelBar = new SeekBar(context);
        levelBar.setMax(9);
        levelBar.setProgress(levels[0]);
        levelBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    apply(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(levelBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** May be null; then the slider changes nothing. */
    public void setProxy(BeautyKit proxy) {
        this.proxy = proxy;
    }

    /** 0 shows the beauty level, 1 the filter strength. */
    public void setCurrentPickerType(int type) {
        pickerType = type == 1 ? 1 : 0;
        levelBar.setProgress(levels[pickerType]);
    }

    private void apply(int level) {
        levels[pickerType] = level;
        if (proxy == null) {
            return;
        }
        if (pickerType == 1) {
            proxy.setFilterStrength(level);
        } else {
            proxy.setBeautyLevel(level);
        }
    }
}
