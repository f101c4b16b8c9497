/*
 * Adapts ApplicationModule.provideAuthHelper into a Dagger Factory. Each get() pulls an Auth from
 * the supplied provider, hands it to the module, and rejects a null result with a
 * NullPointerException carrying the message below.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.data.auth.Auth;
import com.vellavio.client.data.auth.AuthHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthHelperFactory implements Factory<AuthHelper> {
  private final ApplicationModule module;

  private final Provider<Auth> authProvider;

  public ApplicationModule_ProvideAuthHelperFactory(
      ApplicationModule module, Provider<Auth> authProvider) {
    assert module != null;
    this.module = module;
    assert authProvider != null;
    this.authProvider = authProvider;
  }

  @Override
  public AuthHelper get() {
    return Preconditions.checkNotNull(
        module.provideAuthHelper(authProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthHelper> create(
      ApplicationModule module, Provider<Auth> authProvider) {
    return new ApplicationModule_ProvideAuthHelperFactory(module, authProvider);
  }

  /** Proxies to any @Provides methods. */
  public static AuthHelper proxyProvideAuthHelper(ApplicationModule instance, Auth auth) {
    // Calls the module directly, so unlike get() it applies no null check to the result.
    return instance.provideAuthHelper(auth);
  }
}
