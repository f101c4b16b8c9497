/*
 * Hosts the main screen: a bottom navigation bar over one container per tab, each with its own
 * Conductor child router. The presenter's isBand answer picks four band tabs or three user tabs
 * when the view is bound. Selecting a tab clears the previously shown container's views and, for a
 * tab the role has, resets that router's root and shows its container. currentVisibleIndex tracks
 * the selection so getCurrentRouter returns the matching router.
 */
package com.vellavio.client.ui.controller.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.vellavio.client.R;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestController;
import com.vellavio.client.ui.controller.band.schedule.ScheduleController;
import com.vellavio.client.ui.controller.band.songs.SongsController;
import com.vellavio.client.ui.controller.profile.ProfileController;
import com.vellavio.client.ui.controller.signup.SignUpController;
import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandsController;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigController;
import com.vellavio.client.utils.BundleBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainController extends BaseController implements MainMvpView {

    /**
     * Set by injection in inflateView; onViewBound and the tab listener call isBand on it.
     */
    @Inject
    MainPresenter<MainMvpView> mPresenter;

    @BindView(R.id.controller_main_bottom_navigation)
    AHBottomNavigation bottomNavigationView;


    @BindView(R.id.band_schedule_container)
    ViewGroup bandScheduleContainer;
    @BindView(R.id.band_songs_container)
    ViewGroup bandSongsContainer;
    @BindView(R.id.band_requests_container)
    ViewGroup bandRequestsContainer;
    @BindView(R.id.band_profile_container)
    ViewGroup bandProfileContainer;
    /**
     * Band routers are created only for a band; for a user they stay null, and the user routers
     * likewise stay null for a band.
     */
    private Router bandScheduleRouter;
    private Router bandSongsRouter;
    private Router bandRequestsRouter;
    private Router bandProfileRouter;

    @BindView(R.id.user_search_container)
    ViewGroup userSearchContainer;
    @BindView(R.id.user_favorites_container)
    ViewGroup userFavoritesContainer;
    @BindView(R.id.user_profile_container)
    ViewGroup userProfileContainter;
    private Router signUpRouter;
    /**
     * Filled in tab order, so index i of each list matches navigation position i. Tab selections
     * append more containers, but lookups by position still hit the first entries.
     */
    private List<Router> mRouterList;
    private List<ViewGroup> mContainersList;

    private Router userSearchRouter;
    private Router userFavoritesRouter;
    private Router userProfileRouter;

    /**
     * previousVisibleIndex takes the old currentVisibleIndex when setVisibleContainer starts,
     * before the listener updates it, so it names the tab being left.
     */
    private int previousVisibleIndex;
    private int currentVisibleIndex;

    public MainController(Bundle args) {
        super(args);
    }

    public static MainController newInstance() {
        return new MainController(new BundleBuilder(new Bundle()).build());
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);


    }


    /**
     * Inflates the layout and in the same step injects this controller and attaches the presenter
     * to it as its view.
     */
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater,
                               @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_main, container, false);
        getControllerComponent().inject(this);
        mPresenter.onAttach(this);

        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        mContainersList = new ArrayList<>();
        mRouterList = new ArrayList<>();

        // The role is read here to decide which routers and containers exist; later tab handling
        // asks isBand again and expects the same answer.
        if (mPresenter.isBand())
            createBandContainers();
        else
            createUserContainers();


        // resetVisibleContainer hides every container after the first, so tab 0 stays shown; for a
        // band, songs, requests and profile become GONE.
        currentVisibleIndex = 0;
        resetVisibleContainer();
        // The menu must list items in container order, since the tab position is used directly as
        // a container and router index.
        AHBottomNavigationAdapter navigationAdapter =null;
        if (mPresenter.isBand())
            navigationAdapter = new AHBottomNavigationAdapter(getActivity(), R.menu.menu_band);
        else
            navigationAdapter = new AHBottomNavigationAdapter(getActivity(), R.menu.menu_user);
        navigationAdapter.setupWithBottomNavigation(bottomNavigationView);
        bottomNavigationView.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigationView.setCurrentItem(0);
        bottomNavigationView.setDefaultBackgroundColor(getResources().getColor(R.color.colorPrimary));
        bottomNavigationView.setAccentColor(getResources().getColor(R.color.colorNavTint));
        bottomNavigationView.setInactiveColor(getResources().getColor(R.color.colorRippleOffWhite));

        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        // Each position maps to one router and container for the current role. Every selection,
        // reselection included, sets a fresh root controller, so navigation inside a tab is not
        // kept across switches.
        bottomNavigationView.setOnTabSelectedListener((position, wasSelected) -> {
            switch (position) {
                case 0: {
                    // setVisibleContainer must run before currentVisibleIndex changes, because it
                    // reads the old value to pick the container to clear.
                    setVisibleContainer(0);
                    currentVisibleIndex = 0;
                    if (!mPresenter.isBand()) {
                        userSearchRouter.setRoot(RouterTransaction.with(NearestGigController.newInstance()));
                        mContainersList.add(userSearchContainer);
                        mContainersList.get(0).setVisibility(View.VISIBLE);
                        bottomNavigationView.setCurrentItem(0, false);
                    } else {
                        bandScheduleRouter.setRoot(RouterTransaction.with(ScheduleController.newInstance()));
                        mContainersList.add(bandScheduleContainer);
                        mContainersList.get(0).setVisibility(View.VISIBLE);
                        bottomNavigationView.setCurrentItem(0, false);
                    }
                    break;
                }
                case 1: {
                    setVisibleContainer(1);
                    currentVisibleIndex = 1;
                    if (!mPresenter.isBand()) {
                        userFavoritesRouter.setRoot(RouterTransaction.with(FavoriteBandsController.newInstance()));
                        mContainersList.add(userFavoritesContainer);
                        mContainersList.get(1).setVisibility(View.VISIBLE);
                        bottomNavigationView.setCurrentItem(1, false);
                    } else {
                        bandSongsRouter.setRoot(RouterTransaction.with(new SongsController(mPresenter.fetchBandId())));
                        mContainersList.add(bandSongsContainer);
                        mContainersList.get(1).setVisibility(View.VISIBLE);
                        bottomNavigationView.setCurrentItem(1, false);
                    }
                    break;
                }
                case 2: {
                    setVisibleContainer(2);
                    currentVisibleIndex = 2;
                    if (!mPresenter.isBand()) {
                        userProfileRouter.setRoot(RouterTransaction.with(ProfileController.newInstance()));
                        mContainersList.add(userProfileContainter);
                        mContainersList.get(2).setVisibility(View.VISIBLE);
                        bottomNavigationView.setCurrentItem(2, false);
                    } else {
                        bandRequestsRouter.setRoot(RouterTransaction.with(UpcomingRequestController.newInstance()));
                        mContainersList.add(bandRequestsContainer);
                        mContainersList.get(2).setVisibility(View.VISIBLE);
                        bottomNavigationView.setCurrentItem(2, false);
                    }
                    break;
                }
                case 3: {
                    // Only the band role has a router for position 3; for a user the previous
                    // container is cleared and the index updated, nothing more.
                    setVisibleContainer(3);
                    currentVisibleIndex = 3;
                    if (mPresenter.isBand()) {
                        bandProfileRouter.setRoot(RouterTransaction.with(ProfileController.newInstance()));
                        mContainersList.add(bandProfileContainer);
                        mContainersList.get(3).setVisibility(View.VISIBLE);
                        bottomNavigationView.setCurrentItem(3, false);
                    }
                    break;
                }
            }
            // Returning true tells AHBottomNavigation the selection is accepted, so the tab shows
            // as selected.
            return true;
        });
    }

    /**
     * Clears the views of the container being left, chosen from currentVisibleIndex and the role.
     * Exceptions are printed and ignored, so the caller always goes on to switch tabs.
     */
    public void setVisibleContainer(int index){

        previousVisibleIndex = currentVisibleIndex;
        try {
            if (previousVisibleIndex == 0) {
                if (mPresenter.isBand())
                    bandScheduleContainer.removeAllViews();

                else
                    userSearchContainer.removeAllViews();

            } else if (previousVisibleIndex == 1) {
                if (mPresenter.isBand())
                    bandSongsContainer.removeAllViews();

                else
                    userFavoritesContainer.removeAllViews();

            } else if (previousVisibleIndex == 2) {
                if (mPresenter.isBand()) {
                    bandRequestsContainer.removeAllViews();
                }else{
                    userProfileContainter.removeAllViews();
                    // Leaving the user profile tab also lets that router pop its last controller
                    // instead of keeping it.
                    userProfileRouter.setPopsLastView(true);
                }
            } else if (previousVisibleIndex == 3) {
                if(mPresenter.isBand()){
                    bandProfileContainer.removeAllViews();
                }
            }

            Log.d("previous index", String.valueOf(previousVisibleIndex));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void resetVisibleContainer(){
        // Starts at 1 so the first container keeps its visibility; onViewBound calls it while the
        // list holds just the role's containers.
        for(int i=1;i<mContainersList.size();i++){
            mContainersList.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * getChildRouter returns a router already bound to the container, so a root is set only when
     * it has none, keeping any restored back stack.
     */
    private void createBandContainers() {
        bandScheduleRouter = getChildRouter(bandScheduleContainer);
        if (!bandScheduleRouter.hasRootController())
            bandScheduleRouter.setRoot(RouterTransaction.with(ScheduleController.newInstance()));

        bandSongsRouter = getChildRouter(bandSongsContainer);
        if (!bandSongsRouter.hasRootController())
            bandSongsRouter.setRoot(RouterTransaction.with(new SongsController(mPresenter.fetchBandId())));

        bandRequestsRouter = getChildRouter(bandRequestsContainer);
        if (!bandRequestsRouter.hasRootController())
            bandRequestsRouter.setRoot(RouterTransaction.with(UpcomingRequestController.newInstance()));

        bandProfileRouter = getChildRouter(bandProfileContainer);
        if (!bandProfileRouter.hasRootController())
            bandProfileRouter.setRoot(RouterTransaction.with(ProfileController.newInstance()));

        // Insertion order sets the tab index: schedule 0, songs 1, requests 2, profile 3.
        mRouterList.add(bandScheduleRouter);
        mRouterList.add(bandSongsRouter);
        mRouterList.add(bandRequestsRouter);
        mRouterList.add(bandProfileRouter);

        mContainersList.add(bandScheduleContainer);
        mContainersList.add(bandSongsContainer);
        mContainersList.add(bandRequestsContainer);
        mContainersList.add(bandProfileContainer);
    }

    private void createUserContainers() {

        userSearchRouter = getChildRouter(userSearchContainer);
        if (!userSearchRouter.hasRootController())
            userSearchRouter.setRoot(RouterTransaction.with(NearestGigController.newInstance()));

        userFavoritesRouter = getChildRouter(userFavoritesContainer);
        if (!userFavoritesRouter.hasRootController())
            userFavoritesRouter.setRoot(RouterTransaction.with(FavoriteBandsController.newInstance()));

        userProfileRouter = getChildRouter(userProfileContainter);
        if (!userProfileRouter.hasRootController())
            userProfileRouter.setRoot(RouterTransaction.with(ProfileController.newInstance()));


        // Search 0, favourites 1, profile 2, matching the user menu's positions.
        mRouterList.add(userSearchRouter);
        mRouterList.add(userFavoritesRouter);
        mRouterList.add(userProfileRouter);


        mContainersList.add(userSearchContainer);
        mContainersList.add(userFavoritesContainer);
        mContainersList.add(userProfileContainter);


    }

    /**
     * currentVisibleIndex must be below the role's router count, or get throws.
     */
    public Router getCurrentRouter() {
        return mRouterList.get(currentVisibleIndex);
    }

    public Router getSignUpRouter() {

        signUpRouter.setRoot(RouterTransaction.with(SignUpController.newInstance()));
        return signUpRouter;
    }

    /**
     * Returns the top of the router's back stack, or null when it is empty; a size of 1 gives
     * topIndex 0, the root.
     */
    public Controller getCurrentController(Router router) {
        int topIndex = router.getBackstackSize() - 1;
        Log.d("topindex", String.valueOf(topIndex));
        return topIndex >= 0 ? router.getBackstack().get(topIndex).controller() : null;
    }


}
