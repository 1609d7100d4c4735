/*
 * Picks, for each item, which ItemViewType draws it. Types are kept in a SparseArrayCompat keyed
 * by view type; getItemViewType(item, position) returns the key of the first type whose isMe
 * accepts the item, and getItemViewLayoutId turns that key into a layout. convert later runs the
 * same scan to find the type that binds the item. Both scans go in ascending key order, so only
 * the keys, not the order of registration, decide which type wins.
 */
package com.torsavex.wuxian.saas.widget.recyclerview;

import androidx.collection.SparseArrayCompat;

public class ItemViewTypeManager<T>  {
    SparseArrayCompat<ItemViewType<T>> mTypes = new SparseArrayCompat<ItemViewType<T>>();

    public int getItemViewTypeCount()
    {
        return mTypes.size();
    }

    public ItemViewTypeManager<T> addItemViewType(ItemViewType<T> itemType)
    {
        // The key is the current count: types added only this way get 0, 1, 2 and so on.
        int viewType = mTypes.size();
        // A null type is skipped and takes no key.
        if (itemType != null)
        {
            mTypes.put(viewType, itemType);
        }
        return this;
    }

    /**
     * Unlike the one-argument form, a key that is already taken throws here instead of being
     * replaced.
     */
    public ItemViewTypeManager<T> addItemViewType(int viewType, ItemViewType<T> itemType)
    {
        if (mTypes.get(viewType) != null)
        {
            throw new IllegalArgumentException(
                    "An ItemViewType is already registered for the viewType = " + viewType
                            + ". Already registered ItemViewType is "
                            + mTypes.get(viewType));
        }
        mTypes.put(viewType, itemType);
        return this;
    }

    public ItemViewTypeManager<T> removeItemViewType(int viewType)
    {
        int index = mTypes.indexOfKey(viewType);
        if (index >= 0) {
            mTypes.removeAt(index);
        }
        return this;
    }

    public ItemViewTypeManager<T> removeItemViewType(ItemViewType<T> itemType)
    {
        if (itemType == null) {
            throw new NullPointerException("ItemViewType is null");
        }
        int index = mTypes.indexOfValue(itemType);
        if (index >= 0) {
            mTypes.removeAt(index);
        }
        return this;
    }

    public ItemViewType getItemViewType(int viewType)
    {
        // Returns null when no type is registered for viewType.
        return mTypes.get(viewType);
    }

    public int getItemViewType(ItemViewType itemType)
    {
        // Returns the index, which equals the view type only when the keys are 0, 1, 2 and so on;
        // -1 when the type is not registered.
        return mTypes.indexOfValue(itemType);
    }

    /**
     * Scans from the lowest key up, so the type with the lower key wins when several match.
     * Throws when none matches.
     */
    public int getItemViewType(T item, int position)
    {
        int size = mTypes.size();
        for (int i=0; i<size; ++i)
        {
            ItemViewType<T> type = mTypes.valueAt(i);
            if (type.isMe(item, position))
            {
                return mTypes.keyAt(i);
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewType added that matches position=" + position + " in data source");
    }

    public int getItemViewLayoutId(int viewType)
    {
        // Throws NullPointerException when no type is registered for viewType.
        return getItemViewType(viewType).getItemViewLayoutId();
    }

    /**
     * Scans from the lowest key up, as getItemViewType does, so layout and binding take the same
     * type.
     */
    public void convert(ViewHolder holder, T element, int position)
    {
        int size = mTypes.size();
        for (int i=0; i<size; ++i)
        {
            ItemViewType<T> type = mTypes.valueAt(i);
            if (type.isMe(element, position))
            {
                type.convert(holder, element, position);
                return;
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewTypeManager added that matches position=" + position + " in data source");
    }
}
