/*
 * Renders one level's area names as rows in a RecyclerView, with at most one row marked as
 * checked. The owner passes in the strings and the starting checked position through setData. Each
 * bound row shows its text, plus a check icon and a tinted background when its position equals
 * mSelectedPosition. A tap moves the mark to the tapped row, redraws the list and reports that
 * position to the ItemClickListener.
 */
package com.cylavik.android.main.login.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.main.databinding.ItemSelectAreaListBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SelectAreaListAdapter extends RecyclerView.Adapter {

    public static final int POSITION_NONE = -1;
    private List<String> mDataList;
    private ItemClickListener mItemClickListener;
    /**
     * Index of the checked row. The value -1 matches no position, so no row shows the mark.
     */
    private int mSelectedPosition = POSITION_NONE;

    @Override
    public int getItemCount() {
        // mDataList starts as null, so setData must run before the RecyclerView asks for a count.
        AppMethodBeat.i(181080);
        int size = mDataList.size();
        AppMethodBeat.o(181080);
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The checked flag is worked out again on every bind, so asking for a redraw is enough to
        // move the mark from one row to another.
        AppMethodBeat.i(181079);
        ((ItemViewHolder) holder).setData(
                this.mDataList.get(position),
                position == mSelectedPosition,
                position);
        AppMethodBeat.o(181079);
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(181076);
        ItemViewHolder itemViewHolder = new ItemViewHolder(
                ItemSelectAreaListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        AppMethodBeat.o(181076);
        return itemViewHolder;
    }

    public void setData(List<String> mDataList, int selectedPosition) {
        this.mDataList = mDataList;
        this.mSelectedPosition = selectedPosition;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemSelectAreaListBinding mBinding;

        public ItemViewHolder(ItemSelectAreaListBinding binding) {
            super(binding.getRoot());
            AppMethodBeat.i(181059);
            this.mBinding = binding;
            AppMethodBeat.o(181059);
        }

        public void setData(String text, boolean selected, final int position) {
            AppMethodBeat.i(181066);
            mBinding.text.setText(text);
            mBinding.selectIv.setVisibility(selected ? View.VISIBLE : View.GONE);
            // Checked rows get a tinted background and all others get white. This is set on every
            // bind so that a recycled row never keeps the colour of its previous position.
            mBinding.parentRl.setBackgroundColor(Color.parseColor(selected ? "#E5F8F2" : "#FFFFFF"));
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppMethodBeat.i(181053);
                    // The position is the one captured when the row was bound.
                    // notifyDataSetChanged rebinds every row, so the old row loses its mark before
                    // the listener is told about the new one.
                    mSelectedPosition = position;
                    notifyDataSetChanged();
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(position);
                    }
                    AppMethodBeat.o(181053);
                }
            });
            AppMethodBeat.o(181066);
        }

    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
