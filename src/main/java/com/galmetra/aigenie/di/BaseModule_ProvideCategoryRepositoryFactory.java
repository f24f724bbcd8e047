/*
 * Dagger factory for BaseModule.provideCategoryRepository (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import com.galmetra.aigenie.data.repository.CategoryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  @Override
  public CategoryRepository get() {
    return provideCategoryRepository();
  }

  public static BaseModule_ProvideCategoryRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryRepository provideCategoryRepository() {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideCategoryRepository());
  }

  private static final class InstanceHolder {
    static final BaseModule_ProvideCategoryRepositoryFactory INSTANCE = new BaseModule_ProvideCategoryRepositoryFactory();
  }
}
