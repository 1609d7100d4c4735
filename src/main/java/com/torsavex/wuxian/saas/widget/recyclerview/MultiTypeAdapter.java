/*
 * Backs a RecyclerView with a list of items and hands view types, layouts and binding to an
 * ItemViewTypeManager that holds the registered ItemViewType entries. RecyclerView first calls
 * getItemViewType. It then calls onCreateViewHolder, which goes to onCreateHolder to inflate the
 * layout registered for that type and attach click listeners once per holder. Finally
 * onBindViewHolder goes through onBindHolder and convert, which passes the item to the manager.
 * The item list is shared by every mutator and read by every callback, and no mutator notifies
 * RecyclerView, so callers must call a notify method after changing data.
 */
package com.torsavex.wuxian.saas.widget.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 支持多种 item 类型的通用 Adapter
 */
public class MultiTypeAdapter<Item> extends RecyclerView.Adapter<ViewHolder> {

  private static final String TAG = "MultiTypeAdapter";

  /**
   * This is the live backing list, and getDatas hands out this same instance, so edits made
   * through it also change what the adapter shows.
   */
  protected final List<Item> mDatas = new ArrayList<>();
  protected final Context mContext;
  protected final ItemViewTypeManager<Item> mItemViewTypeManager;

  /**
   * Read when a click happens rather than when a holder is created, so setting it after holders
   * exist still takes effect; while null, clicks do nothing and long clicks are not consumed.
   */
  private OnItemClickListener mOnItemClickListener;

  public interface OnItemClickListener {
    void onItemClick(View view, ViewHolder holder, int position);

    boolean onItemLongClick(View view, ViewHolder holder, int position);
  }

  public final void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }

  public MultiTypeAdapter(Context context) {
    this(context, Collections.<Item>emptyList());
  }

  public MultiTypeAdapter(Context context, List<Item> datas) {
    mContext = context;
    mItemViewTypeManager = new ItemViewTypeManager<Item>();
    addAllToData(datas);
  }

  /**
   * Null or empty input is ignored, so setItems(null) simply empties the list.
   */
  private void addAllToData(List<Item> datas) {
    if (datas != null && datas.size() > 0) {
      mDatas.addAll(datas);
    }
  }

  /**
   * True once any item type has been registered; getItemViewType uses it to decide whether view
   * types come from the manager.
   */
  private boolean useItemViewTypeManager() {
    return mItemViewTypeManager.getItemViewTypeCount() > 0;
  }

  public final void addItem(Item item) {
    mDatas.add(item);
  }

  public final void addItem(int position, Item item) {
    mDatas.add(position, item);
  }

  /**
   * Returns this so that type registrations can be chained after construction.
   */
  public final MultiTypeAdapter addItemViewType(@NonNull ItemViewType<Item> itemViewType) {
    mItemViewTypeManager.addItemViewType(itemViewType);
    return this;
  }

  public final MultiTypeAdapter addItemViewType(int viewType, @NonNull ItemViewType<Item> itemViewType) {
    mItemViewTypeManager.addItemViewType(viewType, itemViewType);
    return this;
  }

  public final void addItems(List<Item> items) {
    addAllToData(items);
  }

  public final void clearItems() {
    mDatas.clear();
  }

  /**
   * The position passed on comes from the holder's current adapter position, not from the position
   * given to onBindHolder.
   */
  public void convert(ViewHolder holder, Item item) {
    mItemViewTypeManager.convert(holder, item, holder.getAdapterPosition());
  }

  public List<Item> getDatas() {
    return mDatas;
  }

  public Item getItem(int position) {
    return mDatas.get(position);
  }

  @Override
  public int getItemCount() {
    return mDatas.size();
  }

  public final int getItemPosition(Item item) {
    return mDatas.indexOf(item);
  }

  @Override
  public int getItemViewType(int position) {
    //1、没有配置过 ItemViewTypeManager ，那么直接调用父类的默认实现
    if (!useItemViewTypeManager()) {
      // This falls back to RecyclerView's default type, but onCreateHolder still asks the manager
      // for the layout, so at least one type should be registered before items are shown.
      return super.getItemViewType(position);
    }
    //2、配置过 ItemViewTypeManager ，由它返回view type
    return mItemViewTypeManager.getItemViewType(mDatas.get(position), position);
  }

  /**
   * setListener passes the view type here; returning false for a type leaves its holders with no
   * click or long-click handling.
   */
  public boolean isEnabled(int position) {
    return true;
  }

  public void onBindHolder(ViewHolder holder, int position) {
    convert(holder, getItem(position));
  }

  public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    // The layout is chosen by view type, so each type maps to exactly one layout through its
    // registered ItemViewType.
    int layoutId = mItemViewTypeManager.getItemViewType(viewType).getItemViewLayoutId();
    //1、创建viewHolder
    ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, layoutId, false);
    // Runs before the listeners are attached, so subclasses can adjust the new item view first.
    onViewHolderCreated(holder, holder.getConvertView());
    //2、设置listener到convert view
    setListener(parent, holder, viewType);
    return holder;
  }

  public void onViewHolderCreated(ViewHolder holder, View itemView) {
    //子类可在此对新创建的 ViewHolder 做额外处理
  }

  public final void removeItem(Item item) {
    mDatas.remove(item);
  }

  public final void setItem(int index, Item item) {
    mDatas.set(index, item);
  }

  public final void setItems(List<Item> items) {
    mDatas.clear();
    addAllToData(items);
  }

  /**
   * 设置convert view的 listeners
   */
  public void setListener(ViewGroup parent, final ViewHolder viewHolder, int viewType) {
    //1、item被禁用了 则不需要设置任何本Adapter触发逻辑
    if (!isEnabled(viewType)) {
      return;
    }

    //2、点击一下
    viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (MultiTypeAdapter.this.mOnItemClickListener != null) {
          // Looked up on each click so that a recycled holder reports the item it currently shows.
          int position = viewHolder.getAdapterPosition();
          MultiTypeAdapter.this.mOnItemClickListener.onItemClick(v, viewHolder, position);
        }
      }
    });

    //3、长按
    viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        boolean consume = false;
        if (MultiTypeAdapter.this.mOnItemClickListener != null) {
          int position = viewHolder.getAdapterPosition();
          consume = MultiTypeAdapter.this.mOnItemClickListener.onItemLongClick(v, viewHolder, position);
          //1、长按事件需要被消费，不需要父类上面再发生嵌套滑动操作了
          if (consume) {
            ViewParent viewParent = v.getParent();
            // Stops the parent from intercepting the rest of this gesture, so a consumed long
            // press does not turn into scrolling of the parent.
            viewParent.requestDisallowInterceptTouchEvent(true);
          }
        }
        return consume;
      }
    });
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LogUtil.d(TAG, "onCreateViewHolder");
    ViewHolder holder = onCreateHolder(parent, viewType);
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    onBindHolder(holder, position);
    LogUtil.d(TAG, "onBindViewHolder");
  }

}
