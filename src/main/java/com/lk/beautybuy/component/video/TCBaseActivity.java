/*
 * Provides a base activity for the video screens. It offers a way to hide the soft keyboard and
 * creates an error dialog fragment in onCreate after the base setup.
 */
package com.lk.beautybuy.component.video;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;

public class TCBaseActivity extends AppCompatActivity {
    private TCErrorDialogFragment errorDialog;

    public void hideSoftInput(IBinder token) {
        // A null token makes the method return without doing anything.
        if (token != null) {
            // "input_method" is the system service name for the input method manager.
            InputMethodManager im = (InputMethodManager) this.getSystemService("input_method");
            im.hideSoftInputFromWindow(token, 2);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.util.l.c(this);
        com.qmuiteam.qmui.util.l.b(this);
        // A new error dialog fragment is created each time onCreate runs, including after the
        // activity is recreated.
        this.errorDialog = new TCErrorDialogFragment();
    }
}
