/*
 * Observer for the test request's result that keeps a reference to the TestViewModel that created
 * it.
 */
package com.cylavik.mvvm.test;

import common.mvvm.core.viewmodel.BaseObserver;

class TestCallback extends BaseObserver<Object> {
    final TestViewModel owner;

    TestCallback(TestViewModel testViewModel) {
        this.owner = testViewModel;
    }
}
