/*
 * Loads test data: a TestApi is created through the base class's createApi, and its LiveData
 * result is handed the host together with a new TestCallback bound to this view model.
 */
package com.cylavik.mvvm.test;

import common.mvvm.core.viewmodel.BaseViewModel;
import common.mvvm.core.viewmodel.LifecycleHost;

public class TestViewModel extends BaseViewModel {

    private TestApi api() {
        return super.createApi(TestApi.class);
    }

    public void loadTest(LifecycleHost host) {
        api().getTestData().a(host, new TestCallback(this));
    }

    protected TestViewModel() {
        super(null, null);
    }

}
