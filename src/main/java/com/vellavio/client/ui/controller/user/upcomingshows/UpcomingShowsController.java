/*
 * Shows one band's schedule of gigs in a vertical list and opens a gig's detail screen when a row
 * is tapped. inflateView injects the presenter and attaches this view to it, which setUp relies on
 * when it asks the presenter for the schedule using the band id and
 * ConvertTimeStamp.toISO8601UTC(). The presenter answers through getBandScheduleSuccess, which
 * sorts the gigs by date and hands a copy to the adapter, or through getBandScheduleFailed, which
 * shows a dialog. The band id travels in the argument Bundle under BAND_ID and is read back in the
 * Bundle constructor.
 */
package com.vellavio.client.ui.controller.user.upcomingshows;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Base.Gig;
import com.vellavio.client.data.network.model.schedule.ScheduleResponse;
import com.vellavio.client.di.globalMethods.ConvertTimeStamp;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsController;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.utils.AppConstants;
import com.vellavio.client.utils.BundleBuilder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class UpcomingShowsController extends BaseController implements UpcomingShowsMvpView {
    /**
     * Key for the band id in the argument Bundle, written by the String constructor and read back
     * by the Bundle constructor.
     */
    public static String BAND_ID = "BAND_ID";
    @BindView(R.id.recycler_shows)
    RecyclerView recyclerShows;
    @Inject
    UpcomingShowsMvpPresenter<UpcomingShowsMvpView> mPresenter;
    /**
     * Band id read from the arguments; it is null when the controller is built through
     * newInstance, because that Bundle has no BAND_ID entry.
     */
    private String getBandId;

    public UpcomingShowsController(String bandId) {
        this(new BundleBuilder(new Bundle()).putString(BAND_ID, bandId).build());
    }

    public UpcomingShowsController(Bundle args) {
        super(args);
        getBandId = args.getString(BAND_ID);
    }

    /**
     * Creates the controller with an empty Bundle, so getBandId stays null and the schedule
     * request is made with a null band id.
     */
    public static UpcomingShowsController newInstance() {
        return new UpcomingShowsController(new BundleBuilder(new Bundle())
                .build());
    }

    /**
     * Returns true when date1, read as UTC in the form yyyy-MM-ddTHH:mm:ssZ, is at most 24 whole
     * hours ahead of now, including any time already past, and false when it is later or cannot be
     * parsed. The hour count is truncated toward zero, so 24 h 59 min ahead gives hrs = 24 and is
     * still true, while 25 h gives false; a start 10 hours ago gives hrs = -10 and true. A null
     * date1 throws inside the try and also yields false.
     */
    public static Boolean compareDate(String date1) {

        Boolean isWithinDay;
        try {
            Date currentTime = Calendar.getInstance().getTime();

            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            // Only the last setTimeZone call takes effect, so the text is parsed as UTC; the
            // quoted 'Z' in the pattern is matched as a literal letter.
            sdf1.setTimeZone(TimeZone.getDefault());
            sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date sTime = sdf1.parse(date1);

            long ms = sTime.getTime() - currentTime.getTime();
            long hrs = ms / (3600000);
            if (hrs <= 24) {
                isWithinDay = true;
            } else {
                isWithinDay = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isWithinDay = false;
        }
        return isWithinDay;
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_upcoming_show, container, false);
        // Injection must come before onAttach, because mPresenter is null until the component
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
        // Runs on every onViewBound, so each newly bound view sends a fresh schedule request.
        mPresenter.getBandSchedule(getBandId, ConvertTimeStamp.toISO8601UTC());

    }

    @Override
    public void getBandScheduleSuccess(ScheduleResponse scheduleResponse) {
        // Sorts the response's own list in place by calendar date, earliest first; date texts that
        // do not parse keep their text order. A null date throws NullPointerException.
        Collections.sort(scheduleResponse.value.getGigs(), new Comparator<Gig>() {
            // One formatter is shared by every comparison in this sort; it reads dates in
            // AppConstants.DD_DATE_FORMAT with Locale.US.
            DateFormat f = new SimpleDateFormat(AppConstants.DD_DATE_FORMAT, Locale.US);

            @Override
            public int compare(Gig o1, Gig o2) {
                Log.d("sort nearest", o1.getDate() + " " + o2.getDate());
                try {
                    return f.parse(o1.getDate()).compareTo(f.parse(o2.getDate()));
                } catch (ParseException e) {
                    return o1.getDate().compareTo(o2.getDate());
                }
            }
        });
        // The adapter gets its own list holding the sorted gigs, so later changes to the
        // response's list do not reach the rows.
        List<Gig> arrayList = new ArrayList<>();
        arrayList.addAll(scheduleResponse.value.getGigs());
        UpcomingShowsListener upcomingShowsListener = new UpcomingShowsListener() {
            @Override
            public void getGigDetails(Gig gig) {
                // A start time more than 24 hours ahead, or one that does not parse, passes
                // "unavailable" as the last detail argument; otherwise the gig's own getIsDone
                // value is passed. The activity is cast to MainActivity to reach its current
                // router.
                Boolean checkDate = compareDate(gig.getStartTime());
                if (checkDate == false) {
                    ((MainActivity) getActivity()).getCurrentRouter().pushController(RouterTransaction.with(new GigDetailsController(getBandId, gig.getId(), gig.getEventPhoto(), gig.getEventName(), gig.getLocation(), gig.getAddress(), gig.getDate(), gig.getIsAttended(), "unavailable"))
                            .pushChangeHandler(new HorizontalChangeHandler())
                            .popChangeHandler(new HorizontalChangeHandler()));
                } else {
                    ((MainActivity) getActivity()).getCurrentRouter().pushController(RouterTransaction.with(new GigDetailsController(getBandId, gig.getId(), gig.getEventPhoto(), gig.getEventName(), gig.getLocation(), gig.getAddress(), gig.getDate(), gig.getIsAttended(), gig.getIsDone()))
                            .pushChangeHandler(new HorizontalChangeHandler())
                            .popChangeHandler(new HorizontalChangeHandler()));
                }

            }
        };
        // mPresenter.isBand() decides the row mode: the tap listener built above is only used by
        // the adapter when this is false.
        UpcomingShowsRecyclerViewAdapter adapter = new UpcomingShowsRecyclerViewAdapter(getApplicationContext(), arrayList, mPresenter.isBand(), upcomingShowsListener);
        recyclerShows.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerShows.setAdapter(adapter);
    }

    @Override
    public void getBandScheduleFailed(String message) {
        // A null message falls back to the network_fail string resource; in both branches the
        // dialog is cancelable and its Ok button just cancels it.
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
