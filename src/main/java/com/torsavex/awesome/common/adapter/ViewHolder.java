/*
 * Wraps one RecyclerView item view and gives chained setters that act on its child views by id.
 * Each setter goes through getView, which caches findViewById results in mViews, so repeated binds
 * of the same holder avoid repeated tree searches. On construction the item view is bound with
 * data binding where possible, and createViewHolder can optionally add a RippleCoverView over the
 * inflated layout. A separate holder-level tag lets an adapter keep per-item data on the holder
 * itself.
 */
package com.torsavex.awesome.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolder extends RecyclerView.ViewHolder {
  /**
   * Lookup cache keyed by view id; an id that is not found is stored as null, and the null check
   * in getView then searches again on the next call.
   */
  @NonNull
  private final SparseArray<View> mViews;
  @NonNull
  private final Context mContext;
  /**
   * Stays null when the item layout has no data binding; in the wrapped case it is replaced after
   * construction.
   */
  @Nullable
  private ViewDataBinding mBinding;
  /**
   * Holder-level tag, independent of any View tag set through the id-based setTag overloads.
   */
  @Nullable
  private Object mTag = null;

  private ViewHolder(@NonNull final Context context, @NonNull final View itemView) {
    super(itemView);
    mViews = new SparseArray<>();
    mContext = context;

    // A layout without data binding lands in the catch and leaves mBinding null, so getBinding
    // returns null for such items.
    try {
      mBinding = DataBindingUtil.bind(itemView);
    } catch (IllegalArgumentException e) {
      // Not a databinding layout
    }
  }

  @NonNull
  public static ViewHolder createViewHolder(@NonNull final Context context,
      @NonNull final View itemView) {
    return new ViewHolder(context, itemView);
  }

  @NonNull
  public static ViewHolder createViewHolder(@NonNull final Context context,
      @NonNull final ViewGroup parent, @LayoutRes final int layoutId) {
    return createViewHolder(context, parent, layoutId, false);
  }

  /**
   * With wrapRipple false this is a plain inflate; with true a RippleCoverView with id cover_view
   * is placed over the inflated layout.
   */
  @NonNull
  public static ViewHolder createViewHolder(@NonNull final Context context,
      @NonNull final ViewGroup parent, @LayoutRes final int layoutId, final boolean wrapRipple) {
    final View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);

    if (!wrapRipple) {
      return new ViewHolder(context, itemView);
    } else {
      // wrap item view with ripple view
      final RippleCoverView rippleCoverView = new RippleCoverView(context);
      rippleCoverView.setId(R.id.cover_view);

      // FrameLayout and RelativeLayout can stack children, so the cover becomes the last child of
      // the inflated view and the holder's item view stays the inflated view.
      if (itemView instanceof FrameLayout || itemView instanceof RelativeLayout) {
        // these layouts can overlay children, so the cover view is added directly
        ((ViewGroup) itemView).addView(rippleCoverView);
      } else {
        // Any other layout type is put into a new FrameLayout; the cover is added after the
        // layout, so it is drawn on top of it.
        final FrameLayout rootView = new FrameLayout(context);
        rootView.addView(itemView);
        rootView.addView(rippleCoverView);

        ViewDataBinding binding = null;
        try {
          // The inflated layout's binding is kept as a tag on the wrapper, keyed by the inflated
          // view's id. The holder is then given the inflated layout's binding, not the wrapper's.
          binding = DataBindingUtil.bind(itemView);
          rootView.setTag(itemView.getId(), binding);
        } catch (IllegalArgumentException e) {
          // Not a databinding layout
        }

        // The constructor tries to bind the plain wrapper, so the binding found for the inflated
        // layout is assigned afterwards to override that result.
        final ViewHolder holder = new ViewHolder(context, rootView);
        holder.mBinding = binding;
        return holder;
      }

      return new ViewHolder(context, itemView);
    }
  }

  /**
   * Unchecked cast: the caller picks T, and a wrong type only fails with ClassCastException where
   * the result is used.
   */
  public <T extends ViewDataBinding> T getBinding() {
    return (T) mBinding;
  }

  /**
   * In the wrapped non-Frame/Relative case this returns the FrameLayout wrapper, not the inflated
   * layout.
   */
  public <T extends View> T getContentView() {
    return (T) itemView;
  }

  public <T> T getTag() {
    return (T) mTag;
  }

  public <T extends View> T getView(int id) {
    final SparseArray<View> views = mViews;

    View view = views.get(id);

    if (view == null) {
      view = itemView.findViewById(id);
      views.put(id, view);
    }

    return (T) view;
  }

  /**
   * Adds links of every Linkify type (web, email, phone, map) to the text view's current text.
   */
  public ViewHolder linkify(int id) {
    Linkify.addLinks((TextView) getView(id), Linkify.ALL);
    return this;
  }

  @SuppressLint("NewApi")
  public ViewHolder setAlpha(int id, float value) {
    getView(id).setAlpha(value);
    return this;
  }

  public ViewHolder setBackgroundColor(int id, int value) {
    getView(id).setBackgroundColor(value);
    return this;
  }

  public ViewHolder setBackgroundRes(int id, int resId) {
    getView(id).setBackgroundResource(resId);
    return this;
  }

  public ViewHolder setChecked(int id, boolean checked) {
    Checkable view = (Checkable) getView(id);
    view.setChecked(checked);
    return this;
  }

  public ViewHolder setImageBitmap(int id, Bitmap bitmap) {
    ((ImageView) getView(id)).setImageBitmap(bitmap);
    return this;
  }

  public ViewHolder setImageDrawable(int id, Drawable drawable) {
    ((ImageView) getView(id)).setImageDrawable(drawable);
    return this;
  }

  public ViewHolder setImageResource(int id, int resId) {
    ((ImageView) getView(id)).setImageResource(resId);
    return this;
  }

  public ViewHolder setMax(int id, int max) {
    ((ProgressBar) getView(id)).setMax(max);
    return this;
  }

  public ViewHolder setOnClickListener(int id, View.OnClickListener listener) {
    getView(id).setOnClickListener(listener);
    return this;
  }

  public ViewHolder setOnLongClickListener(int id, View.OnLongClickListener listener) {
    getView(id).setOnLongClickListener(listener);
    return this;
  }

  public ViewHolder setOnTouchListener(int id, View.OnTouchListener listener) {
    getView(id).setOnTouchListener(listener);
    return this;
  }

  public ViewHolder setProgress(int id, int progress) {
    ((ProgressBar) getView(id)).setProgress(progress);
    return this;
  }

  /**
   * Max is set before progress because ProgressBar clamps progress to its max; with old max 100
   * and a call of (300, 500), setting progress first would store 100.
   */
  public ViewHolder setProgress(int id, int progress, int max) {
    final ProgressBar bar = (ProgressBar) getView(id);
    bar.setMax(max);
    bar.setProgress(progress);
    return this;
  }

  public ViewHolder setRating(int id, float rating) {
    ((RatingBar) getView(id)).setRating(rating);
    return this;
  }

  /**
   * Applies the max before the rating, so the rating is measured against the new max.
   */
  public ViewHolder setRating(int id, float rating, int max) {
    final RatingBar bar = (RatingBar) getView(id);
    bar.setMax(max);
    bar.setRating(rating);
    return this;
  }

  public ViewHolder setTag(Object tag) {
    mTag = tag;
    return this;
  }

  public <T> T getTag(int viewId, Object tag) {
    return (T) getView(viewId).getTag();
  }

  /**
   * Sets the plain tag of the child view, not the holder-level tag.
   */
  public ViewHolder setTag(int viewId, Object tag) {
    getView(viewId).setTag(tag);
    return this;
  }

  public <T> T getTag(int viewId, int key, Object tag) {
    return (T) getView(viewId).getTag(key);
  }

  public ViewHolder setTag(int viewId, int key, Object tag) {
    getView(viewId).setTag(key, tag);
    return this;
  }

  public ViewHolder setText(int id, String text) {
    ((TextView) getView(id)).setText(text);
    return this;
  }

  public ViewHolder setTextColor(int id, int color) {
    ((TextView) getView(id)).setTextColor(color);
    return this;
  }

  /**
   * The color argument is a color resource id, resolved through the context's resources before it
   * is applied.
   */
  public ViewHolder setTextColorRes(int id, int color) {
    ((TextView) getView(id)).setTextColor(mContext.getResources().getColor(color));
    return this;
  }

  /**
   * Applies the typeface to each listed TextView and ORs in SUBPIXEL_TEXT_FLAG, keeping the view's
   * other paint flags; an empty id list does nothing.
   */
  public ViewHolder setTypeface(Typeface typeface, int... ids) {
    for (final int viewId : ids) {
      final TextView view = (TextView) getView(viewId);
      view.setTypeface(typeface);
      view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    return this;
  }

  public ViewHolder setVisible(int id, boolean visible) {
    final View view = getView(id);
    // Hiding uses GONE, so the view also gives up its layout space.
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
    return this;
  }
}
