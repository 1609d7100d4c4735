/*
 * Loads a maintenance option list for a clue. It then either opens a returned web page or lets the
 * user pick one enabled option in the bottom sheet, and opens that option's link on confirm.
 * loadData shows the loading dialog and starts the request; MaintenanceCallback stores the entity
 * or the error and dismisses the loading dialog, which triggers onLoadingFinished to toast, open
 * the page or show the list. The adapter keeps at most one item checked, and selectedItem points
 * at that item's model so confirm can read it.
 */
package com.cylavik.biz_common.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.ui.ToastUtil;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.AbstractDialogItemBinding;
import com.cylavik.android.biz_common.databinding.LabelBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.entity.MaintenanceListEntity;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceDialog extends BaseDialog {

    private String clueId;
    private MaintenanceAdapter adapter;

    /**
     * Package-private so MaintenanceCallback can write them before onLoadingFinished reads them.
     */
    MaintenanceListEntity entity;
    String errorMessage;

    public MaintenanceDialog(Context context, String clueId) {
        super(context);
        this.clueId = clueId;
    }

    @Override
    public View createContentView(Context context) {
        return View.inflate(context, R.layout.dialog_maintenance_list, null);
    }

    @Override
    public void onLoadingFinished() {
        // An error takes precedence over any entity, even one left from an earlier load; the
        // message is cleared so it is toasted only once.
        if (!TextUtils.isEmpty(errorMessage)) {
            ToastUtil.makeSimpleToast(context, errorMessage).show();
            errorMessage = "";
        } else if (dialog != null && contentView != null && entity != null) {
            // A non-empty h5Url opens the page instead of the sheet, and the list is ignored.
            if (!TextUtils.isEmpty(entity.h5Url)) {
                OpenApiUtils.open((Activity) context, entity.h5Url);
            } else if (entity.data != null && !CollectionUtils.isEmpty(entity.data.list)) {
                MaintenanceListEntity.MaintenanceQueryPage page = entity.data;
                setTitle(page.title);
                setConfirmText(page.btnText);
                RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
                // The field keeps the adapter so onConfirm can read the selection.
                adapter = new MaintenanceAdapter(page);
                recyclerView.setLayoutManager(new RecyclerViewLinearLayoutManager(context));
                recyclerView.setAdapter(adapter);
                dialog.show();
            }
        } else {
            // Reached when the entity is null or the sheet was never built.
            ToastUtil.makeSimpleToast(context, context.getString(R.string.data_load_error)).show();
        }
    }

    public void loadData() {
        if (!isActivityAlive(context) || TextUtils.isEmpty(clueId)) {
            return;
        }

        showLoading();
        // Cleared before the request so an old error cannot be shown for this response; entity is
        // not cleared.
        errorMessage = "";
        ApiClient.getInstance().getService().getMaintenanceList(clueId).observeForever(new MaintenanceCallback(this));
    }

    @Override
    public void onConfirm() {
        // With no adapter or no selection, confirm only closes the sheet, because the base handler
        // dismisses after this returns.
        if (adapter == null || adapter.getSelectedItem() == null || !isActivityAlive(context)) {
            return;
        }

        MaintenanceListEntity.Item item = adapter.getSelectedItem();
        // One of two click event ids is chosen by isPayType and tagged with clue_id.
        StatisticTrack statisticTrack = new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK, PageType.DEFAULT, item.isPayType() ? "901577071906" : "901577071907");
        statisticTrack.putParam("clue_id", clueId);
        statisticTrack.commit();

        // The cast holds because isActivityAlive passes only for an Activity.
        OpenApiUtils.open((Activity) context, item.linkUrl);
    }

    class MaintenanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<MaintenanceListEntity.Item> items = new ArrayList<>();
        /**
         * Model of the checked item; onConfirm reads its item, and a click on another row unchecks
         * it.
         */
        private MaintenanceItemModel selectedItem = null;
        private boolean hasSelected = false;
        private String bottomText;
        private String bottomLink;

        MaintenanceAdapter(MaintenanceListEntity.MaintenanceQueryPage entity) {
            // A null page or an empty list leaves the adapter empty, with no footer.
            if (entity == null || CollectionUtils.isEmpty(entity.list)) {
                return;
            }
            bottomText = entity.bottomLinkText;
            bottomLink = entity.bottomLinkUrl;
            int size = entity.list.size();
            for (int i = 0; i < size; ++i) {
                MaintenanceListEntity.Item item = entity.list.get(i);
                if (item != null) {
                    //只保留第一个可用且已选中的项为选中状态
                    item.isChecked = item.isEnable() && item.isChecked;
                    if (item.isChecked && !hasSelected) {
                        item.isChecked = true;
                        hasSelected = true;
                        selectedItem = new MaintenanceItemModel();
                        selectedItem.setItem(item);
                    } else {
                        item.isChecked = false;
                    }
                    items.add(item);
                }
            }
        }

        private boolean hasBottomText() {
            return !TextUtils.isEmpty(bottomText);
        }

        @Override
        public int getItemCount() {
            // The footer row exists only when bottomText is non-empty; for example, 4 items plus a
            // footer give 5 rows, with the footer at position 4.
            return items.size() + (hasBottomText() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (hasBottomText() && position == getItemCount() - 1) {
                return 100;
            }
            return  10;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
            if (v instanceof MaintenanceFooterHolder) {
                MaintenanceFooterHolder itemHolder = (MaintenanceFooterHolder) v;
                itemHolder.binding.label.setText(bottomText);
                Context context = itemHolder.binding.getRoot().getContext();
                if (!TextUtils.isEmpty(bottomLink) && context instanceof Activity) {
                    // The link opens only for a non-empty bottomLink and an Activity context;
                    // otherwise no listener is set.
                    itemHolder.binding.getRoot().setOnClickListener(v1 -> OpenApiUtils.open((Activity) context, bottomLink));
                }
            } else if (v instanceof MaintenanceItemHolder) {
                // Item rows use the position directly because there is no header row.
                if (position < 0 || position >= items.size() || items.get(position) == null) {
                    return;
                }

                MaintenanceListEntity.Item item = items.get(position);
                // A new model is made on each bind, and the row's views follow this model rather
                // than the one made in the constructor.
                MaintenanceItemModel model = new MaintenanceItemModel();
                model.setItem(item);
                MaintenanceItemHolder itemHolder = (MaintenanceItemHolder) v;
                itemHolder.setItemMargins(position, items.size());
                // Disabled rows stay visible but get no click handler.
                itemHolder.binding.getRoot().setEnabled(item.isEnable());
                itemHolder.binding.setItem(model);
                if (!item.isEnable()) {
                    itemHolder.binding.getRoot().setOnClickListener(null);
                } else {
                    // selectedItem is restored from isChecked when the row binds. Until then
                    // it holds the model made for the pre-checked item in the constructor.
                    if (item.isChecked) {
                        selectedItem = model;
                    }

                    itemHolder.binding.getRoot().setOnClickListener(v1 -> {
                        // Tapping the row that is already checked does nothing, so the selection
                        // can move but can never be cleared.
                        if (!item.isChecked) {
                            // Checking the new model and unchecking the old one writes isChecked
                            // on both Items, so rebinding shows the same state.
                            model.setChecked(true);
                            if (selectedItem != null) {
                                selectedItem.setChecked(false);
                            }
                            selectedItem = model;
                        }
                    });
                }

            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 100) {
                return new MaintenanceFooterHolder(inflateBinding(parent, R.layout.dialog_maintenance_footer_item));
            }
            return new MaintenanceItemHolder(inflateBinding(parent, R.layout.dialog_maintenance_item));
        }

        private MaintenanceListEntity.Item getSelectedItem() {
            // Returns null until a model has been selected, or when that model's item was never
            // set.
            if (selectedItem != null && selectedItem.item.get() != null) {
                return selectedItem.item.get();
            }
            return null;
        }

        private class MaintenanceItemHolder extends RecyclerView.ViewHolder {
            private final AbstractDialogItemBinding binding;
            MaintenanceItemHolder(AbstractDialogItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            private void setItemMargins(int position, int size) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 8dp above the first row and 8dp below the last; a single row gets both.
                int dp1 = position == 0 ? 8 : 0;
                int dp2 = position == size - 1 ? 8 : 0;
                params.setMargins(0, (int) DisplayUtils.dpToPx(dp1), 0, (int) DisplayUtils.dpToPx(dp2));
                binding.getRoot().setLayoutParams(params);
            }
        }

        private class MaintenanceFooterHolder extends RecyclerView.ViewHolder {
            private final LabelBinding binding;
            MaintenanceFooterHolder(LabelBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    public static class MaintenanceItemModel extends BaseObservable {

        /**
         * The Item sits in an ObservableField, and isChecked is written on the Item itself, so
         * notifyChange is what tells the binding to refresh.
         */
        public final ObservableField<MaintenanceListEntity.Item> item = new ObservableField<>();

        void setItem(MaintenanceListEntity.Item item) {
            this.item.set(item);
            notifyChange();
        }

        void setChecked(boolean checked) {
            if (item.get() != null) {
                MaintenanceListEntity.Item item = this.item.get();
                if (item != null) {
                    item.isChecked = checked;
                    notifyChange();
                }
            }
        }
    }
}
