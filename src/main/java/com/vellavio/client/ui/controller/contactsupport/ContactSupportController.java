/*
 * A screen where the user sends a support message made of a name, a contact number, an email, a
 * subject and a message. inflateView inflates the layout, injects the presenter and attaches this
 * controller to it; onViewBound then wires up the toolbar and the submit button. On submit, the
 * screen shows a dialog if any field is empty. Otherwise it builds a ContactSupportRequest, shows
 * the loading overlay and hands the request to the presenter. The presenter later calls
 * contactSupportSuccess or contactSupportFail, and each of those hides the overlay again.
 */
package com.vellavio.client.ui.controller.contactsupport;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.ContactSupport.ContactSupportRequest;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.profile.ProfileController;
import com.vellavio.client.utils.BundleBuilder;

import javax.inject.Inject;

public class ContactSupportController extends BaseController implements ContactSupportMvpView{

    @BindView(R.id.edit_contact)
    EditText editMessage;
    @BindView(R.id.edit_contact_number)
    EditText editContactNumber;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;
    @BindView(R.id.edit_full_name)
    EditText editFullName;
    @BindView(R.id.edit_email_address)
    EditText editEmailAddress;
    @BindView(R.id.edit_contact_subject)
    EditText editSubject;

    /**
     * Null until inflateView injects it, so nothing may use it before the view has been inflated
     * for the first time.
     */
    @Inject
    ContactSupportMvpPresenter<ContactSupportMvpView> mPresenter;

    /**
     * Builds the controller with an empty argument bundle, so the screen takes no input from its
     * caller.
     */
    public static ContactSupportController newInstance() {

        Bundle args;

        BundleBuilder builder = new BundleBuilder(new Bundle());
        args = builder.build();
        return new ContactSupportController(args);
    }

    public ContactSupportController(Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_contact_support, container, false);
        // Injection must come before onAttach on the next line, because mPresenter is only set by
        // this call.
        getControllerComponent().inject(this);
        // The presenter is attached every time the view is inflated, so its result callbacks can
        // reach this controller.
        mPresenter.onAttach(this);
        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        // The title is read through the hosting activity's resources, so this needs the controller
        // to be attached to an activity.
        textToolbarTitle.setText(getActivity().getResources().getString(R.string.controller_contact_support));

        btnSubmit.setOnClickListener( c -> {

            // Only zero length counts as missing. For example, a subject made only of spaces has a
            // length above zero, so it passes this check and is sent.
            if (editFullName.getText().length() == 0 || editContactNumber.getText().length() == 0 ||
                editEmailAddress.getText().length() == 0 || editMessage.getText().length() == 0 ||
                editSubject.getText().length() == 0) {

                // The dialog can be cancelled and its only button just dismisses it, so the user
                // goes back to the form with the typed text still there.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Input necessary details");
                builder.setCancelable(true);
                builder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {

                // Each field's text is copied into the request as a String at this moment, so
                // later edits to the form do not change the request that was sent.
                ContactSupportRequest contactSupportRequest = new ContactSupportRequest();
                contactSupportRequest.setContact(editContactNumber.getText().toString());
                contactSupportRequest.setEmail(editEmailAddress.getText().toString());
                contactSupportRequest.setMessage(editMessage.getText().toString());
                contactSupportRequest.setName(editFullName.getText().toString());
                contactSupportRequest.setSubject(editSubject.getText().toString());

                // The overlay is shown before the call so that it covers the time the request is
                // in flight. contactSupportSuccess and contactSupportFail are the only places here
                // that hide it.
                loading.setVisibility(View.VISIBLE);
                mPresenter.addContactSupport(contactSupportRequest);
            }
        });

        // The back arrow uses the activity's back handling instead of popping this controller
        // directly.
        btnToolbarLeft.setOnClickListener(c -> getActivity().onBackPressed());
        setUp(view);
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void contactSupportSuccess() {

        Log.d("contact support", "success");
        // The overlay is hidden before the controller is popped from the router.
        loading.setVisibility(View.GONE);
        // On success this screen is popped, back to the profile screen below it.
        this.getRouter().popController(this);
    }

    @Override
    public void contactSupportFail(String message) {
        // The overlay is hidden and the message is shown unchanged in a dialog. The form keeps its
        // input, so the user can submit again.
        loading.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
