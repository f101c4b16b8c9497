/*
 * Shows the band's gig schedule in a RecyclerView and handles the presenter's callbacks.
 * inflateView injects the presenter and attaches it, then onViewBound runs setUp, which wires the
 * toolbar, the create-gig buttons and swipe-to-refresh, and starts the first fetch. On success the
 * gigs are sorted by date, latest first, and shown. Among the gigs whose isDone text is "false",
 * the one with the latest end time goes to the presenter through setLatestGig. An empty list, or
 * the "Band gig not found" message, shows the placeholder instead. Both delete paths store the
 * chosen gig in gig before asking the presenter, and deleteGigSuccess removes that stored gig.
 */
package com.vellavio.client.ui.controller.band.schedule;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Base.Gig;
import com.vellavio.client.data.network.model.schedule.ScheduleResponse;
import com.vellavio.client.di.globalMethods.ConvertTimeStamp;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.band.creategig.CreateGigController;
import com.vellavio.client.utils.AppConstants;
import com.vellavio.client.utils.BundleBuilder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class ScheduleController extends BaseController implements ScheduleMvpView, ScheduleRecyclerViewAdapter.onDeleteClickListener {


    /**
     * Set by injection in inflateView. Both onAttach and setUp's fetch rely on that having
     * happened first.
     */
    @Inject
    ScheduleMvpPresenter<ScheduleMvpView> mPresenter;
    @BindView(R.id.toolbar_text_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;
    @BindView(R.id.btn_toolbar_button_right)
    ImageButton btnToolbarRight;
    @BindView(R.id.parent_no_schedule)
    RelativeLayout placeholderNoSchedule;
    @BindView(R.id.recycler_band_schedule)
    RecyclerView recyclerBandSchedule;
    @BindView(R.id.btn_create_gig)
    Button btnCreateGig;
    @BindView(R.id.parent_toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.refresh_schedule)
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayoutManager layoutManager;
    private ScheduleRecyclerViewAdapter adapter;
    /**
     * The gig most recently sent for deletion. deleteGigSuccess removes it from gigArrayList with
     * List.remove, matching by equals.
     */
    private Gig gig;
    /**
     * Running sum of every dy reported since this controller was built. animateScroll turns it
     * into a percentage of the scroll range.
     */
    private int overallYScroll = 0;

    /**
     * The same list object is given to the adapter. Success clears it and refills it in place, so
     * the adapter sees the new gigs once notified.
     */
    private ArrayList<Gig> gigArrayList = new ArrayList<>();
    /**
     * Holds the response's gigs whose isDone text is "false", sorted by end time with the latest
     * first.
     */
    private ArrayList<Gig> gigDoneList = new ArrayList<>();

    public ScheduleController(Bundle bundle) {
        super(bundle);
    }

    public static ScheduleController newInstance() {
        Bundle bundle = new BundleBuilder(new Bundle()).build();
        return new ScheduleController(bundle);
    }


    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    /**
     * inject must come before onAttach, because mPresenter is null until injection fills it.
     */
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_schedule, container, false);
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

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Refresh stays off until a first response arrives. The success, empty and failure
        // handlers each turn it back on.
        swipeRefreshLayout.setEnabled(false);

        toolbarTitle.setText(getResources().getString(R.string.controller_band_schdeule));
        btnToolbarLeft.setVisibility(View.INVISIBLE);
        toolbar.setBackgroundResource(R.drawable.anim_00);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // A single CreateGigController instance is shared by the toolbar button and the create
        // button.
        CreateGigController createGigController = CreateGigController.newInstance();


        // A row's edit event opens the options dialog with that row's gig, id, date and position.
        ScheduleListener scheduleListener = new ScheduleListener() {
            @Override
            public void editGig(Gig object, String id, String date, int position) {
                showCustomDialog(id, date, object, position);
            }

            @Override
            public void deleteGig(String id, String date) {
            }
        };

        // This controller is also passed as the adapter's delete listener, which reaches
        // deleteGig(int).
        adapter = new ScheduleRecyclerViewAdapter(getActivity(), gigArrayList, scheduleListener, this);


        //Toolbar Right button
        btnToolbarRight.setVisibility(View.VISIBLE);
        btnToolbarRight.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_calendar_plus));
        btnToolbarRight.setOnClickListener(v -> getRouter().pushController(RouterTransaction.with(createGigController)
                .pushChangeHandler(new HorizontalChangeHandler()).popChangeHandler(new HorizontalChangeHandler())));

        //Create gig
        btnCreateGig.setOnClickListener(v -> getRouter().pushController(RouterTransaction.with(createGigController)
                .pushChangeHandler(new HorizontalChangeHandler()).popChangeHandler(new HorizontalChangeHandler())));


        recyclerBandSchedule.setLayoutManager(layoutManager);
        recyclerBandSchedule.setAdapter(adapter);

        // The full-screen loading view covers the first fetch. Later fetches come from a pull, so
        // the handlers stop the refresh indicator instead.
        loading.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                mPresenter.getSchedule(ConvertTimeStamp.toISO8601UTC());
            }
        });
        // Each fetch sends the value of ConvertTimeStamp.toISO8601UTC() taken at the moment of the
        // call.
        mPresenter.getSchedule(ConvertTimeStamp.toISO8601UTC());
    }

    @Override
    public void scheduleFetchedSuccessfully(ScheduleResponse response) {

        try {

            swipeRefreshLayout.setEnabled(true);

            // A pull-to-refresh fetch ends by stopping the spinner. The first fetch ends by hiding
            // the loading view.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                loading.setVisibility(View.GONE);
            }

            // Zero gigs is treated as the empty state.
            if (response.value.getGigs().size() > 0) {

                recyclerBandSchedule.setVisibility(View.VISIBLE);
                placeholderNoSchedule.setVisibility(View.GONE);
                gigArrayList.clear();
                gigDoneList.clear();

                gigArrayList.addAll(response.value.getGigs());
                // Descending order by calendar date; date texts that do not parse keep their text order.
                Collections.sort(gigArrayList, new Comparator<Gig>() {
                    // One parser serves the whole sort, using the AppConstants.DD_DATE_FORMAT
                    // pattern. Comparing o2 to o1 reverses the order, so a later day is placed
                    // before an earlier one.
                    DateFormat f = new SimpleDateFormat(AppConstants.DD_DATE_FORMAT, Locale.US);

                    public int compare(Gig o1, Gig o2) {
                        Log.d("sort date", o1.getDate() + " " + o2.getDate());
                        try {
                            return f.parse(o2.getDate()).compareTo(f.parse(o1.getDate()));
                        } catch (ParseException e) {
                            return o2.getDate().compareTo(o1.getDate());
                        }
                    }
                });
                // The adapter shows nothing new until notifyDataSetChanged runs.
                adapter.replace(gigArrayList);
                adapter.notifyDataSetChanged();
                // Runs on every successful fetch and replaces the scroll listener each time.
                animateScroll();


                // Only gigs whose isDone equals "false", in any case, are kept. Any other text
                // excludes the gig.
                for (int i = 0; i < response.value.getGigs().size(); i++) {
                    if (response.value.getGigs().get(i).getIsDone().equalsIgnoreCase("false")) {
                        gigDoneList.add(response.value.getGigs().get(i));
                    }
                }

                // End times are compared as text, latest first. Equal-length texts in the
                // yyyy-MM-dd'T'HH:mm:ss'Z' pattern parsed below order the same way by text as by
                // time.
                Collections.sort(gigDoneList, new Comparator<Gig>() {
                    @Override
                    public int compare(Gig gig, Gig t1) {
                       return t1.getEndTime().compareTo(gig.getEndTime());
                    }
                });

                for (int i =  0; i < gigDoneList.size(); i++) {
                    Log.d("INDEX: " + String.valueOf(i), gigDoneList.get(i).getEndTime());
                }
                // The gig not done that ends last: the songs screen allows deletes only after it.
                if (gigDoneList.size() > 0) {
                    // The end time is read as UTC and sent as milliseconds since the epoch. A
                    // parse failure jumps to the outer catch, so setLatestGig is skipped.
                    SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                    iso.setTimeZone(TimeZone.getTimeZone("UTC"));
                    mPresenter.setLatestGig(gigDoneList.get(0).getId(), iso.parse(gigDoneList.get(0).getEndTime()).getTime());
                }

            } else {
                scheduleFetchFail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void scheduleFetchFail() {
        try {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                loading.setVisibility(View.GONE);
            }
            recyclerBandSchedule.setVisibility(View.INVISIBLE);
            placeholderNoSchedule.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void scheduleFailed(String message) {
        loading.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(true);
        // A non-null message shows the placeholder only when it is "Band gig not found" (in any
        // case); other messages just end the loading. A null message means a network failure
        // alert.
        if (message != null) {
            if (message.equalsIgnoreCase("Band gig not found"))
                scheduleFetchFail();
        } else {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage(getActivity().getString(R.string.network_fail));
            builder1.setCancelable(true);
            builder1.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    }
            );
            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
    }

    /**
     * A null message leaves the list unchanged. Otherwise the stored gig is removed and all rows
     * are rebound.
     */
    @Override
    public void deleteGigSuccess(String message) {
        if (message != null) {
            gigArrayList.remove(gig);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteGigFailed(String message) {
        if (message != null) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage(message);
            builder1.setCancelable(true);
            builder1.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    }
            );
            AlertDialog alert11 = builder1.create();
            alert11.show();
        } else {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage(getActivity().getString(R.string.network_fail));
            builder1.setCancelable(true);
            builder1.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    }
            );
            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
    }

    /**
     * Confirming reads the gig at position from the current list at that moment, stores it in gig,
     * and sends its id and date to the presenter.
     */
    private void showDialog(String gigId, String date, int position) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setMessage("Are you sure you want to cancel this gig?");
        builder1.setCancelable(true);
        builder1.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        gig = gigArrayList.get(position);
                        mPresenter.deleteGig(gigArrayList.get(position).getId(), gigArrayList.get(position).getDate());
                        dialog.cancel();
                    }
                }
        );
        builder1.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }
        );
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }


    /**
     * Returns true only when date1, in "MMMM dd, yyyy" form, is after today. Today, earlier dates
     * and unparseable strings all give false. Month names are English, as the create screen writes them.
     */
    public static Boolean compareDate(String date1) {
        // Today is formatted and then parsed back, which drops the time of day, so the comparison
        // works in whole days. A date1 of tomorrow is neither before nor equal to today, so the
        // method returns true.
        Calendar c = Calendar.getInstance();
        Boolean checkedDate = false;
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        String formattedDate = dateFormat.format(c.getTime());
        try {
            if (dateFormat.parse(date1).before(dateFormat.parse(formattedDate))) {
                checkedDate = false;
            } else if (dateFormat.parse(date1).equals(dateFormat.parse(formattedDate))) {
                checkedDate = false;
            } else {
                checkedDate = true;
            }

            Log.d("dateformat", dateFormat.parse(date1) + " " + dateFormat.parse(formattedDate));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return checkedDate;

    }

    /**
     * Called from the adapter's delete click. Unlike the options dialog, this path sends the
     * request straight away, with no date check and no confirmation.
     */
    @Override
    public void deleteGig(int index) {
        gig = gigArrayList.get(index);
        mPresenter.deleteGig(gigArrayList.get(index).getId(), gigArrayList.get(index).getDate());
    }

    private void animateScroll() {

        // Each fetch calls this again; the earlier listener goes so dy is counted once.
        recyclerBandSchedule.clearOnScrollListeners();
        recyclerBandSchedule.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Both values are in pixels. An overall scroll of 500 over a range of 2000 gives
                // 25%, which picks anim_25.
                int total = recyclerView.computeVerticalScrollRange();

                overallYScroll = overallYScroll + dy;

                double percent = ((double) overallYScroll / total) * 100;

                // abs maps a negative running sum to a positive percentage. If the range is 0, a
                // non-zero sum gives Infinity, which casts to Integer.MAX_VALUE and picks anim_96,
                // while a zero sum gives NaN, which casts to 0 and picks anim_00.
                int sample = (int) Math.abs(percent);

                int backgroundImage = getActivity().getResources().getIdentifier("anim_00", "drawable", "your.package.name");

                // Samples 0 to 9 use the two-digit names anim_00 to anim_09, samples of 96 or more
                // are clamped to anim_96, and samples 10 to 95 map to anim_10 to anim_95.
                if (sample <= 9 && sample >= 0) {
                    backgroundImage = getActivity().getResources().getIdentifier("anim_0" + sample, "drawable", "com.vellavio.client");
                } else if (sample >= 96) {
                    backgroundImage = getActivity().getResources().getIdentifier("anim_96", "drawable", "com.vellavio.client");
                } else {
                    backgroundImage = getActivity().getResources().getIdentifier("anim_" + sample, "drawable", "com.vellavio.client");
                }

                toolbar.setBackgroundResource(backgroundImage);

            }
        });
    }

    /**
     * Options dialog for a gig. Delete is allowed only when compareDate says the gig's date is
     * after today, and otherwise an alert is shown. Edit opens CreateGigController filled from the
     * gig, with the "update" mode text and the gig's id.
     */
    private void showCustomDialog(String gigId, String date, Gig object, int position) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_option_dialog);
        TextView txtEdit = dialog.findViewById(R.id.txt_edit);
        TextView txtDelete = dialog.findViewById(R.id.txt_delete);

        txtDelete.setOnClickListener(view -> {
            dialog.dismiss();
            // date is the row's date text, which compareDate parses in "MMMM dd, yyyy" form. Text
            // that fails to parse gives false and so blocks the delete.
            Boolean checkDate = compareDate(date);
            if (checkDate == false){
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                builder1.setMessage("Unable to delete/cancel gig");
                builder1.setCancelable(true);
                builder1.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }
                );
                AlertDialog alert11 = builder1.create();
                alert11.show();
            }else{
                showDialog(gigId, date, position);
            }
        });

        txtEdit.setOnClickListener(view -> {
            dialog.dismiss();
            getRouter().pushController(RouterTransaction.with(new CreateGigController(object.getLocation(),object.getAddress(),object.getLatitude(),object.getLongitude(),
                    object.getEventPhoto(),object.getEventName(),object.getStartTime(),object.getEndTime(),object.getDetails(),object.getDate(),"update",object.getId() ))
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler()));
        });
        dialog.show();


    }
}
