/*
 * Screen where the user upvotes or requests a song by entering a tip amount and an optional
 * message. Its arguments are read from the controller's Bundle into fields. onViewBound fills the
 * toolbar, labels and circular band photo, then setUp caches the presenter's card flag. The plus
 * and minus buttons step the amount by 5. The tip button checks the amount, then either sends a
 * TipSongRequest through the presenter or hands over to PaymentController. The presenter reports
 * back through addPaymentSuccess or addPaymentFailed, which hide the loading overlay and then
 * navigate or show an alert.
 */
package com.vellavio.client.ui.controller.user.upvote;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.TipSong.TipSongRequest;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.user.payment.PaymentController;
import com.vellavio.client.ui.controller.user.transaction.TransactionController;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.utils.BundleBuilder;

import java.util.Locale;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class UpvoteController extends BaseController implements UpvoteMvpView {
  /**
   * Keys under which the seven-argument constructor stores its values in the Bundle; the field
   * initializers below read them back by the same keys.
   */
  public static String GIG_ID = "GIG_ID";
  public static String SONG_NAME = "SONG_NAME";
  public static String ARTIST_NAME = "ARTIST_NAME";
  public static String BAND_GIG = "BAND_GIG";
  public static String SONG_ID = "SONG_ID";
  public static String BAND_PHOTO = "BAND_PHOTO";
  public static String BAND_NAME = "BAND_NAME";
  public static String DATE = "DATE";
  public static String REDIRECT = "REDIRECT";

  @Inject UpvoteMvpPresenter<UpvoteMvpView> mPresenter;

  @BindView(R.id.btn_tip) Button btnTip;
  @BindView(R.id.toolbar_text_title) TextView textToolbarTitle;
  @BindView(R.id.song_name) TextView textSongName;
  @BindView(R.id.tex_artist_name) TextView textArtistName;
  @BindView(R.id.edit_message) EditText editMessage;
  @BindView(R.id.text_tip) EditText textTip;
  @BindView(R.id.image_plus) ImageButton imagePlus;
  @BindView(R.id.image_minus) ImageView imageMinus;
  @BindView(R.id.loading) RelativeLayout loading;
  @BindView(R.id.btn_toolbar_button_left) ImageButton backButton;
  @BindView(R.id.image_artist) ImageView imgArtist;

  /**
   * Card flag from the presenter, set in setUp; onClickTip compares it to "true" ignoring case to
   * choose the payment path.
   */
  private String isCard;

  /**
   * Field initializers run after super(args) returns, so getArgs() already holds the Bundle given
   * to the constructor; a key that was never put leaves its field null.
   */
  private String getGigId = getArgs().getString(GIG_ID);
  private String getSongName = getArgs().getString(SONG_NAME);
  private String getArtistName = getArgs().getString(ARTIST_NAME);
  private String getBandGig = getArgs().getString(BAND_GIG);
  private String getSongId = getArgs().getString(SONG_ID);
  private String getRedirect = getArgs().getString(REDIRECT);
  private String getBandPhoto = getArgs().getString(BAND_PHOTO);
  private String getBandName;
  private String getDate;

  /**
   * Packs the seven values into a Bundle under the keys above and delegates, so every value
   * travels with the controller's arguments rather than in separate fields.
   */
  public UpvoteController(String gigId, String songName, String artistName, String bandGig, String songId, String redirect, String photo) {
    this(new BundleBuilder(new Bundle())
        .putString(GIG_ID, gigId)
        .putString(SONG_NAME, songName)
        .putString(ARTIST_NAME, artistName)
        .putString(BAND_GIG, bandGig)
        .putString(SONG_ID, songId)
        .putString(REDIRECT, redirect)
        .putString(BAND_PHOTO, photo)
        .build());
  }

  /**
   * Used by the constructor above and whenever the controller is built from an existing arguments
   * Bundle.
   */
  public UpvoteController(Bundle args) {
    super(args);
  }

  @NonNull
  @Override
  protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
    return super.onCreateView(inflater, container);
  }

  /**
   * Injection must come before onAttach, because mPresenter stays null until
   * getControllerComponent() has injected this controller.
   */
  @Override
  protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
    View view = inflater.inflate(R.layout.controller_upvote, container, false);
    getControllerComponent().inject(this);
    mPresenter.onAttach(this);
    return view;
  }

  @Override
  protected void onViewBound(@NonNull View view) {
    super.onViewBound(view);
    // Any case of "Upvote" labels the button "Upvote", and every other value gives "Request"; the
    // toolbar shows the raw redirect text either way.
    if (getRedirect.equalsIgnoreCase("Upvote")) {
      btnTip.setText("Upvote");
    } else {
      btnTip.setText("Request");
    }
    textToolbarTitle.setText(getRedirect);
    textSongName.setText(getSongName);
    textArtistName.setText(getArtistName);
    // Glide loads the band photo and crops it to a circle before placing it in imgArtist.
    Glide.with(getActivity()).load(getBandPhoto)
        .apply(
            RequestOptions.bitmapTransform(new CropCircleTransformation()))
        .into(imgArtist);
    // setUp runs after the labels are filled, so the card flag is read once each time the view is
    // bound.
    setUp(view);
  }

  @Override
  protected void setUp(View view) {
    // Captured once here; the presenter later stores a new flag in the data manager on success,
    // but this field is not refreshed.
    isCard = mPresenter.getCard();

    backButton.setOnClickListener(v -> {
      getActivity().onBackPressed();
    });
  }

  @OnClick(R.id.image_plus)
  public void onClickPlus() {
    // Parses the current text, adds 5, drops any fraction and writes it back with ".00"; for
    // example "12.75" becomes 17.75, then 17, shown as "17.00".
    double count = Double.parseDouble(textTip.getText().toString());
    count = count + 5;
    int total = (int) (count);
    textTip.setText(String.valueOf(total) + ".00");
    Log.d("plus", String.valueOf(total));
  }

  @OnClick(R.id.image_minus)
  public void onClickMinus() {
    double count = Double.parseDouble(textTip.getText().toString());
    // Exactly 5 stays at 5, and any other value drops by 5 through the five decrements before
    // truncation; "12.50" gives 7.5, shown as "7.00", and "8" gives "3.00".
    if (count == 5) {
      count = 5.00;
    } else {
      count--;
      count--;
      count--;
      count--;
      count--;
    }

    int total = (int) (count);
    textTip.setText(String.valueOf(total) + ".00");
    Log.d("minus", String.valueOf(total));
  }

  @OnClick(R.id.btn_tip)
  public void onClickTip() {
    // The overlay is shown first; paths that stay on this screen hide it again in a dialog's Ok
    // handler or in a presenter callback.
    loading.setVisibility(View.VISIBLE);

    double countTip = 0.0;
    String doubleTip = "";
    // Locale.US keeps a dot as the decimal separator whatever the device locale, so "7.456"
    // becomes "7.46". A parse failure shows "Invalid amount" and returns, and the overlay is
    // hidden only when Ok is pressed.
    try {
      countTip = Double.parseDouble(textTip.getText().toString());
      doubleTip = String.format(Locale.US, "%.2f", countTip);
    } catch (Exception e) {
      e.printStackTrace();
      AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
      builder1.setMessage("Invalid amount");
      builder1.setCancelable(true);

      builder1.setPositiveButton(
          "Ok",
          new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
              dialog.cancel();
              loading.setVisibility(View.INVISIBLE);
            }
          });

      AlertDialog alert11 = builder1.create();
      alert11.show();
      return;
    }
    // The rounded two-decimal text is written back before the range check, so the user sees the
    // amount that will be charged.
    textTip.setText(doubleTip);

    // Amounts under 5 are rejected, while 5.00 itself passes. A card flag of "true" sends the
    // request through the presenter. Otherwise this controller pops itself and pushes
    // PaymentController with the gig id, message, formatted tip, "song", band gig, song id and
    // "false".
    if (countTip < 5) {
      AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
      builder1.setMessage("Tip should be greater than $5.00");
      builder1.setCancelable(true);

      builder1.setPositiveButton(
          "Ok",
          new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
              dialog.cancel();
              loading.setVisibility(View.INVISIBLE);
            }
          });

      AlertDialog alert11 = builder1.create();
      alert11.show();
    } else if (isCard.equalsIgnoreCase("true")) {
      // The request takes BAND_GIG as its gig id and GIG_ID as its band id. The tip is parsed from
      // the formatted string, so it is already rounded to cents.
      TipSongRequest tipSongRequest = new TipSongRequest();
      tipSongRequest.setSongId(getSongId);
      tipSongRequest.setTip(Double.parseDouble(doubleTip));
      tipSongRequest.setGigId(getBandGig);
      tipSongRequest.setMessage(editMessage.getText().toString());
      tipSongRequest.setBandId(getGigId);
      mPresenter.addPayment(tipSongRequest);
    } else {
      ((MainActivity) getActivity()).getCurrentRouter().popController(this);
      ((MainActivity)getActivity()).getCurrentRouter().pushController(RouterTransaction.with(
          new PaymentController(getGigId, editMessage.getText().toString(), doubleTip, "song", getBandGig, getSongId, "false"))
          .pushChangeHandler(new HorizontalChangeHandler())
          .popChangeHandler(new HorizontalChangeHandler())
      );
    }
  }

  @Override
  public void addPaymentSuccess(String message) {
    // TransactionController is pushed before this controller is popped, so going back from the
    // transaction screen skips this form.
    loading.setVisibility(View.GONE);
    ((MainActivity)getActivity()).getCurrentRouter().pushController(RouterTransaction.with(
        TransactionController.newInstance())
        .pushChangeHandler(new HorizontalChangeHandler())
        .popChangeHandler(new HorizontalChangeHandler())
    );
    ((MainActivity)getActivity()).getCurrentRouter().popController(this);
  }

  @Override
  public void addPaymentFailed(String message) {
    loading.setVisibility(View.GONE);
    // A non-null presenter message is shown as it is; null falls back to the network_fail string
    // resource. The overlay is hidden before either dialog appears.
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
}
