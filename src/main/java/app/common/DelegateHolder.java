/*
 * Keeps one process-wide factory and asks it for a Delegate on every getDelegate call; setFactory
 * has to run first, because getDelegate calls the factory without a null check.
 */
package app.common;

import app.common.delegate.Delegate;

public class DelegateHolder {
    private DelegateFactory factory;

    private static class SingletonHolder {
        private final static DelegateHolder instance = new DelegateHolder();
    }

    public static DelegateHolder getInstance() {
        return SingletonHolder.instance;
    }

    public Delegate getDelegate() {
        return factory.create();
    }

    public void setFactory(DelegateFactory factory) {
        this.factory = factory;
    }

    private DelegateHolder() {
    }

    public interface DelegateFactory {
        Delegate create();
    }
}
