/*
 * Binds ExamReportModel.ExamSurveyItem rows into data-bound item_exam_report_car_info views,
 * marking one row as emphasized and a trailing run of rows as checked. setItems stores the list
 * and setSelectedPosition moves the emphasis, refreshing both the old and the new row. A row click
 * only reports its position to an OnItemClickListener; the adapter never changes the selection on
 * click itself.
 */
package com.cylavik.biz_cardetail.examreport.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.ExamSurveyItemBinding;
import com.cylavik.cspsdk.model.gson.ExamReportModel;

import java.util.ArrayList;

public class CarInfoAdapter extends RecyclerView.Adapter<CarInfoAdapter.CarInfoViewHolder> {

    private ArrayList<ExamReportModel.ExamSurveyItem> items;

    /**
     * -1 means no row is emphasized.
     */
    private int selectedPosition = -1;


    /**
     * Keeps the caller's list reference and makes no notify call.
     */
    public void setItems(ArrayList<ExamReportModel.ExamSurveyItem> items) {
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        if (selectedPosition != this.selectedPosition) {
            int lastPosition = this.selectedPosition;
            this.selectedPosition = selectedPosition;
            // The old row is refreshed before the new one so that both rebind with the updated
            // selectedPosition.
            notifyItemChanged(lastPosition);
            notifyItemChanged(this.selectedPosition);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    @NonNull
    @Override
    public CarInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ExamSurveyItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_exam_report_car_info, parent, false);
        return new CarInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CarInfoViewHolder holder, final int position) {
        holder.binding.setItem(items.get(position));
        // Marks the last incomplete group of three as checked, or the last three rows when the
        // count divides by 3. For example, 7 items give 7 % 3 = 1, so only position 6 is checked,
        // while 9 items give 3, so positions 6, 7 and 8 are checked.
        holder.binding.setChecked(getItemCount() - position <= (getItemCount() % 3 != 0 ? getItemCount() % 3 : 3));
        holder.binding.setEmphasized(selectedPosition == position);
        holder.binding.getRoot().setOnClickListener(v -> {

            if (listener != null) {
                // Reports the position captured at bind time, not a value looked up at click time.
                listener.onItemClick(position);
            }
        });
    }

    public static class CarInfoViewHolder extends RecyclerView.ViewHolder {

        public ExamSurveyItemBinding binding;

        public CarInfoViewHolder(ExamSurveyItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
