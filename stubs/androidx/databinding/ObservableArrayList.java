// Stand-in for AndroidX data binding runtime: ObservableArrayList (an ArrayList that tells its listeners which ranges changed).
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Only add(T) and clear() notify listeners here, while the library class also reports addAll,
 * indexed add, remove, set and removeRange, which in this stub change the list silently.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int INSERTED = 2, REMOVED = 3;

    private transient CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, int[]> mListeners;

    @Override
    public void addOnListChangedCallback(ObservableList.OnListChangedCallback listener) {
        if (mListeners == null) {
            mListeners = new CallbackRegistry<>(
                    new CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]>() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void onNotifyCallback(ObservableList.OnListChangedCallback callback,
                                ObservableList sender, int op, int[] range) {
                            if (op == INSERTED) {
                                callback.onItemRangeInserted(sender, range[0], range[1]);
                            } else if (op == REMOVED) {
                                callback.onItemRangeRemoved(sender, range[0], range[1]);
                            } else {
                                callback.onChanged(sender);
                            }
                        }
                    });
        }
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(ObservableList.OnListChangedCallback listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notify(INSERTED, size() - 1, 1);
        return true;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            notify(REMOVED, 0, oldSize);
        }
    }

    private void notify(int op, int start, int count) {
        if (mListeners != null) {
            mListeners.notifyCallbacks(this, op, new int[] {start, count});
        }
    }
}
