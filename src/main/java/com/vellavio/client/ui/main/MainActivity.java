/*
 * Hosts the app's screens in one Conductor router over the activity's frame. It starts at a splash
 * screen, and splashShownCallback then swaps the root for either the main screen or the
 * get-started features, based on the presenter's authorization check. The main controller is kept
 * so that back presses can inspect its nested router and current screen. From a root screen, a
 * back press asks the user before finishing, and isEnd, set through setEnd, also steers that back
 * handling.
 */
package com.vellavio.client.ui.main;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler;
import com.vellavio.client.R;
import com.vellavio.client.ui.base.BaseActivity;
import com.vellavio.client.ui.controller.band.creategig.CreateGigController;
import com.vellavio.client.ui.controller.band.schedule.ScheduleController;
import com.vellavio.client.ui.controller.getstarted.GetStartedFeaturesController;
import com.vellavio.client.ui.controller.main.MainController;
import com.vellavio.client.ui.controller.splash.SplashScreenController;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigController;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainMvpView{

    @BindView(R.id.activity_main_frame) ViewGroup mContainer;

    @Inject MainMvpPresenter<MainMvpView> mPresenter;

    /**
     * Set when the main screen becomes root, or found as the first backstack entry after
     * recreation; back handling branches on whether it is null.
     */
    private MainController mainController;

    /**
     * Reset to false whenever the main screen becomes root; together with mainController it picks
     * which back-press branch runs.
     */
    public boolean isEnd = false;

    // Lifecycle methods
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // The presenter is attached only after injection, so the field is already populated.
        mPresenter.onAttach(this);

        // Attached after binding so mContainer is non-null; passing savedInstanceState lets the
        // router restore its backstack.
        mRouter = Conductor.attachRouter(this, mContainer, savedInstanceState);

        // A recreated activity keeps the screens its router restored.
        if (!mRouter.hasRootController()) {
            mRouter.setRoot(RouterTransaction.with(SplashScreenController.newInstance())
                    .popChangeHandler(new VerticalChangeHandler()));
        } else if (mRouter.getBackstack().get(0).controller() instanceof MainController) {
            // A recreated activity starts with this field unset, so it is rebuilt from the
            // restored root.
            mainController = (MainController) mRouter.getBackstack().get(0).controller();
        }

        setUp();
    }

    public void splashShownCallback() {
        // setRoot replaces the splash, so back cannot return to it.
        if (mPresenter.isAuthorized()) {
            showMainController();
        } else {
            mRouter.setRoot(RouterTransaction.with(GetStartedFeaturesController.newInstance())
                    .pushChangeHandler(new FadeChangeHandler())
                    .popChangeHandler(new FadeChangeHandler()));
        }
    }

    public void showMainController() {
        isEnd = false;
        // A fresh instance becomes the new root and is stored for back handling and the router
        // getters.
        mainController = MainController.newInstance();
        mRouter.setRoot(RouterTransaction.with(mainController)
                .pushChangeHandler(new FadeChangeHandler())
                .popChangeHandler(new FadeChangeHandler())
        );
    }

    public void showCreateGig() {
        CreateGigController createGigController = CreateGigController.newInstance();
        // Replaces the whole backstack, including any main screen, with the gig creation screen.
        mRouter.setRoot(RouterTransaction.with(createGigController)
                .pushChangeHandler(new FadeChangeHandler())
                .popChangeHandler(new FadeChangeHandler()));
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void onBackPressed() {

        Log.d("STATUS: ", String.valueOf(isEnd));

        // With no main controller and isEnd false, back goes straight to the top router; with no
        // main controller and isEnd true, nothing happens. Once the main controller is set, the
        // nested router decides. An empty nested stack on any screen except schedule or nearest
        // gig shows the exit prompt, and so does a stack of exactly one entry. Any other case,
        // including schedule or nearest gig with an empty stack, falls to the top router.
        if (mainController != null || !isEnd) {
            if (mainController == null && !isEnd) {
                mRouter.handleBack();
            } else {
                // main controller is shown: ask before leaving from a root screen
                Router currentRouter = getCurrentRouter();
                Controller currentController = mainController.getCurrentController(currentRouter);

                if (currentRouter.getBackstackSize() == 0 &&
                        !(currentController instanceof ScheduleController) &&
                        !(currentController instanceof NearestGigController)) {
                    // Yes finishes the activity and No only dismisses; the later
                    // setCancelable(true) overrides the earlier false, so back or an outside tap
                    // also dismisses.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle(getString(R.string.app_name))
                            .setMessage(getString(R.string.dialog_exit_app))
                            .setCancelable(false)
                            .setPositiveButton(R.string.dialog_yes, (dialogInterface, i) -> finish())
                            .setNegativeButton(R.string.dialog_no, (dialogInterface, i) -> {})
                            .setCancelable(true)
                            .show();
                } else if (currentRouter.getBackstackSize() == 1) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle(getString(R.string.app_name))
                            .setMessage(getString(R.string.dialog_exit_app))
                            .setCancelable(false)
                            .setPositiveButton(R.string.dialog_yes, (dialogInterface, i) -> finish())
                            .setNegativeButton(R.string.dialog_no, (dialogInterface, i) -> {})
                            .setCancelable(true)
                            .show();
                } else {
                    mRouter.handleBack();
                }
            }
        }



    }

    public Router getCurrentRouter() {
        // Delegates to the main screen's nested router, so mainController must be set first.
        return mainController.getCurrentRouter();
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public Router getSignupRouter() {
        // Like getCurrentRouter, this depends on mainController being set.
        return mainController.getSignUpRouter();
    }
}
