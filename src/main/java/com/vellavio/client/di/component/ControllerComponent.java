/*
 * Controller-scoped Dagger component that fills the @Inject members of the screen controllers. It
 * depends on ActivityComponent, so besides ControllerModule it can use only the DataManager,
 * SchedulerProvider and CompositeDisposable that component exposes. Dagger injects members by each
 * method's declared parameter type. The Java compiler picks the overload from the static type at
 * the call site, so each controller needs its own method for its own fields to be filled.
 */
package com.vellavio.client.di.component;

import com.vellavio.client.di.PerController;
import com.vellavio.client.di.module.ControllerModule;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoController;
import com.vellavio.client.ui.controller.band.creategig.CreateGigController;
import com.vellavio.client.ui.controller.band.notes.NotesController;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestController;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestController;
import com.vellavio.client.ui.controller.band.schedule.ScheduleController;
import com.vellavio.client.ui.controller.band.songs.SongsController;
import com.vellavio.client.ui.controller.band.tip.TipHistoryController;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordController;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportController;
import com.vellavio.client.ui.controller.getstarted.GetStartedController;
import com.vellavio.client.ui.controller.login.LoginController;
import com.vellavio.client.ui.controller.main.MainController;
import com.vellavio.client.ui.controller.profile.ProfileController;
import com.vellavio.client.ui.controller.settings.SettingsController;
import com.vellavio.client.ui.controller.signup.SignUpController;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoController;
import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandsController;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsController;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigController;
import com.vellavio.client.ui.controller.user.payment.PaymentController;
import com.vellavio.client.ui.controller.user.request.RequestController;
import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongController;
import com.vellavio.client.ui.controller.user.switchaccount.AddAccountController;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountController;
import com.vellavio.client.ui.controller.user.tip.TipController;
import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsController;
import com.vellavio.client.ui.controller.user.upvote.UpvoteController;

import dagger.Component;

@PerController
@Component(dependencies = ActivityComponent.class, modules = ControllerModule.class)
public interface ControllerComponent {

    /**
     * When called with a BaseController-typed reference, this fills only members declared on
     * BaseController and its supertypes, never those added by a subclass.
     */
    void inject(BaseController controller);

    void inject(ChangePasswordController controller);

    void inject(ContactSupportController controller);

    void inject(GetStartedController controller);

    void inject(LoginController controller);

    void inject(MainController controller);

    void inject(ProfileController controller);

    void inject(SettingsController controller);

    void inject(SignUpController controller);

    void inject(UpcomingShowsController controller);

    // band controllers
    void inject(AccountInfoController controller);

    void inject(NotesController controller);

    void inject(CreateGigController controller);

    void inject(UpcomingRequestController controller);

    void inject(PopularRequestController controller);

    void inject(ScheduleController controller);

    void inject(SongsController controller);

    void inject(TipHistoryController controller);

    // user controllers
    void inject(AddAccountController controller);

    void inject(BandInfoController controller);

    void inject(FavoriteBandsController controller);

    void inject(GigDetailsController controller);

    void inject(PaymentController controller);

    void inject(NearestGigController controller);

    void inject(RequestController controller);

    void inject(RequestSongController controller);

    void inject(SwitchAccountController controller);

    void inject(TipController controller);

    /**
     * Each controller class can appear only once, because two methods with the same parameter type
     * would not compile.
     */
    void inject(UpvoteController controller);

}
