/*
 * Runs the sign-in screen. inflateView injects the controller, attaches it to the login presenter
 * and reads the Firebase device token. It must run before onViewBound, which uses the injected
 * presenter to load the remembered username, password and remember flag. setUp then prefills the
 * form, builds username suggestions and wires the click handlers. Sign-in and forgot-password
 * requests go through the presenter, and outcomes arrive through the LoginMvpView callbacks. The
 * loading overlay's visibility also acts as a busy flag for sign-in.
 */
package com.vellavio.client.ui.controller.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.google.firebase.iid.FirebaseInstanceId;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Login.ForgotPasswordRequest;
import com.vellavio.client.data.network.model.Login.LoginRequest;
import com.vellavio.client.data.network.model.Login.LoginResponse;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.getstarted.GetStartedController;
import com.vellavio.client.ui.controller.privacy.PrivacyController;
import com.vellavio.client.ui.controller.terms.TermsController;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.utils.BundleBuilder;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class LoginController extends BaseController implements LoginMvpView {

    @BindView(R.id.edittxt_username) AutoCompleteTextView editTxtUserName;

    @BindView((R.id.edittxt_password)) EditText editTxtPassword;

    @BindView((R.id.text_forgot_password)) TextView textForgotPassowrd;

    @BindView(R.id.controller_login_terms) TextView textTerms;

    @BindView(R.id.controller_login_privacy) TextView textPrivacyPolicy;

    @BindView(R.id.controller_login_sign_up) TextView textSignup;

    @BindView(R.id.btn_sign_in) Button btnSignin;

    @BindView(R.id.check_remember) CheckBox checkRemember;

    @BindView(R.id.loading) RelativeLayout loading;

    @Inject LoginMvpPresenter<LoginMvpView> mPresenter;

    /**
     * Autocomplete entries, rebuilt in getSuggestions from the presenter's comma-separated
     * username string.
     */
    ArrayList<String> suggestion = new ArrayList<>();

    /**
     * Holds the literal PREF_STRING until getSuggestions replaces it with the stored username
     * list. The sign-in handler passes this value to the presenter's login call.
     */
    private String prefString = "PREF_STRING";

    /**
     * rem is "1" or "0" and is read by loginSuccess. remUsername and remPassword start as the
     * remembered values and are overwritten with the typed ones on each sign-in attempt.
     */
    private String remUsername, remPassword, deviceToken, rem;

    public LoginController(Bundle args) {
        super(args);
    }

    /**
     * The argument bundle is empty; the controller needs no arguments.
     */
    public static LoginController newInstance() {
        return new LoginController(
                new BundleBuilder(new Bundle())
                        .build()
        );
    }

    @Override
    @NonNull
    protected View onCreateView(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view;

        view = inflater.inflate(R.layout.controller_login, container, false);

        // Injection must come before onAttach because mPresenter is null until inject runs.
        // Attaching passes this controller as the view the presenter reports to.
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);

        // Read once per inflation and sent with every LoginRequest. Firebase's getToken can return
        // null if no token has been issued yet.
        deviceToken = FirebaseInstanceId.getInstance().getToken();

        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        // Read before setUp because inputCred uses these values to prefill the fields and the
        // checkbox.
        remUsername = mPresenter.getRemUsername();
        remPassword = mPresenter.getRemPassword();
        rem = mPresenter.getRemember();
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        // getSuggestions runs here, so prefString already holds the stored username list before
        // any sign-in tap can use it.
        inputCred(rem);
        getSuggestions();

        // Each link pushes a new controller with a horizontal change handler for both push and
        // pop, so going back slides the other way.
        textSignup.setOnClickListener(v ->
                getRouter()

                        .pushController(RouterTransaction.with(GetStartedController.newInstance())
                            .popChangeHandler(new HorizontalChangeHandler())
                            .pushChangeHandler(new HorizontalChangeHandler())));

        textTerms.setOnClickListener(v ->
                getRouter()

                        .pushController(RouterTransaction.with(TermsController.newInstance())
                                .popChangeHandler(new HorizontalChangeHandler())
                                .pushChangeHandler(new HorizontalChangeHandler())));

        textPrivacyPolicy.setOnClickListener(view1 -> getRouter()

                .pushController(RouterTransaction.with(PrivacyController.newInstance())
                        .popChangeHandler(new HorizontalChangeHandler())
                        .pushChangeHandler(new HorizontalChangeHandler())));

        btnSignin.setOnClickListener(view1 -> {
            // A visible overlay means a sign-in is pending, so repeated taps do nothing until a
            // callback hides it.
            if (loading.getVisibility() != View.VISIBLE) {
                loading.setVisibility(View.VISIBLE);
                // Both fields must be non-empty. For example, a username with an empty password
                // hides the overlay again and shows a prompt instead of calling login.
                if (editTxtUserName.getText().length() != 0 && editTxtPassword.getText().length() != 0) {
                    LoginRequest request = new LoginRequest();
                    request.setUsername(editTxtUserName.getText().toString());
                    request.setPassword(editTxtPassword.getText().toString());
                    request.setDeviceToken(deviceToken);
                    // Kept so loginSuccess can store exactly what was typed if remember is on.
                    remPassword = editTxtPassword.getText().toString();
                    remUsername = editTxtUserName.getText().toString();
                    mPresenter.login(request, prefString);
                } else {
                    loading.setVisibility(View.GONE);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                    builder1.setMessage("Please input username and password");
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
            }
        });

        checkRemember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each toggle is saved to the presenter at once and mirrored in rem, which
                // loginSuccess checks.
                if (checkRemember.isChecked()) {
                    rem = "1";
                    mPresenter.setRRemember("1");
                    Log.d("remember me: ", String.valueOf(checkRemember.isChecked()));
                } else {
                    rem = "0";
                    mPresenter.setRRemember("0");
                }
            }
        });

    }

    @Override
    public void loginSuccess(LoginResponse response) {
        // Credentials are stored only when rem is "1". Otherwise empty strings overwrite any
        // earlier ones, so inputCred will leave the fields blank next time.
        mPresenter.setFirstMap("1");
        if(rem.equalsIgnoreCase("1")) {
            mPresenter.setRUsername(remUsername);
            mPresenter.setRPassword(remPassword);
        } else {
            mPresenter.setRUsername("");
            mPresenter.setRPassword("");
        }
        try {
            loading.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((MainActivity) getActivity()).showMainController();
        hideKeyboard();
    }

    @Override
    public void loginFailed(String errorBody) {
        loading.setVisibility(View.GONE);
        // A null errorBody shows the network_fail string resource; any other text is shown as
        // given.
        if (errorBody != null) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage(errorBody);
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
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage(getActivity().getString(R.string.network_fail));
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
    }


    @Override
    public void forgotPasswordSuccess(String message) {
        // Hides the overlay that the forgot-password dialog showed before sending its request.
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

    /**
     * Opens a title-less dialog asking for the account email. Its OK dismisses the dialog before
     * checking the input, so an empty entry shows only an alert and the dialog must be reopened.
     */
    @OnClick(R.id.text_forgot_password)
    public void onClickForgotPassword() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_forgot_password_dialog);

        final EditText editText = (EditText) dialog.findViewById(R.id.edit_forgot);
        final TextView textOk = (TextView) dialog.findViewById(R.id.text_ok);

        textOk.setOnClickListener(view -> {
            dialog.dismiss();
            // Stays visible until forgotPasswordSuccess hides it, or the empty-email branch below
            // does.
            loading.setVisibility(View.VISIBLE);
            if (editText.getText().length() != 0) {
                ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();
                forgotPasswordRequest.setEmail(editText.getText().toString());
                mPresenter.forgotPassword(forgotPasswordRequest);
            } else {
                loading.setVisibility(View.GONE);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                builder1.setMessage("Please input your email");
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
        });

        dialog.show();
        // Tapping outside the dialog closes it without sending a request.
        dialog.setCanceledOnTouchOutside(true);

    }

    /**
    GET SUGGESTIONS FROM USERNAME PREFS
     */
    private void getSuggestions() {

        // Cleared first so entries from an earlier call are not kept when the stored string is
        // empty.
        suggestion.clear();

        prefString = mPresenter.getAutoUsername();
        Log.d("PREFS ONE", "TEST");
        Log.d("TEST PREF", prefString);

        // An empty stored string skips the adapter setup. For example, "ann,bob" becomes the
        // suggestions [ann, bob].
        if (!prefString.equalsIgnoreCase("")) {
            suggestion = new ArrayList<String>(Arrays.asList(prefString.split(",")));
            editTxtUserName.setDropDownBackgroundDrawable(new ColorDrawable(getActivity().getResources()
                                                          .getColor(R.color.colorWhite)));
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, suggestion);
            // The dropdown opens only after two characters have been typed.
            editTxtUserName.setThreshold(2);
            editTxtUserName.setAdapter(adapter1);
            editTxtUserName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The chosen entry replaces the field's text, and the keyboard is hidden.
                    String item = String.valueOf(adapterView.getItemAtPosition(i));
                    hideKeyboard();
                    editTxtUserName.setText(item);
                }
            });
        }
    }

    /**
     * Fills the fields only when both remembered values are non-empty, so a saved username with an
     * empty password leaves both fields untouched. The checkbox is checked only when remember is
     * "1".
     */
    private void inputCred(String remember) {
        if (remUsername.length() > 0 && remPassword.length() > 0) {
            editTxtUserName.setText(remUsername);
            editTxtPassword.setText(remPassword);
        }

        if (remember.equalsIgnoreCase("1")) {
           checkRemember.setChecked(true);
        } else {
           checkRemember.setChecked(false);
        }
    }
}
