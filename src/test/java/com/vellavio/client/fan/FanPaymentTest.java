/*
 * Robolectric tests of card payment with the PaidStripe shadow installed, so card tokens succeed
 * and the payment flows run through to the server. One test pays a song request with a newly typed
 * card and checks the recorded song tip and the return to the request screen. The other saves,
 * shows and removes a card from the profile and checks the state left behind.
 */
package com.vellavio.client.fan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.vellavio.client.Driver;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.TipHistory.TipHistoryUserResponse;
import com.vellavio.client.ui.controller.profile.ProfileController;
import com.vellavio.client.ui.controller.user.payment.PaymentController;
import com.vellavio.client.ui.controller.user.request.RequestController;
import com.vellavio.client.ui.controller.user.transaction.TransactionController;
import com.vellavio.client.ui.controller.user.upvote.UpvoteController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Card payments with Stripe's token call answering paid, as only a test may make it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaidStripe.class)
public class FanPaymentTest {

    @Rule
    public Driver app = new Driver();

    private final Fan fan = new Fan(app);

    @Test
    public void aSongRequestPaidWithANewCardReachesTheServerAndTheTransactionScreenShows() {
        fan.band("Near Band", 51.5, -0.1);
        fan.user("fan", null);
        fan.signInNearGigs("fan");
        fan.openRequests();
        fan.page(1);
        app.waitFor("the songs", () -> fan.rows(R.id.recylcer_songs) == 2);
        // The tap lands on the play image inside the first song row, which opens the upvote screen
        // in song-request form.
        fan.tapRow(R.id.recylcer_songs, 0, R.id.image_play);
        fan.waitFor(UpvoteController.class);
        assertTrue(app.texts().contains("Song Request"));
        app.click(R.id.btn_tip);
        fan.waitFor(PaymentController.class);
        fan.typeCard();
        app.click(R.id.btn_confrim);
        fan.waitFor(TransactionController.class);
        // The recorded song is "Blue", the first song listed.
        TipHistoryUserResponse.Value tips = app.data().getTipHistoryUser().blockingFirst().value;
        assertEquals("Blue", tips.getSongs().get(0).getTitle());
        app.click(R.id.btn_completed);
        fan.waitFor(RequestController.class);
    }

    @Test
    public void theProfilesPaymentSavesShowsAndDeletesTheCard() {
        fan.user("fan", null);
        fan.signIn("fan", 51.5, -0.12);
        app.tab(2);
        app.click(R.id.text_payment);
        fan.waitFor(PaymentController.class);
        fan.typeCard();
        app.click(R.id.btn_confrim);
        assertEquals("Your card has been saved", fan.dialog());
        fan.waitFor(ProfileController.class);

        app.click(R.id.text_payment);
        fan.waitFor(PaymentController.class);
        // Reopening payment must not add a second scroll listener.
        assertEquals(1, app.scrollListeners(PaymentController.class));
        app.waitFor("the saved card", () -> fan.text(R.id.edit_name).equals("Pat Fan"));
        // The saved card is shown only as a masked hint ending in the typed card's last four
        // digits.
        assertEquals("**** **** **** 4242", ((TextView) app.view(R.id.et_add_source_card_number_ml)).getHint().toString());
        app.click(R.id.btn_cancel);
        assertEquals("Your card has been removed", fan.dialog());
        fan.waitFor(ProfileController.class);
        // getIsCard reports the removal as the string "false".
        assertEquals("false", app.data().getIsCard());

        // A fresh payment screen pushed with no card on file offers to save one.
        app.activity.getCurrentRouter().pushController(RouterTransaction.with(PaymentController.newInstance()));
        fan.waitFor(PaymentController.class);
        assertTrue(app.texts().contains("Save Card"));
    }
}
