/*
 * Shows and edits a band's account information in one of two modes, chosen by the IS_BAND_INFO
 * argument. With "true" it fetches the band named by BAND_ID and shows it read-only. Otherwise it
 * fetches details for the presenter's own band id, or skips the fetch for an account that is not a
 * band, and animates the toolbar on scroll. The presenter is injected and attached in inflateView
 * before setUp uses it, and it answers through getBandDetailsSuccess, getBandDetailsFailed and
 * updateBandSuccess. addLine reveals up to six member fields, and onClickUpdate sends the
 * non-empty ones with the about text.
 */
package com.vellavio.client.ui.controller.band.accountinfo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.BandDetails.BandDetailsResponse;
import com.vellavio.client.data.network.model.BandDetails.BandMember;
import com.vellavio.client.data.network.model.BandDetails.UpdateBandRequest;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.utils.BundleBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class AccountInfoController extends BaseController implements AccountInfoMvpView {
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton buttonLeft;
    @BindView(R.id.child_linear)
    LinearLayout childLinear;
    @BindView(R.id.parent_linear)
    LinearLayout parentLinear;
    @BindView(R.id.txt_about)
    TextView txtAbout;
    @BindView(R.id.txt_bank_detail)
    TextView txtBankDetails;
    @BindView(R.id.txt_city)
    TextView txtCity;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.img_divider)
    ImageView imgDivider;
    @BindView(R.id.edit_event_name)
    EditText textProfileName;
    @BindView(R.id.edit_address)
    EditText textCity;
    @BindView(R.id.edit_location)
    EditText textUsername;
    @BindView(R.id.edit_date)
    EditText textEmail;
    @BindView(R.id.edit_member1)
    EditText member1;
    @BindView(R.id.edit_member2)
    EditText member2;
    @BindView(R.id.edit_member3)
    EditText member3;
    @BindView(R.id.edit_member4)
    EditText member4;
    @BindView(R.id.edit_member5)
    EditText member5;
    @BindView(R.id.edit_member6)
    EditText member6;
    @BindView(R.id.edit_about)
    EditText ediAbout;
    @BindView(R.id.txt_email)
    TextView txtEmail;
    @BindView(R.id.txt_member)
    TextView txtMember;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.edit_bank_details)
    EditText editBankDetails;
    @BindView(R.id.btn_add_member)
    Button btnAddMember;
    @BindView(R.id.image_gig)
    ImageView imageGig;
    @BindView(R.id.app_bar)
    RelativeLayout toolbar;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.text_choose)
    TextView textChoose;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.toolbar_text_title)
    TextView textTitle;

    private String name;
    private String username;
    private String city;
    private String email;
    private String image;
    private String isBandInfo;
    private String bandId;
    /**
     * onClickUpdate sends bankDetails back unchanged. Because the bank details field is hidden, it
     * stays an empty string unless a fetch replaces it.
     */
    private String bankDetails="";
    /**
     * memberCount is the number of the next member field: addLine mode 1 fills that field, and
     * mode 0 reveals every field up to it. It starts at 1 so the first member lands in member1.
     */
    private int memberCount = 1;
    /**
     * Keeps the listener added in animateScroll so onDestroyView can remove that same instance.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollListener;

    @Inject
    AccountInfoMvpPresenter<AccountInfoMvpView> mPresenter;


    /**
     * Reads the mode and band id from the arguments. A missing IS_BAND_INFO leaves isBandInfo
     * null, which setUp treats as the own-account mode because "true".equalsIgnoreCase(null) is
     * false.
     */
    public AccountInfoController(Bundle args) {
        super(args);
        isBandInfo = args.getString("IS_BAND_INFO");
        bandId = args.getString("BAND_ID");
    }

    /**
     * Packs both values under the keys the Bundle constructor reads, so every creation path goes
     * through that constructor.
     */
    public AccountInfoController(String isBandInfo, String bandId) {
        this(new BundleBuilder(new Bundle())
                .putString("IS_BAND_INFO", isBandInfo)
                .putString("BAND_ID", bandId)
                .build());
    }

    /**
     * Creates a controller with empty arguments, which gives the own-account mode with a null band
     * id.
     */
    public static AccountInfoController newInstance() {
        return new AccountInfoController(new BundleBuilder(new Bundle())
                .build());
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_account_info, container, false);
        // Injection and onAttach happen here, before the view is returned, because setUp calls
        // mPresenter and the fetch results are delivered to this view.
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
    protected void onDestroyView(@NonNull View view) {
        // Once the view was attached, its scroll listener sits in the window's observer.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDestroyView(view);
    }

    @Override
    protected void setUp(View view) {
        textTitle.setText("Account Information");
        // Bank details are hidden in every mode; their value travels only through the bankDetails
        // field.
        textChoose.setVisibility(View.GONE);
        // anim_00 is the frame animateScroll picks at scroll position zero, so the toolbar starts
        // matching the top of the page.
        toolbar.setBackgroundResource(R.drawable.anim_00);
        editBankDetails.setVisibility(View.GONE);
        txtBankDetails.setVisibility(View.GONE);
        // Back goes through the activity's own back handling.
        buttonLeft.setOnClickListener(clickedView -> getActivity().onBackPressed());
        // Mode 0 reveals the next empty member field; see addLine.
        btnAddMember.setOnClickListener(clickedView -> addLine(0, ""));
        // Stays visible until getBandDetailsSuccess or getBandDetailsFailed hides it, or at once
        // for an account with no fetch.
        loading.setVisibility(View.VISIBLE);
        // Band-info mode hides the toolbar, photo, update button, account fields and add-member
        // button, leaving a read-only view of the band at bandId.
        if ("true".equalsIgnoreCase(isBandInfo)) {
            toolbar.setVisibility(View.GONE);
            imageGig.setVisibility(View.GONE);
            btnUpdate.setVisibility(View.GONE);
            txtUsername.setVisibility(View.GONE);
            txtEmail.setVisibility(View.GONE);
            textEmail.setVisibility(View.GONE);
            textUsername.setVisibility(View.GONE);
            btnAddMember.setVisibility(View.GONE);
            imgDivider.setVisibility(View.GONE);
            txtBankDetails.setVisibility(View.GONE);
            editBankDetails.setVisibility(View.GONE);
            mPresenter.getBandDetails(bandId);
        } else {
            // A band account gets an editable about field and a fetch. Other accounts have nothing
            // to fetch, so loading is hidden right away.
            if (mPresenter.isBand()) {
                ediAbout.setVisibility(View.VISIBLE);
                mPresenter.getBandDetails(mPresenter.getBandId());
                // Glide loads the profile picture into imageGig, cropped to a circle.
                Glide.with(getActivity()).load(mPresenter.getProfilePicture())
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(imageGig);
            } else {
                ediAbout.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
            }
            // Only this branch adds the scroll listener, so in band-info mode mScrollListener
            // stays null.
            animateScroll();
        }

    }

    @OnClick(R.id.btn_update)
    public void onClickUpdate() {
        // updateBandSuccess hides loading again.
        loading.setVisibility(View.VISIBLE);
        UpdateBandRequest updateBandRequest = new UpdateBandRequest();
        List<BandMember> bandMembers = new ArrayList<>();
        List members = new ArrayList<>();
        members.clear();
        updateBandRequest.setAbout(ediAbout.getText().toString());
        updateBandRequest.setBankDetails(bankDetails);
        // Empty member fields are skipped, so the filled ones are packed in order: member1 "A",
        // member2 "" and member3 "C" send the list A, C. A field holding only spaces is not empty
        // and is sent.
        if (!member1.getText().toString().equalsIgnoreCase(""))
            members.add(member1.getText().toString());
        if (!member2.getText().toString().equalsIgnoreCase(""))
            members.add(member2.getText().toString());
        if (!member3.getText().toString().equalsIgnoreCase(""))
            members.add(member3.getText().toString());
        if (!member4.getText().toString().equalsIgnoreCase(""))
            members.add(member4.getText().toString());
        if (!member5.getText().toString().equalsIgnoreCase(""))
            members.add(member5.getText().toString());
        if (!member6.getText().toString().equalsIgnoreCase(""))
            members.add(member6.getText().toString());
        // Each collected name becomes one BandMember in the request.
        for (int i = 0; i < members.size(); i++) {
            BandMember bandMember = new BandMember();
            bandMember.setMember((String) members.get(i));
            bandMembers.add(bandMember);
        }
        updateBandRequest.setBandMember(bandMembers);
        // The request carries the about text, the stored bank details and the members; the name,
        // city, username and email are not sent.
        mPresenter.updateAboutBand(updateBandRequest);

    }

    /**
     * Maps scroll position to a toolbar frame as a percentage of the scroll range. For example,
     * scrollY 150 with max 600 gives 25, which selects anim_25. Values 0 to 9 use the two-digit
     * names anim_00 to anim_09, and 96 or more clamps to anim_96. Math.abs folds negative values.
     * A max of 0 gives Infinity or NaN, and the int cast turns those into Integer.MAX_VALUE or 0,
     * so they land on anim_96 or anim_00.
     */
    private void animateScroll() {
        // The listener is stored in mScrollListener as it is added, so onDestroyView can remove
        // the same instance.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                try {
                    int scrollY = scrollView.getScrollY(); // For ScrollView
                    // scrollMax is how far the content can scroll: the child's height minus the
                    // visible height, for example 1400 - 800 = 600.
                    int scrollMax = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
                    // The ratio becomes a percentage of that range, so scrollY 300 out of 600
                    // gives 50.0, which selects anim_50.
                    Double value = Double.valueOf((double) scrollY / scrollMax * 100.0);
                    int sample = (int) Math.abs(value);
                    int resourceId = getActivity().getResources().getIdentifier("anim_00", "drawable", "your.package.name");
                    if (sample <= 9 && sample >= 0)
                        resourceId = getActivity().getResources().getIdentifier("anim_0" + sample, "drawable", "com.vellavio.client");
                    else if (sample >= 96) {
                        resourceId = getActivity().getResources().getIdentifier("anim_96", "drawable", "com.vellavio.client");
                    } else
                        resourceId = getActivity().getResources().getIdentifier("anim_" + sample, "drawable", "com.vellavio.client");
                    toolbar.setBackgroundResource(resourceId);
                } catch (Exception ex) {
                    // Any failure while mapping, such as a missing child or no activity, is
                    // printed, and the toolbar keeps its last frame.
                    ex.printStackTrace();
                }
            }
        });
    }


    @Override
    public void getBandDetailsSuccess(BandDetailsResponse bandDetailsResponse) {
        // loading is hidden first, so it is gone even if a later step throws.
        try {
            loading.setVisibility(View.GONE);
            List<BandMember> bandMembers = new ArrayList<>();
            // Every field is read from the response's value object. The bank details are kept only
            // in bankDetails because their field is hidden.
            textProfileName.setText(bandDetailsResponse.value.getBandName());
            textUsername.setText(bandDetailsResponse.value.getUsername());
            textEmail.setText(bandDetailsResponse.value.getEmail());
            textCity.setText(bandDetailsResponse.value.getCity());
            ediAbout.setText(bandDetailsResponse.value.getAbout());
            bankDetails = bandDetailsResponse.value.getBankDetails();
            // Each member fills the next field; btn_add_member then opens the one after them.
            bandMembers.addAll(bandDetailsResponse.value.getBandMember());
            // With two members, fields 1 and 2 are filled and memberCount ends at 3; a later
            // add-member press then reveals fields 1 to 3.
            for (int i = 0; i < bandMembers.size(); i++) {
                addLine(1, bandMembers.get(i).getMember());
                memberCount++;
            }
            // Band-info mode makes every shown field read-only and drops its background so it
            // reads as plain text. The own-account mode locks the identity fields and leaves only
            // the about text editable.
            if ("true".equalsIgnoreCase(isBandInfo)) {
                toolbar.setVisibility(View.GONE);
                imageGig.setVisibility(View.GONE);
                btnUpdate.setVisibility(View.GONE);
                textProfileName.setEnabled(false);
                textProfileName.setFocusable(false);
                textProfileName.setBackgroundResource(android.R.color.transparent);
                textUsername.setEnabled(false);
                textUsername.setFocusable(false);
                textUsername.setBackgroundResource(android.R.color.transparent);
                textEmail.setEnabled(false);
                textEmail.setFocusable(false);
                textEmail.setBackgroundResource(android.R.color.transparent);
                textCity.setEnabled(false);
                textCity.setFocusable(false);
                textCity.setBackgroundResource(android.R.color.transparent);
                ediAbout.setEnabled(false);
                ediAbout.setFocusable(false);
                ediAbout.setBackgroundResource(android.R.color.transparent);
            } else {
                textProfileName.setEnabled(false);
                textProfileName.setFocusable(false);
                textUsername.setEnabled(false);
                textUsername.setFocusable(false);
                textEmail.setEnabled(false);
                textEmail.setFocusable(false);
                textCity.setEnabled(false);
                textCity.setFocusable(false);
                ediAbout.setEnabled(true);
                ediAbout.setFocusable(true);
            }
        } catch (Exception e) {
            // A null response value or a null member list throws before this point and is caught
            // here, so the steps after the throw, such as locking fields, are not done.
            e.printStackTrace();
        }

    }

    @Override
    public void getBandDetailsFailed(String message) {
        loading.setVisibility(View.GONE);
        // A null message falls back to the network_fail string. Both dialogs close with Ok or by
        // cancelling.
        if (message != null) {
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
    public void updateBandSuccess(String message) {
        // The server's message is not shown: the dialog uses a fixed text, and its Ok button also
        // leaves the screen through onBackPressed.
        loading.setVisibility(View.GONE);
        hideKeyboard();
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage("Account information was updated!");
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
     * With mode 0, shows every member field up to memberCount and then increments it. For example,
     * at memberCount 2 it shows fields 1 and 2, and the count becomes 3. With mode 1, it shows
     * field memberCount and fills it with member without incrementing. Fields stop at six, but the
     * count keeps rising.
     */
    public void addLine(int mode, String member) {

        // Mode 0 tests >= so that all fields up to memberCount show, while mode 1 tests == so that
        // only the field at memberCount is shown and filled. A count above 6 matches no field.
        if (memberCount >= 1 && mode == 0)
            member1.setVisibility(View.VISIBLE);
        else if (memberCount == 1 && mode == 1) {
            member1.setVisibility(View.VISIBLE);
            member1.setText(member);
        }
        if (memberCount >= 2 && mode == 0)
            member2.setVisibility(View.VISIBLE);
        else if (memberCount == 2 && mode == 1) {
            member2.setVisibility(View.VISIBLE);
            member2.setText(member);
        }
        if (memberCount >= 3 && mode == 0)
            member3.setVisibility(View.VISIBLE);
        else if (memberCount == 3 && mode == 1) {
            member3.setVisibility(View.VISIBLE);
            member3.setText(member);
        }
        if (memberCount >= 4 && mode == 0)
            member4.setVisibility(View.VISIBLE);
        else if (memberCount == 4 && mode == 1) {
            member4.setVisibility(View.VISIBLE);
            member4.setText(member);
        }
        if (memberCount >= 5 && mode == 0)
            member5.setVisibility(View.VISIBLE);
        else if (memberCount == 5 && mode == 1) {
            member5.setVisibility(View.VISIBLE);
            member5.setText(member);
        }
        if (memberCount >= 6 && mode == 0)
            member6.setVisibility(View.VISIBLE);
        else if (memberCount == 6 && mode == 1) {
            member6.setVisibility(View.VISIBLE);
            member6.setText(member);
        }
        // Only mode 0 advances the count; getBandDetailsSuccess advances it itself after each mode
        // 1 call.
        if (mode==0)
        memberCount++;
        Log.d("LIMIT", String.valueOf(memberCount));
    }
}
