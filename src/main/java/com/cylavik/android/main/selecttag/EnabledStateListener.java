/*
 * Selection listener for the second step that enables its action button only while the view model
 * reports any selection.
 */
package com.cylavik.android.main.selecttag;

class EnabledStateListener implements SelectTagAdapter.SelectionListener {

    final SecondStepFragment fragment;

    EnabledStateListener(SecondStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged() {
        fragment.binding.btnAction.setEnabled(fragment.viewModel.hasAnySelection());
    }

}
