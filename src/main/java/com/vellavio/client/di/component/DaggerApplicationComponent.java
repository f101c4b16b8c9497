/*
 * Builds the app-wide graph from one ApplicationModule: build() requires the module, and
 * initialize wires lazy providers in which the preferences, auth, API and data-manager bindings
 * each build once. The first DataManager request pulls in the rest. The preferences come from the
 * context and preference name, the API helper from a header around the auth helper, and
 * AppDataManager from all of them.
 */
package com.vellavio.client.di.component;

import android.app.Application;
import android.content.Context;

import com.vellavio.client.SBApplication;
import com.vellavio.client.SBApplication_MembersInjector;
import com.vellavio.client.data.AppDataManager;
import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.auth.Auth;
import com.vellavio.client.data.auth.AuthHelper;
import com.vellavio.client.data.network.ApiHeader;
import com.vellavio.client.data.network.ApiHelper;
import com.vellavio.client.data.network.AppApiHelper;
import com.vellavio.client.data.prefs.AppPreferencesHelper;
import com.vellavio.client.data.prefs.PreferencesHelper;
import com.vellavio.client.di.module.ApplicationModule;
import com.vellavio.client.di.module.ApplicationModule_ProvideAuthHelperFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-written in the shape of Dagger's output. The @Singleton bindings (DataManager and the
 * preferences, API and auth helpers behind it) are each wrapped in DoubleCheck, so this component
 * creates them once.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<String> providePreferenceNameProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<AuthHelper> provideAuthHelperProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private MembersInjector<SBApplication> sBApplicationMembersInjector;

  private DaggerApplicationComponent(Builder builder) {
    // Only build() calls this private constructor, passing its own builder, so the assert holds on
    // that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final ApplicationModule module = builder.applicationModule;

    // Unscoped, so each get() calls the module; the module returns the application itself, so this
    // context is never an activity's.
    this.provideContextProvider =
        () -> Preconditions.checkNotNull(
            module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");

    this.provideApplicationProvider =
        () -> Preconditions.checkNotNull(
            module.provideApplication(),
            "Cannot return null from a non-@Nullable @Provides method");

    this.providePreferenceNameProvider =
        () -> Preconditions.checkNotNull(
            module.providePreferenceName(),
            "Cannot return null from a non-@Nullable @Provides method");

    // The AppPreferencesHelper is constructed inside the lambda, so it is made only when first
    // requested; the module method returns it unchanged and DoubleCheck keeps it.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            () -> Preconditions.checkNotNull(
                module.providePreferencesHelper(
                    new AppPreferencesHelper(
                        provideContextProvider.get(), providePreferenceNameProvider.get())),
                "Cannot return null from a non-@Nullable @Provides method"));

    // Auth::new makes a new Auth on every call, but the DoubleCheck wrapper runs the factory only
    // once, so the app holds a single AuthHelper.
    this.provideAuthHelperProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAuthHelperFactory.create(module, Auth::new));

    // The ApiHeader receives the cached AuthHelper, so the header and AppDataManager below share
    // one auth instance.
    this.provideApiHelperProvider =
        DoubleCheck.provider(
            () -> Preconditions.checkNotNull(
                module.provideApiHelper(
                    new AppApiHelper(new ApiHeader(provideAuthHelperProvider.get()))),
                "Cannot return null from a non-@Nullable @Provides method"));

    // Arguments are evaluated left to right: context, preferences, the API helper (which creates
    // the auth helper on first use), then the auth helper. By then the auth helper is cached, so
    // it is the same instance.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            () -> Preconditions.checkNotNull(
                module.provideDataManager(
                    new AppDataManager(
                        provideContextProvider.get(),
                        providePreferencesHelperProvider.get(),
                        provideApiHelperProvider.get(),
                        provideAuthHelperProvider.get())),
                "Cannot return null from a non-@Nullable @Provides method"));

    // The injector is given the cached provider, so any DataManager it takes is the one
    // getDataManager returns.
    this.sBApplicationMembersInjector =
        SBApplication_MembersInjector.create(provideDataManagerProvider);
  }

  @Override
  public void inject(SBApplication application) {
    sBApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Example: builder().build() with no module throws IllegalStateException whose message names
      // ApplicationModule.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
