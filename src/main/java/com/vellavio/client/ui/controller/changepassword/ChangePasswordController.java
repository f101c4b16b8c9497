/*
 * Injects its presenter and attaches itself while inflating, then checks both fields when the
 * button is tapped and sends a ChangePasswordRequest through the presenter. The presenter answers
 * with changePasswordSuccess or changePasswordFailed. The loading overlay marks a request in
 * flight: it is shown before the call and hidden by either answer, and taps while it is visible
 * are ignored.
 */
package com.vellavio.client.ui.controller.changepassword;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.ChangePassword.ChangePasswordRequest;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.utils.BundleBuilder;

import javax.inject.Inject;

/**
 * Changes the signed-in user's password from the current one to a new one and shows the server's
 * answer.
 */
public class ChangePasswordController extends BaseController implements ChangePasswordMvpView {

    @BindView(R.id.toolbar_text_title)
    TextView textTitle;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton imgButtonBack;
    @BindView(R.id.parent_toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.btn_change_password)
    Button btnChangePassword;
    @BindView(R.id.edittxt_old_password)
    EditText editOldPassword;
    @BindView(R.id.edittxt_new_password)
    EditText editNewPassword;
    @BindView(R.id.loading)
    RelativeLayout loading;

    @Inject
    ChangePasswordMvpPresenter<ChangePasswordMvpView> mPresenter;

    public static ChangePasswordController newInstance() {
        return new ChangePasswordController(new BundleBuilder(new Bundle()).build());
    }

    public ChangePasswordController(Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_change_password, container, false);
        // Injection and attaching happen here, before onViewBound runs setUp, so the presenter
        // exists by the time the button listener can use it.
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
        textTitle.setText("Change Password");
        toolbar.setBackgroundResource(R.drawable.anim_00);
        imgButtonBack.setOnClickListener(v -> getActivity().onBackPressed());

        btnChangePassword.setOnClickListener(v -> {
            // A visible overlay means a call is still running, so a second tap sends no duplicate
            // request.
            if (loading.getVisibility() == View.VISIBLE) {
                return;
            }
            // Only emptiness is checked. The new password may equal the old one or be any length,
            // and nothing is trimmed, so spaces alone pass.
            if (editOldPassword.getText().length() == 0 || editNewPassword.getText().length() == 0) {
                showMessage("Please input your current and new password");
                return;
            }
            ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
            changePasswordRequest.setOldPassword(editOldPassword.getText().toString());
            changePasswordRequest.setNewPassword(editNewPassword.getText().toString());
            // The keyboard is hidden and the overlay shown before the call, so the overlay is
            // already up when either answer hides it.
            hideKeyboard();
            loading.setVisibility(View.VISIBLE);
            mPresenter.patchChangePassword(changePasswordRequest);
        });
    }

    @Override
    public void changePasswordSuccess(String message) {
        loading.setVisibility(View.GONE);
        // The fields are cleared only on success; a failure keeps the typed passwords for another
        // attempt.
        editOldPassword.setText("");
        editNewPassword.setText("");
        showMessage(message);
    }

    @Override
    public void changePasswordFailed(String message) {
        loading.setVisibility(View.GONE);
        // A null message, as when there is no server text such as with no connection, falls back
        // to the network_fail string.
        showMessage(message != null ? message : getActivity().getString(R.string.network_fail));
    }

    private void showMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("Ok", (dialog, id) -> dialog.cancel());
        builder.create().show();
    }
}
