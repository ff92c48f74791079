/*
 * Builds the dependency-injection graph as a tree of Dagger components rooted at SingletonC. Each
 * nested builder module names one subcomponent and binds its Builder to a Hilt builder interface.
 * The component that installs a module is the one that can build that child: SingletonC builds
 * ActivityRetainedC and ServiceC, ActivityRetainedC builds ActivityC and ViewModelC, ActivityC
 * builds FragmentC and ViewC, and FragmentC builds ViewWithFragmentC. Hilt's component managers
 * reach those builders through the entry-point interfaces each parent implements, so a child can
 * only be created after its parent exists.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins;

import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details.DetailsActivity_GeneratedInjector;
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.details.DetailsViewModel_HiltModules;
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit.ColorPickerActivity_GeneratedInjector;
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit.ColorPickerViewModel_HiltModules;
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit.EditActivity_GeneratedInjector;
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.edit.EditViewModel_HiltModules;
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.favorite.FavoriteActivity_GeneratedInjector;
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.favorite.FavoriteViewModel_HiltModules;
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.main.MainActivity_GeneratedInjector;
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.main.MainViewModel_HiltModules;
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.splash.SplashActivity_GeneratedInjector;
import com.melvatec.minecraft.MyHeroAcademiaSkins.ui.splash.SplashViewModel_HiltModules;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class SkinsApplication_HiltComponents {
  /**
   * Private so the class serves only as a namespace for the nested modules and components.
   */
  private SkinsApplication_HiltComponents() {
  }

  /**
   * Naming ActivityC as a subcomponent makes its Builder injectable in whichever component
   * installs this module, which is ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = SkinsApplication_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Aliases the concrete builder to the Hilt builder type, so callers can ask for
     * ActivityComponentBuilder without naming ActivityC; Dagger supplies the implementation, so no
     * body is written.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so activity-retained components are always built from the root
   * component.
   */
  @dagger.Module(
      subcomponents = SkinsApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Same aliasing pattern: ActivityRetainedC.Builder is offered as the
     * ActivityRetainedComponentBuilder that SingletonC exposes through its builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a fragment component is always a child of an activity component and
   * sees its bindings.
   */
  @dagger.Module(
      subcomponents = SkinsApplication_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components sit directly under the root rather than under
   * an activity.
   */
  @dagger.Module(
      subcomponents = SkinsApplication_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC; views built this way see activity bindings but not fragment ones,
   * unlike ViewWithFragmentC.
   */
  @dagger.Module(
      subcomponents = SkinsApplication_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so view-model components are siblings of ActivityC rather than
   * its children and share the retained level's bindings instead of the activity's.
   */
  @dagger.Module(
      subcomponents = SkinsApplication_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in FragmentC, the one parent from which ViewWithFragmentC can be built.
   */
  @dagger.Module(
      subcomponents = SkinsApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          SkinsApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          SkinsApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SkinsApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * The KeyModule of each of the six view models is installed here, while the BindsModule of the
   * same view model goes into ViewModelC. This splits each view model's bindings across the two
   * levels.
   */
  @Subcomponent(
      modules = {
          ColorPickerViewModel_HiltModules.KeyModule.class,
          DetailsViewModel_HiltModules.KeyModule.class,
          EditViewModel_HiltModules.KeyModule.class,
          FavoriteViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          SkinsApplication_HiltComponents.ActivityCBuilderModule.class,
          SkinsApplication_HiltComponents.ViewModelCBuilderModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // The Builder referenced by ActivityRetainedCBuilderModule; extending the Hilt interface is
    // what lets the @Binds there type-check.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity-level component. The injector interfaces it implements let it inject all six
   * activities, and its two builder modules let it create FragmentC and ViewC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          SkinsApplication_HiltComponents.FragmentCBuilderModule.class,
          SkinsApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements DetailsActivity_GeneratedInjector,
      ColorPickerActivity_GeneratedInjector, EditActivity_GeneratedInjector,
      FavoriteActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Reached through ActivityComponentBuilderEntryPoint on ActivityRetainedC, so an activity
    // component is built from the retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule of each view model plus Hilt's view-model module; HiltViewModelFactory
   * reaches these through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          ColorPickerViewModel_HiltModules.BindsModule.class,
          DetailsViewModel_HiltModules.BindsModule.class,
          EditViewModel_HiltModules.BindsModule.class,
          FavoriteViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Reachable only from ActivityRetainedC, because ViewModelCBuilderModule is the only module
    // naming ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC that also implements the fragment view-model factory entry point, and that
   * builds ViewWithFragmentC.
   */
  @Subcomponent(
      modules = SkinsApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so it only exposes bindings inherited from ActivityC and the
   * components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but parented by FragmentC, so it also inherits fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service component with no modules of its own; it inherits only SingletonC's bindings because
   * ServiceCBuilderModule is installed there.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Requested through ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
