/*
 * Dagger factory for the contact-support presenter binding: get() takes a concrete presenter from
 * the wrapped provider, passes it through ControllerModule.provideContactSupportPresenter and
 * returns the interface type. It caches nothing, so each get() repeats the call; any scope comes
 * from a wrapper such as DoubleCheck.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.contactsupport.ContactSupportMvpPresenter;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportMvpView;
import com.vellavio.client.ui.controller.contactsupport.ContactSupportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideContactSupportPresenterFactory
    implements Factory<ContactSupportMvpPresenter<ContactSupportMvpView>> {
  private final ControllerModule module;

  private final Provider<ContactSupportPresenter<ContactSupportMvpView>> presenterProvider;

  public ControllerModule_ProvideContactSupportPresenterFactory(
      ControllerModule module,
      Provider<ContactSupportPresenter<ContactSupportMvpView>> presenterProvider) {
    // Java asserts run only with assertions enabled; without them a null argument is stored and
    // fails later in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContactSupportMvpPresenter<ContactSupportMvpView> get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContactSupportPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactSupportMvpPresenter<ContactSupportMvpView>> create(
      ControllerModule module,
      Provider<ContactSupportPresenter<ContactSupportMvpView>> presenterProvider) {
    return new ControllerModule_ProvideContactSupportPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static ContactSupportMvpPresenter<ContactSupportMvpView> proxyProvideContactSupportPresenter(
      ControllerModule instance, ContactSupportPresenter<ContactSupportMvpView> presenter) {
    // Calls the module directly, skipping get()'s null check.
    return instance.provideContactSupportPresenter(presenter);
  }
}
