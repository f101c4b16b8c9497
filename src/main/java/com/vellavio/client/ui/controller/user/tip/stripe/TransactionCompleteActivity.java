/*
 * Confirmation screen shown after a successful payment: it hides the toolbar's left button, sets
 * the title and closes itself when the completed button is pressed.
 */
package com.vellavio.client.ui.controller.user.tip.stripe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellavio.client.R;

public class TransactionCompleteActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_text_title)
    TextView textTitle;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton buttonLeft;
    @BindView(R.id.btn_completed)
    Button buttonCompleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_complete);
        ButterKnife.bind(this);
        // With the left button hidden, the completed button is the only on-screen way out, though
        // the system back key still finishes the activity.
        buttonLeft.setVisibility(View.GONE);
        textTitle.setText("Transactions");
    }

    @OnClick(R.id.btn_completed)
    public void onClickCompleted() {
        // Returns to the screen below in the back stack, which is not PaymentActivity, because
        // that activity finished itself on success.
        finish();
    }
}
