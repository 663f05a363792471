/*
 * Drives a playback seek bar for the playback fragment. While the bar moves, it writes position
 * and length as text. It raises the fragment's seeking flag when a drag starts, and when the drag
 * ends it seeks the player and records the time.
 */
package com.lk.beautybuy.ui.live.base;

import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TCBasePlaybackFragment fragment;

    SeekBarListener(TCBasePlaybackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextView progressText = fragment.progressText;
        if (progressText != null) {
            // Progress and max are treated as whole seconds and split into hours, minutes and
            // seconds, so 3725 gives 01:02:05; the text is skipped while progressText is null.
            progressText.setText(String.format(Locale.CHINA, "%02d:%02d:%02d/%02d:%02d:%02d", progress / 3600, (progress % 3600) / 60, (progress % 3600) % 60, seekBar.getMax() / 3600, (seekBar.getMax() % 3600) / 60, (seekBar.getMax() % 3600) % 60));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        fragment.seeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The player is sent to the released position and lastProgressTime is stamped before the
        // seeking flag is cleared.
        fragment.vodPlayer.seek(seekBar.getProgress());
        fragment.lastProgressTime = System.currentTimeMillis();
        fragment.seeking = false;
    }
}
