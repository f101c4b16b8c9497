/*
 * Reads a card token result from a broadcast. When the intent has no error message extra and has
 * both the token id and last-four extras, it reads both values and logs the last four digits.
 */
package com.vellavio.client.ui.controller.user.tip.stripe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class TokenBroadcastReceiver extends BroadcastReceiver {

    public TokenBroadcastReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
        // An error extra makes the receiver ignore the whole intent, even if token extras are also
        // present.
        if (intent != null && !intent.hasExtra("com.stripe.example.service.errorMessage")) {
            if (intent.hasExtra("com.stripe.example.service.cardTokenId")
                    && intent.hasExtra("com.stripe.example.service.cardLastFour")) {
                String cardToken = intent.getStringExtra("com.stripe.example.service.cardTokenId");
                String lastFour = intent.getStringExtra("com.stripe.example.service.cardLastFour");
                Log.d("Stripe token", lastFour);
            }
        }
    }
}
