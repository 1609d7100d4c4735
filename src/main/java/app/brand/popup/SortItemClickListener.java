/*
 * Handles a tap on a sort row. It replaces the "order" entry of the popup's shared sortValues with
 * the row's name and value, then refreshes the popup's selected value and notifies its listener.
 * It then logs a sort-click event and dismisses the popup.
 */
package app.brand.popup;

import android.view.View;

import com.cylavik.biz_common.other.analytics.CityUtils;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_common.other.analytics.ListSortClickEvent;
import com.cylavik.cspsdk.model.INameValueModel;
import com.cylavik.cspsdk.model.options.NValue;

import java.util.HashMap;

class SortItemClickListener implements View.OnClickListener {
        final SortPopup.SortAdapter adapter;
        final int position;

        SortItemClickListener(SortPopup.SortAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            adapter.outer.clearOrder();
            NValue value = new NValue();

            // The position fixed at bind time indexes the popup's items list for both name and
            // value.
            value.name = ((INameValueModel) adapter.outer.items.get(position)).getName();
            value.value = ((INameValueModel) adapter.outer.items.get(position)).getValue();

            adapter.outer.sortValues.put("order", value);

            adapter.outer.loadSelected();
            adapter.outer.notifyListener();
            // The event carries the picked value, and the CityUtils city id goes under the
            // "user_id" key.
            HashMap<String, String> param = new HashMap<>();
            param.put("value", value.value);
            param.put("user_id", CityUtils.getCityId());
            EventTracker.track(new ListSortClickEvent(), param);
            adapter.outer.dismiss();
        }
    }
