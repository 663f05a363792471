/*
 * Companion.newInstance packs the bonus id, the message and the showPrice flag into the arguments.
 * onCreateView reads them back to show the message and to open the record screen with the same
 * values. onStart makes the window background transparent.
 */
package com.lk.beautybuy.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.activity.pay.RedPacketRecordActivity;

/**
 * Shown when no share of a red packet could be grabbed: the server's message, and a link to who
 * grabbed it (the record page, with or without the amounts).
 */
public class RedPacketNoneDialog extends DialogFragment {
    /**
     * A static holder shaped like a companion object, so callers write
     * RedPacketNoneDialog.Companion.newInstance(...).
     */
    public static final Companion Companion = new Companion();

    public static class Companion {
        public RedPacketNoneDialog newInstance(String bonusId, String message, boolean showPrice) {
            RedPacketNoneDialog dialog = new RedPacketNoneDialog();
            Bundle args = new Bundle();
            args.putString("bonusId", bonusId);
            args.putString("message", message);
            args.putBoolean("showPrice", showPrice);
            dialog.setArguments(args);
            return dialog;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_red_packet_none, container, false);
        // Falling back to an empty Bundle keeps the view usable without arguments: the message is
        // then null and the flag false.
        final Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) view.findViewById(R.id.tv_message)).setText(args.getString("message"));
        view.findViewById(R.id.tv_record).setOnClickListener(v -> {
            dismiss();
            // The dialog closes before the record screen starts, and the three arguments pass on
            // unchanged, with showPrice deciding whether amounts appear there.
            RedPacketRecordActivity.Companion.start(v.getContext(), args.getString("bonusId"),
                    args.getString("message"), args.getBoolean("showPrice"));
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both the dialog and its window are checked for null. The transparent background lets the
        // inflated layout's own shape stand without the default dialog frame.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
