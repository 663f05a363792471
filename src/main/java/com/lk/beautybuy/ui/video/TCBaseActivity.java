/*
 * Base activity that offers hideKeyboard. In onCreate it makes two static calls with itself as the
 * argument and creates a TCErrorDialogFragment.
 */
package com.lk.beautybuy.ui.video;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;

import com.qmuiteam.qmui.util.l;

/**
 * 功能：基础活动
 */
public class TCBaseActivity extends AppCompatActivity {
    private TCErrorDialogFragment errorDialog;

    public void hideKeyboard(IBinder binder) {
        // A null window token returns at once. Otherwise the keyboard for that window is hidden,
        // unless it was shown with SHOW_FORCED.
        if (null == binder) return;
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        l.c(this);
        l.b(this);

        errorDialog = new TCErrorDialogFragment();
    }
}
