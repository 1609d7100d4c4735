package com.torsavex.awesome.uc.ui.cylavik;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLayoutToastShellViewBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoadingBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginBindLayoutBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginBindWechatBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginLayoutBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginRetainViewBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginYjyzDialogTitleBarBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcQuickBindBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcQuickLoginDialogBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcQuickLoginFullBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcSwitchLoginBtnBindingImpl;

import java.util.HashMap;
import java.util.Map;

/** Maps the sign-in SDK's bound layouts (tag "layout/<name>_0") to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {

    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View view);
    }

    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    private static final Map<String, Integer> LAYOUT_BY_TAG = new HashMap<>();

    private static void add(int layout, String name, Factory factory) {
        FACTORIES.put(layout, factory);
        LAYOUT_BY_TAG.put("layout/" + name + "_0", layout);
    }

    static {
        add(R.layout.uc_layout_toast_shell_view, "uc_layout_toast_shell_view", UcLayoutToastShellViewBindingImpl::new);
        add(R.layout.uc_loading, "uc_loading", UcLoadingBindingImpl::new);
        add(R.layout.uc_login_bind_layout, "uc_login_bind_layout", UcLoginBindLayoutBindingImpl::new);
        add(R.layout.uc_login_bind_wechat, "uc_login_bind_wechat", UcLoginBindWechatBindingImpl::new);
        add(R.layout.uc_login_layout, "uc_login_layout", UcLoginLayoutBindingImpl::new);
        add(R.layout.uc_login_retain_view, "uc_login_retain_view", UcLoginRetainViewBindingImpl::new);
        add(R.layout.uc_login_yjyz_dialog_title_bar, "uc_login_yjyz_dialog_title_bar", UcLoginYjyzDialogTitleBarBindingImpl::new);
        add(R.layout.uc_quick_bind, "uc_quick_bind", UcQuickBindBindingImpl::new);
        add(R.layout.uc_quick_login_dialog, "uc_quick_login_dialog", UcQuickLoginDialogBindingImpl::new);
        add(R.layout.uc_quick_login_full, "uc_quick_login_full", UcQuickLoginFullBindingImpl::new);
        add(R.layout.uc_switch_login_btn, "uc_switch_login_btn", UcSwitchLoginBtnBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        return factory == null ? null : factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layout = tag == null ? null : LAYOUT_BY_TAG.get(tag);
        return layout == null ? 0 : layout;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
