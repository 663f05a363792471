// Stand-in for corelibrary (SlidingVerification): a slide-to-verify bar, the member this app calls written from its callers.
package com.dalimao.corelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A slider that must be dragged all the way to the end: let go earlier and it springs back to the start; once at
 * the end it stays there. The app's listener hears every change, including the spring back.
 */
public class SlidingVerification extends SeekBar {
    private OnSeekBarChangeListener listener;

    public SlidingVerification(Context context) {
        this(context, null);
    }

    public SlidingVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() < seekBar.getMax()) {
                    seekBar.setProgress(0);
                } else {
                    seekBar.setEnabled(false);
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }
}
