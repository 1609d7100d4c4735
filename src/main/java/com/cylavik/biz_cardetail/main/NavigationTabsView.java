/*
 * Builds a row of navigation tabs in a LinearLayout from a list of navigation entries and keeps at
 * most one tab highlighted. bindNavigation inflates one tab per entry with a weighted spacer
 * between neighbours, and selectItem bolds the chosen title and shows its underline. Selection
 * changes on a tab click, which also notifies the listener, or through selectByPosition, which
 * maps an adapter position back to the tab whose entry points at it. bindNavigation must run
 * first, since selectItem walks the stored container.
 */
package com.cylavik.biz_cardetail.main;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CollectionUtils;
import app.util.SingleClickGuard;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.BottomGuideBindingBase;
import com.cylavik.biz_cardetail.main.entity.ExamReportEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab导航
 */
public class NavigationTabsView {

    /**
     * Copy of the last non-empty list passed to bindNavigation; selectByPosition searches it.
     */
    private final List<ExamReportEntity.NavigationInfo> navigationItems = new ArrayList<>();
    private LinearLayout container;
    /**
     * 选中的index，对应导航列表中的位置
     */
    private int selectedIndex = -1;

    /**
     * 初始化导航栏
     */
    public void bindNavigation(LinearLayout container, List<ExamReportEntity.NavigationInfo> list,
                               OnNavigationItemSelectedListener listener) {
        if (container == null) {
            return;
        }
        this.container = container;
        container.removeAllViews();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        navigationItems.clear();
        navigationItems.addAll(list);
        int fixedTapCount = list.size();

        for (int index = 0; index < fixedTapCount; index++) {
            ExamReportEntity.NavigationInfo info = list.get(index);
            if (info == null) {
                continue;
            }
            BottomGuideBindingBase textBinding = BottomGuideBindingBase.inflate(
                    LayoutInflater.from(container.getContext()), null, false);
            textBinding.setNavigationInfo(info);
            View root = textBinding.getRoot();
            root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            final int itemIndex = index;
            root.setOnClickListener(v -> {
                // Clicks on the already selected tab and clicks caught by SingleClickGuard are
                // ignored; the listener hears about the change before the tab is restyled.
                if (selectedIndex != itemIndex && !SingleClickGuard.getInstance().isFastClick()) {
                    // 点击回调
                    if (listener != null) {
                        listener.onItemSelected(itemIndex);
                    }
                    selectItem(itemIndex);
                }
            });
            container.addView(root);

            // 不是最后一项，添加间隔
            if (index != list.size() - 1) {
                View line = createDivider();
                container.addView(line);
            }
        }
        // 重建后恢复之前的选中项
        if (selectedIndex != -1) {
            int previousIndex = selectedIndex;
            selectedIndex = -1;
            selectItem(previousIndex);
        }
    }

    /**
     * 选中某一项导航
     */
    public void selectItem(int index) {
        if (selectedIndex == index) {
            return;
        }
        boolean findFocus = false;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child == null) {
                continue;
            }
            TextView propertyText = child.findViewById(R.id.tvTitle);
            if (propertyText != null) {
                // Tabs sit at even child positions with spacers between them, so tab n is child n
                // * 2; for example, tab 2 is child 4. Spacers have no tvTitle and are skipped.
                boolean isFocus = i == index * 2;
                if (isFocus) {
                    selectedIndex = index;
                    findFocus = true;
                }
                propertyText.setTypeface(null, isFocus ? Typeface.BOLD : Typeface.NORMAL);

                View ivBottomLine = child.findViewById(R.id.ivSelectedLine);
                ivBottomLine.setVisibility(isFocus ? View.VISIBLE : View.INVISIBLE);
            }
        }
        // An index with no matching tab, such as -1, leaves every tab unselected and stores -1.
        if (!findFocus) {
            selectedIndex = -1;
        }
    }

    /**
     * 根据position刷新Tab选中
     */
    public void selectByPosition(int position) {
        if (position < 0) {
            return;
        }
        // 倒序查找
        for (int i = navigationItems.size() - 1; i >= 0; i--) {
            ExamReportEntity.NavigationInfo info = navigationItems.get(i);
            if (info == null) {
                continue;
            }
            if (info.adapterPosition != -1 && position == info.adapterPosition) {
                selectItem(i);
                return;
            }
        }
        // 未匹配到任何Tab，不选中任何导航
        selectItem(-1);
    }

    private View createDivider() {
        View line = new View(container.getContext());
        // Zero height and weight 1 make the spacer an invisible strip that shares the leftover
        // width, spreading the tabs across the row.
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1.0F));
        return line;
    }

    public interface OnNavigationItemSelectedListener {
        void onItemSelected(int index);
    }
}
