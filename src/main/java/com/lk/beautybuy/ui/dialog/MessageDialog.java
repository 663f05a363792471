/*
 * A themed Dialog whose setMessage writes into the transparent_message view, so it needs a content
 * view with that id set beforehand.
 */
package com.lk.beautybuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lk.beautybuy.R;

public class MessageDialog extends Dialog {

	public MessageDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setMessage(String message) {
		TextView transparent_message =  findViewById(R.id.transparent_message);
		transparent_message.setText(message);
	}
}
