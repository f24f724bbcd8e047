/*
 * Fills CategoryActivity's injected field. create stores a FeatureViewmodel provider, and
 * injectMembers fetches one value from it and writes that value through injectFeatureViewmodel.
 */
package com.galmetra.aigenie.ui.screen.category;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  private final Provider<FeatureViewmodel> featureViewmodelProvider;

  private CategoryActivity_MembersInjector(Provider<FeatureViewmodel> featureViewmodelProvider) {
    this.featureViewmodelProvider = featureViewmodelProvider;
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    // Asks the provider once per injected activity, so each activity gets whatever the provider
    // returns at that moment.
    injectFeatureViewmodel(instance, featureViewmodelProvider.get());
  }

  public static MembersInjector<CategoryActivity> create(
      Provider<FeatureViewmodel> featureViewmodelProvider) {
    return new CategoryActivity_MembersInjector(featureViewmodelProvider);
  }

  public static void injectFeatureViewmodel(CategoryActivity instance,
      FeatureViewmodel featureViewmodel) {
    // Writes the field directly, so featureViewmodel must not be private. The field stays unset
    // until this runs.
    instance.featureViewmodel = featureViewmodel;
  }
}
