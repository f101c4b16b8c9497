/*
 * Shows a toolbar and a vertical list of notes for one gig, whose id travels in the argument
 * bundle under GIG_ID. inflateView inflates the layout, injects dependencies and attaches the
 * presenter to this view. After that, onViewBound sets the toolbar title, back button and
 * background, then calls setUp, which attaches a new adapter, a layout manager and an item
 * animator to the recycler. The presenter has to be attached only after injection, because
 * injection is what fills mPresenter.
 */
package com.vellavio.client.ui.controller.band.notes;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vellavio.client.R;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.utils.BundleBuilder;

import javax.inject.Inject;

public class NotesController extends BaseController implements NotesMvpView {

    private static String GIG_ID = "GigID";
    /**
     * Read from the bundle when the instance is built, so it holds whatever the constructor stored
     * under GIG_ID, or null if that key is absent.
     */
    public String getGigId = getArgs().getString(GIG_ID);
    @BindView(R.id.parent_recycler)
    RelativeLayout parentRecycler;
    @BindView(R.id.recycler_notes)
    RecyclerView recyclerView;
    @BindView(R.id.parent_toolbar)
    RelativeLayout parentToolbar;
    @BindView(R.id.toolbar_text_title)
    TextView textToolbarTitle;
    @BindView(R.id.btn_toolbar_button_left)
    ImageButton btnToolbarLeft;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.refresh_notes)
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayoutManager layoutManager;
    @Inject
    NotesMvpPresenter<NotesMvpView> mPresenter;

    private int overallYScroll = 0;
    NotesViewAdapter notesAdapter;

    public NotesController(Bundle args) {
        super(args);
    }

    public NotesController(String gigId) {
        // Packs gigId into a new bundle under GIG_ID and passes it to the Bundle constructor, so
        // both constructors end up with the same arguments.
        this(new BundleBuilder(new Bundle()).putString(GIG_ID, gigId).build());
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_notes, container, false);
        // Must come before onAttach below, since mPresenter stays null until this injection fills
        // it.
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);
        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        textToolbarTitle.setText("Messages");
        // The back button forwards to the hosting activity's own back handling rather than popping
        // anything itself.
        btnToolbarLeft.setOnClickListener(v -> getActivity().onBackPressed());
        parentToolbar.setBackgroundResource(R.drawable.anim_00);

        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        setUp(view);

    }

    @Override
    protected void setUp(View view) {

        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        // The adapter is created without any notes here; setUp only configures how the list is
        // laid out and animated.
        notesAdapter = new NotesViewAdapter(getActivity());
        recyclerView.setAdapter(notesAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

}
