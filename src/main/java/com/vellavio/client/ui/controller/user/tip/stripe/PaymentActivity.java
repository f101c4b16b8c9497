/*
 * Collects card details plus name, address and zip code for a tip payment, then asks Stripe for a
 * card token. The save handler checks that the three text fields are filled, shows the loading
 * overlay and calls saveUserCard, which reads the card from the multiline widget. When the widget
 * gives a card, the method requests a token through the Stripe SDK callback and also starts
 * TokenIntentService with the same card fields. A successful callback opens
 * TransactionCompleteActivity and closes this screen, while an error or an invalid card only hides
 * the overlay.
 */
package com.vellavio.client.ui.controller.user.tip.stripe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellavio.client.R;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardMultilineWidget;

public class PaymentActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_text_title)
    TextView textTitle;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton imageButtonLeft;
    @BindView(R.id.button_cancel)
    TextView buttonCancel;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.card_multiline_widget)
    CardMultilineWidget mCardMultilineWidget;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.edit_zip_code)
    EditText editZipCode;
    @BindView(R.id.edit_name)
    EditText editName;
    /**
     * Set from the launching intent's "BAND_ID" extra in onCreate; it is null when that extra is
     * absent.
     */
    private String bandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Binding must come after setContentView, because it looks the annotated ids up in the
        // layout just set.
        ButterKnife.bind(this);
        textTitle.setText("Payment Details");
        bandId = getIntent().getStringExtra("BAND_ID");
    }

    @OnClick(R.id.btn_save)
    public void onClickSave() {
        // Each field needs at least one character, and a lone space counts. If any field is empty
        // the click does nothing and shows no message.
        if (editName.getText().length() != 0 && editAddress.getText().length() != 0 && editZipCode.getText().length() != 0) {
            loading.setVisibility(View.VISIBLE);
            saveUserCard();
        }
    }

    public void saveUserCard() {

        String mPublishableKey = "pk_test_YOUR_PUBLISHABLE_KEY";
        // The widget returns null when its entries do not form a valid card; then no token is
        // requested and the spinner is hidden again.
        Card card = mCardMultilineWidget.getCard();

        if (card != null) {

            // Logs only the last four digits, never the full number.
            Log.d("CVC", String.valueOf(card.getLast4()));

            Stripe stripe = new Stripe(getApplicationContext(), mPublishableKey);

            // The token request runs asynchronously, so the lines after this call run right away
            // without waiting for either callback.
            stripe.createToken(card, new TokenCallback() {
                @Override
                public void onSuccess(Token token) {
                    Log.d("success", String.valueOf(token));
                    loading.setVisibility(View.GONE);
                    startActivity(new Intent(PaymentActivity.this, TransactionCompleteActivity.class));
                    // Finishing after starting the next screen keeps back navigation from
                    // returning to this form.
                    finish();
                }

                @Override
                public void onError(Exception error) {
                    Log.d("Stripe", error.getMessage());
                    // The form stays open with its entries, so the user can press save again.
                    loading.setVisibility(View.GONE);
                }
            });

            // send the service what it needs to know to retrieve the Stripe token
            Intent tokenServiceIntent = TokenIntentService.createTokenIntent(
                    this,
                    card.getNumber(),
                    card.getExpMonth(),
                    card.getExpYear(),
                    card.getCVC(),
                    mPublishableKey
            );

            // The service is started whatever the callback's outcome, so its request runs
            // alongside the direct one above.
            startService(tokenServiceIntent);
        } else {
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * Cancel and the toolbar's left button both finish the screen, discarding anything typed.
     */
    @OnClick(R.id.button_cancel)
    public void onClickCancel() {
        finish();
    }

    @OnClick(R.id.btn_toolbar_button_left)
    public void onClickLeft(){
        finish();
    }
}
