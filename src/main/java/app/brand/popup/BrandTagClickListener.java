/*
 * Handles a tap on one BrandPopup tag row by editing the shared Tag.selected flags and reporting
 * the tag to the popup's CarTagListener. In double mode a tap toggles the tag and keeps the "-1"
 * entry exclusive with the other tags, both in the popup list and in the matching car's tagList.
 * In single mode it saves the popup's selected car as a recent brand, then reports.
 */
package app.brand.popup;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.cspsdk.model.options.BrandOptionModel;
import com.cylavik.cspsdk.model.options.Tag;

import java.util.ArrayList;

class BrandTagClickListener implements View.OnClickListener {
        final BrandPopup.BrandTagAdapter adapter;
        final BrandPopup.BrandTagHolder holder;
        final Tag tag;

        BrandTagClickListener(BrandPopup.BrandTagAdapter adapter, BrandPopup.BrandTagHolder holder, Tag tag) {
            this.adapter = adapter;
            this.holder = holder;
            this.tag = tag;
        }

        @Override
        public void onClick(View v) {
            if (adapter.outer.getMode() == BrandPopup.MODE_DOUBLE_SELECT) {
                // The check is updated before the flag flips; passing 0 makes it match the state
                // after the flip.
                adapter.updateStatus(holder, tag, 0);
                tag.selected = tag.selected == 0 ? 1 : 0;

                // Toggling an ordinary tag on or off deselects the first selected "-1" entry in
                // the popup list and in the matching car's tagList.
                if (!TextUtils.equals("-1", tag.value)) {
                    boolean needRefresh = false;
                    for (Tag t : adapter.outer.tags) {
                        if (TextUtils.equals("-1", t.value)) {
                            if (t.selected == 1) {
                                needRefresh = true;
                                t.selected = 0;
                                break;
                            }
                        }
                    }

                    // Same car list choice as clearCarTags uses, picked by showSecondary.
                    ArrayList<BrandOptionModel.Car> cars = adapter.outer.showSecondary ? adapter.outer.secondaryCars : adapter.outer.cars;
                    for (BrandOptionModel.Car car : cars) {
                        if (TextUtils.equals(car.value, tag.carName)) {
                            ArrayList<Tag> tags = car.tagList;
                            if (tags != null && tags.size() > 0) {
                                for (Tag t : tags) {
                                    if (TextUtils.equals("-1", t.value)) {
                                        if (t.selected == 1) {
                                            t.selected = 0;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Only a change to another popup row needs a redraw, because the tapped row's
                    // check was already set directly.
                    if (needRefresh) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Tapping the "-1" entry clears the other selected tags in the popup and in
                    // the matching car, then redraws.
                    adapter.outer.clearSelection(adapter.outer.tags);
                    adapter.outer.clearCarTags(adapter.outer.showSecondary ? adapter.outer.secondaryCars : adapter.outer.cars, tag);
                    adapter.notifyDataSetChanged();
                }

                if (adapter.outer.listener != null) {
                    adapter.outer.listener.onTagSelected(adapter.outer.selectedCar, tag, adapter.outer.showSecondary);
                }
            } else {
                // Without a listener a single-mode tap does nothing, the recent-brand save
                // included; the save runs before the callback.
                if (adapter.outer.listener != null) {
                    adapter.outer.saveRecentBrand();
                    adapter.outer.listener.onTagSelected(adapter.outer.selectedCar, tag);
                }
            }
        }
    }
