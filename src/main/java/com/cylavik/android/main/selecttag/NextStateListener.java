/*
 * Selection listener for the first step that enables its Next button only while the view model
 * reports a city selection.
 */
package com.cylavik.android.main.selecttag;

class NextStateListener implements SelectTagAdapter.SelectionListener {

    final FirstStepFragment fragment;

    NextStateListener(FirstStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged() {
        fragment.binding.btnAction.setEnabled(fragment.viewModel.hasCitySelection());
    }

}
