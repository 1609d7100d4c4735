package com.torsavex.awesome.common.mvvm.view;

import com.torsavex.awesome.common.mvvm.view.widget.EmptyView;
import com.torsavex.awesome.common.mvvm.view.widget.LoadingView;
import com.torsavex.awesome.common.mvvm.view.widget.TitleBar2;

/**
 * Makes the empty, loading and title views of a page.
 */
public interface ActivityComponentFactory {
    EmptyView createEmptyView();

    TitleBar2 createTitleBar();

    LoadingView createLoadingView();
}
