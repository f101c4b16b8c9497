/*
 * Shows a screen where the user enters a band name and a promo code and submits them as an
 * AccountRequest through the injected presenter. The presenter reports back through
 * addAccountSuccess or addAccountFailed. inflateView must run first: it injects the presenter and
 * attaches this view to it, and only then does onViewBound call setUp to wire the buttons and the
 * scroll listener. A loading overlay appears on submit and is hidden by either result callback,
 * and a dialog shows the returned message. The toolbar background follows the scroll position as a
 * sequence of animation frames.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Account.AccountRequest;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.utils.BundleBuilder;

import javax.inject.Inject;

public class AddAccountController extends BaseController implements AddAccountMvpView {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.app_bar)
    RelativeLayout toolbar;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnLeft;
    @BindView(R.id.toolbar_text_title)
    TextView textTitle;
    @BindView(R.id.btn_update)
    Button btnAddAccount;
    @BindView(R.id.edit_event_name)
    EditText editBandName;
    @BindView(R.id.edit_promo_code)
    EditText editPromoCode;
    @BindView(R.id.loading)
    RelativeLayout loading;

    private ViewTreeObserver.OnScrollChangedListener mScrollListener;

    @Inject
    AddAccountMvpPresenter<AddAccountMvpView> mPresenter;

    public static AddAccountController newInstance() {
        return new AddAccountController(new BundleBuilder(new Bundle()).build());
    }

    public AddAccountController(Bundle args) {
        super(args);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_add_account, container, false);
        // Injection has to come before onAttach, because mPresenter is null until the component
        // fills it.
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
        textTitle.setText("Switch Account");
        // anim_00 is the frame the scroll listener also picks at offset 0.
        toolbar.setBackgroundResource(R.drawable.anim_00);
        btnLeft.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        btnAddAccount.setOnClickListener(v -> {
            // The overlay is shown before the check, and the else branch hides it again, so it
            // stays up only while a request is in flight.
            loading.setVisibility(View.VISIBLE);
            // Only the band name is checked, so an empty promo code is sent as an empty string.
            if (editBandName.getText().length() != 0) {
                AccountRequest accountRequest = new AccountRequest();
                accountRequest.setBandName(editBandName.getText().toString());
                accountRequest.setPromoCode(editPromoCode.getText().toString());

                mPresenter.postSwitchAccount(accountRequest);
            } else {
                loading.setVisibility(View.INVISIBLE);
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
            }
        });

        animateScroll();
    }

    /**
     * Swaps the toolbar background for an animation frame chosen by how far the scroll view has
     * moved. The listener goes to the window's observer; onDestroyView removes it.
     */
    private void animateScroll() {
        mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                try {
                    int scroll = scrollView.getScrollY();
                    // total is how far the content can move: the child's height minus the
                    // viewport's height. If the content exactly fits, total is 0, 0/0 gives NaN,
                    // and the int cast turns NaN into 0, which selects anim_00.
                    int total = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
                    // Offset as a percentage of the scroll range. For example, scrollY 150 of 600
                    // gives 25, which selects anim_25.
                    double percent = ((double) scroll / total) * 100;
                    // Math.abs folds a negative offset onto the positive range. The cast drops the
                    // fraction, so 25.9 selects frame 25.
                    int sample = (int) Math.abs(percent);

                    int imageResId = getActivity().getResources().getIdentifier("anim_00", "drawable", "your.package.name");

                    // Offsets 0 to 9 get a zero pad to form names like anim_05. Offsets of 96 or
                    // more, including any past the range, stop at anim_96, and offsets 10 to 95
                    // map straight to anim_<n>.
                    if (sample <= 9 && sample >= 0) {
                        imageResId = getActivity().getResources().getIdentifier("anim_0" + sample,
                                "drawable", "com.vellavio.client");
                    } else if (sample >= 96) {
                        imageResId = getActivity().getResources().getIdentifier("anim_96",
                                "drawable", "com.vellavio.client");
                    } else {
                        imageResId = getActivity().getResources().getIdentifier("anim_" + sample,
                                "drawable", "com.vellavio.client");
                    }

                    // getIdentifier returns 0 when no drawable has that name, and
                    // setBackgroundResource(0) clears the background.
                    toolbar.setBackgroundResource(imageResId);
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

    @Override
    public void addAccountSuccess(String message) {
        loading.setVisibility(View.INVISIBLE);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage(message);
        builder1.setCancelable(true);
        builder1.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // The controller leaves the router's stack only when the user taps Ok.
                        // Cancelling the dialog by back or an outside tap just closes it and
                        // leaves the screen open.
                        getRouter().popController(AddAccountController.this);
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    @Override
    public void addAccountFailed(String message) {
        // Unlike on success, the controller stays open so the user can change the fields and
        // submit again.
        loading.setVisibility(View.INVISIBLE);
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
}
