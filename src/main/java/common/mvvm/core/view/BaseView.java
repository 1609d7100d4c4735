package common.mvvm.core.view;

/**
 * Marks a screen that shows data loaded through a view model.
 */
public interface BaseView {
}
