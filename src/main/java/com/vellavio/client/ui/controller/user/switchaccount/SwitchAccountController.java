/*
 * Shows the account the user can switch to, on a screen driven by an injected presenter. Inflation
 * injects the dependencies and attaches this view to the presenter, and binding the views then
 * runs setUp, which shows the loading overlay and asks for the switch account. The presenter
 * answers through the four view callbacks. On success the screen fills in the name and wires the
 * switch and delete buttons to the returned id; a failure naming no connected band opens the
 * add-account screen. Link or unlink success shows a dialog that leads to the main screen or off
 * this one.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Account.SwitchAccountResponse;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.utils.BundleBuilder;

import javax.inject.Inject;

public class SwitchAccountController extends BaseController implements SwitchAccountMvpView {

    @Inject
    SwitchAccountMvpPresenter<SwitchAccountMvpView> mPresenter;

    LinearLayoutManager layoutManager;

    @BindView(R.id.toolbar_text_title)
    TextView textTitle;

    @BindView(R.id.recycler_account)
    RecyclerView recyclerView;

    @BindView(R.id.btn_toolbar_button_left)
    ImageButton buttonLeft;

    @BindView(R.id.app_bar)
    RelativeLayout toolbar;

    @BindView(R.id.imgBand)
    ImageView imgBand;

    @BindView(R.id.text_band_name)
    TextView textBandName;

    @BindView(R.id.button_delete)
    TextView textDelete;

    @BindView(R.id.btn_switch)
    Button btnSwitch;

    @BindView(R.id.loading)
    RelativeLayout loading;

    /**
     * The bundle starts empty and carries no entries into the controller.
     */
    public static SwitchAccountController newInstance() {
        return new SwitchAccountController(new BundleBuilder(new Bundle())
                .build());
    }

    public SwitchAccountController(Bundle args) {
        super(args);
    }


    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_switch_account, container, false);
        // Injection must come before onAttach, since mPresenter stays null until the component
        // fills it.
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);

        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        // setUp uses the @BindView fields, so it runs here after super.onViewBound rather than in
        // inflateView.
        setUp(view);
    }

    @Override
    protected void setUp(View view) {

        // The overlay stays up until the presenter calls switchSuccess or switchFailed, both of
        // which hide it again.
        loading.setVisibility(View.VISIBLE);
        textTitle.setText("Switch Account");
        toolbar.setBackgroundResource(R.drawable.anim_00);

        // The toolbar arrow goes through the activity's back handling, the same path as the device
        // back key.
        buttonLeft.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The answer arrives asynchronously through switchSuccess or switchFailed.
        mPresenter.getSwitchAccount();

    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Ends the requests still in flight, so no answer reaches the unbound views.
        mPresenter.onDetach();
        super.onDestroyView(view);
    }

    @Override
    public void switchSuccess(SwitchAccountResponse response) {
        loading.setVisibility(View.INVISIBLE);

        // The band id captured here is used by both click listeners, so each click acts on the
        // account from this response. A later response replaces both listeners.
        textBandName.setText(response.getValue().getBandName());
        btnSwitch.setOnClickListener(v -> {
            // Link success ends in switchAccountSuccess, and failure ends in switchFailed.
            mPresenter.getSwitchLink(response.getValue().getBandId());
        });

        textDelete.setOnClickListener(v -> {
            // Unlink success ends in switchUnlinkSuccess, and failure ends in switchFailed.
            mPresenter.patchSwitchUnlink(response.getValue().getBandId());
        });
    }

    @Override
    public void switchFailed(String message) {
        loading.setVisibility(View.INVISIBLE);
        // Only a message containing this text leads anywhere. The check is a substring match, so a
        // longer message that includes it also matches, while any other failure only hides the
        // overlay and leaves the screen as it is.
        if (message.contains("no band connected")){
            // Horizontal handlers on both push and pop slide the add-account screen in and back
            // out sideways.
            getRouter().pushController(RouterTransaction.with(AddAccountController.newInstance())
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        }
    }

    @Override
    public void switchAccountSuccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Account successfully switched!");
        builder.setCancelable(true);

        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog closes before MainActivity swaps in its main controller; the
                        // cast holds only while this controller is hosted by MainActivity.
                        dialog.cancel();
                        ( (MainActivity)getActivity()).showMainController();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void switchUnlinkSuccess(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        // The dialog can't be cancelled, so the only way out is Ok, which always leaves this
        // screen after an unlink.
        builder.setCancelable(false);

        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Pops this exact controller, removing the screen whose account was just
                        // unlinked.
                        getRouter().popController(SwitchAccountController.this);
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
