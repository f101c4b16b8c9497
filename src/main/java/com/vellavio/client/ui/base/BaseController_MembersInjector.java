/*
 * Fills a BaseController's mActivity field from a MainActivity provider, either through
 * injectMembers or through the static injectMActivity helper. The provider is asked again on each
 * injection, so the value comes from whatever scope the provider keeps.
 */
package com.vellavio.client.ui.base;

import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseController_MembersInjector
    implements MembersInjector<BaseController> {
  private final Provider<MainActivity> mActivityProvider;

  public BaseController_MembersInjector(Provider<MainActivity> mActivityProvider) {  
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<BaseController> create(Provider<MainActivity> mActivityProvider) {  
      return new BaseController_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(BaseController instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails with a plain
   * NullPointerException at the field write.
   */
  public static void injectMActivity(BaseController instance, Provider<MainActivity> mActivityProvider) {  
    instance.mActivity = mActivityProvider.get();
  }
}
