/*
 * Recycler adapter that hosts whole fragments as items, while other item types fall through to
 * MultiTypeAdapter.convert. For a FragmentItemData item, convert picks a fragment (the stored one
 * or a new one from className and arguments) and keeps the data as the holder tag. When the
 * holder's view is attached to the window, onViewAttachedToWindow adds the fragment through the
 * FragmentManager and moves its view into the holder's FrameLayout, waiting through a one-shot
 * lifecycle callback if the view does not exist yet. On recycle the fragment is removed and the
 * container emptied; item ids are positions.
 */
package com.torsavex.awesome.common.mvvm.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torsavex.awesome.common.adapter.MultiTypeAdapter;
import com.torsavex.awesome.common.adapter.ViewHolder;
import com.torsavex.awesome.common.mvvm.view.ExpandFragment;

import java.util.Collections;
import java.util.List;

public class FragmentTypeAdapter extends MultiTypeAdapter {
  private final Context mContext;
  private final FragmentManager fragmentManager;

  public FragmentTypeAdapter(Context context, FragmentManager fragmentManager) {
    this(context, fragmentManager, Collections.emptyList());
  }

  public FragmentTypeAdapter(Context mContext, FragmentManager fragmentManager,
      List mData) {
    super(mContext, mData);
    this.mContext = mContext;
    this.fragmentManager = fragmentManager;
    this.addItemViewType(new FragmentItemViewType(mContext));
  }

  /**
   * Reusing data.fragment keeps the same fragment instance when an item is bound again.
   */
  private ExpandFragment getFragment(FragmentItemData data) {
    return data.fragment != null ? data.fragment :
        ExpandFragment.newFragment(mContext, data.className, data.arguments);
  }

  /**
   * commitNowAllowingStateLoss runs the removal synchronously, so the fragment is gone when this
   * returns, and it does not throw after state has been saved.
   */
  private void removeFragment(Fragment fragment, long itemId) {
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    removeFragment(fragment, itemId, transaction);
    transaction.commitNowAllowingStateLoss();
  }

  /**
   * Keeps exactly one child in the container: returns early if the view is already there, clears
   * other children, and detaches the view from its old parent, since addView throws
   * IllegalStateException for a view that still has a parent.
   */
  public void addViewToContainer(@NonNull final View view, final FrameLayout container) {
    if (view.getParent() == container) {
      return;
    }

    if (container.getChildCount() > 0) {
      container.removeAllViews();
    }

    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }

    container.addView(view);
  }

  /**
   * Removes the tagged fragment, if any, and then clears the content view so the recycled holder
   * carries no stale fragment view.
   */
  private void removeFragment(@NonNull final ViewHolder holder) {
    if (holder.getTag() != null) {
      removeFragment(((FragmentItemData) holder.getTag()).fragment, holder.getItemId());
    }

    if (holder.getContentView() instanceof ViewGroup) {
      final ViewGroup viewGroup = holder.getContentView();
      viewGroup.removeAllViews();
    }
  }

  private void removeFragment(Fragment fragment, long itemId,
      @NonNull FragmentTransaction transaction) {
    if (fragment == null) {
      return;
    }

    transaction.remove(fragment);
  }

  /**
   * The callback unregisters itself on the first view creation of this exact fragment and moves
   * that view into the frame; false means fragments nested inside other fragments do not trigger
   * it.
   */
  private void scheduleViewAttach(final Fragment fragment, final FrameLayout frameLayout) {
    fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
      @Override
      public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull
          View v, @Nullable Bundle savedInstanceState) {
        if (f == fragment) {
          fm.unregisterFragmentLifecycleCallbacks(this);
          addViewToContainer(v, frameLayout);
        }
      }
    }, false);
  }

  /**
   * Returns whether the given item id lies inside the current item range.
   */
  public boolean containsItem(long itemId) {
    // Ids are positions, so with 5 items ids 0 to 4 return true and 5 returns false.
    return itemId >= 0 && itemId < getItemCount();
  }

  /**
   * Prepares the {@link FragmentItemData#fragment} instance via
   * {@link #getFragment(FragmentItemData)} and, if the content view is attached to the window
   * without a parent yet, attaches the fragment once the content view gets a parent.
   */
  @Override
  public void convert(ViewHolder holder, Object o) {
    if (o instanceof FragmentItemData) {
      final FragmentItemData data = (FragmentItemData) o;
      data.fragment = getFragment(data);
      holder.setTag(o);
      final FrameLayout contentView = (FrameLayout) holder.getContentView();
      // Not yet attached: nothing to do here, as the normal attach callback will place the
      // fragment.
      if (ViewCompat.isAttachedToWindow(contentView)) {
        if (contentView.getParent() == null) {
          // Attached but not yet parented: wait until a layout pass finds a parent, then run the
          // attach logic once by hand.
          contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                int oldTop, int oldRight, int oldBottom) {
              if (contentView.getParent() != null) {
                contentView.removeOnLayoutChangeListener(this);
                onViewAttachedToWindow(holder);
              }
            }
          });
        } else {
          throw new IllegalStateException("Design assumption violated.");
        }
      }
    } else {
      super.convert(holder, o);
    }

  }

  /**
   * Uses the position as the item id; {@link #containsItem(long)} relies on ids lying in
   * [0, {@link #getItemCount()}-1].
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * Returning false tells RecyclerView not to reuse a holder whose view could not be recycled
   * normally.
   */
  @Override
  public final boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
    boolean isFragmentItem = holder.getTag() instanceof FragmentItemData;
    return false;
  }

  @Override
  public void onViewAttachedToWindow(@NonNull final ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    final Object holderTag = holder.getTag();
    if (holderTag instanceof FragmentItemData) {
      FragmentItemData itemData = (FragmentItemData) holderTag;
      final Fragment fragment = itemData.fragment;

      final FrameLayout contentView = (FrameLayout) holder.getContentView();
      final View view = fragment.getView();
      // A view without an added fragment breaks the adapter's rule that views exist only for added
      // fragments.
      if (!fragment.isAdded() && view != null) {
        throw new IllegalStateException("Design assumption violated.");
      }

      if (fragment.isAdded() && view == null) {
        scheduleViewAttach(fragment, contentView);
      } else {
        // In this branch a not-added fragment has a null view, so view.getParent() is only
        // evaluated when the fragment is added and its view is non-null.
        if (fragment.isAdded() && view.getParent() != null) {
          if (view.getParent() != contentView) {
            addViewToContainer(view, contentView);
          }
        } else if (fragment.isAdded()) {
          addViewToContainer(view, contentView);
        } else {
          // The callback is registered before the synchronous add, because the commit can create
          // the view during the call and the callback must already be listening to catch it.
          scheduleViewAttach(fragment, contentView);
          fragmentManager.beginTransaction().add(fragment, itemData.tag).commitNowAllowingStateLoss();
          itemData.fragment.setUserVisibleHint(true);
        }
      }
    }
  }

  @Override
  public final void onViewRecycled(@NonNull final ViewHolder holder) {
    boolean isFragmentItem = holder.getTag() instanceof FragmentItemData;
    if (isFragmentItem) {
      // Only fragment items have anything to tear down; other holders are left unchanged.
      removeFragment(holder);
    }
  }
}
