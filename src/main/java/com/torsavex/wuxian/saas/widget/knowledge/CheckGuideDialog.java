/*
 * A KnowledgeDialog that hides the tab strip and otherwise reuses the parent's loading and paging
 * unchanged. Its constructors forward with a default source of 0 (FROM_CAR_EXAMINE) and a result
 * id of 0.
 */
package com.torsavex.wuxian.saas.widget.knowledge;

public class CheckGuideDialog extends KnowledgeDialog {

    public CheckGuideDialog() {
    }

    public CheckGuideDialog(int detectItemId) {
        this(0, detectItemId, 0);
    }

    public CheckGuideDialog(int from, int detectItemId) {
        this(from, detectItemId, 0);
    }

    public CheckGuideDialog(int from, int detectItemId, int detectItemResultId) {
        super(from, detectItemId, detectItemResultId);
    }

    @Override
    public boolean showTab() {
        return false;
    }

    @Override
    public void bindData() {
        super.bindData();
    }
}
