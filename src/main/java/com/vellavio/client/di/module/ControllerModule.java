/*
 * Binds each screen's presenter interface to its concrete class for Dagger, and exposes the host
 * activity of one Conductor Controller. Apart from provideActivity, every @Provides method takes
 * the concrete presenter, which Dagger must be able to supply, and returns that same object under
 * its MvpPresenter interface, so injecting sites can ask for the interface alone. The only state
 * is the Controller given to the constructor, which provideActivity reads each time it runs.
 */
package com.vellavio.client.di.module;

import com.bluelinelabs.conductor.Controller;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoMvpPresenter;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoMvpView;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoPresenter;
import com.vellavio.client.ui.controller.band.creategig.CreateGigMvpPresenter;
import com.vellavio.client.ui.controller.band.creategig.CreateGigMvpView;
import com.vellavio.client.ui.controller.band.creategig.CreateGigPresenter;
import com.vellavio.client.ui.controller.band.notes.NotesMvpPresenter;
import com.vellavio.client.ui.controller.band.notes.NotesMvpView;
import com.vellavio.client.ui.controller.band.notes.NotesPresenter;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestMvpPresenter;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestMvpView;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestPresenter;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestMvpPresenter;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestMvpView;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestPresenter;
import com.vellavio.client.ui.controller.band.schedule.ScheduleMvpPresenter;
import com.vellavio.client.ui.controller.band.schedule.ScheduleMvpView;
import com.vellavio.client.ui.controller.band.schedule.SchedulePresenter;
import com.vellavio.client.ui.controller.band.songs.SongsMvpPresenter;
import com.vellavio.client.ui.controller.band.songs.SongsMvpView;
import com.vellavio.client.ui.controller.band.songs.SongsPresenter;
import com.vellavio.client.ui.controller.band.tip.TipHistoryMvpPresenter;
import com.vellavio.client.ui.controller.band.tip.TipHistoryMvpView;
import com.vellavio.client.ui.controller.band.tip.TipHistoryPresenter;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordMvpPresenter;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordMvpView;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordPresenter;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportMvpPresenter;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportMvpView;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportPresenter;
import com.vellavio.client.ui.controller.getstarted.GetStartedMvpPresenter;
import com.vellavio.client.ui.controller.getstarted.GetStartedMvpView;
import com.vellavio.client.ui.controller.getstarted.GetStartedPresenter;
import com.vellavio.client.ui.controller.login.LoginMvpPresenter;
import com.vellavio.client.ui.controller.login.LoginMvpView;
import com.vellavio.client.ui.controller.login.LoginPresenter;
import com.vellavio.client.ui.controller.profile.ProfileMvpPresenter;
import com.vellavio.client.ui.controller.profile.ProfileMvpView;
import com.vellavio.client.ui.controller.profile.ProfilePresenter;
import com.vellavio.client.ui.controller.settings.SettingsMvpPresenter;
import com.vellavio.client.ui.controller.settings.SettingsMvpView;
import com.vellavio.client.ui.controller.settings.SettingsPresenter;
import com.vellavio.client.ui.controller.signup.SignUpMvpPresenter;
import com.vellavio.client.ui.controller.signup.SignUpMvpView;
import com.vellavio.client.ui.controller.signup.SignUpPresenter;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoMvpPresenter;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoMvpView;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoPresenter;
import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandMvpPresenter;
import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandMvpView;
import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandPresenter;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsMvpPresenter;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsMvpView;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsPresenter;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigMvpPresenter;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigMvpView;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigPresenter;
import com.vellavio.client.ui.controller.user.payment.PaymentMvpPresenter;
import com.vellavio.client.ui.controller.user.payment.PaymentMvpView;
import com.vellavio.client.ui.controller.user.payment.PaymentPresenter;
import com.vellavio.client.ui.controller.user.request.RequestMvpPresenter;
import com.vellavio.client.ui.controller.user.request.RequestMvpView;
import com.vellavio.client.ui.controller.user.request.RequestPresenter;
import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongMvpPresenter;
import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongMvpView;
import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongPresenter;
import com.vellavio.client.ui.controller.user.switchaccount.AddAccountMvpPresenter;
import com.vellavio.client.ui.controller.user.switchaccount.AddAccountMvpView;
import com.vellavio.client.ui.controller.user.switchaccount.AddAccountPresenter;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountMvpPresenter;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountMvpView;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountPresenter;
import com.vellavio.client.ui.controller.user.tip.TipMvpPresenter;
import com.vellavio.client.ui.controller.user.tip.TipMvpView;
import com.vellavio.client.ui.controller.user.tip.TipPresenter;
import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsMvpPresenter;
import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsMvpView;
import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsPresenter;
import com.vellavio.client.ui.controller.user.upvote.UpvoteMvpPresenter;
import com.vellavio.client.ui.controller.user.upvote.UpvoteMvpView;
import com.vellavio.client.ui.controller.user.upvote.UpvotePresenter;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.ui.main.MainMvpPresenter;
import com.vellavio.client.ui.main.MainMvpView;
import com.vellavio.client.ui.main.MainPresenter;

import dagger.Provides;

/**
 * The module has a constructor argument, so the component cannot create it on its own; an instance
 * wrapping the current Controller has to be handed to the component when it is built.
 */
@dagger.Module
public class ControllerModule {
    /**
     * Read on every provideActivity call rather than cached, so the activity returned is whatever
     * the Controller reports at that moment.
     */
    private Controller mController;

    /**
     * Only keeps the reference and checks nothing, so a null Controller surfaces later as a
     * NullPointerException inside provideActivity.
     */
    public ControllerModule(Controller controller){
        mController = controller;
    }

    @Provides
    MainActivity provideActivity(){
        // The cast narrows the host activity to MainActivity, so a Controller hosted by any other
        // Activity type makes this throw ClassCastException. If getActivity() yields null, the
        // cast passes null through and ControllerModule_ProvideActivityFactory then rejects it.
        return (MainActivity) mController.getActivity();
    }

    /**
     * Dagger keys bindings by the full generic type, so this serves only requests for
     * MainMvpPresenter<MainMvpView>; a request with another view type argument, or for the raw
     * type, does not match.
     */
    @Provides
    MainMvpPresenter<MainMvpView> provideMainPresenter(
            MainPresenter<MainMvpView> mainPresenter){return mainPresenter;}

    /**
     * Returns its argument unchanged, so the interface-typed injection receives the very instance
     * Dagger built for the concrete type, and whatever lifetime that concrete binding has also
     * applies through this interface.
     */
    @Provides
    GetStartedMvpPresenter<GetStartedMvpView> provideGetStartedMvpPresenter(
            GetStartedPresenter<GetStartedMvpView> getStartedPresenter) {
        return getStartedPresenter;
    }

    /**
     * None of these methods has a scope annotation, so Dagger calls them again for each injection
     * that requests the interface; whether the argument is a fresh presenter each time depends on
     * how its concrete type is bound.
     */
    @Provides
    SignUpMvpPresenter<SignUpMvpView> provideSignUpMvpPresenter(
            SignUpPresenter<SignUpMvpView> signUpPresenter){return signUpPresenter;}

    /**
     * Each parameter type is something Dagger must be able to construct for the binding to
     * resolve; if a concrete presenter has no injectable constructor or binding, the component
     * fails to build rather than failing at runtime.
     */
    @Provides
    ScheduleMvpPresenter<ScheduleMvpView> provideScheduleMvpPresenter(
            SchedulePresenter<ScheduleMvpView> schedulePresenter){return schedulePresenter;}

    @Provides
    ProfileMvpPresenter<ProfileMvpView> provideProfileMvpPresenter(
            ProfilePresenter<ProfileMvpView> profilePresenter){return profilePresenter;}

    /**
     * A second binding for UpcomingRequestMvpPresenter<UpcomingRequestMvpView> in any module of
     * the same component would be a duplicate-binding error when Dagger builds the graph; the same
     * holds for every interface bound in this class.
     */
    @Provides
    UpcomingRequestMvpPresenter<UpcomingRequestMvpView> provideUpcomingRequestPresenter(
            UpcomingRequestPresenter<UpcomingRequestMvpView> upcomingRequestPresenter) {return upcomingRequestPresenter;}

    @Provides
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
            LoginPresenter<LoginMvpView> loginPresenter){return loginPresenter;}

    @Provides
    NearestGigMvpPresenter<NearestGigMvpView> provideNearestGigPresenter(
            NearestGigPresenter<NearestGigMvpView> nearestGigPresenter){return nearestGigPresenter;}

    @Provides
    GigDetailsMvpPresenter<GigDetailsMvpView> provideGigDetailsPresenter(
            GigDetailsPresenter<GigDetailsMvpView> gigDetailsPresenter){return gigDetailsPresenter;}

    /**
     * Callers receive the object typed as CreateGigMvpPresenter, so they see only what that
     * interface declares and cannot reach CreateGigPresenter-specific methods without a cast.
     */
    @Provides
    CreateGigMvpPresenter<CreateGigMvpView> provideCreateGigPresenter(
            CreateGigPresenter<CreateGigMvpView> createGigPresenter){return createGigPresenter;}

    @Provides
    SongsMvpPresenter<SongsMvpView> provideSongsPresenter(
            SongsPresenter<SongsMvpView> songsPresenter){return songsPresenter;}

    @Provides
    PopularRequestMvpPresenter<PopularRequestMvpView> providePopularRequestPresenter(
            PopularRequestPresenter<PopularRequestMvpView> popularRequestPresenter){return popularRequestPresenter;}

    @Provides
    RequestSongMvpPresenter<RequestSongMvpView> provideRequestSongPresenter(
            RequestSongPresenter<RequestSongMvpView> requestSongPresenter) {
        return requestSongPresenter;
    }

    /**
     * The method name plays no part in matching; only the return type decides which injection
     * points this serves, so renaming a method is harmless while changing its return type moves
     * the binding.
     */
    @Provides
    FavoriteBandMvpPresenter<FavoriteBandMvpView> provideFavoriteBandsPresenter(
            FavoriteBandPresenter<FavoriteBandMvpView> favoriteBandPresenter){return favoriteBandPresenter;}

    @Provides
    ContactSupportMvpPresenter<ContactSupportMvpView> provideContactSupportPresenter(
            ContactSupportPresenter<ContactSupportMvpView> contactSupportPresenter){return contactSupportPresenter;}

    @Provides
    RequestMvpPresenter<RequestMvpView> provideRequestPresenter(
            RequestPresenter<RequestMvpView> requestPresenter){return requestPresenter;}

    @Provides
    BandInfoMvpPresenter<BandInfoMvpView> provideBandInfoPresenter(
            BandInfoPresenter<BandInfoMvpView> bandInfoPresenter){return bandInfoPresenter;}

    /**
     * A new screen follows the same shape: import the interface, view and concrete presenter, then
     * add a method returning the interface and taking the concrete class with the same view type
     * argument.
     */
    @Provides
    PaymentMvpPresenter<PaymentMvpView> providePaymentPresenter(
            PaymentPresenter<PaymentMvpView> paymentPresenter){return paymentPresenter;}

    @Provides
    TipHistoryMvpPresenter<TipHistoryMvpView> provideTipHistoryPresenter(
            TipHistoryPresenter<TipHistoryMvpView> tipHistoryPresenter){return  tipHistoryPresenter;}

    @Provides
    UpcomingShowsMvpPresenter<UpcomingShowsMvpView> provideUpcomingShowsPresenter(
            UpcomingShowsPresenter<UpcomingShowsMvpView> upcomingShowsPresenter){return upcomingShowsPresenter;}

    @Provides
    TipMvpPresenter<TipMvpView> provideTipPresenter(
            TipPresenter<TipMvpView> tipPresenter){return tipPresenter;}

    @Provides
    UpvoteMvpPresenter<UpvoteMvpView> provideUpvotePresenter(
            UpvotePresenter<UpvoteMvpView> upvotePresenter){return upvotePresenter;}

    @Provides
    AccountInfoMvpPresenter<AccountInfoMvpView> provideAccountInfoPresenter(
            AccountInfoPresenter<AccountInfoMvpView> accountInfoPresenter){return accountInfoPresenter;}

    @Provides
    SettingsMvpPresenter<SettingsMvpView> provideSettingsPresenter(
            SettingsPresenter<SettingsMvpView> settingsPresenter){return settingsPresenter;}

    /**
     * SwitchAccount and AddAccount presenters come from the same package but are separate keys;
     * each resolves on its own, and injecting one never supplies the other.
     */
    @Provides
    SwitchAccountMvpPresenter<SwitchAccountMvpView> provideSwitchAccountPresenter(
            SwitchAccountPresenter<SwitchAccountMvpView> switchAccountPresenter) {
        return switchAccountPresenter;
    }

    @Provides
    AddAccountMvpPresenter<AddAccountMvpView> provideAddAccountPresenter(
            AddAccountPresenter<AddAccountMvpView> addAccountPresenter) {
        return addAccountPresenter;
    }

    @Provides
    ChangePasswordMvpPresenter<ChangePasswordMvpView> provideChangePasswordPresenter(
            ChangePasswordPresenter<ChangePasswordMvpView> changePasswordPresenter) {
        return changePasswordPresenter;
    }

    /**
     * Like the others, a pure pass-through; a different Notes implementation can be swapped in by
     * changing only the parameter type here, as long as it still implements
     * NotesMvpPresenter<NotesMvpView>.
     */
    @Provides
    NotesMvpPresenter<NotesMvpView> provideNotesMvpPresenter(
            NotesPresenter<NotesMvpView> notesPresenter) {return notesPresenter;}
}
