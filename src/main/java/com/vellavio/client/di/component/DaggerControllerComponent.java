/*
 * Builds the controller-level dependency graph with Dagger and injects each screen controller with
 * its hosting activity and its presenter. A Builder collects a ControllerModule and an
 * ActivityComponent, and the private constructor then runs initialize once, chaining providers in
 * a fixed order. The activity comes from the module. The DataManager, SchedulerProvider and
 * CompositeDisposable are pulled on demand from the activity component through three small adapter
 * classes at the end of the class. For each screen, a presenter factory takes those three
 * providers, a module method exposes the concrete presenter under its presenter interface, and a
 * members injector pairs that with the activity provider. The public inject overloads only hand a
 * controller to the matching injector, so all wiring is finished before the first injection.
 */
package com.vellavio.client.di.component;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.di.module.ControllerModule;
import com.vellavio.client.di.module.ControllerModule_ProvideAccountInfoPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideActivityFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideAddAccountPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideBandInfoPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideChangePasswordPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideContactSupportPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideCreateGigPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideFavoriteBandsPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideGetStartedMvpPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideGigDetailsPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideLoginPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideNearestGigPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideNotesMvpPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvidePaymentPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvidePopularRequestPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideProfileMvpPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideRequestPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideRequestSongPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideScheduleMvpPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideSettingsPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideSignUpMvpPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideSongsPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideSwitchAccountPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideTipHistoryPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideTipPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideUpcomingRequestPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideUpcomingShowsPresenterFactory;
import com.vellavio.client.di.module.ControllerModule_ProvideUpvotePresenterFactory;
import com.vellavio.client.ui.base.BaseController;
import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoController;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoController_MembersInjector;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoMvpPresenter;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoMvpView;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoPresenter;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoPresenter_Factory;
import com.vellavio.client.ui.controller.band.creategig.CreateGigController;
import com.vellavio.client.ui.controller.band.creategig.CreateGigController_MembersInjector;
import com.vellavio.client.ui.controller.band.creategig.CreateGigMvpPresenter;
import com.vellavio.client.ui.controller.band.creategig.CreateGigMvpView;
import com.vellavio.client.ui.controller.band.creategig.CreateGigPresenter;
import com.vellavio.client.ui.controller.band.creategig.CreateGigPresenter_Factory;
import com.vellavio.client.ui.controller.band.notes.NotesController;
import com.vellavio.client.ui.controller.band.notes.NotesController_MembersInjector;
import com.vellavio.client.ui.controller.band.notes.NotesMvpPresenter;
import com.vellavio.client.ui.controller.band.notes.NotesMvpView;
import com.vellavio.client.ui.controller.band.notes.NotesPresenter;
import com.vellavio.client.ui.controller.band.notes.NotesPresenter_Factory;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestController;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestController_MembersInjector;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestMvpPresenter;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestMvpView;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestPresenter;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestPresenter_Factory;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestController;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestController_MembersInjector;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestMvpPresenter;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestMvpView;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestPresenter;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestPresenter_Factory;
import com.vellavio.client.ui.controller.band.schedule.ScheduleController;
import com.vellavio.client.ui.controller.band.schedule.ScheduleController_MembersInjector;
import com.vellavio.client.ui.controller.band.schedule.ScheduleMvpPresenter;
import com.vellavio.client.ui.controller.band.schedule.ScheduleMvpView;
import com.vellavio.client.ui.controller.band.schedule.SchedulePresenter;
import com.vellavio.client.ui.controller.band.schedule.SchedulePresenter_Factory;
import com.vellavio.client.ui.controller.band.songs.SongsController;
import com.vellavio.client.ui.controller.band.songs.SongsController_MembersInjector;
import com.vellavio.client.ui.controller.band.songs.SongsMvpPresenter;
import com.vellavio.client.ui.controller.band.songs.SongsMvpView;
import com.vellavio.client.ui.controller.band.songs.SongsPresenter;
import com.vellavio.client.ui.controller.band.songs.SongsPresenter_Factory;
import com.vellavio.client.ui.controller.band.tip.TipHistoryController;
import com.vellavio.client.ui.controller.band.tip.TipHistoryController_MembersInjector;
import com.vellavio.client.ui.controller.band.tip.TipHistoryMvpPresenter;
import com.vellavio.client.ui.controller.band.tip.TipHistoryMvpView;
import com.vellavio.client.ui.controller.band.tip.TipHistoryPresenter;
import com.vellavio.client.ui.controller.band.tip.TipHistoryPresenter_Factory;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordController;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordController_MembersInjector;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordMvpPresenter;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordMvpView;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordPresenter;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordPresenter_Factory;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportController;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportController_MembersInjector;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportMvpPresenter;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportMvpView;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportPresenter;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportPresenter_Factory;
import com.vellavio.client.ui.controller.getstarted.GetStartedController;
import com.vellavio.client.ui.controller.getstarted.GetStartedController_MembersInjector;
import com.vellavio.client.ui.controller.getstarted.GetStartedMvpPresenter;
import com.vellavio.client.ui.controller.getstarted.GetStartedMvpView;
import com.vellavio.client.ui.controller.getstarted.GetStartedPresenter;
import com.vellavio.client.ui.controller.getstarted.GetStartedPresenter_Factory;
import com.vellavio.client.ui.controller.login.LoginController;
import com.vellavio.client.ui.controller.login.LoginController_MembersInjector;
import com.vellavio.client.ui.controller.login.LoginMvpPresenter;
import com.vellavio.client.ui.controller.login.LoginMvpView;
import com.vellavio.client.ui.controller.login.LoginPresenter;
import com.vellavio.client.ui.controller.login.LoginPresenter_Factory;
import com.vellavio.client.ui.controller.main.MainController;
import com.vellavio.client.ui.controller.main.MainController_MembersInjector;
import com.vellavio.client.ui.controller.main.MainMvpView;
import com.vellavio.client.ui.controller.main.MainPresenter;
import com.vellavio.client.ui.controller.main.MainPresenter_Factory;
import com.vellavio.client.ui.controller.profile.ProfileController;
import com.vellavio.client.ui.controller.profile.ProfileController_MembersInjector;
import com.vellavio.client.ui.controller.profile.ProfileMvpPresenter;
import com.vellavio.client.ui.controller.profile.ProfileMvpView;
import com.vellavio.client.ui.controller.profile.ProfilePresenter;
import com.vellavio.client.ui.controller.profile.ProfilePresenter_Factory;
import com.vellavio.client.ui.controller.settings.SettingsController;
import com.vellavio.client.ui.controller.settings.SettingsController_MembersInjector;
import com.vellavio.client.ui.controller.settings.SettingsMvpPresenter;
import com.vellavio.client.ui.controller.settings.SettingsMvpView;
import com.vellavio.client.ui.controller.settings.SettingsPresenter;
import com.vellavio.client.ui.controller.settings.SettingsPresenter_Factory;
import com.vellavio.client.ui.controller.signup.SignUpController;
import com.vellavio.client.ui.controller.signup.SignUpController_MembersInjector;
import com.vellavio.client.ui.controller.signup.SignUpMvpPresenter;
import com.vellavio.client.ui.controller.signup.SignUpMvpView;
import com.vellavio.client.ui.controller.signup.SignUpPresenter;
import com.vellavio.client.ui.controller.signup.SignUpPresenter_Factory;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoController;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoController_MembersInjector;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoMvpPresenter;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoMvpView;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoPresenter;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoPresenter_Factory;
import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandMvpPresenter;
import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandMvpView;
import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandPresenter;
import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandPresenter_Factory;
import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandsController;
import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandsController_MembersInjector;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsController;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsController_MembersInjector;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsMvpPresenter;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsMvpView;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsPresenter;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsPresenter_Factory;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigController;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigController_MembersInjector;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigMvpPresenter;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigMvpView;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigPresenter;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigPresenter_Factory;
import com.vellavio.client.ui.controller.user.payment.PaymentController;
import com.vellavio.client.ui.controller.user.payment.PaymentController_MembersInjector;
import com.vellavio.client.ui.controller.user.payment.PaymentMvpPresenter;
import com.vellavio.client.ui.controller.user.payment.PaymentMvpView;
import com.vellavio.client.ui.controller.user.payment.PaymentPresenter;
import com.vellavio.client.ui.controller.user.payment.PaymentPresenter_Factory;
import com.vellavio.client.ui.controller.user.request.RequestController;
import com.vellavio.client.ui.controller.user.request.RequestController_MembersInjector;
import com.vellavio.client.ui.controller.user.request.RequestMvpPresenter;
import com.vellavio.client.ui.controller.user.request.RequestMvpView;
import com.vellavio.client.ui.controller.user.request.RequestPresenter;
import com.vellavio.client.ui.controller.user.request.RequestPresenter_Factory;
import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongController;
import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongController_MembersInjector;
import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongMvpPresenter;
import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongMvpView;
import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongPresenter;
import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongPresenter_Factory;
import com.vellavio.client.ui.controller.user.switchaccount.AddAccountController;
import com.vellavio.client.ui.controller.user.switchaccount.AddAccountController_MembersInjector;
import com.vellavio.client.ui.controller.user.switchaccount.AddAccountMvpPresenter;
import com.vellavio.client.ui.controller.user.switchaccount.AddAccountMvpView;
import com.vellavio.client.ui.controller.user.switchaccount.AddAccountPresenter;
import com.vellavio.client.ui.controller.user.switchaccount.AddAccountPresenter_Factory;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountController;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountController_MembersInjector;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountMvpPresenter;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountMvpView;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountPresenter;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountPresenter_Factory;
import com.vellavio.client.ui.controller.user.tip.TipController;
import com.vellavio.client.ui.controller.user.tip.TipController_MembersInjector;
import com.vellavio.client.ui.controller.user.tip.TipMvpPresenter;
import com.vellavio.client.ui.controller.user.tip.TipMvpView;
import com.vellavio.client.ui.controller.user.tip.TipPresenter;
import com.vellavio.client.ui.controller.user.tip.TipPresenter_Factory;
import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsController;
import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsController_MembersInjector;
import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsMvpPresenter;
import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsMvpView;
import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsPresenter;
import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsPresenter_Factory;
import com.vellavio.client.ui.controller.user.upvote.UpvoteController;
import com.vellavio.client.ui.controller.user.upvote.UpvoteController_MembersInjector;
import com.vellavio.client.ui.controller.user.upvote.UpvoteMvpPresenter;
import com.vellavio.client.ui.controller.user.upvote.UpvoteMvpView;
import com.vellavio.client.ui.controller.user.upvote.UpvotePresenter;
import com.vellavio.client.ui.controller.user.upvote.UpvotePresenter_Factory;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements ControllerComponent by holding one provider or members injector per binding. Every
 * field is assigned exactly once in initialize and never reassigned, so the fields form a fixed
 * graph for the life of the instance. No provider here is wrapped in a caching layer, so whether
 * repeated lookups yield the same or new objects depends on the factories and module methods being
 * called, not on this class.
 */
public final class DaggerControllerComponent implements ControllerComponent {
  /**
   * Supplies the MainActivity bound by ControllerModule. The base injector and every controller
   * injector take this one provider, so all screens are handed the activity through the same path.
   */
  private Provider<MainActivity> provideActivityProvider;

  /**
   * Knows only the members declared on BaseController and is built from the activity provider
   * alone. No presenter provider feeds into it.
   */
  private MembersInjector<BaseController> baseControllerMembersInjector;

  /**
   * Delegates to ActivityComponent.getDataManager on every get instead of holding a value captured
   * at build time. The same provider object is passed to every presenter factory below.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Second shared presenter input, forwarded on each get to
   * ActivityComponent.getSchedulerProvider.
   */
  private Provider<SchedulerProvider> getSchedulerProvider;

  /**
   * Third shared presenter input. Every presenter factory receives it after the data manager and
   * scheduler providers, always in that order.
   */
  private Provider<CompositeDisposable> getCompositeDisposableProvider;

  /**
   * Concrete get-started presenter, parameterized by its view interface. Every screen except Main
   * repeats this trio of fields: a concrete presenter provider, an interface-typed provider
   * obtained through the module, and a controller injector built on top of those.
   */
  private Provider<GetStartedPresenter<GetStartedMvpView>> getStartedPresenterProvider;

  /**
   * The same presenter viewed as GetStartedMvpPresenter. This is the provider the controller
   * injector actually receives, so the controller depends on the interface and ControllerModule
   * decides what satisfies it.
   */
  private Provider<GetStartedMvpPresenter<GetStartedMvpView>>
      provideGetStartedMvpPresenterProvider;

  /**
   * Injector behind inject(GetStartedController). It combines the activity provider with the
   * interface-typed presenter provider.
   */
  private MembersInjector<GetStartedController> getStartedControllerMembersInjector;

  private Provider<SignUpPresenter<SignUpMvpView>> signUpPresenterProvider;

  private Provider<SignUpMvpPresenter<SignUpMvpView>> provideSignUpMvpPresenterProvider;

  private MembersInjector<SignUpController> signUpControllerMembersInjector;

  /**
   * Schedule chain for the band-side schedule screen. It has the same shape as get-started and
   * shares only the three activity-level providers with it.
   */
  private Provider<SchedulePresenter<ScheduleMvpView>> schedulePresenterProvider;

  private Provider<ScheduleMvpPresenter<ScheduleMvpView>> provideScheduleMvpPresenterProvider;

  private MembersInjector<ScheduleController> scheduleControllerMembersInjector;

  /**
   * Main has no interface-typed provider field. Its controller injector consumes
   * MainPresenter<MainMvpView> directly, so no ControllerModule method sits between the presenter
   * factory and the controller.
   */
  private Provider<MainPresenter<MainMvpView>> mainPresenterProvider;

  /**
   * Injector wired straight to mainPresenterProvider, unlike every other controller injector in
   * this class.
   */
  private MembersInjector<MainController> mainControllerMembersInjector;

  private Provider<ProfilePresenter<ProfileMvpView>> profilePresenterProvider;

  private Provider<ProfileMvpPresenter<ProfileMvpView>> provideProfileMvpPresenterProvider;

  private MembersInjector<ProfileController> profileControllerMembersInjector;

  private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

  private MembersInjector<LoginController> loginControllerMembersInjector;

  /**
   * Split across two lines only because of the long generic type. The concrete upcoming-request
   * presenter still follows the usual three-field chain.
   */
  private Provider<UpcomingRequestPresenter<UpcomingRequestMvpView>>
      upcomingRequestPresenterProvider;

  private Provider<UpcomingRequestMvpPresenter<UpcomingRequestMvpView>>
      provideUpcomingRequestPresenterProvider;

  private MembersInjector<UpcomingRequestController> upcomingRequestControllerMembersInjector;

  /**
   * Nearest-gig chain. Like the rest of the user-side screens, its presenter gets exactly the
   * three shared providers and nothing screen-specific.
   */
  private Provider<NearestGigPresenter<NearestGigMvpView>> nearestGigPresenterProvider;

  private Provider<NearestGigMvpPresenter<NearestGigMvpView>> provideNearestGigPresenterProvider;

  private MembersInjector<NearestGigController> nearestGigControllerMembersInjector;

  private Provider<GigDetailsPresenter<GigDetailsMvpView>> gigDetailsPresenterProvider;

  private Provider<GigDetailsMvpPresenter<GigDetailsMvpView>>
      provideGigDetailsPresenterProvider;

  private MembersInjector<GigDetailsController> gigDetailsControllerMembersInjector;

  private Provider<CreateGigPresenter<CreateGigMvpView>> createGigPresenterProvider;

  private Provider<CreateGigMvpPresenter<CreateGigMvpView>> provideCreateGigPresenterProvider;

  private MembersInjector<CreateGigController> createGigControllerMembersInjector;

  private Provider<SongsPresenter<SongsMvpView>> songsPresenterProvider;

  private Provider<SongsMvpPresenter<SongsMvpView>> provideSongsPresenterProvider;

  private MembersInjector<SongsController> songsControllerMembersInjector;

  private Provider<PopularRequestPresenter<PopularRequestMvpView>>
      popularRequestPresenterProvider;

  private Provider<PopularRequestMvpPresenter<PopularRequestMvpView>>
      providePopularRequestPresenterProvider;

  private MembersInjector<PopularRequestController> popularRequestControllerMembersInjector;

  /**
   * Presenter chain for the RequestSong package. It is separate from the RequestPresenter chain
   * further down, even though both sit under the request package.
   */
  private Provider<RequestSongPresenter<RequestSongMvpView>> requestSongPresenterProvider;

  private Provider<RequestSongMvpPresenter<RequestSongMvpView>>
      provideRequestSongPresenterProvider;

  private MembersInjector<RequestSongController> requestSongControllerMembersInjector;

  /**
   * Named in the singular after FavoriteBandPresenter, while the module method and the controller
   * use the plural FavoriteBands. Despite the naming mismatch, this field and the next two form
   * one chain.
   */
  private Provider<FavoriteBandPresenter<FavoriteBandMvpView>>
      favoriteBandPresenterProvider;

  /**
   * Interface-typed view of favoriteBandPresenterProvider, produced by the module's favorite-bands
   * provide method.
   */
  private Provider<FavoriteBandMvpPresenter<FavoriteBandMvpView>>
      provideFavoriteBandsPresenterProvider;

  /**
   * Injector for FavoriteBandsController, fed by the plural-named provider above.
   */
  private MembersInjector<FavoriteBandsController> favoriteBandsControllerMembersInjector;

  private Provider<ContactSupportPresenter<ContactSupportMvpView>>
      contactSupportPresenterProvider;

  private Provider<ContactSupportMvpPresenter<ContactSupportMvpView>>
      provideContactSupportPresenterProvider;

  private MembersInjector<ContactSupportController> contactSupportControllerMembersInjector;

  private Provider<RequestPresenter<RequestMvpView>> requestPresenterProvider;

  private Provider<RequestMvpPresenter<RequestMvpView>> provideRequestPresenterProvider;

  private MembersInjector<RequestController> requestControllerMembersInjector;

  private Provider<BandInfoPresenter<BandInfoMvpView>> bandInfoPresenterProvider;

  private Provider<BandInfoMvpPresenter<BandInfoMvpView>> provideBandInfoPresenterProvider;

  private MembersInjector<BandInfoController> bandInfoControllerMembersInjector;

  private Provider<PaymentPresenter<PaymentMvpView>> paymentPresenterProvider;

  private Provider<PaymentMvpPresenter<PaymentMvpView>> providePaymentPresenterProvider;

  private MembersInjector<PaymentController> paymentControllerMembersInjector;

  /**
   * Tip-history chain from the band.tip package. It is wired independently of the user-side
   * TipPresenter chain, so the two screens never share a presenter provider.
   */
  private Provider<TipHistoryPresenter<TipHistoryMvpView>> tipHistoryPresenterProvider;

  private Provider<TipHistoryMvpPresenter<TipHistoryMvpView>>
      provideTipHistoryPresenterProvider;

  private MembersInjector<TipHistoryController> tipHistoryControllerMembersInjector;

  private Provider<UpcomingShowsPresenter<UpcomingShowsMvpView>>
      upcomingShowsPresenterProvider;

  private Provider<UpcomingShowsMvpPresenter<UpcomingShowsMvpView>>
      provideUpcomingShowsPresenterProvider;

  private MembersInjector<UpcomingShowsController> upcomingShowsControllerMembersInjector;

  private Provider<TipPresenter<TipMvpView>> tipPresenterProvider;

  private Provider<TipMvpPresenter<TipMvpView>> provideTipPresenterProvider;

  private MembersInjector<TipController> tipControllerMembersInjector;

  private Provider<UpvotePresenter<UpvoteMvpView>> upvotePresenterProvider;

  private Provider<UpvoteMvpPresenter<UpvoteMvpView>> provideUpvotePresenterProvider;

  private MembersInjector<UpvoteController> upvoteControllerMembersInjector;

  private Provider<AccountInfoPresenter<AccountInfoMvpView>> accountInfoPresenterProvider;

  private Provider<AccountInfoMvpPresenter<AccountInfoMvpView>>
      provideAccountInfoPresenterProvider;

  private MembersInjector<AccountInfoController> accountInfoControllerMembersInjector;

  private Provider<SettingsPresenter<SettingsMvpView>> settingsPresenterProvider;

  private Provider<SettingsMvpPresenter<SettingsMvpView>>
      provideSettingsPresenterProvider;

  private MembersInjector<SettingsController> settingsControllerMembersInjector;

  /**
   * Switch-account and add-account live in the same package but each has its own presenter
   * provider, interface provider and injector.
   */
  private Provider<SwitchAccountPresenter<SwitchAccountMvpView>>
      switchAccountPresenterProvider;

  private Provider<SwitchAccountMvpPresenter<SwitchAccountMvpView>>
      provideSwitchAccountPresenterProvider;

  private MembersInjector<SwitchAccountController>
      switchAccountControllerMembersInjector;

  private Provider<AddAccountPresenter<AddAccountMvpView>> addAccountPresenterProvider;

  private Provider<AddAccountMvpPresenter<AddAccountMvpView>>
      provideAddAccountPresenterProvider;

  private MembersInjector<AddAccountController> addAccountControllerMembersInjector;

  private Provider<ChangePasswordPresenter<ChangePasswordMvpView>>
      changePasswordPresenterProvider;

  private Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>>
      provideChangePasswordPresenterProvider;

  private MembersInjector<ChangePasswordController>
      changePasswordControllerMembersInjector;

  /**
   * Notes is the last chain declared. Its three fields match the pattern of every non-Main screen
   * above.
   */
  private Provider<NotesPresenter<NotesMvpView>> notesPresenterProvider;

  private Provider<NotesMvpPresenter<NotesMvpView>> provideNotesMvpPresenterProvider;

  private MembersInjector<NotesController> notesControllerMembersInjector;

  /**
   * Only reached from Builder.build, which has already rejected missing inputs, so builder is
   * never null here. The assert runs only when assertions are enabled. Because initialize
   * completes before the constructor returns and the constructor is private, no inject call can
   * observe an unassigned field.
   */
  private DaggerControllerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating a component. The caller must set both the module and the activity
   * component on the returned Builder before build, or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every provider and injector in dependency order. Each create call receives the provider
   * objects as they stand at that moment, so a field must be assigned before any later line reads
   * it. For example, moving the getDataManagerProvider assignment below the first presenter
   * factory would pass that factory a null provider, because the field still holds its default.
   * The unchecked suppression covers the generic provider and injector assignments.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must come first: the base injector and every controller injector below take
    // provideActivityProvider as an argument. It is built from the ControllerModule held by the
    // builder.
    this.provideActivityProvider =
        ControllerModule_ProvideActivityFactory.create(builder.controllerModule);

    // The base injector needs only the activity, so it can be created as soon as the activity
    // provider exists.
    this.baseControllerMembersInjector =
        BaseController_MembersInjector.create(provideActivityProvider);

    // Wraps the parent component through an adapter class. Nothing is fetched from
    // ActivityComponent at this point; the adapter calls it only when get is invoked.
    this.getDataManagerProvider =
        new com_vellavio_client_di_component_ActivityComponent_getDataManager(
            builder.activityComponent);

    // Same adapter approach for the scheduler. Building the component therefore does not require
    // the activity component to be ready to hand out a scheduler yet.
    this.getSchedulerProvider =
        new com_vellavio_client_di_component_ActivityComponent_getSchedulerProvider(
            builder.activityComponent);

    // With the two providers above, this completes the argument list every presenter factory
    // takes: data manager, scheduler, disposables, in that order.
    this.getCompositeDisposableProvider =
        new com_vellavio_client_di_component_ActivityComponent_getCompositeDisposable(
            builder.activityComponent);

    // Presenter factory for get-started. The first argument is a no-op members injector, so
    // nothing is injected into the presenter after it is constructed. The remaining three are the
    // shared providers in constructor order. Every screen's presenter factory below has this same
    // shape.
    this.getStartedPresenterProvider =
        GetStartedPresenter_Factory.create(
            MembersInjectors.<GetStartedPresenter<GetStartedMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    // Hands the module and the concrete presenter provider to the factory for the module's provide
    // method. The result yields the presenter as GetStartedMvpPresenter, leaving the module in
    // charge of how the interface is satisfied.
    this.provideGetStartedMvpPresenterProvider =
        ControllerModule_ProvideGetStartedMvpPresenterFactory.create(
            builder.controllerModule, getStartedPresenterProvider);

    // Needs both the activity provider and the interface provider just built, which is why it
    // comes after them. inject(GetStartedController) delegates to this injector.
    this.getStartedControllerMembersInjector =
        GetStartedController_MembersInjector.create(
            provideActivityProvider, provideGetStartedMvpPresenterProvider);

    this.signUpPresenterProvider =
        SignUpPresenter_Factory.create(
            MembersInjectors.<SignUpPresenter<SignUpMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    // Sign-up repeats the pattern: the concrete presenter provider goes through ControllerModule
    // before reaching the controller injector.
    this.provideSignUpMvpPresenterProvider =
        ControllerModule_ProvideSignUpMvpPresenterFactory.create(
            builder.controllerModule, signUpPresenterProvider);

    this.signUpControllerMembersInjector =
        SignUpController_MembersInjector.create(
            provideActivityProvider, provideSignUpMvpPresenterProvider);

    this.schedulePresenterProvider =
        SchedulePresenter_Factory.create(
            MembersInjectors.<SchedulePresenter<ScheduleMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideScheduleMvpPresenterProvider =
        ControllerModule_ProvideScheduleMvpPresenterFactory.create(
            builder.controllerModule, schedulePresenterProvider);

    this.scheduleControllerMembersInjector =
        ScheduleController_MembersInjector.create(
            provideActivityProvider, provideScheduleMvpPresenterProvider);

    // The main presenter is constructed like the others. The difference is in the next step, which
    // skips the module binding.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter<MainMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    // Uses mainPresenterProvider itself rather than a module-produced interface provider.
    // MainController is therefore handed a MainPresenter<MainMvpView>, and changing
    // ControllerModule does not affect what it receives.
    this.mainControllerMembersInjector =
        MainController_MembersInjector.create(provideActivityProvider, mainPresenterProvider);

    this.profilePresenterProvider =
        ProfilePresenter_Factory.create(
            MembersInjectors.<ProfilePresenter<ProfileMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideProfileMvpPresenterProvider =
        ControllerModule_ProvideProfileMvpPresenterFactory.create(
            builder.controllerModule, profilePresenterProvider);

    this.profileControllerMembersInjector =
        ProfileController_MembersInjector.create(
            provideActivityProvider, provideProfileMvpPresenterProvider);

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter<LoginMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideLoginPresenterProvider =
        ControllerModule_ProvideLoginPresenterFactory.create(
            builder.controllerModule, loginPresenterProvider);

    this.loginControllerMembersInjector =
        LoginController_MembersInjector.create(
            provideActivityProvider, provideLoginPresenterProvider);

    // The two band-side request screens, upcoming and popular, get separate presenter chains. They
    // share only the three activity-level providers, never a presenter provider.
    this.upcomingRequestPresenterProvider =
        UpcomingRequestPresenter_Factory.create(
            MembersInjectors.<UpcomingRequestPresenter<UpcomingRequestMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideUpcomingRequestPresenterProvider =
        ControllerModule_ProvideUpcomingRequestPresenterFactory.create(
            builder.controllerModule, upcomingRequestPresenterProvider);

    this.upcomingRequestControllerMembersInjector =
        UpcomingRequestController_MembersInjector.create(
            provideActivityProvider, provideUpcomingRequestPresenterProvider);

    // Nearest-gig presenter. Like every presenter factory here, it gets a no-op members injector
    // and the three shared providers.
    this.nearestGigPresenterProvider =
        NearestGigPresenter_Factory.create(
            MembersInjectors.<NearestGigPresenter<NearestGigMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideNearestGigPresenterProvider =
        ControllerModule_ProvideNearestGigPresenterFactory.create(
            builder.controllerModule, nearestGigPresenterProvider);

    this.nearestGigControllerMembersInjector =
        NearestGigController_MembersInjector.create(
            provideActivityProvider, provideNearestGigPresenterProvider);

    this.gigDetailsPresenterProvider =
        GigDetailsPresenter_Factory.create(
            MembersInjectors.<GigDetailsPresenter<GigDetailsMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideGigDetailsPresenterProvider =
        ControllerModule_ProvideGigDetailsPresenterFactory.create(
            builder.controllerModule, gigDetailsPresenterProvider);

    this.gigDetailsControllerMembersInjector =
        GigDetailsController_MembersInjector.create(
            provideActivityProvider, provideGigDetailsPresenterProvider);

    // Create-gig presenter for the band side. Its interface provider is created immediately after
    // it, because the controller injector two steps later needs that provider.
    this.createGigPresenterProvider =
        CreateGigPresenter_Factory.create(
            MembersInjectors.<CreateGigPresenter<CreateGigMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideCreateGigPresenterProvider =
        ControllerModule_ProvideCreateGigPresenterFactory.create(
            builder.controllerModule, createGigPresenterProvider);

    this.createGigControllerMembersInjector =
        CreateGigController_MembersInjector.create(
            provideActivityProvider, provideCreateGigPresenterProvider);

    this.songsPresenterProvider =
        SongsPresenter_Factory.create(
            MembersInjectors.<SongsPresenter<SongsMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideSongsPresenterProvider =
        ControllerModule_ProvideSongsPresenterFactory.create(
            builder.controllerModule, songsPresenterProvider);

    this.songsControllerMembersInjector =
        SongsController_MembersInjector.create(
            provideActivityProvider, provideSongsPresenterProvider);

    // Popular-request chain. It parallels the upcoming-request chain above, with its own module
    // method and injector.
    this.popularRequestPresenterProvider =
        PopularRequestPresenter_Factory.create(
            MembersInjectors.<PopularRequestPresenter<PopularRequestMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.providePopularRequestPresenterProvider =
        ControllerModule_ProvidePopularRequestPresenterFactory.create(
            builder.controllerModule, popularRequestPresenterProvider);

    this.popularRequestControllerMembersInjector =
        PopularRequestController_MembersInjector.create(
            provideActivityProvider, providePopularRequestPresenterProvider);

    // Song-request chain. It is independent of the request chain built later in this method.
    this.requestSongPresenterProvider =
        RequestSongPresenter_Factory.create(
            MembersInjectors.<RequestSongPresenter<RequestSongMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideRequestSongPresenterProvider =
        ControllerModule_ProvideRequestSongPresenterFactory.create(
            builder.controllerModule, requestSongPresenterProvider);

    this.requestSongControllerMembersInjector =
        RequestSongController_MembersInjector.create(
            provideActivityProvider, provideRequestSongPresenterProvider);

    // Concrete favorite-band presenter. The singular name is carried into the module call below,
    // which returns the plural-named provider.
    this.favoriteBandPresenterProvider =
        FavoriteBandPresenter_Factory.create(
            MembersInjectors.<FavoriteBandPresenter<FavoriteBandMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    // The module method named for favorite bands receives the singular-named concrete provider.
    // Both names refer to one and the same chain.
    this.provideFavoriteBandsPresenterProvider =
        ControllerModule_ProvideFavoriteBandsPresenterFactory.create(
            builder.controllerModule, favoriteBandPresenterProvider);

    // The injector takes the interface provider from the previous step, not the concrete
    // favoriteBandPresenterProvider.
    this.favoriteBandsControllerMembersInjector =
        FavoriteBandsController_MembersInjector.create(
            provideActivityProvider, provideFavoriteBandsPresenterProvider);

    this.contactSupportPresenterProvider =
        ContactSupportPresenter_Factory.create(
            MembersInjectors.<ContactSupportPresenter<ContactSupportMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideContactSupportPresenterProvider =
        ControllerModule_ProvideContactSupportPresenterFactory.create(
            builder.controllerModule, contactSupportPresenterProvider);

    this.contactSupportControllerMembersInjector =
        ContactSupportController_MembersInjector.create(
            provideActivityProvider, provideContactSupportPresenterProvider);

    // Request presenter chain, distinct from the song-request chain above.
    this.requestPresenterProvider =
        RequestPresenter_Factory.create(
            MembersInjectors.<RequestPresenter<RequestMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideRequestPresenterProvider =
        ControllerModule_ProvideRequestPresenterFactory.create(
            builder.controllerModule, requestPresenterProvider);

    this.requestControllerMembersInjector =
        RequestController_MembersInjector.create(
            provideActivityProvider, provideRequestPresenterProvider);

    this.bandInfoPresenterProvider =
        BandInfoPresenter_Factory.create(
            MembersInjectors.<BandInfoPresenter<BandInfoMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideBandInfoPresenterProvider =
        ControllerModule_ProvideBandInfoPresenterFactory.create(
            builder.controllerModule, bandInfoPresenterProvider);

    this.bandInfoControllerMembersInjector =
        BandInfoController_MembersInjector.create(
            provideActivityProvider, provideBandInfoPresenterProvider);

    // Payment chain. It draws its data access from the same DataManager provider as every other
    // presenter.
    this.paymentPresenterProvider =
        PaymentPresenter_Factory.create(
            MembersInjectors.<PaymentPresenter<PaymentMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.providePaymentPresenterProvider =
        ControllerModule_ProvidePaymentPresenterFactory.create(
            builder.controllerModule, paymentPresenterProvider);

    this.paymentControllerMembersInjector =
        PaymentController_MembersInjector.create(
            provideActivityProvider, providePaymentPresenterProvider);

    // Tip history on the band side. Kept apart from the user-side tip chain built a few steps
    // below.
    this.tipHistoryPresenterProvider =
        TipHistoryPresenter_Factory.create(
            MembersInjectors.<TipHistoryPresenter<TipHistoryMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideTipHistoryPresenterProvider =
        ControllerModule_ProvideTipHistoryPresenterFactory.create(
            builder.controllerModule, tipHistoryPresenterProvider);

    this.tipHistoryControllerMembersInjector =
        TipHistoryController_MembersInjector.create(
            provideActivityProvider, provideTipHistoryPresenterProvider);

    this.upcomingShowsPresenterProvider =
        UpcomingShowsPresenter_Factory.create(
            MembersInjectors.<UpcomingShowsPresenter<UpcomingShowsMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideUpcomingShowsPresenterProvider =
        ControllerModule_ProvideUpcomingShowsPresenterFactory.create(
            builder.controllerModule, upcomingShowsPresenterProvider);

    this.upcomingShowsControllerMembersInjector =
        UpcomingShowsController_MembersInjector.create(
            provideActivityProvider, provideUpcomingShowsPresenterProvider);

    // User-side tip presenter. Its controller injector is created on a single line, but the
    // arguments and order match the other injectors.
    this.tipPresenterProvider =
        TipPresenter_Factory.create(
            MembersInjectors.<TipPresenter<TipMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideTipPresenterProvider =
        ControllerModule_ProvideTipPresenterFactory.create(
            builder.controllerModule, tipPresenterProvider);

    this.tipControllerMembersInjector =
        TipController_MembersInjector.create(provideActivityProvider, provideTipPresenterProvider);

    this.upvotePresenterProvider =
        UpvotePresenter_Factory.create(
            MembersInjectors.<UpvotePresenter<UpvoteMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideUpvotePresenterProvider =
        ControllerModule_ProvideUpvotePresenterFactory.create(
            builder.controllerModule, upvotePresenterProvider);

    this.upvoteControllerMembersInjector =
        UpvoteController_MembersInjector.create(
            provideActivityProvider, provideUpvotePresenterProvider);

    // Account-info presenter for the band side. It receives the same shared providers as the
    // user-side screens.
    this.accountInfoPresenterProvider =
        AccountInfoPresenter_Factory.create(
            MembersInjectors.<AccountInfoPresenter<AccountInfoMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideAccountInfoPresenterProvider =
        ControllerModule_ProvideAccountInfoPresenterFactory.create(
            builder.controllerModule, accountInfoPresenterProvider);

    this.accountInfoControllerMembersInjector =
        AccountInfoController_MembersInjector.create(
            provideActivityProvider, provideAccountInfoPresenterProvider);

    this.settingsPresenterProvider =
        SettingsPresenter_Factory.create(
            MembersInjectors.<SettingsPresenter<SettingsMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideSettingsPresenterProvider =
        ControllerModule_ProvideSettingsPresenterFactory.create(
            builder.controllerModule, settingsPresenterProvider);

    this.settingsControllerMembersInjector =
        SettingsController_MembersInjector.create(
            provideActivityProvider, provideSettingsPresenterProvider);

    // Switch-account chain. Add-account follows with its own separate chain, even though both
    // classes share a package.
    this.switchAccountPresenterProvider =
        SwitchAccountPresenter_Factory.create(
            MembersInjectors.<SwitchAccountPresenter<SwitchAccountMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideSwitchAccountPresenterProvider =
        ControllerModule_ProvideSwitchAccountPresenterFactory.create(
            builder.controllerModule, switchAccountPresenterProvider);

    this.switchAccountControllerMembersInjector =
        SwitchAccountController_MembersInjector.create(
            provideActivityProvider, provideSwitchAccountPresenterProvider);

    this.addAccountPresenterProvider =
        AddAccountPresenter_Factory.create(
            MembersInjectors.<AddAccountPresenter<AddAccountMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideAddAccountPresenterProvider =
        ControllerModule_ProvideAddAccountPresenterFactory.create(
            builder.controllerModule, addAccountPresenterProvider);

    this.addAccountControllerMembersInjector =
        AddAccountController_MembersInjector.create(
            provideActivityProvider, provideAddAccountPresenterProvider);

    // Change-password chain. It is wired exactly like the settings chain above it.
    this.changePasswordPresenterProvider =
        ChangePasswordPresenter_Factory.create(
            MembersInjectors.<ChangePasswordPresenter<ChangePasswordMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideChangePasswordPresenterProvider =
        ControllerModule_ProvideChangePasswordPresenterFactory.create(
            builder.controllerModule, changePasswordPresenterProvider);

    this.changePasswordControllerMembersInjector =
        ChangePasswordController_MembersInjector.create(
            provideActivityProvider, provideChangePasswordPresenterProvider);

    // Notes is the final chain. It is created last only because of its position in this method,
    // since no other step depends on it.
    this.notesPresenterProvider =
        NotesPresenter_Factory.create(
            MembersInjectors.<NotesPresenter<NotesMvpView>>noOp(),
            getDataManagerProvider,
            getSchedulerProvider,
            getCompositeDisposableProvider);

    this.provideNotesMvpPresenterProvider =
        ControllerModule_ProvideNotesMvpPresenterFactory.create(
            builder.controllerModule, notesPresenterProvider);

    // Last assignment in initialize. Once it runs, every field the inject overloads read has been
    // set.
    this.notesControllerMembersInjector =
        NotesController_MembersInjector.create(
            provideActivityProvider, provideNotesMvpPresenterProvider);
  }

  /**
   * Overloads are chosen by the static type of the argument. Passing any controller through a
   * variable declared as BaseController lands here and fills only the base members, with no
   * presenter provider involved.
   */
  @Override
  public void inject(BaseController controller) {
    baseControllerMembersInjector.injectMembers(controller);
  }

  /**
   * Each overload below forwards to the injector built for that exact controller type in
   * initialize. A controller type without an overload here cannot be injected by this component.
   */
  @Override
  public void inject(GetStartedController controller) {
    getStartedControllerMembersInjector.injectMembers(controller);
  }

  /**
   * Injects the sign-up controller through the injector that combines the activity with the
   * module-provided sign-up presenter.
   */
  @Override
  public void inject(SignUpController controller) {
    signUpControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(ScheduleController controller) {
    scheduleControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(MainController controller) {
    // MainController receives the concrete MainPresenter, following the direct wiring set up in
    // initialize.
    mainControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(ProfileController controller) {
    // Profile controller injection, using the module-provided ProfileMvpPresenter.
    profileControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(LoginController controller) {
    // Login controller injection, with the presenter supplied as LoginMvpPresenter.
    loginControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(UpcomingRequestController controller) {
    upcomingRequestControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(NearestGigController controller) {
    nearestGigControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(GigDetailsController controller) {
    gigDetailsControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(CreateGigController controller) {
    createGigControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(SongsController controller) {
    songsControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(PopularRequestController controller) {
    popularRequestControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(RequestSongController controller) {
    requestSongControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(FavoriteBandsController controller) {
    // FavoriteBandsController receives its presenter typed as FavoriteBandMvpPresenter, which
    // comes through the plural-named module provider.
    favoriteBandsControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(ContactSupportController controller) {
    contactSupportControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(RequestController controller) {
    requestControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(BandInfoController controller) {
    // Band-info injection. The presenter behind it draws on the same shared activity-level
    // providers as every other screen.
    bandInfoControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(PaymentController controller) {
    paymentControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(TipHistoryController controller) {
    tipHistoryControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(UpcomingShowsController controller) {
    upcomingShowsControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(TipController controller) {
    // User-side tip controller. Its injector is separate from the band-side tip-history injector
    // above.
    tipControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(UpvoteController controller) {
    upvoteControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(AccountInfoController controller) {
    accountInfoControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(SettingsController controller) {
    settingsControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(SwitchAccountController controller) {
    // Switch-account controller. Add-account, handled in the next overload, goes through a
    // different injector.
    switchAccountControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(AddAccountController controller) {
    addAccountControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(ChangePasswordController controller) {
    changePasswordControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(NotesController controller) {
    // Last overload. Each inject method here carries @Override, so adding a screen also means
    // declaring its inject method in ControllerComponent.
    notesControllerMembersInjector.injectMembers(controller);
  }

  /**
   * Collects the two required inputs. Both setters reject null immediately, and build rejects a
   * missing input with IllegalStateException, so a half-configured component is never created.
   */
  public static final class Builder {
    private ControllerModule controllerModule;

    private ActivityComponent activityComponent;

    /**
     * Private so that DaggerControllerComponent.builder() is the only way to obtain a Builder.
     */
    private Builder() {}

    /**
     * May be called more than once. Each call creates a separate component with its own providers,
     * built over the same module and activity component.
     */
    public ControllerComponent build() {
      // The message uses the canonical class name, for example
      // com.vellavio.client.di.module.ControllerModule must be set.
      if (controllerModule == null) {
        throw new IllegalStateException(ControllerModule.class.getCanonicalName() + " must be set");
      }
      // Checked second, so when both inputs are missing the error names ControllerModule.
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, and initialize reads its two fields directly.
      return new DaggerControllerComponent(this);
    }

    /**
     * A null argument throws NullPointerException here rather than at build. Calling the setter
     * again replaces the earlier module.
     */
    public Builder controllerModule(ControllerModule controllerModule) {
      this.controllerModule = Preconditions.checkNotNull(controllerModule);
      return this;
    }

    /**
     * Same null rejection as the module setter. The component given here backs all three adapter
     * providers below.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Adapts ActivityComponent.getDataManager to the Provider interface, so presenter factories can
   * take it like any other provider.
   */
  private static class com_vellavio_client_di_component_ActivityComponent_getDataManager
      implements Provider<DataManager> {
    private final ActivityComponent activityComponent;

    com_vellavio_client_di_component_ActivityComponent_getDataManager(
        ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Calls the parent component on every get, so whatever it returns at that moment is what the
     * presenter factory receives. A null result throws NullPointerException with the given message
     * instead of passing null into a presenter.
     */
    @Override
    public DataManager get() {
      return Preconditions.checkNotNull(
          activityComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the scheduler binding, built like the data-manager adapter.
   */
  private static class com_vellavio_client_di_component_ActivityComponent_getSchedulerProvider
      implements Provider<SchedulerProvider> {
    private final ActivityComponent activityComponent;

    com_vellavio_client_di_component_ActivityComponent_getSchedulerProvider(
        ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Forwards to getSchedulerProvider on each call and rejects a null result the same way.
     */
    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(
          activityComponent.getSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for the CompositeDisposable binding, the last of the three shared presenter inputs.
   */
  private static class com_vellavio_client_di_component_ActivityComponent_getCompositeDisposable
      implements Provider<CompositeDisposable> {
    private final ActivityComponent activityComponent;

    com_vellavio_client_di_component_ActivityComponent_getCompositeDisposable(
        ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Reads getCompositeDisposable on each call; a null return fails here with
     * NullPointerException rather than inside a presenter.
     */
    @Override
    public CompositeDisposable get() {
      return Preconditions.checkNotNull(
          activityComponent.getCompositeDisposable(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
