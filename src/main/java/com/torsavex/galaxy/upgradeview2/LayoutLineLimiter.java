/*
 * Once the owner's content text has laid out, a text of exactly two lines gets its current height
 * as its max height and its line limit lifted. Any other line count is left alone.
 */
package com.torsavex.galaxy.upgradeview2;

import android.text.Layout;
import android.view.ViewTreeObserver;

// 内容为两行时固定最大高度，并取消行数限制
class LayoutLineLimiter implements ViewTreeObserver.OnGlobalLayoutListener {
    final UpgradeDialog owner;

    LayoutLineLimiter(UpgradeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        Layout layout = owner.contentView.getLayout();
        if (this.owner.contentView == null || layout == null) {
            return;
        }
        if (layout.getLineCount() != 2) {
            return;
        }
        int height = owner.contentView.getHeight();
        this.owner.contentView.setMaxHeight(height);
        this.owner.contentView.setMaxLines(Integer.MAX_VALUE);
    }
}
