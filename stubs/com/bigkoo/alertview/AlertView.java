// Stand-in for AlertView 1.0.3 (AlertView, Style): the members this app calls, written from its callers.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dialog with a cancel button (position -1) and the destructive then other buttons (positions 0, 1, ...): Alert
 * shows title, message and buttons; ActionSheet shows the buttons as a list.
 */
public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    private final String title;
    private final String msg;
    private final String cancel;
    private final List<String> buttons = new ArrayList<>();
    private final Context context;
    private final Style style;
    private final OnItemClickListener onItemClickListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others, Context context,
                     Style style, OnItemClickListener onItemClickListener) {
        this.title = title;
        this.msg = msg;
        this.cancel = cancel;
        if (destructive != null) {
            buttons.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            buttons.addAll(Arrays.asList(others));
        }
        this.context = context;
        this.style = style;
        this.onItemClickListener = onItemClickListener;
    }

    /** show */
    public void j() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        // With the Alert style and more than two buttons, this stub lists the buttons and drops
        // the message, while the library's Alert keeps the message above a vertical button column.
        if (style == Style.ActionSheet || buttons.size() > 2) {
            builder.setItems(buttons.toArray(new String[0]), (dialog, which) -> click(which));
        } else {
            if (msg != null) {
                builder.setMessage(msg);
            }
            if (buttons.size() > 0) {
                builder.setPositiveButton(buttons.get(0), (dialog, which) -> click(0));
            }
            if (buttons.size() > 1) {
                builder.setNeutralButton(buttons.get(1), (dialog, which) -> click(1));
            }
        }
        if (cancel != null) {
            builder.setNegativeButton(cancel, (dialog, which) -> click(-1));
        }
        // This stub shows a system AlertDialog, unlike AlertView, which adds its own view to the
        // activity's content.
        builder.show();
    }

    private void click(int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, position);
        }
    }
}
