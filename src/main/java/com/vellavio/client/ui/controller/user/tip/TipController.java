/*
 * Screen for tipping a band: the user types an amount, or nudges it with the plus and minus
 * buttons, adds a message and presses the tip button. On that press the amount is parsed and
 * checked against a $5.00 floor. If it passes and the card flag read in setUp is "true", a
 * TipBandRequest goes to the presenter's addPayment; otherwise a PaymentController is pushed with
 * the same band, message and amount. The presenter answers through addPaymentSuccess, which opens
 * the transaction screen, or addPaymentFailed, which shows an alert.
 */
package com.vellavio.client.ui.controller.user.tip;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.TipBand.TipBandRequest;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.user.payment.PaymentController;
import com.vellavio.client.ui.controller.user.transaction.TransactionController;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.utils.BundleBuilder;

import java.util.Locale;

import javax.inject.Inject;

public class TipController extends BaseController implements TipMvpView {
    /**
     * Card flag as text, read from the presenter in setUp. Only a case-insensitive "true" sends
     * the tip straight to the presenter.
     */
    private String isCard;
    /**
     * Bundle keys under which the three-argument constructor stores the band, gig and customer
     * ids.
     */
    public static String BAND_ID = "BAND_ID";
    public static String GIG_ID = "GIG_ID";
    public static String CUSTOMER_ID = "CUSTOMER_ID";

    /**
     * Packs the ids into a Bundle and delegates to the Bundle constructor, so the ids live in the
     * controller's args.
     */
    public TipController(String bandId, String gigId, String customerId) {
        this(new BundleBuilder(new Bundle())
                .putString(BAND_ID, bandId)
                .putString(GIG_ID, gigId)
                .putString(CUSTOMER_ID, customerId)
                .build()
        );
    }

    /**
     * Builds from an empty Bundle, so getBandId and getGigId read null.
     */
    public static TipController newInstance() {
        return new TipController(
                new BundleBuilder(new Bundle())
                        .build()
        );
    }

    /**
     * Hands the args to BaseController. The field initializers for getBandId and getGigId run
     * after this super call, so they can read these args.
     */
    public TipController(Bundle args) {
        super(args);
    }

    @BindView(R.id.btn_tip)
    Button btnTip;
    @BindView(R.id.parent_amount)
    LinearLayout parentAmount;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.edit_message)
    EditText textMessage;
    @BindView(R.id.text_tip)
    EditText textTip;
    @BindView(R.id.image_plus)
    ImageButton imagePlus;
    @BindView(R.id.image_minus)
    ImageView imageMinus;
    @BindView(R.id.loading)
    RelativeLayout loading;

    /**
     * Read once, when the controller is constructed. A missing key gives null.
     */
    private String getBandId = getArgs().getString(BAND_ID);
    private String getGigId = getArgs().getString(GIG_ID);

    /**
     * Null until inflateView injects it, so nothing may use it before the view is first inflated.
     */
    @Inject
    TipMvpPresenter<TipMvpView> mPresenter;

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.bg_tip, container, false);
        // Injection must come before onAttach, because mPresenter is only set here. Attaching lets
        // the presenter call back through TipMvpView.
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);
        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        setUp(view);
    }

    /**
     * Relies on mPresenter having been injected in inflateView. The flag is read again each time a
     * view is bound.
     */
    @Override
    protected void setUp(View view) {
        isCard = mPresenter.isCard();
    }

    @OnClick(R.id.image_plus)
    public void onClickPlus() {
        // Text that is not a number leaves the field as it is. The cast below drops cents, so 7.50
        // becomes 12.00, not 12.50.
        double count;
        try {
            count = Double.parseDouble(textTip.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        count += 5;
        int total = (int) count;
        textTip.setText(String.valueOf(total) + ".00");
        Log.d("plus", String.valueOf(total));
    }

    @OnClick(R.id.image_minus)
    public void onClickMinus() {
        // Text that is not a number leaves the field as it is.
        double count;
        try {
            count = Double.parseDouble(textTip.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        // Exactly 5 stays at 5. Any other value drops by 5 and the cast drops the cents, so 12.5
        // becomes 7.00.
        if (count == 5) {
            count = 5;
        } else {
            count -= 5;
        }
        int total = (int) count;
        textTip.setText(String.valueOf(total) + ".00");
        Log.d("minus", String.valueOf(total));
    }

    @OnClick(R.id.btn_tip)
    public void onClick() {
        // The overlay is shown before parsing. Each alert below hides it again from its OK button.
        loading.setVisibility(View.VISIBLE);
        double countTip = 0;
        // An empty field or text that is not a number shows an alert and ends the press.
        try {
            countTip = Double.parseDouble(textTip.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage("Ivalid amount");
            builder1.setCancelable(true);
            builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    loading.setVisibility(View.INVISIBLE);
                }
            });

            AlertDialog alert11 = builder1.create();
            alert11.show();
            return;
        }
        // Uses US formatting so the decimal mark is always a dot, and rounds to two places: 7.456
        // becomes "7.46". This string is both written back to the field and sent as the tip.
        String doubleTip = String.format(Locale.US, "%.2f", countTip);
        textTip.setText(doubleTip);
        // The check uses the parsed value, not the rounded one, so 4.999 shows as 5.00 but is
        // still refused.
        if (countTip < 5) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage("Tip should be greater than $5.00");
            builder1.setCancelable(true);
            builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    loading.setVisibility(View.INVISIBLE);
                }
            });

            AlertDialog alert11 = builder1.create();
            alert11.show();
        } else {
            // With a stored card the request goes out directly. Otherwise PaymentController gets
            // the band, message, formatted tip, "band", gig id, an empty string and "false", and
            // the overlay is left visible.
            if (isCard.equalsIgnoreCase("true")){
                TipBandRequest tipBandRequest = new TipBandRequest();
                tipBandRequest.setBand(getBandId);
                tipBandRequest.setMessage(textMessage.getText().toString());
                tipBandRequest.setTip(doubleTip);
                mPresenter.addPayment(tipBandRequest);
            }else{
            ((MainActivity) getActivity()).getCurrentRouter().pushController(RouterTransaction.with(new PaymentController(getBandId, textMessage.getText().toString(), doubleTip, "band", getGigId, "", "false"))
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));}
        }
    }

    /**
     * Hides the overlay and pushes TransactionController. Any exception while doing so is printed,
     * and the screen stays as it is.
     */
    @Override
    public void addPaymentSuccess(String message) {
        try {
            loading.setVisibility(View.GONE);

            ((MainActivity) getActivity()).getCurrentRouter().pushController(RouterTransaction.with(TransactionController.newInstance())
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addPaymentFailed(String message) {

        // Hiding the overlay has its own try, so the alert below is still shown if that step
        // throws.
        try {
            loading.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The server's message is shown; a null one (no server text) falls back to network_fail.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage(message != null ? message : getActivity().getString(R.string.network_fail));
        builder1.setCancelable(true);
        builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
}
