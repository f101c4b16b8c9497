/*
 * Screen controller for a transaction summary, built on BaseController. Its arguments bundle
 * carries band id, gig id, date, band photo and band name under the public key constants, and five
 * fields read those values back when the controller is constructed. Once the view is bound, it
 * sets the toolbar title, hides the toolbar's left button and makes the completed button pop this
 * controller from its router. It then calls setUp with the view, which does nothing here.
 */
package com.vellavio.client.ui.controller.user.transaction;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.vellavio.client.R;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.utils.BundleBuilder;

public class TransactionController extends BaseController {
    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;
    @BindView(R.id.btn_completed)
    Button btnCompleted;


    public static String BAND_ID = "BAND_ID";
    public static String GIG_ID = "GIG_ID";
    /**
     * This key starts with a space, so reads must use this constant and not a literal "DATE".
     */
    public static String DATE = " DATE";
    public static String BAND_PHOTO = "BAND_PHOTO";
    public static String BAND_NAME = "BAND_NAME";

    /**
     * Field initializers run after super(args) returns, so getArgs already holds the bundle; a
     * missing key gives null. For example, newInstance leaves all five fields null.
     */
    private String getBandId = getArgs().getString(BAND_ID);
    private String getGigId = getArgs().getString(GIG_ID);
    private String getDate = getArgs().getString(DATE);
    private String getBandPhoto = getArgs().getString(BAND_PHOTO);
    private String getBandName = getArgs().getString(BAND_NAME);

    public TransactionController(String bandId, String gigId, String date, String bandPhoto, String bandName) {
        // Delegates to the Bundle constructor so that all arguments take one path; a null argument
        // is stored under its key as a null string.
        this(new BundleBuilder(new Bundle())
                .putString(BAND_ID, bandId)
                .putString(GIG_ID, gigId)
                .putString(DATE, date)
                .putString(BAND_PHOTO, bandPhoto)
                .putString(BAND_NAME, bandName)
                .build());
    }

    public static TransactionController newInstance() {
        return new TransactionController(new BundleBuilder(new Bundle()).build());
    }

    public TransactionController(Bundle args) {
        super(args);
    }

    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // The view is returned unattached, and attaching it to the container is left to the
        // caller.
        View view = inflater.inflate(R.layout.controller_transaction, container, false);

        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        textToolbarTitle.setText(getActivity().getResources().getString(R.string.controller_transaction));

        btnToolbarLeft.setVisibility(View.GONE);

        // The listener is set even though the button is hidden, so it fires only if something
        // later makes the button visible.
        btnToolbarLeft.setOnClickListener(v -> getActivity().onBackPressed());

        btnCompleted.setOnClickListener(v -> {
            // Popping removes this controller from the router's stack and shows the one beneath
            // it.
            getRouter().popController(this);
        });
        setUp(view);
    }

    @Override
    protected void setUp(View view) {

    }
}
