/*
 * Renders the view model's video tasks as rows and forwards the upload, error and selection taps
 * to OnVideoSaveListener. The rows read the view model's list directly, with no copy. The activity
 * therefore calls notifyDataSetChanged after each change. Each row's remark EditText carries the
 * bound VideoTaskModel as its tag, so typed text is written back into that model. canEdit decides
 * whether the selection checkboxes are shown.
 */
package com.torsavex.wuxian.saas.business.video.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.BindingViewHolder;
import com.torsavex.wuxian.saas.base.SaasClickListener;
import com.torsavex.wuxian.saas.databinding.LayoutSaasItemVideoTaskBinding;

import java.util.List;

public class VideoTaskListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private BaseActivity activity;
    private VideoTasksViewModel viewModel;
    private OnVideoSaveListener onVideoSaveListener;

    public VideoTaskListAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public void setOnVideoSaveListener(OnVideoSaveListener onVideoSaveListener) {
        this.onVideoSaveListener = onVideoSaveListener;
    }

    public void setViewModel(VideoTasksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Set by the activity before notifyDataSetChanged. It takes effect only when rows are rebound.
     */
    private boolean canEdit = false;

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Reads the view model's list live, so setViewModel must have been called before the adapter
     * is queried.
     */
    public List<VideoTaskModel> getDatas() {
        return viewModel.getDatas();
    }

    public VideoTaskModel getData(int position) {
        return getDatas().get(position);
    }

    @Override
    public int getItemCount() {
        return getDatas().size();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final BindingViewHolder holder = new BindingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_saas_item_video_task, parent, false));
        final LayoutSaasItemVideoTaskBinding binding = (LayoutSaasItemVideoTaskBinding) holder.getBinding();

        // One watcher is added per row view when it is created; it writes to the current tag.
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                final Object obj = binding.etRemark.getTag();

                // A tag that is null or not a VideoTaskModel leaves the text change unrecorded.
                if (binding.etRemark.getTag() != null && binding.etRemark.getTag() instanceof VideoTaskModel) {
                    ((VideoTaskModel) binding.etRemark.getTag()).remark = s.toString();
                }

            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

        final VideoTaskModel model = getData(position);
        final LayoutSaasItemVideoTaskBinding binding = (LayoutSaasItemVideoTaskBinding) holder.getBinding();

        binding.setIsEdit(canEdit);
        binding.progress.setProgress(1);
        binding.progress.setVisibility(View.VISIBLE);
        // The model is bound here, but the view updates are applied by executePendingBindings at
        // the end of this method.
        binding.setModel(model);

        binding.tvUpload.setOnClickListener(new SaasClickListener() {
            @Override
            public void onViewClick(View v) {
                if (onVideoSaveListener != null) {
                    onVideoSaveListener.onUpload(model);
                }
            }
        });

        // The tag is set before executePendingBindings runs. Any text the pending bindings put
        // into etRemark is therefore attributed to this row's model, not the model the row showed
        // before.
        binding.etRemark.setTag(model);

        if (canEdit) {
            binding.cbAdd.setVisibility(View.VISIBLE);
            binding.cbAdd.setChecked(model.isSelected());
            binding.cbAdd.setOnClickListener(new SaasClickListener() {
                @Override
                public void onViewClick(View v) {

                    // setSelected ignores the change while the task's status is STATUS_INIT.
                    // Reading isSelected() back then snaps the checkbox back to the value actually
                    // stored.
                    model.setSelected(!model.isSelected());

                    binding.cbAdd.setChecked(model.isSelected());

                    if (onVideoSaveListener != null) {
                        onVideoSaveListener.onSelect(model);
                    }
                }
            });
        } else {
            // Outside edit mode the checkbox is hidden. Its old click listener stays attached but
            // cannot be reached.
            binding.cbAdd.setVisibility(View.GONE);
        }

        binding.tvError.setOnClickListener(new SaasClickListener() {
            @Override
            public void onViewClick(View v) {
                if (onVideoSaveListener != null) {
                    onVideoSaveListener.onShowError(model);
                }
            }
        });

        binding.executePendingBindings();
    }

}
