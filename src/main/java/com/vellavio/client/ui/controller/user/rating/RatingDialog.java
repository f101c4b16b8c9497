/*
 * Shows a dialog with the dialog_ratings layout in the SBCustomDialog style, where the submit
 * button and the not-now button both just close it.
 */
package com.vellavio.client.ui.controller.user.rating;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class RatingDialog extends Dialog {

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.btn_not_now)
    Button btnNotNow;

    public RatingDialog(@NonNull Context context) {
        super(context, R.style.SBCustomDialog);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ratings);
        // Binding must come after setContentView, because the button fields are looked up in the
        // layout just set and stay null until then.
        ButterKnife.bind(this);

        btnSubmit.setOnClickListener(v -> {
            dismiss();
        });

        btnNotNow.setOnClickListener(v -> dismiss());

    }
}
