/*
 * Fetches a coupon list for a clue and shows it in the base bottom sheet, using the response title
 * as the sheet title. showCoupon calls the API with the status code. Once a response with data
 * arrives and the sheet was built, it fixes the sheet at its maximum height, attaches a new
 * CouponAdapter and shows the dialog. The adapter lays out an optional header text, the non-null
 * coupons and an optional footer text, and it lets rows with usage notices expand and collapse.
 */
package com.cylavik.biz_common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.CouponBinding;
import com.cylavik.android.biz_common.databinding.SingleTextBinding;
import com.cylavik.android.biz_common.databinding.TextOnlyBinding;
import com.cylavik.android.biz_common.databinding.TextViewBinding;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.entity.CouponEntity;
import com.cylavik.cspsdk.model.entity.CouponEntity.Coupon;

import java.util.ArrayList;
import java.util.List;

public class CouponsDialog extends BaseDialog {

    /**
     * 优惠券状态
     */
    public enum Status {
        /**
         * statusCode is the value sent to the coupon API: 0, 1 or 2.
         */
        NO_USE(0),
        EXPIRED(1),//过期优惠券
        USED(2);//已使用优惠券
        private int statusCode;

        Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }

    public CouponsDialog(Context context) {
        super(context);
    }

    public void showCoupon(Context context, String clueId, Status status, String platform) {
        // The context passed here is the one checked and used for the layout manager; it is
        // separate from the one given to the constructor.
        if (!isActivityAlive(context) || TextUtils.isEmpty(clueId)) {
            return;
        }

        ApiClient.getInstance().getService().getCoupon(UserSession.getInstance().getUserId(), clueId, status.statusCode, platform).observeForever(response -> {
            // A response without data, or a sheet that was never built because the constructor saw
            // no live Activity, shows nothing.
            if (dialog != null && contentView != null && response.data != null) {
                adjustHeight();
                setTitle(response.data.title);
                RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
                // Each response builds a fresh adapter and layout manager, replacing any earlier
                // list.
                CouponAdapter adapter = new CouponAdapter(response.data);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(adapter);
                dialog.show();
            }
        });

    }

    @Override
    public View createContentView(Context context) {
        return View.inflate(context, R.layout.dialog_coupon_list, null);
    }

    class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Coupon> coupons = new ArrayList<>();
        private String frontStatement;
        private String endStatement;

        /**
         * A null entity leaves both texts null and the list empty, so getItemCount returns 0.
         */
        public CouponAdapter(CouponEntity entity) {
            if (entity == null) {
                return;
            }

            frontStatement = entity.frontStatement;
            endStatement = entity.endStatement;
            if (!CollectionUtils.isEmpty(entity.coupons)) {
                for (Coupon coupon : entity.coupons) {
                    // Null coupons are dropped here, so coupon indexes map straight to rows once
                    // the header offset is removed.
                    if (coupon != null) {
                        coupons.add(coupon);
                    }
                }
            }
        }

        private boolean hasEndStatement() {
            return !TextUtils.isEmpty(endStatement);
        }

        private boolean hasFrontStatement() {
            return !TextUtils.isEmpty(frontStatement);
        }

        @Override
        public int getItemCount() {
            int headerCount = hasFrontStatement() ? 1 : 0;
            int footerCount = hasEndStatement() ? 1 : 0;
            // Example: a header, a footer and 3 coupons give 5 rows, with row 0 the header, rows 1
            // to 3 the coupons and row 4 the footer.
            return coupons.size() + headerCount + footerCount;
        }

        @Override
        public int getItemViewType(int position) {
            // View types are 1 for the header, 100 for the footer and 10 for a coupon;
            // onCreateViewHolder picks the layout from these same values.
            if (hasFrontStatement() && position == 0) {
                return 1;
            }

            if (hasEndStatement() && position == getItemCount() - 1) {
                return 100;
            }

            return  10;//coupon
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
            // The holder type, not the position, decides what is bound; coupon rows then recompute
            // their index.
            if (v instanceof HeaderHolder) {
                ((HeaderHolder) v).binding.textView.setText(frontStatement);
            } else if (v instanceof FooterHolder) {
                ((FooterHolder) v).binding.textView.setText(endStatement);
            } else if (v instanceof ItemHolder) {
                // Removes the header offset; in the 5-row example, position 3 maps to coupon index
                // 2.
                int actualPosition = position - (hasFrontStatement() ? 1 : 0);
                if (actualPosition < 0 || actualPosition >= coupons.size() || coupons.get(actualPosition) == null) {
                    return;
                }

                Coupon coupon = coupons.get(actualPosition);
                ItemHolder itemHolder = (ItemHolder) v;
                itemHolder.binding.setCoupon(coupon);
                itemHolder.binding.setSelected(coupon.expand);
                // Holders are recycled, so the old notice rows are cleared before this coupon's
                // notices are added.
                itemHolder.binding.noticeLayout.removeAllViews();
                if (CollectionUtils.isEmpty(coupon.useNotices)) {
                    // Clearing the listener stops a recycled holder's old toggle from acting on
                    // this coupon.
                    itemHolder.binding.validityLayout.setOnClickListener(null);
                } else {
                    for (int i = 0; i < coupon.useNotices.size(); i++) {
                        TextViewBinding textBinding = inflateBinding(itemHolder.binding.getRoot(), R.layout.dialog_coupon_notice_item);
                        textBinding.textView.setText(coupon.useNotices.get(i));
                        itemHolder.binding.noticeLayout.addView(textBinding.getRoot());
                    }

                    itemHolder.binding.validityLayout.setOnClickListener(v1 -> {
                        // expand is stored on the Coupon itself, so the open state survives
                        // scrolling and rebinding.
                        coupon.expand = !coupon.expand;
                        itemHolder.binding.setSelected(coupon.expand);
                    });
                }

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Negative -4dp margins make neighbouring coupons overlap. The first coupon gets
                // 2dp on top, and the last gets 6dp below only when no footer follows; with 3
                // coupons and no footer, index 2 gets -4dp top and 6dp bottom.
                int dp1 = actualPosition == 0 ? 2 : -4;
                int dp2 = actualPosition == coupons.size() - 1 && !hasEndStatement() ? 6 : -4;
                params.setMargins(0, (int) DisplayUtils.dpToPx(dp1), 0, (int) DisplayUtils.dpToPx(dp2));
                // Set here because inflateBinding gives the root no layout params from a parent.
                itemHolder.binding.getRoot().setLayoutParams(params);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            if (viewType == 1) {
                return new HeaderHolder(inflateBinding(viewGroup, R.layout.dialog_coupon_header_item));
            }
            if (viewType == 100) {
                return new FooterHolder(inflateBinding(viewGroup, R.layout.dialog_coupon_footer_item));
            }
            return new ItemHolder(inflateBinding(viewGroup, R.layout.dialog_coupon_item));
        }

        private class HeaderHolder extends RecyclerView.ViewHolder {
            private TextOnlyBinding binding;
            public HeaderHolder(TextOnlyBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private class FooterHolder extends RecyclerView.ViewHolder {
            private SingleTextBinding binding;
            public FooterHolder(SingleTextBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private class ItemHolder extends RecyclerView.ViewHolder {
            private CouponBinding binding;
            public ItemHolder(CouponBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
