/*
 * A dialog fragment that shows a title, a progress bar running 0 to 100 and an optional stop
 * button. Progress, stop visibility and the stop listener can be set before the view exists. They
 * are kept in fields and applied in onCreateView, and after that they go straight to the views.
 * show and dismiss bypass DialogFragment's own versions and use commitAllowingStateLoss
 * transactions.
 */
package com.lk.beautybuy.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.progressbar.NumberProgressBar;

public class VideoWorkProgressFragment extends DialogFragment {
    private View rootView;
    private ImageView stopView;
    /**
     * Defaults to true, so the stop button shows unless setStopVisible(false) is called.
     */
    private boolean showStop = true;
    private TextView messageView;
    private NumberProgressBar progressBar;
    private View.OnClickListener stopClickListener;

    /**
     * Pending progress, applied in onCreateView. Once the bar exists, setProgress no longer
     * updates this field.
     */
    private int progress;

    /**
     * The title travels in the arguments under key_title, so a recreated fragment can read it
     * again in onCreateView.
     */
    public static VideoWorkProgressFragment newInstance(String title) {
        VideoWorkProgressFragment fragment = new VideoWorkProgressFragment();
        Bundle args = new Bundle();
        args.putString("key_title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The field is always stored so a later onCreateView can apply it, and the view is also
     * updated now if it exists.
     */
    public void setStopVisible(boolean showStop){
        this.showStop = showStop;
        if (stopView != null) {
            if (showStop){
                stopView.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                stopView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Before onCreateView the value is only stored; afterwards it goes to the bar, for example
     * setProgress(40) fills 40 of 100.
     */
    public void setProgress(int progress){
        if (progressBar == null) {
            this.progress = progress;
        } else {
            progressBar.setProgress(progress);
        }
    }
    @Override
    public void dismiss() {
        // The fragment is removed only while it is attached, and commitAllowingStateLoss lets this
        // run after the state is saved without throwing.
        if (getFragmentManager()!=null&&isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        // Resets the current bar to 0; the stored progress field is left unchanged.
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(R.style.ConfirmDialogStyle, R.style.DialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_joiner_progress, null);

        messageView = rootView.findViewById(R.id.joiner_tv_msg);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("key_title");
            // A missing or empty title keeps the layout's own text.
            if (!TextUtils.isEmpty(title)) {
                messageView.setText(title);
            }
        }
        stopView = rootView.findViewById(R.id.joiner_iv_stop);
        progressBar = rootView.findViewById(R.id.joiner_pb_loading);
        // The max of 100 makes progress values a 0 to 100 scale.
        progressBar.setMax(100);
        progressBar.setProgress(progress);
        // This is null when no stop listener has been set yet, leaving the button without a click
        // handler.
        stopView.setOnClickListener(stopClickListener);
        if (showStop){
            stopView.setVisibility(View.VISIBLE);
        }else{
            stopView.setVisibility(View.INVISIBLE);
        }
        getDialog().setOnKeyListener(new VideoWorkBackKeyListener(this));
        return rootView;
    }


    /**
     * Both branches store the listener so a later onCreateView can reapply it, and an existing
     * stop view also gets it now.
     */
    public void setOnClickStopListener(View.OnClickListener stopClickListener) {
        if (stopView == null) {
            this.stopClickListener = stopClickListener;
        } else {
            this.stopClickListener = stopClickListener;
            stopView.setOnClickListener(stopClickListener);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // If adding throws, a second transaction removes and re-adds the fragment. A second
            // failure is only printed, so callers never see an exception.
            fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                fragmentManager.beginTransaction().remove(this).add(this, tag).commitAllowingStateLoss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

}
