/*
 * Shows ImageCheckModel rows in a RecyclerView through data binding. Each bind copies the model's
 * name, message, button text and completed flag into a new CheckHolder bound to the row. It also
 * wires a name click to showDetail and an upload click to onUpload. Upload clicks on completed
 * items are ignored. The listener is optional; if it is not set, clicks do nothing.
 */
package com.torsavex.wuxian.saas.business.imagecheck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BindingViewHolder;
import com.torsavex.wuxian.saas.base.SaasClickListener;
import com.torsavex.wuxian.saas.databinding.ExamineSaasImageCheckItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ImageCheckAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * The adapter owns this list. setDataList replaces its contents rather than the reference.
     */
    private List<ImageCheckModel> dataList = new ArrayList<>();

    private OnUploadClickListener listener;

    /**
     * Observable per-row view state read by the item layout. A new one is made on each bind, so a
     * recycled row never holds stale values.
     */
    public static class CheckHolder {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> message = new ObservableField<>();
        public ObservableField<String> button = new ObservableField<>();
        public ObservableField<Boolean> complete = new ObservableField<>();

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Clears and then copies, so later changes to the caller's list do not reach the adapter
     * unless this is called again. It then refreshes every row.
     */
    public void setDataList(List<ImageCheckModel> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setListener(OnUploadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder viewHolder, int position) {

        ImageCheckModel model = dataList.get(position);
        // Model fields are read only at bind time. A change to a model shows only after the row is
        // rebound, for example through notifyDataSetChanged.
        CheckHolder holder = new CheckHolder();
        holder.title.set(model.name);
        holder.message.set(model.message);
        holder.button.set(model.button);
        holder.complete.set(model.completed);

        ExamineSaasImageCheckItemBinding binding = (ExamineSaasImageCheckItemBinding) viewHolder.getBinding();
        binding.setHolder(holder);

        // Each listener captures the model for this position, so a click acts on the item that was
        // bound last.
        binding.tvName.setOnClickListener(new SaasClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.showDetail(model);
                }
            }
        });

        binding.tvUpload.setOnClickListener(new SaasClickListener() {
            @Override
            public void onViewClick(View v) {
                // completed is read when the click happens, not at bind time, so an item finished
                // since the bind is still skipped.
                if (model.completed) {
                    return;
                }
                if (listener != null) {
                    listener.onUpload(model);
                }
            }
        });
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it; RecyclerView adds it itself.
        return new BindingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.examine_saas_image_check_item,
                parent, false));
    }

}
