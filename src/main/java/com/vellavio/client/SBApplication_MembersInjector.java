/*
 * Dagger members injector that fills the dataManager field of an SBApplication with the value from
 * a Provider<DataManager>. create builds the injector, and either injectMembers or the static
 * injectDataManager does the assignment.
 */
package com.vellavio.client;

import com.vellavio.client.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SBApplication_MembersInjector implements MembersInjector<SBApplication> {
  private final Provider<DataManager> dataManagerProvider;

  public SBApplication_MembersInjector(Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SBApplication> create(Provider<DataManager> dataManagerProvider) {
    return new SBApplication_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SBApplication instance) {
    // A null target is rejected with an explicit NullPointerException, while the static
    // injectDataManager below does no such check before writing the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(SBApplication instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
