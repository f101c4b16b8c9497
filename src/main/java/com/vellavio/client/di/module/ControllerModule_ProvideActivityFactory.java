/*
 * Exposes ControllerModule.provideActivity as a Dagger Factory for MainActivity, with no
 * dependency beyond the module itself.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControllerModule_ProvideActivityFactory implements Factory<MainActivity> {
  private final ControllerModule module;

  public ControllerModule_ProvideActivityFactory(ControllerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MainActivity get() {
    // If provideActivity yields null, checkNotNull throws a NullPointerException with this message
    // instead of letting null be injected.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivity> create(ControllerModule module) {
    return new ControllerModule_ProvideActivityFactory(module);
  }

  /** Proxies to any @Provides methods. */
  public static MainActivity proxyProvideActivity(ControllerModule instance) {
    return instance.provideActivity();
  }
}
