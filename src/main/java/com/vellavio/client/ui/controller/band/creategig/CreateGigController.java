/*
 * Runs a screen that creates a new gig or edits an existing one; edit mode is chosen when the
 * "UPDATE" argument is present. Argument values are copied into fields when the controller is
 * built and shown in the form by setUp. The place picker, the date and time dialogs and the photo
 * picker then overwrite them. A picked photo is uploaded to Cloudinary on a background task, and
 * the URL it returns replaces imageUrl. On submit, createGig checks the required fields and the
 * start time with compareTime, converts both times with convertToUtc and hands a request to the
 * injected presenter. The CreateGigMvpView callbacks then hide the loading view and show the
 * outcome.
 */
package com.vellavio.client.ui.controller.band.creategig;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cloudinary.Cloudinary;
import com.cloudinary.utils.ObjectUtils;
import com.vellavio.client.R;
import com.vellavio.client.SBApplication;
import com.vellavio.client.data.network.ApiEndPoint;
import com.vellavio.client.data.network.model.Base.Gig;
import com.vellavio.client.data.network.model.CreateGig.CreateGigRequest;
import com.vellavio.client.data.network.model.CreateGig.CreateGigResponse;
import com.vellavio.client.data.network.model.schedule.UpdateGigRequest;
import com.vellavio.client.di.globalMethods.ConvertTimeStamp;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.band.creategig.maps.MapsController;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.utils.BundleBuilder;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Implements ChosenPlaceListener so that MapsController, given this instance in onClickLocation,
 * can hand back the picked place through setGigInfo.
 */
public class CreateGigController extends BaseController implements CreateGigMvpView, MapsController.ChosenPlaceListener {

    /**
     * Request code for the gallery pick; onActivityResult reacts only when the returned code
     * matches it.
     */
    public static final int PICK_IMAGE = 1;
    /**
     * Request code for the storage permission prompt, matched in onRequestPermissionsResult.
     */
    public static final int PERMISSION_WRITE_EXTERNAL = 2;
    /**
     * Null until inflateView injects it, so no presenter call may run before the view is inflated.
     */
    @Inject
    CreateGigMvpPresenter<CreateGigMvpView> mPresenter;
    /**
     * Bundle keys written by the twelve-argument constructor and read back by the field
     * initialisers below; the edit-mode key is written as the literal "UPDATE" instead of a
     * constant.
     */
    public static String LOCATION = "LOCATION";
    public static String ADDRESS = "ADDRESS";
    public static String LAT = "LAT";
    public static String LON = "LON";
    public static String PHOTO = "PHOTO";
    public static String EVENT_NAME = "EVENT_NAME";
    public static String START_TIME = "START_TIME";
    public static String END_TIME = "END_TIME";
    public static String DETAILS = "DETAILS";
    public static String DATE = "DATE";
    public static String GIG_ID = "GIG_ID";

    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.app_bar)
    RelativeLayout toolbar;
    @BindView(R.id.btn_create_gig)
    Button btnCreateGig;
    @BindView(R.id.text_start_time)
    TextView txtStart;
    @BindView(R.id.text_end_time)
    TextView txtEnd;
    @BindView(R.id.text_choose)
    TextView txtChoose;
    @BindView(R.id.image_gig)
    ImageView imgGig;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.edit_location)
    EditText editLocation;
    @BindView(R.id.edit_event_name)
    EditText editEventName;
    @BindView(R.id.edit_details)
    EditText editDetails;
    @BindView(R.id.edit_date)
    TextView editDate;

    /**
     * Holds the picked gig date. Only year, month and day are changed by the date dialogs, so its
     * time of day stays at the moment setUp created it.
     */
    private Calendar myCalendar;
    private Calendar mCalendar;
    private int fromMaps = 0;
    /**
     * Start time as a 24-hour hour and minute, fed to compareTime on submit. Both stay 0 until
     * setUp parses an existing start time or the time picker sets them. So a new gig dated today
     * with no picked start fails the check, because 00:00 is already past.
     */
    private int startHour;
    private int startMinute;
    /**
     * Moment setUp ran; a picked date is accepted only if it is not before this.
     */
    private Date now;
    /**
     * URL sent as the gig photo. setUp fills it from the PHOTO argument or the band photo, and a
     * finished upload replaces it. createGig refuses to submit while it is empty.
     */
    private String imageUrl;
    /**
     * Kept so onDestroyView can pass this same instance to removeOnScrollChangedListener.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollListener;


    /**
     * Date listener that applies the same today-or-later rule as the Done button in
     * showDatePicker.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DATE, dayOfMonth);

            // myCalendar keeps the time of day it got just after now, so picking today lands
            // slightly after now and is accepted. An earlier day shows the alert and leaves the
            // label unchanged.
            if (myCalendar.getTime().after(now)) {
                updateLabel();
            } else if (myCalendar.getTime().equals(now)) {
                updateLabel();
            } else {

                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                builder1.setMessage("Gig date should be scheduled today or onwards.");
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
    };


    /**
     * Field initialisers run after super(args) returns, so getArgs() already holds the Bundle
     * here. A missing key yields null, which setUp shows as an empty field. These stored values,
     * not the edit fields, supply the coordinates sent in the request.
     */
    private String getLOCATION = getArgs().getString(LOCATION);
    private String getADDRESS = getArgs().getString(ADDRESS);
    private String getLAT = getArgs().getString(LAT);
    private String getLON = getArgs().getString(LON);
    private String getPHOTO = getArgs().getString(PHOTO);
    private String getEventName = getArgs().getString(EVENT_NAME);
    private String getStartTime = getArgs().getString(START_TIME);
    private String getEndTime = getArgs().getString(END_TIME);
    private String getDETAILS = getArgs().getString(DETAILS);
    private String getDATE = getArgs().getString(DATE);
    /**
     * Only null versus non-null matters: any value, even an empty string, puts the screen into
     * edit mode.
     */
    private String getUpdate = getArgs().getString("UPDATE");
    private String getGigId = getArgs().getString(GIG_ID);



    public CreateGigController(Bundle args) {
        super(args);
    }

    public CreateGigController(String location, String address, String lat, String lon, String photo, String eventName, String startTime,
                               String endTime, String details, String date, String update, String gigId) {
        // Packs every value under its key so that the field initialisers serve both constructors
        // the same way.
        this(new BundleBuilder(new Bundle()).putString(CreateGigController.LOCATION, location)
                .putString(CreateGigController.ADDRESS, address)
                .putString(CreateGigController.LAT, lat)
                .putString(CreateGigController.LON, lon)
                .putString(CreateGigController.PHOTO, photo)
                .putString(CreateGigController.EVENT_NAME, eventName)
                .putString(CreateGigController.START_TIME, startTime)
                .putString(CreateGigController.END_TIME, endTime)
                .putString(CreateGigController.DETAILS, details)
                .putString(CreateGigController.DATE, date)
                .putString("UPDATE", update)
                .putString(CreateGigController.GIG_ID, gigId)
                .build());
    }

    /**
     * With an empty Bundle every argument field is null, so the screen opens in create mode with
     * blank fields and falls back to the presenter's band photo.
     */
    public static CreateGigController newInstance() {
        return new CreateGigController(new BundleBuilder(new Bundle()).build());
    }




    @Override
    @NonNull
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_create_gig, container, false);
        // Injection has to come before onAttach, because mPresenter stays null until the component
        // fills it.
        getControllerComponent().inject(CreateGigController.this);
        mPresenter.onAttach(CreateGigController.this);
        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        // The title follows the same edit-mode test that createGig uses to choose between an
        // update and a create.
        if (getUpdate != null) {
            textToolbarTitle.setText(getActivity().getResources().getString(R.string.controller_edit_gig));
        } else {
            textToolbarTitle.setText(getActivity().getResources().getString(R.string.controller_create_gig));
        }
        btnToolbarLeft.setOnClickListener(v -> getActivity().onBackPressed());
        setUp(view);
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Once the view was attached, its scroll listener sits in the window's observer.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDestroyView(view);
    }

    /**
     * Pushes the map screen with this controller as its listener; the chosen place comes back
     * through setGigInfo, and the horizontal handlers slide the map in and back out.
     */
    @OnClick(R.id.edit_location)
    public void onClickLocation() {
        ((MainActivity) getActivity()).getCurrentRouter().pushController(RouterTransaction.with(new MapsController(this))
                .pushChangeHandler(new HorizontalChangeHandler(false))
                .popChangeHandler(new HorizontalChangeHandler()));
    }


    @Override
    protected void setUp(View view) {

        // Copies the argument values into the form; in create mode they are null and the fields
        // start empty.
        editAddress.setText(getADDRESS);
        editLocation.setText(getLOCATION);
        editEventName.setText(getEventName);
        editDate.setText(getDATE);
        editDetails.setText(getDETAILS);

        try {
            if (getStartTime != null) {
                txtStart.setText(ConvertTimeStamp.convertTime(getStartTime));
                // The time check starts from the shown start time until the picker changes it.
                Calendar start = Calendar.getInstance();
                start.setTime(new SimpleDateFormat("hh:mm aa").parse(txtStart.getText().toString()));
                startHour = start.get(Calendar.HOUR_OF_DAY);
                startMinute = start.get(Calendar.MINUTE);
            } else {
                // With no start time the label gets null, which a TextView shows as empty, and
                // startHour and startMinute stay 0.
                txtStart.setText(getStartTime);
            }

            if (getEndTime != null) {
                txtEnd.setText(ConvertTimeStamp.convertTime(getEndTime));
            } else {
                txtEnd.setText(getEndTime);
            }

        } catch (Exception e) {
            // A failed conversion or parse is only printed. Labels set before the throw stay, and
            // startHour and startMinute keep any values already assigned.
            e.printStackTrace();
        }

        editEventName.setText(getEventName);

        // Photo order: the PHOTO argument first, then the presenter's band photo, then an empty
        // string, which blocks submission until an image is uploaded.
        if (getPHOTO != null && !getPHOTO.equalsIgnoreCase("")) {
            imageUrl = getPHOTO;
        } else {
            if (!mPresenter.bandPhoto().equalsIgnoreCase("") && mPresenter.bandPhoto() != null) {
                imageUrl = mPresenter.bandPhoto();
            } else {
                imageUrl = "";
            }
        }

        // Shows the starting photo cropped to a circle, the same treatment used after a pick and
        // after an upload.
        Glide.with(getActivity()).load(imageUrl)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(imgGig);

        // now is taken before myCalendar is created, so myCalendar is a few milliseconds later.
        // That order lets today pass the after(now) test in the date dialogs.
        now = Calendar.getInstance().getTime();
        myCalendar = Calendar.getInstance();

        mCalendar = Calendar.getInstance();

        // Starts the toolbar on the first frame, which matches a scroll of 0 percent in
        // animateScroll.
        toolbar.setBackgroundResource(R.drawable.anim_00);

        animateScroll();

    }

    /**
     * Create-success callback: hides the spinner, shows the response message and pops this
     * controller straight away, without waiting for Ok.
     */
    @Override
    public void gigCreatedSuccessfully(CreateGigResponse createGigResponse) {
        loading.setVisibility(View.GONE);
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setTitle("Gig");
        builder1.setMessage(createGigResponse.getMessage());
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

        getRouter().popController(this);
    }

    /**
     * Edit-success callback. The dialog cannot be cancelled, so the screen is popped only when Ok
     * is pressed.
     */
    @Override
    public void updateGigSuccess(String message) {
        try {
            loading.setVisibility(View.GONE);

            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage("Gig");
            builder1.setMessage("Gig updated!");
            builder1.setCancelable(false);

            builder1.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel(); getRouter().popController(CreateGigController.this);
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the failure message and keeps the screen open, so the form can be sent again.
     */
    @Override
    public void updateGigFailed(String message) {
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
     * Submit handler. Both modes require address, location, event name, start, end, date and a
     * non-empty imageUrl; details may be empty. The spinner is shown before the time check and
     * hidden again if the check fails.
     */
    @OnClick(R.id.btn_create_gig)
    public void createGig() {

        if (getUpdate != null) {

            if (editAddress.getText().length() != 0
                    && editLocation.getText().length() != 0
                    && editEventName.getText().length() != 0
                    && txtStart.getText().length() != 0
                    && txtEnd.getText().length() != 0
                    && editDate.getText().length() != 0 && !imageUrl.equalsIgnoreCase("")) {

                loading.setVisibility(View.VISIBLE);

                // startHour and startMinute come from the start time the screen opened with, or
                // from the start-time picker.
                boolean checkTime = compareTime(startHour, startMinute, editDate.getText().toString());

                if (checkTime) {
                    // Edit mode sends the form values with the stored coordinates, under the gig
                    // id taken from the arguments.
                    UpdateGigRequest updateGigRequest = new UpdateGigRequest();
                    updateGigRequest.setAddress(editAddress.getText().toString());
                    updateGigRequest.setDate(editDate.getText().toString());
                    updateGigRequest.setDetails(editDetails.getText().toString());
                    // Both times go out as convertToUtc returns them, while the date is sent as
                    // the label text, unconverted.
                    updateGigRequest.setEndTime(convertToUtc(txtEnd.getText().toString()));
                    updateGigRequest.setEventName(editEventName.getText().toString());
                    updateGigRequest.setLattitude(getLAT);
                    updateGigRequest.setLocation(editLocation.getText().toString());
                    updateGigRequest.setLongtitude(getLON);
                    updateGigRequest.setStartTime(convertToUtc(txtStart.getText().toString()));
                    updateGigRequest.setPhoto(imageUrl);

                    Log.d("Start time UTC: ", convertToUtc(txtStart.getText().toString()));
                    Log.d("End time UTC: ", convertToUtc(txtEnd.getText().toString()));
                    mPresenter.updateGig(getGigId, updateGigRequest);
                } else {

                    // A rejected start time leaves every field as entered, so only the time or
                    // date needs changing before submitting again.
                    loading.setVisibility(View.INVISIBLE);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                    builder1.setMessage("Invalid start time");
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

            } else {
                // Shown when any required field is empty; the spinner was never shown on this
                // path.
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

        } else {

            if (editAddress.getText().length() != 0
                    && editLocation.getText().length() != 0
                    && editEventName.getText().length() != 0
                    && txtStart.getText().length() != 0
                    && txtEnd.getText().length() != 0
                    && editDate.getText().length() != 0 && !imageUrl.equalsIgnoreCase("")) {

                loading.setVisibility(View.VISIBLE);

                // Same check as edit mode: startHour and startMinute against the date label.
                boolean checkTime = compareTime(startHour, startMinute, editDate.getText().toString());

                if (checkTime) {
                    // Create mode wraps a single Gig in the request's list.
                    CreateGigRequest createGigRequest = new CreateGigRequest();
                    Gig gig = new Gig();
                    // Coordinates come from the stored values, set from the arguments or by
                    // setGigInfo(). Address and location are read from what is on screen.
                    gig.setAddress(editAddress.getText().toString());
                    gig.setLongitude(getLON);
                    gig.setLatitude(getLAT);
                    // Like edit mode, the times are converted but the date label is sent as shown.
                    gig.setStartTime(convertToUtc(txtStart.getText().toString()));
                    gig.setEndTime(convertToUtc(txtEnd.getText().toString()));
                    gig.setEventName(editEventName.getText().toString());
                    gig.setDate(editDate.getText().toString());
                    gig.setDetails(editDetails.getText().toString());
                    gig.setEventPhoto(imageUrl);
                    gig.setLocation(editLocation.getText().toString());

                    Log.d("CREATE_TIME: ", convertToUtc(txtStart.getText().toString()));

                    createGigRequest.add(gig);
                    mPresenter.createGig(createGigRequest);

                } else {

                    loading.setVisibility(View.INVISIBLE);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                    builder1.setMessage("Invalid start time");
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

            } else {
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
        }

    }


    /**
     * 0 selects the start label in showTimePicker and 1 the end label.
     */
    @OnClick(R.id.text_start_time)
    public void onClickStart() {
        showTimePicker(0);
    }

    @OnClick(R.id.text_end_time)
    public void onClickEnd() {
        showTimePicker(1);
    }

    @OnClick(R.id.edit_date)
    public void onClickDate() {
        showDatePicker();
    }

    /**
     * Writes myCalendar as full month name, two-digit day and four-digit year in US English.
     * compareTime parses this same pattern, so the two must change together.
     */
    private void updateLabel() {
        String myFormat = "MMMM dd, yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        editDate.setText(sdf.format(myCalendar.getTime()));
    }

    @OnClick(R.id.text_choose)
    public void onClickChoose() {
        chooseImage();
    }

    @OnClick(R.id.image_gig)
    public void onClickImage() {
        chooseImage();
    }

    /**
     * On API 23 and later the storage permission is checked at run time. When it is missing, the
     * request goes out and onRequestPermissionsResult opens the picker if it is granted. Older
     * versions grant it at install.
     */
    private void chooseImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startPhotoPickActivity();
            } else {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL);
            }
        } else {
            startPhotoPickActivity();
        }
    }

    /**
     * Opens the gallery for any image type; the pick comes back to onActivityResult under
     * PICK_IMAGE.
     */
    private void startPhotoPickActivity() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked. The picked content Uri is turned into a file path,
        // previewed at once and uploaded in the background. Any exception here, such as from a
        // missing data Intent, is printed and the current image stays.
        if (requestCode == PICK_IMAGE) {
            try {
                Uri tempUri = data.getData();
                File finalFile = new File(getRealPathFromURI(tempUri));
                Glide.with(getActivity()).load(finalFile)
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(imgGig);

                CloudinaryUpload uploader = new CloudinaryUpload();
                uploader.imageToUpload = finalFile.getAbsolutePath();
                uploader.execute();
                Log.d("uploadimage", String.valueOf(finalFile));

                // onPostExecute runs on this same main thread, so it cannot hide the spinner
                // before this line makes it visible.
                loading.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the DATA column of the first row, or the Uri's own path when the resolver returns no
     * cursor, no row or no DATA value.
     */
    private String getRealPathFromURI(Uri contentURI) {
        String result;
        Cursor cursor = getActivity().getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            result = contentURI.getPath();
        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            // idx is -1 when the provider has no DATA column; the check keeps getString from being
            // called with it.
            result = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
            cursor.close();
        }
        return result == null ? contentURI.getPath() : result;
    }


    /**
     * Called back from MapsController with the chosen place. It fills the address and location
     * fields, and the coordinates set here are the ones later sent in the request.
     */
    @Override
    public void setGigInfo(String location, String address, String lat, String lon) {
        getLOCATION = location;
        getADDRESS = address;
        getLAT = lat;
        getLON = lon;
        editAddress.setText(address);
        editLocation.setText(location);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_WRITE_EXTERNAL: {
                // A denial or an empty result does nothing; the user must tap the image again to
                // be asked once more.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//user granted permission
                    startPhotoPickActivity();
                }
                return;
            }
        }
    }

    /**
     * Maps the scroll position to one of the toolbar drawables, so the toolbar background steps
     * through frames as the form scrolls.
     */
    private void animateScroll() {

        scrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            public void onScrollChanged() {

                try {
                    int scroll = scrollView.getScrollY();
                    // Scrollable distance: the content height minus the visible height.
                    int total = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();

                    // Example: scrollY 300 of a scrollable 1000 gives 30.0, which truncates to 30
                    // and picks anim_30.
                    double percent = (((double) scroll / total) * 100);

                    // If nothing can scroll, total is 0. A scroll of 0 then gives NaN, which casts
                    // to 0, and a positive scroll gives Infinity, which casts to Integer.MAX_VALUE
                    // and lands in the anim_96 branch.
                    int sample = (int) Math.abs(percent);

                    int resourceId = getActivity().getResources().getIdentifier("anim_00", "drawable", "your.package.name");


                    // Values below 10 get a leading zero, so 5 becomes anim_05; from 96 up the
                    // last frame is kept.
                    if (sample <= 9 && sample >= 0) {

                        resourceId = getActivity().getResources().getIdentifier("anim_0" + sample, "drawable", "com.vellavio.client");

                    } else if (sample >= 96) {
                        resourceId = getActivity().getResources().getIdentifier("anim_96", "drawable", "com.vellavio.client");
                    } else {

                        resourceId = getActivity().getResources().getIdentifier("anim_" + sample, "drawable", "com.vellavio.client");

                    }

                    // Any exception, such as a missing child view, is printed and the toolbar
                    // keeps its last frame.
                    toolbar.setBackgroundResource(resourceId);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Shows a full-width date dialog docked at the bottom, without dimming. Past days are blocked
     * by setMinDate, and Done repeats the today-or-later check before writing the label.
     */
    private void showDatePicker() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_datepicker);

        try {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            window.setAttributes(wlp);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        } catch (Exception e) {
            e.printStackTrace();
        }


        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datepicker);
        datePicker.setMinDate(new Date().getTime());
        TextView textDone = (TextView) dialog.findViewById(R.id.text_done);
        TextView textCancel = (TextView) dialog.findViewById(R.id.text_cancel);

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        textDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();

                // Only the date fields change; myCalendar keeps its earlier time of day.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DATE, day);

                Log.d("Calendar", myCalendar.getTime().toString());

                if (myCalendar.getTime().after(now)) {
                    updateLabel();
                } else if (myCalendar.getTime().equals(now)) {
                    updateLabel();
                } else {

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                    builder1.setMessage("Gig date should be scheduled today or onwards.");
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
                // Dismissed on both paths, so after a rejected date the dialog has to be opened
                // again.
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * timeCategory 0 edits the start label and startHour/startMinute, and 1 edits the end label.
     * The dialog ignores outside taps and back. Cancel clears the label, which then fails
     * createGig's required-field check, while startHour and startMinute keep their values.
     */
    private void showTimePicker(final int timeCategory) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_timepicker);
        dialog.setCancelable(false);
        try {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            window.setAttributes(wlp);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        } catch (Exception e) {
            e.printStackTrace();
        }

        final TimePicker timePicker = (TimePicker) dialog.findViewById(R.id.datepicker);
        TextView textDone = (TextView) dialog.findViewById(R.id.text_done);
        TextView textCancel = (TextView) dialog.findViewById(R.id.text_cancel);

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeCategory == 0) {
                    txtStart.setText("");
                } else {
                    txtEnd.setText("");
                }
                dialog.dismiss();
            }
        });


        // A one-element array lets the anonymous listeners share a mutable flag. It records
        // whether the picker moved, and that decides what Done does.
        int[] flag = new int[1];
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int i, int i1) {
                flag[0] = 1;

                String status = "AM";

                // Converts the 24-hour value to 12-hour form with a marker: hour 0 becomes 12 AM,
                // 12 stays 12 PM and 13 becomes 1 PM.
                if (i > 11) {
                    status = "PM";
                }

                int hour_of_12_hour_format;

                if (i > 11) {
                    hour_of_12_hour_format = i - 12;
                } else {
                    hour_of_12_hour_format = i;
                }

                if (hour_of_12_hour_format == 0) {
                    hour_of_12_hour_format = 12;

                }

                // The marker built above is English, so the parse reads it with Locale.US.
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", Locale.US);
                Date date = null;

                // Parsing the Time Period
                try {
                    // The minute is not padded: hour 13 with minute 5 gives "1:5 PM", which still
                    // parses and is reformatted as "01:05 PM".
                    date = sdf.parse(hour_of_12_hour_format + ":" + i1 + " " + status);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aa");
                String result = dateFormat.format(date);
                Log.d("settime", result);


                // Each change writes the label at once, so the label already holds the value when
                // Done is pressed.
                if (timeCategory == 0) {
                    startHour = i;
                    startMinute = i1;
                    txtStart.setText(result);
                } else {
                    txtEnd.setText(result);
                }

            }
        });


        textDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the picker moved, the listener has already set everything and Done only
                // closes the dialog. Otherwise the label is built here from the picker's current
                // hour and minute.
                if (flag[0] == 1) {
                    dialog.dismiss();
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
                    Date date = null;

                    // Parsing the Time Period
                    try {
                        date = sdf.parse(timePicker.getCurrentHour() + ":" + timePicker.getCurrentMinute());


                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aa");
                    String result = dateFormat.format(date);

                    if (timeCategory == 0) {
                        startHour = timePicker.getCurrentHour();
                        startMinute = timePicker.getCurrentMinute();
                        txtStart.setText(result);
                    } else if (timeCategory == 1) {

                        txtEnd.setText(result);
                    }
                    dialog.dismiss();
                }
            }
        });

        dialog.show();

    }


    private boolean isValidTime() {
        String mStartTime = txtStart.getText().toString();
        String mEndTime = txtStart.getText().toString();
        return mStartTime.length() == 0 || mEndTime.length() == 0;
    }

    /**
     * Full-width dialog with a light dim and blur. Type 0 says the gig was added and any other
     * value says it was updated. Its button closes the dialog and pops this controller.
     */
    public void showAlertDialog(int type) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert);

        try {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.dimAmount = 0.2f;
            dialog.getWindow().setAttributes(wlp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        } catch (Exception e) {
            e.printStackTrace();

        }

        TextView lblAlert = (TextView) dialog.findViewById(R.id.lbl_text);
        Button btnAddSong = (Button) dialog.findViewById(R.id.btn_add_song);

        if (type == 0) {
            lblAlert.setText("Gig Added");
        } else {
            lblAlert.setText("Gig Updated");
        }

        btnAddSong.setText("Dismiss");

        btnAddSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getRouter().popController(CreateGigController.this);

            }
        });

        dialog.show();


    }


    /**
     * Returns true when the start moment is in the future. The date string must match the
     * updateLabel pattern. A later day is true, an earlier day is false, and for today the hour
     * and minute are compared with the current time. Example at 14:20 today: a start of 14:30 is
     * true and 14:10 is false. A string that does not parse gives false.
     */
    public static Boolean compareTime(int selectedHour, int selectedMinute, String date){
        Boolean checkedTime = false;
        Calendar datetime = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        // Seconds and milliseconds keep their current values, so a start within the current minute
        // counts as past.
        datetime.set(Calendar.HOUR_OF_DAY, selectedHour);
        datetime.set(Calendar.MINUTE, selectedMinute);

        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        // Today is formatted and parsed back so both sides sit at midnight and compare by day
        // only.
        String formattedDate = dateFormat.format(c.getTime());

        try {
            if(dateFormat.parse(date).before(dateFormat.parse(formattedDate))) {
                checkedTime = false;
            } else if(dateFormat.parse(date).equals(dateFormat.parse(formattedDate))) {
                if(datetime.getTimeInMillis() > c.getTimeInMillis()) {
                    checkedTime = true;
                } else {
                    checkedTime = false;
                }
            } else {
                checkedTime = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return checkedTime;


    }

    /**
     * Reads a 12-hour label in the zone that ConvertTimeStamp.displayTimeZone picks for the device
     * zone, and writes it in UTC with the same pattern. Only a time is parsed, so the date falls
     * on the epoch day and that day's zone offset applies. Example: at UTC+05:30, "07:00 PM"
     * becomes "01:30 PM". On a parse failure the input is returned unchanged.
     */
    public String convertToUtc(String time) {
        TimeZone defaultTz = java.util.TimeZone.getDefault();
        String zoneId = defaultTz.getID();
        Log.d("TIMEZONE: ", zoneId);
        TimeZone localTz = TimeZone.getTimeZone(ConvertTimeStamp.displayTimeZone(defaultTz));
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        // The parser reads the AM/PM marker in the default locale, while the output is written in
        // US English.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        sdf.setTimeZone(localTz);

        try {
            java.util.Date date = sdf.parse(time);
            SimpleDateFormat dateToString = new SimpleDateFormat("hh:mm a", Locale.US);
            dateToString.setTimeZone(timeZone);
            return dateToString.format(date);

        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * Non-static inner task, so it can set the controller's imageUrl and views when the upload
     * ends. imageToUpload must be set before execute().
     */
    class CloudinaryUpload extends AsyncTask<String, Void, String> {

        String imageToUpload;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected String doInBackground(String... params) {
            Map imageResult = null;

            // Client config: account name and key from ApiEndPoint, plus an upload prefix read
            // from the system property that SBApplication.SERVER_PROPERTY names, which is null
            // when that property is unset.
            Map config = new HashMap();
            config.put("cloud_name", ApiEndPoint.CloudName);
            config.put("api_key", ApiEndPoint.ApiKey);
            config.put("upload_prefix", System.getProperty(SBApplication.SERVER_PROPERTY));

            Cloudinary cloudinary = new Cloudinary(config);

            try {
                // The upload sends the local file path with no options, unsigned through
                // ApiEndPoint's upload preset, so no API secret ships in the app. An IOException is
                // printed and leaves the result null.
                imageResult = cloudinary.uploader().unsignedUpload(imageToUpload, ApiEndPoint.UploadPreset, ObjectUtils.emptyMap());
            } catch (IOException e) {
                System.out.println(e.getMessage());
            }

            // A failed upload returns an empty string, which onPostExecute treats as no new image.
            return imageResult != null ? imageResult.toString() : "";
        }

        @Override
        protected void onPostExecute(String url) {

            // pull the uploaded image URL out of the result map's string form
            if (url.contains("url")) {

                int pos = url.indexOf("=http");
                while (url.charAt(pos + 1) == ' ') {
                    pos++;
                }
                int last = url.indexOf(",", pos + 1);
                url = url.substring(pos + 1, last);

            }


            // Only a non-empty result replaces imageUrl and the preview. Otherwise the earlier
            // image stays and only the spinner is hidden.
            if (!url.equalsIgnoreCase("") && !url.equalsIgnoreCase(null)) {
                imageUrl = url;

                try {

                    Glide.with(getActivity()).load(url)
                            .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                            .into(imgGig);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }

            // The spinner is hidden in every case, whether or not a URL came back.
            try {
                loading.setVisibility(View.GONE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }
}
