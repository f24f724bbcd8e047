/*
 * Builds CheckAvailableViewModel from two providers, one for the MyApplication instance and one
 * for a CrystalsConfigRepository. create stores both providers, get resolves them, and newInstance
 * calls the constructor with the application first and the repository second.
 */
package com.galmetra.aigenie.ui.screen.crystals;

import com.galmetra.aigenie.MyApplication;
import com.galmetra.aigenie.data.repository.CrystalsConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckAvailableViewModel_Factory implements Factory<CheckAvailableViewModel> {
  private final Provider<MyApplication> myApplicationProvider;

  /**
   * Supplies the CrystalsConfigRepository. It is passed to the constructor as the repo argument.
   */
  private final Provider<CrystalsConfigRepository> repoProvider;

  private CheckAvailableViewModel_Factory(Provider<MyApplication> myApplicationProvider,
      Provider<CrystalsConfigRepository> repoProvider) {
    this.myApplicationProvider = myApplicationProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CheckAvailableViewModel get() {
    // Each get queries both providers once, so two get calls build two view models and make four
    // provider calls.
    return newInstance(myApplicationProvider.get(), repoProvider.get());
  }

  public static CheckAvailableViewModel_Factory create(
      Provider<MyApplication> myApplicationProvider,
      Provider<CrystalsConfigRepository> repoProvider) {
    return new CheckAvailableViewModel_Factory(myApplicationProvider, repoProvider);
  }

  /**
   * Skips the providers, so the caller passes both dependencies directly, in constructor order.
   */
  public static CheckAvailableViewModel newInstance(MyApplication myApplication,
      CrystalsConfigRepository repo) {
    return new CheckAvailableViewModel(myApplication, repo);
  }
}
