/*
 * Robolectric shadow for Stripe whose createToken always succeeds, returning a token for a card
 * copied from the one given. The callback is posted to the main looper, so it runs after
 * createToken returns.
 */
package com.vellavio.client.fan;

import android.os.Handler;
import android.os.Looper;

import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Date;

/** Test-only: makes the Stripe stand-in answer paid, with a token for the card it is given. */
@Implements(Stripe.class)
public class PaidStripe {

    @Implementation
    protected void createToken(Card card, TokenCallback callback) {
        // Copying last4 lets screens show the typed card's digits, such as the masked "4242".
        Card tokenCard = new Card.Builder(card.getNumber(), card.getExpMonth(), card.getExpYear(), card.getCVC())
                .id("card_1").last4(card.getLast4()).build();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new Token("tok_1", false, new Date(), false, tokenCard)));
    }
}
