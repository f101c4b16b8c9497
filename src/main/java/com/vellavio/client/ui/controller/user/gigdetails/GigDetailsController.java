/*
 * Shows one gig's details from the launch arguments, then refreshes them from the server and lets
 * the user attend the gig, open the band screen, or add and remove the band as a favorite. The
 * launch values travel as strings in the Conductor argument bundle and are copied into fields when
 * the controller is constructed. inflateView injects and attaches the presenter, onViewBound wires
 * the toolbar, the photo and the star, and setUp fills the views and asks the presenter for the
 * gig. The presenter answers through the MvpView callbacks below. gigDetailsSuccess overwrites the
 * texts and wires the attend button, while the favorite and attend callbacks show alert dialogs.
 */
package com.vellavio.client.ui.controller.user.gigdetails;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBand;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.data.network.model.FavoriteBand.UnfavoriteBandRequest;
import com.vellavio.client.data.network.model.GigDetails.GigDetails;
import com.vellavio.client.data.network.model.GigDetails.GigDetailsResponse;
import com.vellavio.client.di.globalMethods.ConvertTimeStamp;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoController;
import com.vellavio.client.ui.controller.user.request.RequestController;
import com.vellavio.client.utils.BundleBuilder;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class GigDetailsController extends BaseController implements GigDetailsMvpView {

    @Inject
    GigDetailsMvpPresenter<GigDetailsMvpView> mPresenter;

    /**
     * Bundle keys for the launch arguments, shared by the nine-argument constructor, which writes
     * them, and the field initializers below, which read them.
     */
    public static String EVENT_PHOTO = "EVENT_PHOTO";
    public static String EVENT_NAME = "EVENT_NAME";
    public static String LOCATION = "LOCATION";
    public static String ADDRESS = "ADDRESS";
    public static String DATE = "DATE";
    public static String GIG_ID = "GIG_ID";
    public static String BAND_ID = "BAND_ID";
    public static String IS_ATTENDED = "IS_ATTENDED";
    public static String IS_DONE = "IS_DONE";

    /**
     * Field initializers run after super(args) in the Bundle constructor, so getArgs() already
     * holds the bundle here. Every value is a string, including the two flags, which are compared
     * as text such as "true" or "unavailable".
     */
    private String getEventPhoto = getArgs().getString(EVENT_PHOTO);
    private String getEventName = getArgs().getString(EVENT_NAME);
    private String getLOCATION = getArgs().getString(LOCATION);
    private String getADDRESS = getArgs().getString(ADDRESS);
    private String getDATE = getArgs().getString(DATE);
    private String getGigId = getArgs().getString(GIG_ID);
    private String getBandId = getArgs().getString(BAND_ID);
    /**
     * getIsAttended is the only one of these fields changed later, set to "true" by
     * attendGigSuccess.
     */
    private String getIsAttended = getArgs().getString(IS_ATTENDED);
    private String getIsDone = getArgs().getString(IS_DONE);



    /**
     * These view fields are filled by GigDetailsController_ViewBinding once the layout is inflated
     * and set back to null by its unbind.
     */
    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;
    @BindView(R.id.btn_attend)
    Button btnAttend;
    @BindView(R.id.text_event_name)
    TextView textEventName;
    @BindView(R.id.text_event_date)
    TextView textEventDate;
    @BindView(R.id.text_event_location)
    TextView textEventLocation;
    @BindView(R.id.text_event_address)
    TextView textEventAddress;
    @BindView(R.id.text_event_time)
    TextView textEventTime;
    @BindView(R.id.text_event_desc)
    TextView textEventDesc;
    @BindView(R.id.tex_artist_name)
    TextView textArtistName;
    @BindView(R.id.image_artist)
    ImageView imageBand;
    @BindView(R.id.btn_toolbar_button_right)
    ImageView imageRight;
    @BindView(R.id.parent_scroll)
    ScrollView parentScroll;

    /**
     * Packs the nine values into the argument bundle under the keys above and hands it to the
     * Bundle constructor; for example isDone "unavailable" later hides the attend button.
     */
    public GigDetailsController(String bandId, String gigId, String eventPhoto, String eventName, String location, String address, String date, String isAttended, String isDone) {
        this(new BundleBuilder(new Bundle())
                .putString(BAND_ID, bandId)
                .putString(GIG_ID, gigId)
                .putString(EVENT_PHOTO, eventPhoto)
                .putString(EVENT_NAME, eventName)
                .putString(LOCATION, location)
                .putString(ADDRESS, address)
                .putString(DATE, date)
                .putString(IS_ATTENDED, isAttended)
                .putString(IS_DONE, isDone)

                .build());
    }

    /**
     * Conductor needs a public Bundle constructor to recreate a controller from its arguments; the
     * bundle must hold IS_DONE and IS_ATTENDED, because setUp calls equalsIgnoreCase on them
     * without a null check.
     */
    public GigDetailsController(Bundle args) {
        super(args);
    }


    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_gig_details, container, false);
        // Injection has to come before onAttach, because mPresenter is null until inject runs.
        getControllerComponent().inject(this);
        // Attaching this view lets the presenter's callbacks reach the controller through
        // getMvpView().
        mPresenter.onAttach(this);
        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        btnToolbarLeft.setOnClickListener((View v) -> getActivity().onBackPressed());
        imageBand.setOnClickListener((View v) -> {
            // Opens the band screen with the gig id, event name, event photo and band id from the
            // launch arguments, sliding horizontally both in and out.
            getRouter().pushController(RouterTransaction.with(new BandInfoController(getGigId,getEventName,getEventPhoto,getBandId) )
                    .popChangeHandler(new HorizontalChangeHandler())
                    .pushChangeHandler(new HorizontalChangeHandler()));

        });

        imageRight.setVisibility(View.VISIBLE);
        imageRight.setBackgroundResource(R.drawable.ic_star_violet);
        // The star always sends an add request, whatever the current favorite state. Removal
        // happens only when the server replies that the band is already a favorite (see
        // addFavoriteBandSuccess). The request is a list holding one entry for this band.
        imageRight.setOnClickListener((View v) -> {
            Log.d("add favorite", getBandId );
            AddFavoriteBand addFavoriteBand = new AddFavoriteBand();
            addFavoriteBand.setBand(getBandId);
            AddFavoriteBandRequest addFavoriteBandRequest = new AddFavoriteBandRequest();
            addFavoriteBandRequest.add(addFavoriteBand);
            mPresenter.addFavoriteBand(addFavoriteBandRequest);
        });


        // The circle-cropped image shows the event photo from the arguments, loaded through Glide.
        Glide.with(getActivity())
                .load(getEventPhoto)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(imageBand);


        // Runs after the listeners are attached, so setUp only fills content and the attend button
        // state.
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        // Requested first; the launch values written below stay on screen until gigDetailsSuccess
        // replaces them with server data.
        mPresenter.getGigDetails(getGigId);
        textToolbarTitle.setText("Band");
        textEventName.setText(getEventName);
        textEventLocation.setText(getLOCATION);
        textEventAddress.setText(getADDRESS);
        textEventDate.setText(getDATE);
        textArtistName.setText("");
        textEventDesc.setText("");
        textEventTime.setText("");
        // The checks run in order, so IS_DONE wins over IS_ATTENDED. With isDone "true" the button
        // is disabled whatever IS_ATTENDED says. With isDone "false" and isAttended "true" it
        // reads VIEW SHOW.
        if (getIsDone.equalsIgnoreCase("unavailable")){
            btnAttend.setVisibility(View.GONE);
        }else if (getIsDone.equalsIgnoreCase("true")){
            btnAttend.setEnabled(false);
            btnAttend.setFocusable(false);
            btnAttend.setText("ATTEND SHOW");
            // setAlpha takes 0 to 255, so 95 draws the background at about 37 percent opacity to
            // mark the show as over.
            btnAttend.getBackground().setAlpha(95);
        }else if (getIsAttended.equalsIgnoreCase("true")){
            btnAttend.setText("VIEW SHOW");
        }else {
            btnAttend.setText("ATTEND SHOW");
        }



    }

    @Override
    public void gigDetailsSuccess(GigDetailsResponse response) {
        Log.d("response", response.value.getGig().getAddress());
        // Server values replace the launch values shown by setUp, and the title changes from
        // "Band" to the band name.
        textToolbarTitle.setText(response.value.getBand());
        textEventName.setText(response.value.getGig().getEventName());
        textEventLocation.setText(response.value.getGig().getLocation());
        textEventAddress.setText(response.value.getGig().getAddress());
        textEventDate.setText(response.value.getGig().getDate());
        // Reads as "Start time " + start + " - " + end, with each end formatted by
        // ConvertTimeStamp.convertTime.
        textEventTime.setText("Start time " + ConvertTimeStamp.convertTime(response.value.getGig().getStartTime())+" - "+ConvertTimeStamp.convertTime(response.value.getGig().getEndTime()));
        textEventDesc.setText(response.value.getGig().getDetails());
        textArtistName.setText("");
        // Sets the same back handler that onViewBound already set.
        btnToolbarLeft.setOnClickListener((View v) -> getActivity().onBackPressed());
        // The attend button gets its click handler only here, so this class gives it no handler
        // before the details arrive. Each success replaces the handler, and the lambda keeps that
        // response's gig.
        GigDetailsListener gigDetailsListener = new GigDetailsListener() {

            @Override
            public void gigDetailsListener(GigDetails gigDetails) {
                // attendGig is sent only while the attended flag (the launch value, set to "true"
                // by attendGigSuccess) is "false". The request screen opens
                // right away in either case, without waiting for the attend result. Its date comes
                // from the launch arguments; the other values come from the gig.
                if( getIsAttended.equalsIgnoreCase("false")){
                    mPresenter.attendGig(gigDetails.getGigId());
                }
                getRouter().pushController(RouterTransaction.with(new RequestController(getBandId,gigDetails.getGigId(),gigDetails.getEventName(),gigDetails.getEventPhoto(),getDATE,gigDetails.getStartTime()) )
                        .popChangeHandler(new HorizontalChangeHandler())
                        .pushChangeHandler(new HorizontalChangeHandler()));
            }
        };
        btnAttend.setOnClickListener((View v) -> gigDetailsListener.gigDetailsListener(response.value.getGig()));
    }
    @Override
    public void gigDetailsFailed(String message) {

    }



    @Override
    public void addFavoriteBandSuccess(String message) {
        // The server text is matched ignoring case. This reply turns the star into a toggle by
        // offering to remove the band.
        if (message.equalsIgnoreCase("Band is already on your favorites list")){
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage("Do you want to unfavorite this band? ");
            builder1.setCancelable(true);

            builder1.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // The unfavorite result also comes back through addFavoriteBandSuccess
                            // or addFavoritesFailed, so its server message appears in the plain Ok
                            // dialog below.
                            UnfavoriteBandRequest unfavoriteBandRequest = new UnfavoriteBandRequest();
                            unfavoriteBandRequest.setBandId(getBandId);
                            mPresenter.unfavoriteBand(unfavoriteBandRequest);
                        }
                    });

            builder1.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();
        }

        else {
            // Any other reply, including a successful add, is shown as the server's own message
            // with a single Ok button.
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

    @Override
    public void addFavoritesFailed(String message) {

        // A null message is replaced by the network_fail string resource.
        if (message!=null){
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
        }else {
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

    /**
     * The server message is not shown; the dialog text is fixed. The gig now counts as attended,
     * so a later tap does not send the request again.
     */
    @Override
    public void attendGigSuccess(String message) {
        getIsAttended = "true";
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage("See you at the show!");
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
    public void attendGigFailed(String message) {
        // Same handling as addFavoritesFailed: the server message if present, otherwise the
        // network_fail string.
        if (message!=null){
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
        }else {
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
}
