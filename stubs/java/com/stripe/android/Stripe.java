// Stand-in for stripe-android 6.1.2's Stripe class (billing: its token call charges real cards). The
// build keeps the library's own Stripe class off the class path; the rest of stripe-android (Card,
// Token, TokenCallback, the card views) is the real library. Every token request answers unpaid: the
// card is declined through TokenCallback.onError on the main thread, as the real callback arrives.
// Nothing in the main code can make it answer otherwise; only tests may (e.g. a Robolectric shadow).
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.exception.CardException;
import com.stripe.android.model.Card;

public class Stripe {

    public Stripe(Context context, String publishableKey) {
    }

    public void createToken(Card card, TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new CardException(
                "Your card was declined: payments are not taken in this build.",
                null, "card_declined", null, null, null, null, null)));
    }
}
