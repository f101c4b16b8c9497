/*
 * Fills a SettingsController's injected fields from providers. The activity field goes through
 * BaseController_MembersInjector, and mPresenter comes from its own provider. Each injectMembers
 * or injectMPresenter call asks the provider again, so whether controllers share a presenter
 * depends on how that provider is scoped.
 */
package com.vellavio.client.ui.controller.settings;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsController_MembersInjector implements MembersInjector<SettingsController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<SettingsMvpPresenter<SettingsMvpView>> mPresenterProvider;

  public SettingsController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<SettingsMvpPresenter<SettingsMvpView>> mPresenterProvider) {
    // Java asserts run only when assertions are enabled. Otherwise a null provider surfaces later,
    // at its first get().
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<SettingsMvpPresenter<SettingsMvpView>> mPresenterProvider) {
    return new SettingsController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsController instance) {
    // A null controller is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(
        instance, mActivityProvider);
    // Set after the activity field, so by the time inflateView calls onAttach the presenter is
    // present.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter, leaving the activity field untouched.
   */
  public static void injectMPresenter(
      SettingsController instance,
      Provider<SettingsMvpPresenter<SettingsMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
