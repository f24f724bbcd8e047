/*
 * Declares the Dagger component tree that Hilt builds for the application. SingletonC is the root,
 * with ActivityRetainedC and ServiceC below it. ActivityC and ViewModelC sit under the retained
 * component, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A parent
 * learns of a child only through a builder module it installs, whose @Binds maps Hilt's generic
 * builder interface onto the child's own Builder. The entry-point interfaces each component
 * implements are how Hilt's component managers reach builders and injectors, so a parent component
 * must exist before any of its children can be built.
 */
package com.galmetra.aigenie;

import com.galmetra.aigenie.di.ApiModule;
import com.galmetra.aigenie.di.BaseModule;
import com.galmetra.aigenie.ui.screen.aiart.AiArtFragment_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.aiart.AiArtViewModel_HiltModules;
import com.galmetra.aigenie.ui.screen.category.CategoryActivity_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.coin.CoinActivity_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.crop.CropPhotoActivity_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.crop.CropPhotoViewModel_HiltModules;
import com.galmetra.aigenie.ui.screen.crystals.CheckAvailableViewModel_HiltModules;
import com.galmetra.aigenie.ui.screen.crystals.CrystalsConfigViewModel_HiltModules;
import com.galmetra.aigenie.ui.screen.download.DownloadActivity_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.download.DownloadViewmodel_HiltModules;
import com.galmetra.aigenie.ui.screen.download.DownloadedActivity_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.download.DownloadedViewmodel_HiltModules;
import com.galmetra.aigenie.ui.screen.feedback.FeedbackViewModel_HiltModules;
import com.galmetra.aigenie.ui.screen.generate.GeneratingActivity_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.generate.GeneratingViewModel_HiltModules;
import com.galmetra.aigenie.ui.screen.language.LanguageActivity_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.language.LanguageViewmodel_HiltModules;
import com.galmetra.aigenie.ui.screen.main.activity.MainActivity_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.preview.PreviewStyleActivity_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.preview.PreviewStyleViewModel_HiltModules;
import com.galmetra.aigenie.ui.screen.result.ResultActivity_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.result.ResultViewModel_HiltModules;
import com.galmetra.aigenie.ui.screen.selectphoto.SelectPhotoActivity_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.selectphoto.SelectPhotoViewmodel_HiltModules;
import com.galmetra.aigenie.ui.screen.styles.StylesActivity_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.styles.StylesViewModel_HiltModules;
import com.galmetra.aigenie.ui.screen.takephoto.TakePhotoResultActivity_GeneratedInjector;
import com.galmetra.aigenie.ui.screen.takephoto.TakePhotoResultViewModel_HiltModules;
import com.galmetra.aigenie.ui.screen.takephoto.TakePhotoViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Hilt components of the application, together with the builder modules that let each
 * parent component create its child subcomponents.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested component and module types are
   * used.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Leaf of the tree below FragmentC; with no modules of its own it sees only bindings inherited
   * from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends Hilt's generic builder so ViewWithFragmentCBuilderModule can bind that interface to
     * this type; Dagger generates the implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, and parent of ViewWithFragmentC because it installs that component's
   * builder module. Implementing AiArtFragment_GeneratedInjector gives it the method that injects
   * that fragment. The two entry points let Hilt fetch view-model factories and the child builder
   * from it.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AiArtFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Sibling of FragmentC under ActivityC, for views not tied to a fragment; it adds no modules, so
   * it only inherits ActivityC's bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ViewCBuilderModule's binding of ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, created per ViewModel. Each BindsModule here supplies one
   * ViewModel's binding, and the same fifteen ViewModels appear as KeyModule entries in
   * ActivityRetainedC's list. Adding a ViewModel means adding an entry to both lists.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AiArtViewModel_HiltModules.BindsModule.class,
          CheckAvailableViewModel_HiltModules.BindsModule.class,
          CropPhotoViewModel_HiltModules.BindsModule.class,
          CrystalsConfigViewModel_HiltModules.BindsModule.class,
          DownloadViewmodel_HiltModules.BindsModule.class,
          DownloadedViewmodel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          GeneratingViewModel_HiltModules.BindsModule.class,
          LanguageViewmodel_HiltModules.BindsModule.class,
          PreviewStyleViewModel_HiltModules.BindsModule.class,
          ResultViewModel_HiltModules.BindsModule.class,
          SelectPhotoViewmodel_HiltModules.BindsModule.class,
          StylesViewModel_HiltModules.BindsModule.class,
          TakePhotoResultViewModel_HiltModules.BindsModule.class,
          TakePhotoViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Obtained as ViewModelComponentBuilder via ViewModelCBuilderModule, which ActivityRetainedC
    // installs, so ViewModels can use retained and singleton bindings but not activity-scoped
    // ones.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC and parent of FragmentC and ViewC through the two builder modules.
   * It implements one generated injector per activity, thirteen in all; an activity missing from
   * this list has no injection method on the component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements CategoryActivity_GeneratedInjector,
      CoinActivity_GeneratedInjector, CropPhotoActivity_GeneratedInjector,
      DownloadActivity_GeneratedInjector, DownloadedActivity_GeneratedInjector,
      GeneratingActivity_GeneratedInjector, LanguageActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, PreviewStyleActivity_GeneratedInjector,
      ResultActivity_GeneratedInjector, SelectPhotoActivity_GeneratedInjector,
      StylesActivity_GeneratedInjector, TakePhotoResultActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound as ActivityComponentBuilder by ActivityCBuilderModule; ActivityComponentManager
    // reaches it through ActivityRetainedC's builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that outlives configuration changes. It installs the builder modules for
   * ActivityC and ViewModelC and the key half of every ViewModel's module pair, plus saved-state
   * and lifecycle support.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          AiArtViewModel_HiltModules.KeyModule.class,
          CheckAvailableViewModel_HiltModules.KeyModule.class,
          CropPhotoViewModel_HiltModules.KeyModule.class,
          CrystalsConfigViewModel_HiltModules.KeyModule.class,
          DownloadViewmodel_HiltModules.KeyModule.class,
          DownloadedViewmodel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          GeneratingViewModel_HiltModules.KeyModule.class,
          LanguageViewmodel_HiltModules.KeyModule.class,
          PreviewStyleViewModel_HiltModules.KeyModule.class,
          ResultViewModel_HiltModules.KeyModule.class,
          SelectPhotoViewmodel_HiltModules.KeyModule.class,
          StylesViewModel_HiltModules.KeyModule.class,
          TakePhotoResultViewModel_HiltModules.KeyModule.class,
          TakePhotoViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder in SingletonC, which exposes it through the
    // retained-component builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Second child of SingletonC, parallel to ActivityRetainedC; it has no modules, so services see
   * only singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached by ServiceComponentManager via SingletonC's service builder entry point and
     * ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component with no parent. Besides Hilt's context modules, it installs BaseModule and
   * ApiModule, so their bindings are visible to every descendant. It also installs the two builder
   * modules that make ActivityRetainedC and ServiceC its children.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          BaseModule.class,
          ApiModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing ViewWithFragmentC under subcomponents makes it a child of whichever component installs
   * this module, here FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets code that asks for ViewWithFragmentComponentBuilder receive ViewWithFragmentC.Builder
     * without a cast.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps the generic fragment builder onto FragmentC.Builder; FragmentComponentManager fetches
     * it through ActivityC's entry point.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC alongside FragmentCBuilderModule, so ViewC and FragmentC are siblings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Satisfies requests for ViewComponentBuilder with ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, which fixes ViewModelC's parent.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder onto ViewModelC.Builder for the view-model factory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, making ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Gives ActivityComponentBuilder callers ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC; it is the only path in this tree to building ActivityRetainedC and
   * everything beneath it.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps the retained builder interface onto ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC next to ActivityRetainedCBuilderModule.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder onto ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
