/*
 * Collects card details through a Stripe card widget and name, address and contact text fields,
 * then pays a tip to a band or a song, saves a new card, or edits and deletes a stored card,
 * depending on the string arguments in the bundle. The arguments are read into fields when the
 * instance is built, onViewBound picks the button labels from the transaction type, and setUp asks
 * the presenter whether a card is stored and, on a profile screen with a card, loads it. Button
 * taps turn into Stripe token requests or presenter calls. The presenter answers through the
 * PaymentMvpView callbacks further down, most of which hide the loading overlay and then show a
 * dialog or move to another screen. The stored-card flag is filled in setUp, so later taps and
 * callbacks rely on setUp having run first.
 */
package com.vellavio.client.ui.controller.user.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.vellavio.client.R;
import com.vellavio.client.data.network.ApiEndPoint;
import com.vellavio.client.data.network.model.Payment.DeletePaymentResponse;
import com.vellavio.client.data.network.model.Payment.PaymentInfoResponse;
import com.vellavio.client.data.network.model.Payment.SavePaymentRequest;
import com.vellavio.client.data.network.model.Payment.UpdatePaymentRequest;
import com.vellavio.client.data.network.model.TipBand.TipBandRequest;
import com.vellavio.client.data.network.model.TipSong.TipSongRequest;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.user.tip.stripe.TokenIntentService;
import com.vellavio.client.ui.controller.user.transaction.TransactionController;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.utils.BundleBuilder;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.IconTextInputLayout;
import com.stripe.android.view.StripeEditText;

import javax.inject.Inject;

public class PaymentController extends BaseController implements PaymentMvpView {

    @BindView(R.id.bg_toolbar)
    RelativeLayout toolbar;
    /**
     * Overlay shown while a token request or presenter call is pending; the callbacks and error
     * paths hide it again.
     */
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;
    /**
     * Stored-card rows, shown only on a profile screen when a card is stored; every other path
     * through setUp, getPaymentSuccess and paymentFailed hides them.
     */
    @BindView(R.id.second_row_layout)
    LinearLayout secondLinear;
    @BindView(R.id.card_multiline_widget)
    CardMultilineWidget mCardMultilineWidget;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;
    /**
     * The inner fields and layouts of the multiline card widget are bound one by one, so a stored
     * card's masked number and expiry can be shown as hints and the fields locked.
     */
    @BindView(R.id.et_add_source_cvc_ml)
    StripeEditText cvcEditText;
    @BindView(R.id.et_add_source_card_number_ml)
    CardNumberEditText cardNumberEditText;
    @BindView(R.id.et_add_source_expiry_ml)
    ExpiryDateEditText expiryDateEditText;
    @BindView(R.id.tl_add_source_cvc_ml)
    TextInputLayout cvc;
    @BindView(R.id.tl_add_source_card_number_ml)
    IconTextInputLayout cardNumber;
    @BindView(R.id.tl_add_source_expiry_ml)
    TextInputLayout expiry;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.edit_zip_code)
    EditText editZipCode;
    /**
     * Sent only with a newly saved card, not with tip requests, and filled back in from the stored
     * card's info.
     */
    @BindView(R.id.edit_bank_details)
    EditText bankDetails;
    @BindView(R.id.btn_confrim)
    Button btnConfrim;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;


    /**
     * Filled by PaymentController_MembersInjector when inflateView injects, and attached to this
     * view there; setUp reads it straight away.
     */
    @Inject
    PaymentMvpPresenter<PaymentMvpView> mPresenter;

    /**
     * Kept in a field so onDestroyView can remove the same listener object that animateScroll
     * registered.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollListener;

    private String getCardNumber;
    private String getCardHolder;
    private String getExpDAte;
    private String getEmail;
    /**
     * String flag from the presenter, compared with "true" ignoring case; set in setUp and read by
     * the delete button, by onClickConfirm and by getPaymentSuccess.
     */
    private String getHasCard;
    private String getLocation;
    private String getExpYear;

    private String getBandPhoto;
    private String getDate;
    private String getBandName;

    /**
     * Keys written by the seven-argument constructor and read back by the field initializers
     * below.
     */
    public static String BAND_ID = "BAND_ID";
    public static String MESSAGE = "MESSAGE";
    public static String TIP = "TIP";
    public static String TRANSACTION = "TRANSACTION";
    public static String GIG_ID = "GIG_ID";
    public static String SONG_ID = "SONG_ID";
    public static String IS_PROFILE = "IS_PROFILE";
    public static String BAND_PHOTO = "BAND_PHOTO";
    public static String BAND_NAME = "BAND_NAME";
    public static String DATE = "DATE";


    /**
     * Field initializers run after super(args) returns in either constructor, so getArgs() already
     * holds the bundle; a key that was never put reads back as null, which is what newInstance
     * gives for all seven fields.
     */
    private String getBandId = getArgs().getString(BAND_ID);
    private String getTIP = getArgs().getString(TIP);
    private String getMESSAGE = getArgs().getString(MESSAGE);
    /**
     * "band" or "song" (any case) selects a tip flow; any other value, null included, sets the
     * screen up for card management.
     */
    private String transactionType = getArgs().getString(TRANSACTION);
    private String getGigId = getArgs().getString(GIG_ID);
    private String getSongId = getArgs().getString(SONG_ID);
    /**
     * Compared with "true" and "false" ignoring case; null matches neither, so setUp takes its
     * non-profile branch and onClickConfirm falls through to the stored-card checks.
     */
    private String getIsProfile = getArgs().getString(IS_PROFILE);



    /**
     * Packs the seven strings into a bundle and hands it to the bundle constructor, so the values
     * live in the controller's args and are read back from there.
     */
    public PaymentController(String getBandId, String getMESSAGE, String getTIP, String transactionType, String getGigId, String getSongId,
                             String getIsProfile ) {
        this(
                new BundleBuilder(new Bundle())
                        .putString(BAND_ID, getBandId)
                        .putString(MESSAGE, getMESSAGE)
                        .putString(TIP, getTIP)
                        .putString(TRANSACTION, transactionType)
                        .putString(GIG_ID, getGigId)
                        .putString(SONG_ID, getSongId)
                        .putString(IS_PROFILE, getIsProfile)
                        .build()
        );

    }

    /**
     * Only the empty bundle is passed, so every argument field of this instance starts null, and
     * the screen opens in card-management mode, not as a profile.
     */
    public static PaymentController newInstance() {

        return new PaymentController(
                new BundleBuilder(new Bundle()).build()
        );
    }

    /**
     * Every other way of building the controller ends here; the argument fields are read from this
     * bundle right after super returns.
     */
    public PaymentController(Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {

        final View view = inflater.inflate(R.layout.controller_payment, container, false);
        // Sets mPresenter and the base controller's activity; this must happen before onAttach
        // below and before setUp asks the presenter for the stored-card flag.
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);
        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        textToolbarTitle.setText(getActivity().getResources().getString(R.string.controller_payment));
        btnToolbarLeft.setOnClickListener(view1 -> getActivity().onBackPressed());
        toolbar.setBackgroundResource(R.drawable.anim_00);
        // Both tip types label the confirm button "Confirm Payment" and leave the cancel button as
        // a plain back action; any other type turns the pair into Save Card and Delete Card.
        if ("band".equalsIgnoreCase(transactionType)) {
            btnConfrim.setText("Confirm Payment");
            btnCancel.setVisibility(View.VISIBLE);
        } else if ("song".equalsIgnoreCase(transactionType)) {
            btnConfrim.setText("Confirm Payment");
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnConfrim.setText("Save Card");
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText("Delete Card");
            btnConfrim.setVisibility(View.VISIBLE);
        }
        // The cancel button deletes only on a profile screen with a stored card; loading then
        // stays up until deleteCardSuccess or deleteCardFailed hides it. Every other case just
        // goes back.
        btnCancel.setOnClickListener(view1 -> {
            if ("true".equalsIgnoreCase(getIsProfile)) {
                if (getHasCard.equalsIgnoreCase("true")) {
                    loading.setVisibility(View.VISIBLE);
                    mPresenter.deleteCard();
                } else {
                    getActivity().onBackPressed();
                }

            } else {
                getActivity().onBackPressed();
            }
        });

        // setUp runs last, so the labels and listeners above are already in place before it hides
        // some of these views.
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        // Read first, because the branches here and the later click handlers compare it with
        // "true". With a stored card on a profile screen, getPaymentInfo is started and its answer
        // arrives in getPaymentSuccess or paymentFailed. Without a card, the delete button and the
        // stored-card rows are hidden. A non-profile screen hides only the stored-card rows.
        getHasCard = mPresenter.getHasCard();
        if ("true".equalsIgnoreCase(getIsProfile)) {
            if (getHasCard.equalsIgnoreCase("true")) {
                mCardMultilineWidget.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                secondLinear.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                mPresenter.getPaymentInfo();

            } else {
                btnCancel.setVisibility(View.GONE);
                secondLinear.setVisibility(View.GONE);
                cardNumber.setVisibility(View.GONE);
            }
        } else {
            secondLinear.setVisibility(View.GONE);
            cardNumber.setVisibility(View.GONE);
        }

        // The toolbar animation is hooked up on every path.
        animateScroll();

    }

    @OnClick(R.id.btn_confrim)
    public void onClickConfirm() {

        // There are three paths: a "false" profile flag means a tip, handed to saveUserCard;
        // otherwise a stored card is updated; otherwise a new card is tokenized and saved. Each
        // path first requires the name, address and editZipCode fields to be non-empty, and shows
        // a dismiss-only dialog if any is blank.
        if ("false".equalsIgnoreCase(getIsProfile)) {
            if (editName.getText().length() == 0
                    || editAddress.getText().length() == 0
                    || editZipCode.getText().length() == 0) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                builder1.setMessage("Please input necessary details");

                builder1.setCancelable(true);
                builder1.setPositiveButton(
                        "Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alert11 = builder1.create();
                alert11.show();
                loading.setVisibility(View.INVISIBLE);

            } else {
                saveUserCard();
            }

        } else if (getHasCard.equalsIgnoreCase("true")) {
            // The overlay is shown before the check and hidden again if the check fails; when the
            // update is sent, it stays up until updateSuccess hides it.
            loading.setVisibility(View.VISIBLE);
            if (editName.getText().length() == 0
                    || editAddress.getText().length() == 0
                    || editZipCode.getText().length() == 0) {
                loading.setVisibility(View.GONE);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                builder1.setMessage("Please input necessary details");

                builder1.setCancelable(true);
                builder1.setPositiveButton(
                        "Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alert11 = builder1.create();
                alert11.show();

            } else {
                // The update carries only the text fields, with editZipCode's text in the email
                // slot, so no card token is made on this path.
                UpdatePaymentRequest updatePaymentRequest = new UpdatePaymentRequest();
                updatePaymentRequest.setCardHolder(editName.getText().toString());
                updatePaymentRequest.setEmail(editZipCode.getText().toString());
                updatePaymentRequest.setLocation(editAddress.getText().toString());
                mPresenter.updatePayment(updatePaymentRequest);
            }
        } else {
            if (editName.getText().length() == 0
                    || editAddress.getText().length() == 0
                    || editZipCode.getText().length() == 0) {
                loading.setVisibility(View.GONE);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                builder1.setMessage("Please input necessary details");

                builder1.setCancelable(true);
                builder1.setPositiveButton(
                        "Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alert11 = builder1.create();
                alert11.show();

            } else {
                // A null card skips the rest of the path without any message or overlay.
                Card card = mCardMultilineWidget.getCard();
                if (card != null) {
                    loading.setVisibility(View.VISIBLE);
                    Stripe stripe = new Stripe(getApplicationContext(), ApiEndPoint.mPublishableKey);
                    // createToken answers asynchronously, so this method returns at once; the save
                    // request is built only in onSuccess.
                    stripe.createToken(
                            card,
                            new TokenCallback() {
                                public void onSuccess(Token token) {
                                    // Send token to the server
                                    Log.d("success", token.getId() + " " + token.getCard().getLast4() + " " + token.getCard().getExpMonth() + " " + token.getCard().getExpYear());

                                    // The overlay is hidden before saveCardInfo is sent, so it is
                                    // not shown while the save request runs; savePaymentSuccess
                                    // later shows the result.
                                    loading.setVisibility(View.GONE);
                                    SavePaymentRequest savePaymentRequest = new SavePaymentRequest();

                                    savePaymentRequest.setTokenId(token.getId());
                                    savePaymentRequest.setEmail(editZipCode.getText().toString());
                                    savePaymentRequest.setCardHolder(editName.getText().toString());
                                    savePaymentRequest.setLocation(editAddress.getText().toString());
                                    // Card id, expiry and last four digits are taken from the
                                    // token's card, not from the widget's text.
                                    savePaymentRequest.setCardId(token.getCard().getId());
                                    savePaymentRequest.setExpMonth(String.valueOf(token.getCard().getExpMonth()));
                                    savePaymentRequest.setExpYear(String.valueOf(token.getCard().getExpYear()));
                                    savePaymentRequest.setLast4(token.getCard().getLast4());
                                    savePaymentRequest.setBankDetails(bankDetails.getText().toString());

                                    mPresenter.saveCardInfo(savePaymentRequest);
                                }

                                // A tokenizing failure ends here: the overlay goes off and the
                                // exception's message is shown as a long toast; no request reaches
                                // the presenter.
                                public void onError(Exception error) {
                                    Log.d("Stripe", error.getMessage());
                                    loading.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            });

                    // Alongside the callback above, the raw number, expiry, CVC and publishable
                    // key are also handed to TokenIntentService, which is started as a service
                    // with the activity as its context.
                    Intent tokenServiceIntent = TokenIntentService.createTokenIntent(
                            getActivity(),
                            card.getNumber(),
                            card.getExpMonth(),
                            card.getExpYear(),
                            card.getCVC(),
                            ApiEndPoint.mPublishableKey
                    );
                    getActivity().startService(tokenServiceIntent);
                }
            }
        }


    }

    /**
     * Tip path, reached from onClickConfirm when the profile flag is "false". It tokenizes the
     * widget's card and, in onSuccess, builds a band tip or a song tip from the constructor
     * arguments, the text fields and the token's card data. A null card does nothing.
     */
    public void saveUserCard() {
        Card card = mCardMultilineWidget.getCard();
        if (card != null) {
            loading.setVisibility(View.VISIBLE);
            Stripe stripe = new Stripe(getApplicationContext(), ApiEndPoint.mPublishableKey);
            stripe.createToken(
                    card,
                    new TokenCallback() {
                        public void onSuccess(Token token) {
                            // Send token to the server
                            Log.d("success", String.valueOf(token));
                            loading.setVisibility(View.GONE);
                            // transactionType picks the request: "band" sends a TipBandRequest
                            // through addPayment, "song" sends a TipSongRequest through
                            // addSongPayment, and any other value sends nothing once the token
                            // arrives, leaving only the overlay hidden.
                            if (transactionType.equalsIgnoreCase("band")) {
                                // When reached from onClickConfirm the field was already
                                // non-empty, so this branch is empty only if the text was cleared
                                // while the token request was pending; the tip is then silently
                                // dropped.
                                if (editZipCode.getText().length() == 0) {
                                } else {
                                    TipBandRequest tipBandRequest = new TipBandRequest();
                                    tipBandRequest.setBand(getBandId);
                                    tipBandRequest.setMessage(getMESSAGE);
                                    tipBandRequest.setTip(getTIP);
                                    tipBandRequest.setTokenId(token.getId());
                                    tipBandRequest.setEmail(editZipCode.getText().toString());
                                    tipBandRequest.setCardHolder(editName.getText().toString());
                                    tipBandRequest.setLocation(editAddress.getText().toString());
                                    tipBandRequest.setCardId(token.getCard().getId());
                                    tipBandRequest.setExpMonth(String.valueOf(token.getCard().getExpMonth()));
                                    tipBandRequest.setExpYear(String.valueOf(token.getCard().getExpYear()));
                                    tipBandRequest.setLast4(token.getCard().getLast4());
                                    mPresenter.addPayment(tipBandRequest);
                                    Log.d("tip band", getBandId);
                                }
                            } else if (transactionType.equalsIgnoreCase("song")) {
                                if (editZipCode.getText().length() == 0) {
                                } else {
                                    TipSongRequest tipSongRequest = new TipSongRequest();
                                    tipSongRequest.setSongId(getSongId);
                                    // The song request carries both the token's full string form
                                    // and its id.
                                    tipSongRequest.setStripeToken(String.valueOf(token));
                                    // The tip string must parse as a double, so "5" becomes 5.0;
                                    // null throws NullPointerException and non-numeric text throws
                                    // NumberFormatException, both inside onSuccess.
                                    tipSongRequest.setTip(Double.parseDouble(getTIP));
                                    tipSongRequest.setTokenId(token.getId());
                                    tipSongRequest.setGigId(getGigId);
                                    tipSongRequest.setBandId(getBandId);
                                    tipSongRequest.setEmail(editZipCode.getText().toString());
                                    tipSongRequest.setCardHolder(editName.getText().toString());
                                    tipSongRequest.setLocation(editAddress.getText().toString());
                                    tipSongRequest.setMessage(getMESSAGE);
                                    tipSongRequest.setCardId(token.getCard().getId());
                                    tipSongRequest.setExpMonth(String.valueOf(token.getCard().getExpMonth()));
                                    tipSongRequest.setExpYear(String.valueOf(token.getCard().getExpYear()));
                                    tipSongRequest.setLast4(token.getCard().getLast4());
                                    mPresenter.addSongPayment(tipSongRequest);
                                    Log.d("tips", token.getId() + " " + editZipCode.getText().toString());
                                }

                            }
                        }

                        // Same failure handling as in onClickConfirm: overlay off and the message
                        // shown as a long toast.
                        public void onError(Exception error) {
                            Log.d("Stripe", error.getMessage());
                            loading.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });

            // As on the new-card path, the raw card fields also go to TokenIntentService as a
            // separate service start.
            Intent tokenServiceIntent = TokenIntentService.createTokenIntent(
                    getActivity(),
                    card.getNumber(),
                    card.getExpMonth(),
                    card.getExpYear(),
                    card.getCVC(),
                    ApiEndPoint.mPublishableKey
            );
            getActivity().startService(tokenServiceIntent);

        }
    }


    /**
     * After a tip goes through, pushes TransactionController with the band and gig ids plus the
     * date, photo and name fields, then pops this controller so Back does not return to the
     * payment form.
     */
    @Override
    public void paymentSuccess() {
        ((MainActivity) getActivity()).getCurrentRouter().pushController(RouterTransaction.with(new TransactionController(getBandId, getGigId, getDate, getBandPhoto, getBandName))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler()));
        ((MainActivity) getActivity()).getCurrentRouter().popController(this);
    }

    @Override
    public void getPaymentSuccess(PaymentInfoResponse paymentInfoResponse) {
        // Fills the form from the stored card. An empty card number leaves the plain hints.
        // Otherwise the hints show the stored digits, so "1234" becomes "**** **** **** 1234" and
        // month "4" with year "2030" becomes "4/2030", and the number and expiry fields are
        // locked. Any exception, such as a null value in the response, is printed and the rest of
        // the form is left as it was.
        try {
            loading.setVisibility(View.GONE);
            if (getHasCard.equalsIgnoreCase("true")) {
                btnConfrim.setEnabled(true);
                editName.setText(paymentInfoResponse.getValue().getCardHolder());
                editAddress.setText(paymentInfoResponse.getValue().getLocation());
                // The stored email goes into editZipCode, the same field the save and update
                // requests read their email from.
                editZipCode.setText(paymentInfoResponse.getValue().getEmail());
                if (paymentInfoResponse.getValue().getCardNumber().length() == 0) {
                    cardNumberEditText.setHint("Card Number");
                    expiryDateEditText.setHint("Expiry Date");
                } else {
                    cardNumberEditText.setHint("**** **** **** " + paymentInfoResponse.getValue().getCardNumber());
                    expiryDateEditText.setHint(paymentInfoResponse.getValue().getExpMonth() + "/" + paymentInfoResponse.getValue().getExpYear());
                    cardNumberEditText.setFocusable(false);
                    cardNumberEditText.setEnabled(false);
                    expiryDateEditText.setFocusable(false);
                    expiryDateEditText.setEnabled(false);
                    // INVISIBLE rather than GONE keeps the CVC row's space, so the layout does not
                    // shift.
                    cvc.setVisibility(View.INVISIBLE);
                }

                cvcEditText.setHint("CVC");
                bankDetails.setText(paymentInfoResponse.getValue().getBankDetails());
            } else {
                secondLinear.setVisibility(View.GONE);
                cardNumber.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateSuccess(String message) {
        loading.setVisibility(View.GONE);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage(message);

        builder1.setCancelable(true);
        builder1.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    @Override
    public void paymentFailed(String message) {
        loading.setVisibility(View.GONE);

        // A profile screen resets the card hints to their defaults; any other screen hides the
        // stored-card rows instead.
        if ("true".equalsIgnoreCase(getIsProfile)) {
            cardNumberEditText.setHint("Card Number");
            expiryDateEditText.setHint("Expiry Date");
            cvcEditText.setHint("CVC");
        } else {
            secondLinear.setVisibility(View.GONE);
            cardNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteCardSuccess(DeletePaymentResponse deletePaymentResponse) {
        loading.setVisibility(View.GONE);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage(deletePaymentResponse.getMessage());

        builder1.setCancelable(true);
        builder1.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        getActivity().onBackPressed();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    @Override
    public void deleteCardFailed(String message) {
        loading.setVisibility(View.GONE);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage(message);
        builder1.setCancelable(true);
        builder1.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        mPresenter.getPaymentInfo();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    @Override
    public void savePaymentSuccess(String message) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage(message);

        builder1.setCancelable(true);
        builder1.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        getActivity().onBackPressed();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();

    }

    /**
     * The scroll position is mapped to a percentage and then to one toolbar frame. Up to 9 maps to
     * anim_00–anim_09, 10–95 to anim_10–anim_95, and 96 or more stays on anim_96. For example,
     * scrollY 150 of a 600 scroll range is 25 and picks anim_25. The listener goes to the window's
     * observer; onDestroyView removes it.
     */
    private void animateScroll() {

        // Swap the toolbar background frame according to how far the view is scrolled
        mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                try {
                    int scrollY = scrollView.getScrollY();
                    // The scrollable distance is content height minus visible height. With a total
                    // of 0 the double division gives NaN for scrollY 0 and Infinity for a positive
                    // scrollY; the int cast turns NaN into 0 (anim_00) and Infinity into
                    // Integer.MAX_VALUE (anim_96).
                    int total = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();


                    double percentage = (double) scrollY / total * 100;
                    // Math.abs turns a negative offset into a positive share before the cast drops
                    // the fraction, so 25.7 becomes 25.
                    int percentage2 = (int) Math.abs(percentage);
                    int resID = getActivity().getResources().getIdentifier("anim_00", "drawable", "your.package.name");
                    if (percentage2 <= 9 && percentage2 >= 0) {
                        // Single digits need the leading zero to match frame names anim_00 to
                        // anim_09.
                        resID = getActivity().getResources().getIdentifier("anim_0" + percentage2, "drawable", "com.vellavio.client");

                    } else if (percentage2 >= 96) {
                        resID = getActivity().getResources().getIdentifier("anim_96", "drawable", "com.vellavio.client");
                    } else {
                        resID = getActivity().getResources().getIdentifier("anim_" + percentage2, "drawable", "com.vellavio.client");
                    }

                    // getIdentifier returns 0 for an unknown name, and setBackgroundResource(0)
                    // clears the background.
                    toolbar.setBackgroundResource(resID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        scrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollListener);

    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // The view may already be off the window here, so the listener is removed from the
        // window's own observer, which the decor view shares.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDestroyView(view);
    }
}
