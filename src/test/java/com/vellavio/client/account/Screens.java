package com.vellavio.client.account;

import android.app.Dialog;
import android.widget.TextView;

import com.vellavio.client.Driver;

import org.robolectric.shadows.ShadowDialog;

/** Small helpers of the account tests: the shown dialog. */
final class Screens {

    private Screens() {
    }

    /** The message of the dialog shown last, or "" when none is showing. */
    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** Waits for a dialog whose message holds the text. */
    static void waitForDialog(Driver app, String text) {
        app.waitFor("a dialog with " + text, () -> dialog().contains(text));
    }
}
