package com.ralredor.apps.activities;

import android.widget.SeekBar;

/** Seek bar changes from the user or from code go to one callback. */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    interface OnProgress {
        void onProgress(int progress);
    }

    private final OnProgress onProgress;

    SeekBarListener(OnProgress onProgress) {
        this.onProgress = onProgress;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        onProgress.onProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
