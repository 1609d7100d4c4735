package com.torsavex.awesome.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.torsavex.awesome.common.base.DispatchingAndroidInjector;

import dagger.android.AndroidInjector;

public abstract class BaseViewModel extends AndroidViewModel {

    /**
     * Package-private so injection can set it. It stays null if injection never happens.
     */
    DispatchingAndroidInjector<Object> repositoryInjector;

    /**
     * volatile so the double-checked test below sees setInjected() from another thread.
     */
    private volatile boolean needToInject = true;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // Called from the constructor, before subclass field initialisers run.
        // baseViewModelInjector() must not depend on subclass fields.
        injectIfNecessary();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void injectIfNecessary() {
        if (needToInject) {
            synchronized (this) {
                if (needToInject) {
                    // A null injector skips injection silently, and needToInject stays true.
                    AndroidInjector<? extends BaseViewModel> foundInjector = baseViewModelInjector();
                    if (foundInjector == null) {
                        return;
                    }
                    ((AndroidInjector) foundInjector).inject(this);
                    // The injected members must call setInjected(). Otherwise the injection counts
                    // as failed and this throws.
                    if (needToInject) {
                        throw new IllegalStateException("The AndroidInjector returned from" + " baseViewModelInjector() did not inject the BaseViewModel");
                    }
                }
            }
        }
    }

    /**
     * Same as getRepositoryInjector(), and null until injected.
     */
    public AndroidInjector<Object> repositoryInjector() {
        return getRepositoryInjector();
    }

    /**
     * 注入方案一（原始方式，依赖少，使用简单）：
     * <p>
     * 指定需子类实现
     * <pre>
     * 创建一个比如：MainViewModelModule
     * &#064Subcomponent
     * public interface MainViewModelComponent extends AndroidInjector<SnapShotViewModel> {
     *       &#064Subcomponent.Builder
     *       public abstract class Builder extends AndroidInjector.Builder<MainViewModel> {}
     * }
     * &#064Module
     * public abstract class MainViewModelModule {
     *      &#064Binds
     *      &#064IntoMap
     *      &#064ViewModelKey(MainMallViewModel.class)
     *      abstract AndroidInjector.Factory<? extends ViewModel> bindYourViewModelInjectorFactory(MainViewModelComponent.Builder builder);
     * }
     * </pre>
     * <p>
     * 创建一个比如：MainApplicationComponent或者[&#064ContributesAndroidInjectorAndViewModel]
     * &#064ContributesAndroidInjector(modules = {MainViewModelModule.class})
     * abstract MainMallActivity contributeYourActivityInjector();
     * }
     * </pre>
     * <pre>
     * 在子类ViewModel实现中增加方法：
     * &#064Override
     * public AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
     *     return YouViewModelComponent.Builder().build();
     * }
     * </pre>
     * 注入方案二：
     * <pre>
     * <p>
     * 创建一个比如：MainMallActivityModule
     * &#064Subcomponent(modules = {MainMallViewModelModule.class})
     * public interface MainMallViewModelComponent extends AndroidInjector<MainMallViewModel> {
     *         &#064Subcomponent.Builder
     *         public abstract class Builder extends AndroidInjector.Builder<MainMallViewModel> {}
     * }
     *
     *
     * &#064Module
     * public abstract class MainMallActivityModule {
     *
     *     &#064Subcomponent //绑定方式
     *      abstract MainMallViewModelComponent.Builder MainMallViewModelComponent();
     *
     *     &#064Module(subcomponents = {MainMallViewModelComponent.class})
     *     static class YmallActivityModule {
     *         &#064IntoMap
     *         &#064ViewModelKey(MainMallViewModel.class)
     *           &#064Provides
     *         AndroidInjector.Factory<? extends ViewModel> bindYmallViewModelBuilder(MainMallViewModelComponent.Builder builder) {
     *             return builder;
     *         }
     *     }
     * }
     *
     *
     * &#064ContributesAndroidInjector(modules = {MainMallActivityModule.class})
     * abstract MainMallActivity contributeMainMallActivity();
     *
     * </pre>
     */
    public abstract AndroidInjector<? extends BaseViewModel> baseViewModelInjector();

    /**
     * Must be reached during inject(this), or injectIfNecessary throws.
     */
    public void setInjected() {
        needToInject = false;
    }

    /**
     * Null when no injector was found.
     */
    public DispatchingAndroidInjector<Object> getRepositoryInjector() {
        return repositoryInjector;
    }
}
