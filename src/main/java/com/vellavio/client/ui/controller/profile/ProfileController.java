/*
 * Builds the profile screen: it inflates the layout, injects and attaches the presenter, and then
 * shows or hides menu rows depending on whether the presenter reports a band account. Each row
 * pushes a destination controller that slides in and out horizontally. The presenter supplies the
 * profile details and the push-notification state, and toggling the switch sends the new state
 * back. A photo change runs through a permission check, the gallery picker, file-path resolution
 * and a background upload; the upload's URL goes to the presenter, whose result arrives through
 * updateSuccess or updateFail. A scroll listener swaps the toolbar background to match how far the
 * page has scrolled.
 */
package com.vellavio.client.ui.controller.profile;

import android.Manifest;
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
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.vellavio.client.data.network.model.Profile.AccountInfo;
import com.vellavio.client.data.network.model.Profile.ProfileRequest;
import com.vellavio.client.data.network.model.Profile.ProfileResponse;
import com.vellavio.client.data.network.model.PushNotif.PushNotifRequest;
import com.vellavio.client.data.network.model.PushNotif.PushOption;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoController;
import com.vellavio.client.ui.controller.band.bandfaq.BandFaqController;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestController;
import com.vellavio.client.ui.controller.band.songs.SongsController;
import com.vellavio.client.ui.controller.band.tip.TipHistoryController;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordController;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportController;
import com.vellavio.client.ui.controller.privacy.PrivacyController;
import com.vellavio.client.ui.controller.settings.SettingsController;
import com.vellavio.client.ui.controller.started.StartFanController;
import com.vellavio.client.ui.controller.started.StartedController;
import com.vellavio.client.ui.controller.user.fanfaq.FanFaqController;
import com.vellavio.client.ui.controller.user.payment.PaymentController;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountController;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.utils.BundleBuilder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ProfileController extends BaseController implements ProfileMvpView {

    @Inject
    ProfileMvpPresenter<ProfileMvpView> mPresenter;

    @BindView(R.id.profile_name)
    TextView textProfileName;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.text_version)
    TextView textVersion;

    @BindView(R.id.text_started)
    TextView textStarted;

    @BindView(R.id.text_privacy)
    TextView textPrivacy;

    @BindView(R.id.text_contact_support)
    TextView textContactSupport;

    @BindView(R.id.text_popular_requests)
    TextView textPopularRequests;

    @BindView(R.id.text_faq)
    TextView textFaq;

    @BindView(R.id.text_change_password)
    TextView textChangePassword;

    @BindView(R.id.text_rate_us)
    TextView textRateUs;

    @BindView(R.id.text_settings)
    TextView textSettings;

    @BindView(R.id.text_requested_songs)
    TextView textRequestedSongs;

    @BindView(R.id.text_payment)
    TextView textPayment;

    @BindView(R.id.text_tip_history)
    TextView textTipHistory;

    @BindView(R.id.text_account_info)
    TextView textAccountInfo;

    @BindView(R.id.text_switch_account)
    TextView textSwitchAccount;

    @BindView(R.id.text_logout)
    TextView txtLogOut;

    @BindView(R.id.profile_dp)
    ImageView imgProfileDP;

    @BindView(R.id.switchButton)
    SwitchCompat switchCompat;

    @BindView(R.id.relative)
    RelativeLayout toolbar;

    @BindView(R.id.text_notifications)
    TextView textNotification;

    @BindView(R.id.loading)
    RelativeLayout loading;

    @BindView(R.id.text_change)
    TextView textChange;

    /**
     * Set from the picked image's resolved path; only its absolute path is used, as the upload
     * source.
     */
    private File imageFile;

    /**
     * Request code that onActivityResult matches to recognise a gallery pick.
     */
    public final static int PICK_IMAGE  = 1;
    /**
     * Request code passed to requestPermissions when storage write access is missing.
     */
    public final static int WRITE_PERMISSION_GRANTED  = 2;

    /**
     * Starts with an empty argument bundle, because the screen needs no arguments.
     */
    public static ProfileController newInstance (){
        return new ProfileController(new BundleBuilder(new Bundle()).build());
    }

    public ProfileController (Bundle args){
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {

        View view = inflater.inflate(R.layout.controller_profile, container, false);

        // Injection must happen before onAttach and before onViewBound, which reads isBand; until
        // then mPresenter is null.
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);

        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        // Band accounts get tip history, popular requests and account info. Fan accounts get
        // payment, requested songs, tip history and settings.
        if (this.mPresenter.isBand()) {
            textTipHistory.setVisibility(View.VISIBLE);
            textPopularRequests.setVisibility(View.VISIBLE);
            textAccountInfo.setVisibility(View.VISIBLE);

            textSettings.setVisibility(View.GONE);
            textSwitchAccount.setVisibility(View.GONE);
        } else {
            textRateUs.setVisibility(View.GONE);
            textPayment.setVisibility(View.VISIBLE);
            textRequestedSongs.setVisibility(View.VISIBLE);
            textTipHistory.setVisibility(View.VISIBLE);
            textSettings.setVisibility(View.VISIBLE);
            textSwitchAccount.setVisibility(View.GONE);
        }

        // Runs after both branches, so the rate-us row is always hidden and the notifications row
        // always shown, whatever the account type.
        textRateUs.setVisibility(View.GONE);
        textNotification.setVisibility(View.VISIBLE);
        setUp(view);
    }

    @Override
    protected void setUp (View view) {
        textVersion.setText("Ver. 1.0 Build 361");

        // Every navigation row uses HorizontalChangeHandler for both push and pop, so going back
        // reverses the slide.
        textChangePassword.setOnClickListener(v -> {
            getRouter().pushController(RouterTransaction.with(ChangePasswordController.newInstance())
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        });

        // The getting-started guide differs by account type, checked again on each tap.
        textStarted.setOnClickListener(v -> {
            if (this.mPresenter.isBand()) {
                getRouter().pushController(RouterTransaction.with(StartedController.newInstance())
                        .pushChangeHandler(new HorizontalChangeHandler())
                        .popChangeHandler(new HorizontalChangeHandler()));
            } else {
                getRouter().pushController(RouterTransaction.with(StartFanController.newInstance())
                        .pushChangeHandler(new HorizontalChangeHandler())
                        .popChangeHandler(new HorizontalChangeHandler()));
            }
        });

        textPopularRequests.setOnClickListener(v -> {
            getRouter().pushController(RouterTransaction.with(PopularRequestController.newInstance())
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        });

        textContactSupport.setOnClickListener(v -> {
            getRouter().pushController(RouterTransaction.with(ContactSupportController.newInstance())
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        });

        textPrivacy.setOnClickListener(v -> {
            getRouter().pushController(RouterTransaction.with(PrivacyController.newInstance())
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        });

        textSettings.setOnClickListener(v -> {
            getRouter().pushController(RouterTransaction.with(SettingsController.newInstance())
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        });

        textRequestedSongs.setOnClickListener(v -> {
            getRouter().pushController(RouterTransaction.with(SongsController.newInstance())
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        });

        textPayment.setOnClickListener(v -> {
            // Opens the payment screen with the fixed string arguments shown here, rather than
            // through a newInstance factory.
            getRouter().pushController(RouterTransaction.with(new PaymentController("", "",
                    "", "profile", "", "", "true"))
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        });

        textTipHistory.setOnClickListener(v -> {
            getRouter().pushController(RouterTransaction.with(TipHistoryController.newInstance())
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        });

        textAccountInfo.setOnClickListener(v -> {
            getRouter().pushController(RouterTransaction.with(new AccountInfoController("false", ""))
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        });

        textSwitchAccount.setOnClickListener(v -> {
            getRouter().pushController(RouterTransaction.with(SwitchAccountController.newInstance())
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        });

        // The loading overlay is shown before the logout request; logoutSuccess hides it again.
        txtLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loading.setVisibility(View.VISIBLE);
                mPresenter.patchLogout();
            }
        });

        // The FAQ destination is chosen once, at setup time, from the account type.
        if (this.mPresenter.isBand()) {
            textFaq.setOnClickListener(v -> {
                getRouter().pushController(RouterTransaction.with(BandFaqController.newInstance())
                        .pushChangeHandler(new HorizontalChangeHandler())
                        .popChangeHandler(new HorizontalChangeHandler()));
            });
        } else {
            textFaq.setOnClickListener(v -> {
                getRouter().pushController(RouterTransaction.with(FanFaqController.newInstance())
                        .pushChangeHandler(new HorizontalChangeHandler())
                        .popChangeHandler(new HorizontalChangeHandler()));
            });
        }

        // Requests the profile; the presenter delivers the name and photo through updateDetails.
        mPresenter.getProfileDetails();
        // The listener is attached before the initial setChecked below. If the restored state
        // differs from the switch's current state, onCheckedChanged fires and sends a patch
        // carrying the stored value.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Both branches build the same request and differ only in the "true" or "false"
                // string given to setPushOn.
                if(b){
                    PushNotifRequest pushNotifRequest = new PushNotifRequest();
                    PushOption pushOption = new PushOption();
                    pushOption.setPushOn("true");
                    pushNotifRequest.setSetting(pushOption);
                    mPresenter.patchPushNotif(pushNotifRequest);
                }else{
                    PushNotifRequest pushNotifRequest = new PushNotifRequest();
                    PushOption pushOption = new PushOption();
                    pushOption.setPushOn("false");
                    pushNotifRequest.setSetting(pushOption);
                    mPresenter.patchPushNotif(pushNotifRequest);
                }
            }
        });
        // Only the exact string "true" checks the switch; any other stored value leaves it
        // unchecked.
        if (mPresenter.getPushNotif().equals("true")){
            switchCompat.setChecked(true);
        }else{
            switchCompat.setChecked(false);
        }
        animateScroll();
    }

    /**
     * On API 23 and later, a missing permission only triggers the permission request and returns
     * without opening the picker. Below API 23 the picker opens straight away.
     */
    @OnClick(R.id.text_change)
    public void onClickUpload(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){ //Android M Or Over
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
                startPhotoPickActivity();
            }else {
                getActivity().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_PERMISSION_GRANTED);
            }
        }else {
            startPhotoPickActivity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is only logged, not checked; the null check on data is the sole guard before
        // the upload starts.
        if (requestCode == PICK_IMAGE) {
            Log.d("success", String.valueOf(resultCode));

            if (data != null) {
                final Uri selectedImageURI = data.getData();
                imageFile = new File(getRealPathFromURI(selectedImageURI));
                CloudinaryUpload uploader = new CloudinaryUpload();
                uploader.imageToUpload = imageFile.getAbsolutePath();
                // The overlay stays visible until onPostExecute gets an empty result, or until the
                // presenter calls updateSuccess or updateFail.
                uploader.execute();
                loading.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the first row's MediaStore DATA column is read and the cursor is closed. With no
     * cursor, no row or no DATA value, the URI's own path is returned.
     */
    private String getRealPathFromURI(Uri contentURI) {
        Cursor cursor = getActivity().getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        } else {
            // getColumnIndex returns -1 when the provider has no DATA column, hence the idx >= 0
            // guard before getString.
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String s = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
            cursor.close();
            return s == null ? contentURI.getPath() : s;
        }
    }

    @Override
    public void updateSuccess(ProfileResponse photoResponse) {
        // When the result is false, no photo or dialog is shown; only the overlay below is hidden.
        if(photoResponse.getResult()){
            Log.d("server response", photoResponse.getAccountInfo().getPhoto());
            Glide.with(getActivity()).load(photoResponse.getAccountInfo().getPhoto())
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(imgProfileDP);

            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage(photoResponse.getMessage());
            builder1.setCancelable(true);
            builder1.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
        // Hidden on every outcome, so the overlay from an upload never stays up after the
        // presenter replies.
        loading.setVisibility(View.GONE);
    }

    @Override
    public void updateFail(String e) {
        loading.setVisibility(View.GONE);
        if(e != null){
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage(e);
            builder1.setCancelable(true);
            builder1.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert11 = builder1.create();
            alert11.show();
        } else {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage("Something went wrong with the network");
            builder1.setCancelable(true);
            builder1.setPositiveButton("Ok",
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
    public void logoutSuccess(String message) {
        // The dialog cannot be cancelled, so the user must press Ok. Ok finishes the current
        // activity and starts MainActivity afresh. Any exception thrown while the dialog is built
        // or shown is printed and swallowed, and no dialog appears.
        try{
            loading.setVisibility(View.GONE);
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage(message);
            builder1.setCancelable(false);
            builder1.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            getActivity().finish();
                            startActivity(new Intent(getActivity(), MainActivity.class));
                        }
                    });
            AlertDialog alert11 = builder1.create();
            alert11.show();
            }catch (Exception e){
                e.printStackTrace();
            }
    }

    /**
     * Wraps the uploaded image URL in a ProfileRequest; the presenter's answer comes back through
     * updateSuccess or updateFail.
     */
    private void updatePhoto(String url){
        ProfileRequest profileRequest = new ProfileRequest();
        profileRequest.setUserPhoto(url);
        Log.d("uploaded_url", url);
        mPresenter.updateProfile(profileRequest);
    }

    private void startPhotoPickActivity(){
        // Picks from external image storage; the result reaches onActivityResult under PICK_IMAGE.
        Intent intent = new Intent (Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    public void updateDetails(AccountInfo userInfo) {
        textProfileName.setText(userInfo.getUsername());
        Glide.with(getActivity()).load(userInfo.getPhoto())
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(imgProfileDP);
    }

    /**
     * Maps the scroll position to a drawable named anim_NN. For example, scrollY 300, child height
     * 1800 and view height 800 give maxScrollY 1000, so 30 percent and "anim_30".
     */
    private void animateScroll() {
     scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
         @Override
         public void onScrollChanged() {
             try {
                 int scrollY = scrollView.getScrollY();
                 // maxScrollY is a double, so the division below is not truncated. With scrollY 0
                 // and content no taller than the view, 0/0 is NaN, which casts to int 0 and
                 // selects anim_00.
                 double maxScrollY = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();

                 double percent = Math.abs(scrollY / maxScrollY) * 100;

                 int percentInt = (int) Math.abs(percent);

                 int id;

                 id = getActivity().getResources().getIdentifier("anim_00", "drawable", "com.vellavio.client");

                 // Values 0 to 9 are zero-padded, so 5 becomes "anim_05". Anything 96 or above is
                 // clamped to "anim_96".
                 if (percentInt <= 9 && percentInt >= 0) {
                     id = getActivity().getResources().getIdentifier("anim_0" + percentInt, "drawable", "com.vellavio.client");
                 } else if (percentInt >= 96) {
                     id = getActivity().getResources().getIdentifier("anim_96", "drawable", "com.vellavio.client");
                 } else {
                     id = getActivity().getResources().getIdentifier("anim_" + percentInt, "drawable", "com.vellavio.client");
                 }

                 // getIdentifier returns 0 for an unknown name, and setBackgroundResource(0)
                 // clears the background. Exceptions, such as a null from getChildAt(0), are
                 // caught and printed.
                 toolbar.setBackgroundResource(id);
             } catch (Exception e) {
                 e.printStackTrace();
             }
         }
     });
    }

    /**
     * imageToUpload must be assigned before execute(); doInBackground ignores its varargs and
     * uploads that path. The result is the returned Map's toString text, or "" on failure.
     */
    class CloudinaryUpload extends AsyncTask<String, Void, String> {
        String imageToUpload;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... uri) {
            Map imageResult = null;
            HashMap config = new HashMap();
            config.put("cloud_name", ApiEndPoint.CloudName);
            config.put("api_key", ApiEndPoint.ApiKey);
            // The upload prefix comes from the JVM system property whose key is
            // SBApplication.SERVER_PROPERTY.
            config.put("upload_prefix", System.getProperty(SBApplication.SERVER_PROPERTY));
            // The upload is unsigned, through ApiEndPoint's upload preset, so no API secret ships
            // in the app; the upload uses no extra options.
            Cloudinary cloudinary = new Cloudinary(config);
            try {
                // An IOException is printed and leaves imageResult null, which becomes the empty
                // result below.
                imageResult = cloudinary.uploader().unsignedUpload(imageToUpload, ApiEndPoint.UploadPreset, ObjectUtils.emptyMap());
            } catch (IOException io){
                System.out.println(io.getMessage());
            }
            // an empty result signals a failed upload
            return imageResult == null ? "" : imageResult.toString();
        }
        @Override
        protected void onPostExecute(String url) {
            if(url.contains("url")){
                int urlStartIndex;
                urlStartIndex = url.indexOf("=http");
                int tempIndex = urlStartIndex;
                // skip any spaces following the '=' sign
                while (url.charAt(tempIndex+1) == ' '){
                    tempIndex = tempIndex +1;
                }
                int urlEndIndex = url.indexOf(",", tempIndex+1);
                url = url.substring(tempIndex+1, urlEndIndex);

            }
            // A non-empty string goes to updatePhoto with the overlay still visible; a string
            // without "url" is passed on unchanged. An empty string hides the overlay, and nothing
            // else happens.
            if (!url.equalsIgnoreCase("") && !url.equalsIgnoreCase(null)){
                Log.d("update", url);
                updatePhoto(url);
            } else {
                loading.setVisibility(View.GONE);
            }
        }
    }
}
