/*
 * Shows a vertical list of photo entries in a RecyclerView and keeps one selected entry
 * highlighted. The view keeps its own list, and the nested adapter keeps a second list holding the
 * same ImageEntity objects in the same order. Indices from one list are used on the other, so
 * setImageEntityList and appendEntity are the calls that fill both. Selection lives in each
 * entity's selected flag: tapping a row or calling move clears the previously flagged entry, flags
 * the new one and redraws both rows. move also scrolls the list, in up to two steps, through
 * smoothMoveToPosition and the scroll listener.
 */
package com.torsavex.wuxian.saas.business.camera.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.util.FrescoUtil;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoSetView extends FrameLayout {

    private RecyclerView recyclerView;
    private PhotoAdapter adapter;
    /**
     * Host-side list of the entries. Its indices must line up with the adapter's list, because
     * move reads the selected index from the adapter and then looks entries up here.
     */
    private List<ImageEntity> dataList = new ArrayList<>();
    /**
     * Set when the target lies below the visible rows. The first smooth scroll only brings the
     * target on screen, and the scroll listener finishes the placement once scrolling goes idle.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    public void notifyDataSetChanged() {
        this.adapter.notifyDataSetChanged();
    }

    public void notifyItemDataChanged(int index) {
        adapter.notifyDataSetChanged();
    }


    /**
     * Adds the entity to both lists so their indices stay aligned, then redraws every row.
     */
    public void appendEntity(ImageEntity entity) {
        dataList.add(entity);
        adapter.appendEntity(entity);
        notifyDataSetChanged();
    }

    public PhotoSetView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoSetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_saas_photo_set_layout, this);
        recyclerView = findViewById(R.id.recyclerView);
        initRecyclerView();
    }

    private void initRecyclerView() {
        WrapContentLinearLayoutManager fullyLinearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        fullyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(fullyLinearLayoutManager);
        adapter = new PhotoAdapter(getContext());
        // Second step of a two-step move. When a scroll started by the third case of
        // smoothMoveToPosition stops, the target is laid out, so the method runs again without the
        // isBreak shortcut to place it precisely.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition, false);
                }
            }

        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Scrolls so the target ends up about two rows below the top of the list. It reads the layout
     * positions of the first and last attached children and picks one of three cases. With isBreak
     * true, a target no more than two rows below the first visible item is left in place, e.g.
     * firstItem 4 and position 6.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position, boolean isBreak) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // Uses the last child, or child 0 when there is at most one child.
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1 > 0 ? mRecyclerView.getChildCount() - 1 : 0));
        LogUtil.d("PhotoSetView", "position " + position + ",firstItem=" + firstItem + ",lastItem=" + lastItem);
        LogUtil.d("PhotoSetView", "isBreak =" + isBreak);
        if (position < 0) {
            return;
        }
        if (isBreak && position - firstItem <= 2) {
            return;
        }
        // Example: position 5 scrolls to 3, which brings two rows above the target into view.
        // Positions 0 to 2 are scrolled to directly.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position > 2 ? position - 2 : position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见项之后，且在定位的最后一个可见项之前
            // smoothScrollBy来滑动到指定位置
            // 计算指定项不是相对于RecyclerView原始位置的top，而是相对于当前可见第一项的top。
            int index = position - firstItem - 2;
            // Example: firstItem 6 and position 10 give index 2, the child showing position 8.
            // Scrolling by its top moves that row to the top edge, so the target sits two rows
            // below it. Position 7 gives index -1 and no scroll happens; a child whose top is
            // already above the edge is also skipped.
            if (index >= 0 && index < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(index).getTop();
                if (top >= 0) {
                    mRecyclerView.smoothScrollBy(0, top);
                }
            }
        } else if (position >= 0) {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // Remembers the target so the idle listener can finish the move once the item is laid
            // out, e.g. position 20 with lastItem 8.
            mToPosition = position;
            mShouldScroll = true;
        }
    }


    /**
     * Copies the given entries into the host list; a null or empty list leaves it empty. It then
     * hands that list to the adapter, which copies it again into its own list, and redraws
     * everything.
     */
    public void setImageEntityList(List<ImageEntity> list) {
        this.dataList.clear();
        if (list != null && !list.isEmpty()) {
            this.dataList.addAll(list);
        }
        this.adapter.addDataList(dataList);
        notifyDataSetChanged();
    }

    public List<ImageEntity> getImageEntityList() {
        return dataList;
    }

    /**
     * Returns the first entity whose selected flag is set, or null when none is.
     */
    public ImageEntity getSelectedPreviewBean() {
        if (adapter != null) {
            return adapter.getSelectedPreviewBean();
        }
        return null;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ImageEntity previewBean, View view);
    }

    /**
     * Scrolls toward the position and moves the selection flag to it; out-of-range positions are
     * ignored. The old and new entries are looked up by index in the host list, which relies on
     * both lists holding the same objects in the same order. Calling it with the already selected
     * position only scrolls.
     */
    public void move(int position) {
        if (position >= 0 && position < dataList.size()) {
            if (adapter != null) {
                int lastSelect = adapter.lastSelect();
                smoothMoveToPosition(recyclerView, position, true);
                if (lastSelect != position && lastSelect >= 0 && lastSelect < dataList.size()) {
                    dataList.get(lastSelect).selected = false;
                    adapter.notifyItemChanged(lastSelect);
                }
                if (lastSelect != position) {
                    dataList.get(position).selected = true;
                    adapter.notifyItemChanged(position);
                }

            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    /**
     * Jumps without animation and changes no selection.
     */
    public void toPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public static class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

        public PhotoAdapter(Context context) {
            mContext = context;
        }

        private Context mContext;

        private List<ImageEntity> mDataList = new ArrayList<>();

        /**
         * Replaces the adapter's entries with the given ones. The caller notifies afterwards, as
         * setImageEntityList does.
         */
        public void addDataList(List<ImageEntity> list) {
            mDataList.clear();
            notifyDataSetChanged();
            mDataList.addAll(list);
        }

        /**
         * Adds the entity without notifying; PhotoSetView.appendEntity redraws the list after this
         * call.
         */
        public void appendEntity(ImageEntity entity) {
            mDataList.add(entity);
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        public ImageEntity getSelectedPreviewBean() {
            for (ImageEntity previewBean : mDataList) {
                if (previewBean.selected) {
                    return previewBean;
                }
            }
            return null;
        }

        /**
         * Returns the index of the first selected entry, or -1 when none is. Both the click
         * handler and move use it as the row to clear.
         */
        public int lastSelect() {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).selected) {
                    return i;
                }
            }
            return -1;
        }

        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }


        @Override
        public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
            if (position >= mDataList.size() || position < 0) {
                return;
            }
            ImageEntity item = mDataList.get(position);
            // Image source order: a non-empty local file path comes first. Next is a remote URL
            // loaded through FrescoUtil with the entity's private flag, and otherwise a
            // placeholder drawable is shown.
            if (!TextUtils.isEmpty(item.localPath)) {
                holder.ivIconUrl.setImageURI(Uri.fromFile(new File(item.localPath)));
            } else if (!TextUtils.isEmpty(item.getUrl())) {
                FrescoUtil.showImage(holder.ivIconUrl, item.getUrl(), item.isPrivate());
            } else {
                holder.ivIconUrl.setImageResource(R.drawable.space_add_more);
            }
            holder.tvJudge.setVisibility(item.showJudgeTip() ? View.VISIBLE : View.GONE);
            // Selected entries get the green frame and all others the gray one. The frame is set
            // on every bind because holders are reused.
            if (item.selected) {
                holder.flPhotoFrame.setBackgroundResource(R.drawable.bg_green_frame);
            } else {
                holder.flPhotoFrame.setBackgroundResource(R.drawable.bg_gray_frame);
            }
            holder.tvDesc.setText(item.getPhotoName());
            if (TextUtils.isEmpty(item.getPhotoName())) {
                holder.tvDesc.setVisibility(GONE);
            } else {
                holder.tvDesc.setVisibility(VISIBLE);

            }
            // The red star shows only when isForce equals 1.
            holder.tvRedStar.setVisibility(item.isForce == 1 ? VISIBLE : GONE);
        }

        @NonNull
        @Override
        public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_list_item_saas_layout, parent, false);
            return new PhotoViewHolder(itemLayout);
        }


        public class PhotoViewHolder extends RecyclerView.ViewHolder {
            FrameLayout flPhotoFrame;
            TextView tvJudge;
            SimpleDraweeView ivIconUrl;
            TextView tvRedStar;
            TextView tvDesc;

            public PhotoViewHolder(@NonNull View itemView) {
                super(itemView);
                flPhotoFrame = itemView.findViewById(R.id.flPhotoFrame);
                tvJudge = itemView.findViewById(R.id.tv_need_judge);
                ivIconUrl = itemView.findViewById(R.id.ivIconUrl);
                tvRedStar = itemView.findViewById(R.id.tvRedStar);
                tvDesc = itemView.findViewById(R.id.tvDesc);
                // Tapping a row makes it the only selected entry. A tap on the already selected
                // row, or on a holder not bound to a valid position, does nothing. Otherwise the
                // new row is flagged, the previous row is cleared, both rows are redrawn and the
                // listener receives the position, entity and row view.
                itemView.setOnClickListener(v -> {
                    int lastSelect = lastSelect();
                    int position = getAbsoluteAdapterPosition();
                    if (position == lastSelect) {
                        return;
                    }
                    if (position >= mDataList.size() || position < 0) {
                        return;
                    }
                    ImageEntity currentItem = mDataList.get(position);
                    currentItem.selected = true;

                    // 清除保留上次选中项
                    if (lastSelect >= 0 && lastSelect < mDataList.size()) {
                        ImageEntity imageEntity = mDataList.get(lastSelect);
                        imageEntity.selected = false;
                        notifyItemChanged(lastSelect);
                    }
                    notifyItemChanged(position);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, currentItem, itemView);
                    }
                });
            }
        }
    }

}
