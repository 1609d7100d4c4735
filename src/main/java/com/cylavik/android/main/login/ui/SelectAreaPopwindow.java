/*
 * Shows a bottom popup for picking an area one level at a time, with one ViewPager page per level
 * and a header of tabs. showAt sizes selectedIndices from the data source. It then either rebuilds
 * every level from a saved result or starts at level 0. Each row tap stores the index and, below
 * the last level, pushes the next level's list, adds a tab and advances currentLevel; at the last
 * level it hands the indices to onSelectionDone and dismisses. A tab tap calls popToLevel, which
 * removes pages and tabs back to that level. Showing the popup dims the host Activity window, and
 * dismissing it restores full alpha.
 */
package com.cylavik.android.main.login.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.PopwindowSelectAreaBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectAreaPopwindow extends PopupWindow implements HeaderTabHelper.HeaderTabListener, SelectAreaListAdapter.ItemClickListener {

    public PopwindowSelectAreaBinding binding;
    public HeaderTabHelper headerHelper;
    /**
     * Zero-based index of the level now on screen. It always equals the last page in pagerAdapter
     * and the last tab in headerHelper.
     */
    public int currentLevel;
    public ListPagerAdapter pagerAdapter;
    public AreaDataSource dataSource;
    public List<String> areaNames;
    /**
     * Holds one chosen index per level and is reallocated on each showAt. onItemClick writes into
     * it before any level is finished.
     */
    public int[] selectedIndices;
    /**
     * Maps a level to the list it is showing, so a tapped index can be turned back into its title.
     * Entries above currentLevel are not removed by popToLevel, but the next push overwrites them.
     */
    public SparseArray<List<String>> levelLists;

    public SelectAreaPopwindow(PopwindowSelectAreaBinding binding, AreaDataSource dataSource, List<String> areaNames) {
        super(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AppMethodBeat.i(181149);
        this.binding = binding;
        if (dataSource == null) {
            IllegalArgumentException exception = new IllegalArgumentException("请设置ListDataHelper");
            // AppMethodBeat.o is called before the throw so that every traced i call still has its
            // matching o.
            AppMethodBeat.o(181149);
            throw exception;
        }
        this.dataSource = dataSource;
        this.areaNames = areaNames;
        levelLists = new SparseArray<>();
        initViews();
        AppMethodBeat.o(181149);
    }

    public final void initViews() {
        AppMethodBeat.i(181166);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets outside touches and the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        // Turning clipping off lets the popup window extend past the screen edges.
        setClippingEnabled(false);
        setAnimationStyle(R.style.select_area_pop_style);

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(181087);
                dismiss();
                AppMethodBeat.o(181087);
            }
        });
        headerHelper = new HeaderTabHelper(binding.llHeader);
        headerHelper.setTabListener(this);

        // 通过反射替换ViewPager的Scroller，改变翻页的滑动效果
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(binding.getRoot().getContext(), new AccelerateDecelerateInterpolator());
            mScroller.set(binding.viewpager, scroller);
        } catch (NoSuchFieldException e) {
            // If the reflection fails, the failure is only logged and the ViewPager keeps its
            // default scroller.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        pagerAdapter = new ListPagerAdapter();
        pagerAdapter.setItemClickListener(this);
        // Keeps up to two pages on each side of the current one attached, which covers the levels
        // next to the one on screen.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(181092);
                dismiss();
                AppMethodBeat.o(181092);
            }
        });
        AppMethodBeat.o(181166);
    }

    /**
     * 弹出到指定级别
     */
    @Override
    public void popToLevel(int level) {
        AppMethodBeat.i(181204);
        // Example: with currentLevel 2 and level 0, the first pass drops the last tab, moves to
        // page 1, pops the last list and sets currentLevel to 1. The second pass does the same
        // down to 0. A level at or above currentLevel does nothing.
        while (currentLevel > level) {
            headerHelper.removeLastTab();
            binding.viewpager.setCurrentItem(currentLevel - 1);
            pagerAdapter.popList();
            currentLevel--;
        }
        AppMethodBeat.o(181204);
    }

    @Override
    public void onItemClick(int index) {
        AppMethodBeat.i(181215);
        try {
            // Example with three levels: tapping row 2 at level 0 stores 2 and titles the current
            // tab with that row's text. Because 0 < 2, it loads level 1 for parent 2, adds a tab
            // named areaNames[1] and moves to level 1. A tap at level 2 finishes the selection
            // instead.
            selectedIndices[currentLevel] = index;
            String title = levelLists.get(currentLevel).get(index);
            headerHelper.setLastTabText(title);
            if (currentLevel < dataSource.getLevelCount() - 1) { // 如果不是最后一级，加载以下级别数据
                // currentLevel is incremented only after pushLevel and getAreaName, since both are
                // given currentLevel + 1 computed from the old value.
                pushLevel(currentLevel + 1, index);
                headerHelper.addTab(getAreaName(currentLevel + 1));
                currentLevel++;
            } else {
                dataSource.onSelectionDone(selectedIndices);
                dismiss();
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(181215);
    }

    // 加载并显示新级别列表
    public final void pushLevel(int level, int selectedIndex) {
        AppMethodBeat.i(181172);
        // The data source is given only the index picked at the level just above, not the whole
        // path.
        List<String> items = dataSource.loadOptions(level, selectedIndex);
        pagerAdapter.pushList(items);
        levelLists.put(level, items);
        // The list is pushed before the pager moves, so the target page already exists when
        // setCurrentItem runs.
        binding.viewpager.setCurrentItem(level);
        AppMethodBeat.o(181172);
    }

    @Override
    public void dismiss() {
        AppMethodBeat.i(181191);
        super.dismiss();
        // Alpha is restored on every dismiss, including dismisses from the close button, from
        // outside taps and after the final selection.
        setWindowAlpha(1f);
        AppMethodBeat.o(181191);
    }

    public final String getAreaName(int level) {
        AppMethodBeat.i(181170);
        // Returns an empty title for a negative level, for missing names or for a level beyond the
        // list of names.
        if (level < 0 || areaNames == null || level >= areaNames.size()) {
            AppMethodBeat.o(181170);
            return "";
        }
        String areaName = areaNames.get(level);
        AppMethodBeat.o(181170);
        return areaName;
    }

    public final void restoreSelection() {
        AppMethodBeat.i(181188);
        pagerAdapter.reset();
        headerHelper.clearTabs();
        // Rebuilds every level from the saved indices, passing -1 as the parent at level 0, as a
        // fresh start does. Example: {3,1,4} loads level 0 and checks row 3, loads level 1 for
        // parent 3 and checks row 1, then loads level 2 for parent 1 and checks row 4. It then
        // ends on page 2 with currentLevel set to 2.
        for (int i = 0; i < selectedIndices.length; i++) {
            int parentIndex = i == 0 ? -1 : selectedIndices[i - 1];
            List<String> options = dataSource.loadOptions(i, parentIndex);
            pagerAdapter.pushList(options, selectedIndices[i]);
            levelLists.put(i, options);
            // When restoring, each tab shows the name that was chosen at that level rather than
            // the level's area name.
            headerHelper.addTab(levelLists.get(i).get(selectedIndices[i]));
        }
        binding.viewpager.setCurrentItem(selectedIndices.length - 1);
        currentLevel = selectedIndices.length - 1;
        AppMethodBeat.o(181188);
    }

    public final void setWindowAlpha(float alpha) {
        AppMethodBeat.i(181196);
        // Assumes the popup view was inflated with an Activity context. Any other context makes
        // this cast throw.
        Activity activity = (Activity) binding.getRoot().getContext();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        // Full opacity also clears FLAG_DIM_BEHIND, and any other value sets it, so dimming is
        // switched on and off together with alpha.
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(params);
        AppMethodBeat.o(181196);
    }

    public void showAt(View anchorView) {
        AppMethodBeat.i(181181);
        if (dataSource == null) {
            IllegalArgumentException exception = new IllegalArgumentException("请设置ListDataHelper");
            AppMethodBeat.o(181181);
            throw exception;
        }
        selectedIndices = new int[dataSource.getLevelCount()];
        if (dataSource.getResult() != null) {
            // copyOf cuts the saved array down, or pads it with zeros, to the current level count.
            // A shorter saved result therefore checks the first row at each missing level.
            this.selectedIndices = Arrays.copyOf(dataSource.getResult(), dataSource.getLevelCount());

            restoreSelection();
        } else {
            pagerAdapter.reset();

            headerHelper.clearTabs();
            // A fresh selection shows only level 0, whose tab carries the first area name until a
            // row is tapped.
            pushLevel(0, -1);
            headerHelper.addTab(getAreaName(0));

            currentLevel = 0;
        }

        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        if (anchorView.getContext() instanceof Activity) {
            // Dims the host window to half opacity while the popup is showing. dismiss undoes
            // this.
            setWindowAlpha(0.5f);
        }
        AppMethodBeat.o(181181);
    }

    public class ListPagerAdapter extends PagerAdapter {
        /**
         * Works as a stack of per-level lists, where page i shows level i. Pages are created up
         * front in pushList, not in instantiateItem.
         */
        List<RecyclerView> mLists;
        SelectAreaListAdapter.ItemClickListener mItemClickListener;

        public ListPagerAdapter() {
            AppMethodBeat.i(181106);
            mLists = new ArrayList<>();
            AppMethodBeat.o(181106);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            AppMethodBeat.i(181132);
            RecyclerView list = mLists.get(position);
            container.addView(list);
            AppMethodBeat.o(181132);
            return list;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returns PagerAdapter.POSITION_NONE so that after each notifyDataSetChanged the
            // ViewPager drops every page and asks for them again. This keeps pages in step with
            // pushes and pops.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            AppMethodBeat.i(181130);
            int size = mLists != null ? mLists.size() : 0;
            AppMethodBeat.o(181130);
            return size;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the RecyclerView itself, so identity is the match.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            AppMethodBeat.i(181138);
            container.removeView((View) object);
            AppMethodBeat.o(181138);
        }

        public void pushList(List<String> items) {
            AppMethodBeat.i(181114);
            pushList(items, SelectAreaListAdapter.POSITION_NONE);
            AppMethodBeat.o(181114);
        }

        public void pushList(List<String> items, int checkedIndex) {
            AppMethodBeat.i(181120);
            RecyclerView recyclerView = new RecyclerView(binding.getRoot().getContext());
            SelectAreaListAdapter listAdapter = new SelectAreaListAdapter();
            // Any negative index becomes -1, so the new list starts with no row checked.
            listAdapter.setData(items, checkedIndex >= 0 ? checkedIndex : SelectAreaListAdapter.POSITION_NONE);
            // The listener is copied into each new list adapter at push time, so
            // setItemClickListener must run before the first push.
            listAdapter.setItemClickListener(mItemClickListener);
            recyclerView.setAdapter(listAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));

            if (checkedIndex > 0) {
                recyclerView.scrollToPosition(checkedIndex);
            }
            mLists.add((recyclerView));
            notifyDataSetChanged();
            AppMethodBeat.o(181120);
        }

        public void reset() {
            AppMethodBeat.i(181127);
            // Replaces the stack with an empty list, which removes every page before a new
            // selection is built.
            mLists = new ArrayList<>();
            notifyDataSetChanged();
            AppMethodBeat.o(181127);
        }

        public void setItemClickListener(SelectAreaListAdapter.ItemClickListener listener) {
            this.mItemClickListener = listener;
        }

        public void popList() {
            AppMethodBeat.i(181125);
            if (mLists == null || mLists.size() == 0) {
                AppMethodBeat.o(181125);
                return;
            }
            // Removes only the deepest level. An empty or null stack leaves the pages unchanged.
            mLists.remove(mLists.size() - 1);
            notifyDataSetChanged();
            AppMethodBeat.o(181125);
        }
    }

    public static class Builder {
        public AreaDataSource dataSource;
        public List<String> areaNames;

        public SelectAreaPopwindow build(Context context) {
            AppMethodBeat.i(181099);
            PopwindowSelectAreaBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popwindow_select_area, null, false);
            SelectAreaPopwindow popwindow = new SelectAreaPopwindow(binding, dataSource, areaNames);
            AppMethodBeat.o(181099);
            return popwindow;
        }

        public Builder setDataSource(AreaDataSource listDataSource) {
            this.dataSource = listDataSource;
            return this;
        }

        public Builder setAreaNames(List<String> names) {
            this.areaNames = names;
            return this;
        }
    }

    public interface AreaDataSource {
        /**
         * loadOptions receives -1 as parentIndex for level 0. onSelectionDone receives the popup's
         * own selectedIndices array. A non-null getResult makes showAt restore that selection.
         */
        List<String> loadOptions(int level, int parentIndex);

        void onSelectionDone(int[] indices);

        int[] getResult();

        int getLevelCount();
    }

}
