/*
 * Builds the object graph of one activity. build() checks that both the module and the parent
 * component are set, then initialize wires every binding as a lazy Provider. Nothing is created
 * until inject or a getter calls get(). From then on a scoped binding builds its value once and
 * returns it again, while an unscoped one builds anew. Presenters are made from the parent's
 * DataManager, this component's scheduler and a new CompositeDisposable.
 */
package com.vellavio.client.di.component;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.di.module.ActivityModule;
import com.vellavio.client.ui.controller.band.LoginActivity;
import com.vellavio.client.ui.controller.band.LoginActivityMvpPresenter;
import com.vellavio.client.ui.controller.band.LoginActivityMvpView;
import com.vellavio.client.ui.controller.band.LoginActivityPresenter;
import com.vellavio.client.ui.controller.band.LoginActivityPresenter_Factory;
import com.vellavio.client.ui.controller.band.LoginActivity_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.ui.main.MainActivity_MembersInjector;
import com.vellavio.client.ui.main.MainMvpPresenter;
import com.vellavio.client.ui.main.MainMvpView;
import com.vellavio.client.ui.main.MainPresenter;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Hand-written in the shape of Dagger's output. DataManager comes from the parent
 * ApplicationComponent; the SchedulerProvider and the two activity presenters are @PerActivity,
 * so one each per component; every presenter gets a new CompositeDisposable.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<DataManager> getDataManagerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<LoginActivityPresenter<LoginActivityMvpView>> loginActivityPresenterProvider;

  private Provider<LoginActivityMvpPresenter<LoginActivityMvpView>>
      provideLoginActivityPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<MainPresenter<MainMvpView>> mainPresenterProvider;

  private Provider<MainMvpPresenter<MainMvpView>> provideMainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerActivityComponent(Builder builder) {
    // The constructor is private and only build() calls it, passing its own builder, so on that
    // path the assert cannot fail.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both are captured by the lambdas below; build() has already rejected null for each.
    final ActivityModule module = builder.activityModule;
    final ApplicationComponent applicationComponent = builder.applicationComponent;

    // No caching here: each get() asks the parent again. A null reply throws NullPointerException
    // with this message at that moment, not when the component is built.
    this.getDataManagerProvider =
        () -> Preconditions.checkNotNull(
            applicationComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method");

    // DoubleCheck calls the module on the first get() and returns that same SchedulerProvider
    // afterwards, which gives the @PerActivity scope.
    this.provideSchedulerProvider =
        DoubleCheck.provider(
            () -> Preconditions.checkNotNull(
                module.provideSchedulerProvider(),
                "Cannot return null from a non-@Nullable @Provides method"));

    this.provideCompositeDisposableProvider =
        () -> Preconditions.checkNotNull(
            module.provideCompositeDisposable(),
            "Cannot return null from a non-@Nullable @Provides method");

    // The factory keeps the provider objects it is given, so the three above must already be
    // assigned here; if they were assigned later, it would receive null. The no-op injector means
    // the presenter gets no field injection after construction.
    this.loginActivityPresenterProvider =
        LoginActivityPresenter_Factory.create(
            MembersInjectors.<LoginActivityPresenter<LoginActivityMvpView>>noOp(),
            getDataManagerProvider,
            provideSchedulerProvider,
            provideCompositeDisposableProvider);

    // The lambda reads loginActivityPresenterProvider on the first call, and DoubleCheck then
    // keeps that one presenter. Later gets skip the factory, so no second CompositeDisposable is
    // made for it.
    this.provideLoginActivityPresenterProvider =
        DoubleCheck.provider(
            () -> Preconditions.checkNotNull(
                module.provideLoginActivityPresenter(loginActivityPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"));

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideLoginActivityPresenterProvider);

    // Unlike the login presenter, this one is built with its constructor. Each call makes a new
    // presenter and a new disposable; the cache below keeps the first.
    this.mainPresenterProvider =
        () -> new MainPresenter<MainMvpView>(
            getDataManagerProvider.get(),
            provideSchedulerProvider.get(),
            provideCompositeDisposableProvider.get());

    this.provideMainPresenterProvider =
        DoubleCheck.provider(
            () -> Preconditions.checkNotNull(
                module.provideMainPresenter(mainPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"));

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideMainPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public DataManager getDataManager() {
    return getDataManagerProvider.get();
  }

  @Override
  public SchedulerProvider getSchedulerProvider() {
    return provideSchedulerProvider.get();
  }

  @Override
  public CompositeDisposable getCompositeDisposable() {
    // Each call returns a new CompositeDisposable, not one held by either presenter.
    return provideCompositeDisposableProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example: builder().activityModule(m).build() without applicationComponent throws
     * IllegalStateException naming ApplicationComponent.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with NullPointerException, so build() only ever sees an unset
      // field; a second call replaces the first module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
