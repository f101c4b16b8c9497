/*
 * createTokenIntent packs a card number, expiry month and year, CVC and publishable key into the
 * extras of a start intent. onHandleIntent runs on the IntentService worker thread, rebuilds a
 * Stripe Card from those extras and requests a token with the given key. The Stripe callback
 * answers through LocalBroadcastManager with a TOKEN_ACTION intent. The input extra keys are
 * private, so code outside this class has to build its start intent through createTokenIntent.
 */
package com.vellavio.client.ui.controller.user.tip.stripe;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

/**
 * Asks Stripe for a card token in the background and broadcasts the answer under TOKEN_ACTION:
 * the token id and the card's last four digits, or an error message. TokenBroadcastReceiver reads
 * these extras.
 */
public class TokenIntentService extends IntentService {

    /**
     * Public so a receiver can register for TOKEN_ACTION and read the result. A success carries
     * the token id and last four digits, an error carries only the message, so which extra is
     * present tells the two cases apart.
     */
    public static final String TOKEN_ACTION = "com.stripe.example.service.tokenAction";
    public static final String STRIPE_CARD_TOKEN_ID = "com.stripe.example.service.cardTokenId";
    public static final String STRIPE_CARD_LAST_FOUR = "com.stripe.example.service.cardLastFour";
    public static final String STRIPE_ERROR_MESSAGE = "com.stripe.example.service.errorMessage";

    /**
     * Keys of the input extras, written by createTokenIntent and read back in onHandleIntent.
     */
    private static final String CARD_NUMBER = "com.stripe.example.service.cardNumber";
    private static final String CARD_EXP_MONTH = "com.stripe.example.service.cardExpMonth";
    private static final String CARD_EXP_YEAR = "com.stripe.example.service.cardExpYear";
    private static final String CARD_CVC = "com.stripe.example.service.cardCvc";
    private static final String PUBLISHABLE_KEY = "com.stripe.example.service.publishableKey";

    public TokenIntentService() {
        // The string names the worker thread that IntentService creates for onHandleIntent.
        super("TokenIntentService");
    }

    /**
     * Builds the intent that starts this service for one card.
     */
    public static Intent createTokenIntent(Context context, String cardNumber, Integer month, Integer year,
                                           String cvc, String publishableKey) {
        // The boxed month and year match the Serializable overload of putExtra, which is why
        // onHandleIntent reads them with getSerializableExtra and a cast. A null Integer travels
        // as null and reaches the Card as null.
        return new Intent(context, TokenIntentService.class)
                .putExtra(CARD_NUMBER, cardNumber)
                .putExtra(CARD_EXP_MONTH, month)
                .putExtra(CARD_EXP_YEAR, year)
                .putExtra(CARD_CVC, cvc)
                .putExtra(PUBLISHABLE_KEY, publishableKey);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Android can pass a null intent to onHandleIntent when the service is restarted. Nothing
        // is requested or broadcast in that case.
        if (intent == null) {
            return;
        }
        // Any extra that is absent comes back as null here, and the Card is built with that null.
        Card card = new Card(
                intent.getStringExtra(CARD_NUMBER),
                (Integer) intent.getSerializableExtra(CARD_EXP_MONTH),
                (Integer) intent.getSerializableExtra(CARD_EXP_YEAR),
                intent.getStringExtra(CARD_CVC));

        // The answer arrives after this method has returned, so it is sent through the
        // application context, which outlives the service.
        final Context appContext = getApplicationContext();
        // A new Stripe client is made for each intent, keyed by the publishable key carried in
        // that intent, so different requests can use different keys.
        new Stripe(appContext, intent.getStringExtra(PUBLISHABLE_KEY)).createToken(card, new TokenCallback() {
            @Override
            public void onSuccess(Token token) {
                // The success broadcast carries the token id and the last four digits of the card,
                // taken from the token's card.
                Intent result = new Intent(TOKEN_ACTION)
                        .putExtra(STRIPE_CARD_TOKEN_ID, token.getId())
                        .putExtra(STRIPE_CARD_LAST_FOUR, token.getCard().getLast4());
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(result);
            }

            @Override
            public void onError(Exception error) {
                // The error broadcast has no token extras, so a receiver reading
                // STRIPE_CARD_TOKEN_ID gets null.
                Intent result = new Intent(TOKEN_ACTION)
                        .putExtra(STRIPE_ERROR_MESSAGE, error.getLocalizedMessage());
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(result);
            }
        });
    }
}
