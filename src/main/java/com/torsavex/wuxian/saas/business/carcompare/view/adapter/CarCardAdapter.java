/*
 * Supplies a ViewPager with one data-bound card per CarCard, sized so that about two cards show at
 * once. The card list is shared with callers through getData. A card's delete button removes that
 * card from the list before the external delete listener runs. The pager refreshes only when
 * notifyDataSetChanged is called, and every page is then rebuilt.
 */
package com.torsavex.wuxian.saas.business.carcompare.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.carcompare.mode.CarCard;
import com.torsavex.wuxian.saas.databinding.LayoutCarCardItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CarCardAdapter extends PagerAdapter {

    private final List<CarCard> cars = new ArrayList<>();
    private final Context context;
    private View.OnClickListener onDeleteCarListener;

    public CarCardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the cards only when the list is non-null, and does not notify the pager; a null
     * list leaves the old cards in place.
     */
    public void addData(List<CarCard> data) {
        if (data != null) {
            cars.clear();
            cars.addAll(data);
        }
    }

    public void clear() {
        cars.clear();
        notifyDataSetChanged();
    }



    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    public List<CarCard> getData() {
        return cars;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager drop and re-create every page on each notify, so delete-button
        // visibility is worked out again after the count changes.
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 49% of the pager width, so two cards fit side by side.
        return 0.49f;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutCarCardItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_car_card_item, container, false);

        View rootView = binding.getRoot();
        rootView.setTag(binding);
        CarCard carCard = cars.get(position);
        binding.setCarCard(carCard);
        // The delete button shows only with more than two cards: with three cards it shows, with
        // two it does not.
        binding.setShowDelete(getCount() > 2);

        binding.setOnClickListener(v -> {
            cars.remove(carCard);
            if (onDeleteCarListener != null) {
                onDeleteCarListener.onClick(v);
            }
        });
        binding.executePendingBindings();

        container.addView(rootView);
        return rootView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setOnDeleteCarListener(View.OnClickListener onDeleteCarListener) {
        this.onDeleteCarListener = onDeleteCarListener;
    }
}
