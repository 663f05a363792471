/*
 * A progress dialog fragment for a video task that shows a prompt, a 0–100 progress bar and an
 * optional stop button. Progress, stop visibility and the stop listener can be set before or after
 * the view exists: each setter stores its value in a field and also updates the view if it has
 * been built, and onCreateView copies the stored values into the new views. show and dismiss run
 * their own add and remove transactions with commitAllowingStateLoss.
 */
package com.lk.beautybuy.component.dialog;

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
	private int progress;
	private TextView messageView;
	private NumberProgressBar progressBar;
	private ImageView stopView;
	private View.OnClickListener onClickStopListener;
	private boolean isStopVisible = true;
	
	public static VideoWorkProgressFragment newInstance(String propmt) {
		VideoWorkProgressFragment progressDialog = new VideoWorkProgressFragment();
		Bundle arguments = new Bundle();
		// The prompt is passed in the arguments bundle under key_title, so it is kept when the
		// fragment is recreated; onCreateView reads it back.
		arguments.putString("key_title", propmt);
		progressDialog.setArguments(arguments);
		return progressDialog;
	}
	
	public void setStopVisible(boolean isStopVisible) {
		this.isStopVisible = isStopVisible;
		if (stopView == null) {
			return;
		}
		
		if (this.isStopVisible) {
			stopView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE, unlike GONE, keeps the button's space in the layout.
			stopView.setVisibility(View.INVISIBLE);
		}
	}
	
	public void dismiss() {
		if (getFragmentManager() != null && this.isAdded()) {
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
		}
		// Resets the bar, or only the stored value when no view exists, to 0 so a reused instance
		// starts empty.
		setProgress(0);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
			if (!TextUtils.isEmpty(title)) {
				messageView.setText(title);
			}
		}
		stopView = rootView.findViewById(R.id.joiner_iv_stop);
		progressBar = rootView.findViewById(R.id.joiner_pb_loading);
		// With a maximum of 100, setProgress values act as percentages; for example, 45 fills 45%
		// of the bar.
		progressBar.setMax(100);
		progressBar.setProgress(progress);
		stopView.setOnClickListener(onClickStopListener);
		if (isStopVisible) {
			stopView.setVisibility(View.VISIBLE);
		} else {
			stopView.setVisibility(View.INVISIBLE);
		}

        getDialog().setOnKeyListener(new VideoWorkKeyListener(this));
        return rootView;

	}

	
	public void setOnClickStopListener(View.OnClickListener listener) {
		if (stopView == null) {
			onClickStopListener = listener;
			return;
		}
		onClickStopListener = listener;
		stopView.setOnClickListener(onClickStopListener);
	}
	
	public void show(FragmentManager fragmentManager, String tag) {
		try {
			// If the add fails, the retry removes this fragment and adds it again in one
			// transaction; a second failure is only printed.
			fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				fragmentManager.beginTransaction().remove(this).add(this, tag).commitAllowingStateLoss();
			} catch (Exception another) {
				another.printStackTrace();
			}
		}
	}
	
	public void setProgress(int n) {
		if (progressBar == null) {
			progress = n;
			return;
		}
		progressBar.setProgress(n);
	}

}
