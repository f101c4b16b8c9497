/*
 * Drives the sign-up form. setUp fills the two spinners and shows or hides the band-only inputs to
 * match the account type. signUp validates the inputs, copies them into a SignUpRequest and hands
 * that to the injected presenter, which answers through signUpSuccessful or signUpFailed. The
 * loading overlay doubles as a busy flag: signUp shows it before sending and ignores taps while it
 * is visible, and both callbacks hide it again. The presenter must be injected and attached in
 * inflateView before setUp runs, because setUp asks it whether a band account is preselected.
 */
package com.vellavio.client.ui.controller.signup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Profile.AccountInfo;
import com.vellavio.client.data.network.model.SignUp.SignUpRequest;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.getstarted.GetStartedController;
import com.vellavio.client.utils.BundleBuilder;

import javax.inject.Inject;

/**
 * Creates a fan or band account. The band-only fields (band name, birthday and bank details) are
 * shown only while the account type is Band; on success the user goes on to sign in.
 */
public class SignUpController extends BaseController implements SignUpMvpView {

    /**
     * Spinner labels; the rest of the class reads the index of the selected item, not its text.
     */
    private static final String[] ACCOUNT_TYPES = {"Fan account", "Band account"};
    /**
     * Index of "Band account" in ACCOUNT_TYPES; every other index is treated as a fan account.
     */
    private static final int BAND_POSITION = 1;
    private static final String[] BANK_ACCOUNT_TYPES = {"Checking account", "Savings account"};
    /**
     * Parallel to BANK_ACCOUNT_TYPES: the label at index i is sent as the value at index i. For
     * example, choosing "Savings account" (index 1) sends "savings". The two arrays must keep the
     * same order and length.
     */
    private static final String[] BANK_ACCOUNT_TYPE_VALUES = {"checking", "savings"};

    @BindView(R.id.edit_band_name) EditText editBandName;
    @BindView(R.id.edit_user_name) EditText editUserName;
    @BindView(R.id.edit_password) EditText editPassword;
    @BindView(R.id.edit_re_password) EditText editRePassword;
    @BindView(R.id.edit_city) EditText editCity;
    @BindView(R.id.edit_email) EditText editEmail;
    @BindView(R.id.edit_bank_details) EditText editBankDetails;
    @BindView(R.id.edit_promo_code) EditText editPromocode;
    @BindView(R.id.edit_birthday) EditText editBirthday;
    @BindView(R.id.text_sign_in) TextView textSignIn;
    @BindView(R.id.toolbar_text_title) TextView textTitle;
    @BindView(R.id.btn_toolbar_button_left) ImageButton btnToolbarLeft;
    @BindView(R.id.loading) RelativeLayout loading;
    @BindView(R.id.edit_routing_number) EditText editRoutingNumber;
    @BindView(R.id.edit_account_type) Spinner editAccountType;
    @BindView(R.id.edit_bank_account_type) Spinner editBankAccountType;

    /**
     * Null until inflateView runs the injection.
     */
    @Inject SignUpMvpPresenter<SignUpMvpView> mPresenter;

    public static SignUpController newInstance() {
        return new SignUpController(new BundleBuilder(new Bundle()).build());
    }

    public SignUpController(Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // setUp reads mPresenter.isBand(), so the injection and attach below must have run before
        // it.
        View view = inflater.inflate(R.layout.controller_sign_up, container, false);
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);
        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        textTitle.setText("Sign Up");
        btnToolbarLeft.setOnClickListener(v -> getActivity().onBackPressed());
        textSignIn.setOnClickListener(v -> GetStartedController.showLogin(getRouter()));

        editBankAccountType.setAdapter(spinnerAdapter(BANK_ACCOUNT_TYPES));
        editAccountType.setAdapter(spinnerAdapter(ACCOUNT_TYPES));
        // Starts on the type chosen on the get-started screen.
        editAccountType.setSelection(mPresenter.isBand() ? BAND_POSITION : 0);
        // Sets the starting visibility directly, because the listener below is attached only after
        // the initial selection has been made.
        showBandFields(mPresenter.isBand());
        editAccountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
                // Switching back to a fan account hides the band inputs but leaves their text in
                // place; signUp ignores that text unless the band position is selected.
                showBandFields(position == BAND_POSITION);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Wraps an array in an adapter that uses the platform's simple spinner layouts, one for the
     * closed spinner and one for the drop-down rows.
     */
    private ArrayAdapter<String> spinnerAdapter(String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * The five band-only inputs are always toggled together; GONE also removes their space from
     * the layout, while VISIBLE restores it.
     */
    private void showBandFields(boolean band) {
        int visibility = band ? View.VISIBLE : View.GONE;
        editBandName.setVisibility(visibility);
        editBirthday.setVisibility(visibility);
        editBankAccountType.setVisibility(visibility);
        editBankDetails.setVisibility(visibility);
        editRoutingNumber.setVisibility(visibility);
    }

    @OnClick(R.id.btn_create)
    void signUp() {
        // Returns early so that a double tap cannot send a second request before the first one
        // answers.
        if (loading.getVisibility() == View.VISIBLE) {
            return;
        }
        // Reads the spinner rather than the presenter, so the request matches what the user last
        // picked.
        boolean band = editAccountType.getSelectedItemPosition() == BAND_POSITION;
        // User name, email and both password fields are always required, and band name is required
        // only for band accounts. City, promo code, birthday and bank fields may be left empty.
        // Only the length is checked, so a field holding just spaces counts as filled.
        if (editUserName.getText().length() == 0 || editEmail.getText().length() == 0
                || editPassword.getText().length() == 0 || editRePassword.getText().length() == 0
                || (band && editBandName.getText().length() == 0)) {
            showMessage("Please fill in all required fields", null);
            return;
        }
        // Exact, case-sensitive comparison; for example, "abc" and "abc " do not match.
        if (!editPassword.getText().toString().equals(editRePassword.getText().toString())) {
            showMessage("Passwords do not match", null);
            return;
        }

        SignUpRequest signUpRequest = new SignUpRequest();
        // accountInfo refers to the request's own field, so the values set below end up in the
        // request that is sent.
        AccountInfo accountInfo = signUpRequest.accountInfo;
        // The flag also picks the sign-up route: 1 for a band, 2 for a fan.
        accountInfo.setFlag(band ? "1" : "2");
        accountInfo.setUsername(editUserName.getText().toString());
        accountInfo.setEmail(editEmail.getText().toString());
        accountInfo.setPassword(editPassword.getText().toString());
        accountInfo.setCity(editCity.getText().toString());
        accountInfo.setPromoCode(editPromocode.getText().toString());
        if (band) {
            accountInfo.setBandName(editBandName.getText().toString());
            accountInfo.setBirthday(editBirthday.getText().toString());
            accountInfo.setBankDetails(editBankDetails.getText().toString());
            accountInfo.setRoutingNumber(editRoutingNumber.getText().toString());
            // Converts the selected bank spinner index to its API value through the parallel
            // array.
            accountInfo.setBankAccountType(BANK_ACCOUNT_TYPE_VALUES[editBankAccountType.getSelectedItemPosition()]);
        }

        hideKeyboard();
        // The overlay is shown before the call, so even an immediate response finds it visible and
        // hides it again.
        loading.setVisibility(View.VISIBLE);
        mPresenter.signUp(signUpRequest);
    }

    @Override
    public void signUpSuccessful(String message) {
        // Hiding the overlay re-enables the create button, since signUp only checks the overlay.
        loading.setVisibility(View.GONE);
        // Once the account exists, OK leads on to sign in.
        showMessage(message, (dialog, id) -> GetStartedController.showLogin(getRouter()));
    }

    @Override
    public void signUpFailed(String message) {
        loading.setVisibility(View.GONE);
        // A null message means no server text came back, so the generic network-failure string is
        // shown instead.
        showMessage(message != null ? message : getActivity().getString(R.string.network_fail), null);
    }

    /**
     * Shows a one-button dialog; onOk, when given, runs when Ok is pressed.
     */
    private void showMessage(String message, DialogInterface.OnClickListener onOk) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        // A dialog with a follow-up action cannot be dismissed by back or an outside tap, so the
        // user must press Ok to reach the action. Plain notices can be dismissed freely.
        builder.setCancelable(onOk == null);
        // Without an action, Ok only cancels the dialog.
        builder.setPositiveButton("Ok", onOk != null ? onOk : (dialog, id) -> dialog.cancel());
        builder.create().show();
    }
}
