package app.common.delegate;

/**
 * A delegate that DelegateHolder hands out, as its factory makes it.
 */
public interface Delegate {
}
