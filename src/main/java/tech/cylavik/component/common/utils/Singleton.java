package tech.cylavik.component.common.utils;

/**
 * Lazily created single instance: create() runs once, on the first get().
 */
public abstract class Singleton<T> {

    private T instance;

    protected abstract T create();

    public final synchronized T get() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }
}
