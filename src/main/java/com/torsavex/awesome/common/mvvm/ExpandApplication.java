/*
 * Application base that builds, in onCreate, the injector used for list fragments. initInjectors
 * wraps a single component-builder provider, registers it under the BaseListFragment class and
 * under the name "BaseListFragment", and passes those maps to InjectorFactory to get listInjector.
 * listFragmentInjector and supportFragmentInjector then hand out the stored injectors.
 */
package com.torsavex.awesome.common.mvvm;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import com.torsavex.awesome.common.base.BaseApplication;
import com.torsavex.awesome.common.base.DispatchingAndroidInjector;
import com.torsavex.awesome.common.base.InjectorFactory;
import com.torsavex.awesome.common.mvvm.view.BaseListFragment;
import com.torsavex.awesome.common.mvvm.view.FragmentComponentFactory;
import com.torsavex.awesome.common.mvvm.view.ActivityComponentFactory;
import com.torsavex.awesome.common.mvvm.view.LifecycleCallbacks;
import com.torsavex.awesome.common.mvvm.view.component.ListFragmentComponentBuilder;
import com.torsavex.awesome.common.mvvm.view.component.ListFragmentComponentFactory;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.internal.MapProviderFactory;

import injection.HasListFragmentInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * APP继承BaseApplication,同时包装部分底层Module接口
 */
public abstract class ExpandApplication extends BaseApplication
    implements HasSupportFragmentInjector, HasListFragmentInjector {
    /**
     * Returned by supportFragmentInjector; initInjectors does not assign it.
     */
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public DispatchingAndroidInjector<BaseListFragment> listInjector;
    public Provider<ActivityComponentFactory> fragmentFactory;
    public Provider<LifecycleCallbacks> viewModelFactory;
    public Provider<FragmentComponentFactory> modelFactory;
    public Provider<ListFragmentComponentFactory> listFragmentComponentFactory;
    public Provider<Map<Class<? extends BaseListFragment>, Provider<AndroidInjector.Factory<? extends BaseListFragment>>>>
        listFragmentBuilderMap;
    public Provider<Map<String, Provider<AndroidInjector.Factory<? extends BaseListFragment>>>> listFragmentBuilderByName;

    public Provider<AndroidInjector.Factory<? extends BaseListFragment>> listFragmentBuilder;

    public Provider<Map<Class<? extends BaseListFragment>, Provider<AndroidInjector.Factory<? extends BaseListFragment>>>>
        fragmentBuilderMap;

    @Override
    public DispatchingAndroidInjector<BaseListFragment> listFragmentInjector() {
        // Holds a value only after initInjectors has run.
        return listInjector;
    }

    @SuppressWarnings("unchecked")
    public final void initInjectors() {
        // The lambda reads fragmentFactory, viewModelFactory and modelFactory each time it is
        // invoked, not when it is created, so those fields must be assigned before the list
        // injector first builds a component; each get returns a new ListFragmentComponentBuilder.
        listFragmentComponentFactory = () -> new ListFragmentComponentBuilder(this.fragmentFactory,
                                                                              this.viewModelFactory,
                                                                              this.modelFactory);

        // The raw cast reuses the same provider as an injector-factory provider for the maps
        // below; the unchecked type is only checked when a value is used.
        listFragmentBuilder = (Provider) listFragmentComponentFactory;
        // Single-entry map (size hint 1) keyed by the BaseListFragment class, built the same way
        // as listFragmentBuilderMap.
        fragmentBuilderMap = MapProviderFactory
            .<Class<? extends BaseListFragment>, AndroidInjector.Factory<? extends BaseListFragment>>builder(1)
            .put(BaseListFragment.class, (Provider<AndroidInjector.Factory<? extends BaseListFragment>>) listFragmentBuilder)
            .build();
        listFragmentBuilderMap = MapProviderFactory
            .<Class<? extends BaseListFragment>, AndroidInjector.Factory<? extends BaseListFragment>>builder(1)
            .put(BaseListFragment.class, (Provider<AndroidInjector.Factory<? extends BaseListFragment>>) listFragmentBuilder)
            .build();
        // Same provider keyed by the class's simple name as a string, for name-based lookup.
        listFragmentBuilderByName = MapProviderFactory
            .<String, AndroidInjector.Factory<? extends BaseListFragment>>builder(1)
            .put("BaseListFragment", (Provider<AndroidInjector.Factory<? extends BaseListFragment>>) listFragmentBuilder)
            .build();

        // get is called once here, so listInjector is a single instance created from the class map
        // and the name map.
        listInjector = InjectorFactory.create(listFragmentBuilderMap, listFragmentBuilderByName)
            .get();
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Subclasses must call super.onCreate; otherwise initInjectors is skipped and
     * listFragmentInjector returns an unset value.
     */
    @CallSuper
    @Override
    public void onCreate() {
        super.onCreate();
        initInjectors();
    }
}
