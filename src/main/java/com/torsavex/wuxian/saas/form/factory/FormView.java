/*
 * Base for a rendered form block: it holds the view, the bound input of type T, and produces a
 * result of type U through getValue. Each notifyData overload runs the same sequence: fillData
 * with a FormContext, then the update callback with getValue, then executePendingBindings on the
 * data-binding object. Page-tracking fields come from the context's extra map, and notifyOther
 * forwards model changes to a FormUpdater set from outside.
 */
package com.torsavex.wuxian.saas.form.factory;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.track.PageKey;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 生成后的form，可以填充数据填充数据
 *泛型<T,U>: T表示入参，U表示返回值
 */
public abstract class FormView<T,U> {


    protected View mView;
    protected T mData;
    public int mIndex;
    protected U mResult;
    protected int formType;
    //用来标识这块是不是特殊表单，一般用于更新
    protected int specialType;
    protected PageType pageType = PageType.UNKNOWN;
    protected String pageKey= com.torsavex.wuxian.saas.track.PageKey.UNKNOWN.getPageKey();
    protected String moduleId = "";
    protected String partName = "";
    protected String moduleName = "";
    public abstract ViewDataBinding getBinding();
    //更新模块化的接口
    protected FormUpdater updater;

    public FormView(int formType) {
        this.formType = formType;
    }
    /**
     * 根据类型获得View的layout的id
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 获得View
     * @return
     */
    public View getView(){
        return mView;
    }

    /**
     * 更新数组，为了性能必须要预绑定数据到view上
     */
    public abstract void fillData(FormContext<T> data);

    /**
     * 根据已绑定好的数据刷新form数据
     */
    public void notifyData() {
        // Reuses the stored mData and mIndex; the new empty extra map carries no tracking keys,
        // and this overload skips saveTrackParams, so tracking fields stay as they were.
        Map<String,Object> map = new HashMap<>();
        fillData(new FormContext<T>(mData, mIndex, map));
        if (updateCallback != null) {
            updateCallback.onUpdate(getValue());
        }
        // executePendingBindings applies queued data-binding changes at once instead of on the
        // next frame; a view with no binding skips it.
        if (getBinding() != null) {
            getBinding().executePendingBindings();
        }
    }

    public void saveTrackParams(FormContext<T> data){
        // A null context or extra map keeps every earlier value; otherwise each missing key resets
        // its field to the default, e.g. an extra map holding only saas_page_key leaves pageType
        // UNKNOWN and moduleId, partName and moduleName empty. A key mapped to a value of another
        // type makes its cast throw ClassCastException.
        if (data == null || data.extra == null) { // 如果为空，就继续用
            return;
        }
        Map<String, Object> extraMap = data.extra;
        pageKey = extraMap.containsKey("saas_page_key") ? (String) data.extra.get("saas_page_key") : PageKey.UNKNOWN.getPageKey();
        pageType = extraMap.containsKey("saas_page_type") ? (PageType) data.extra.get("saas_page_type") : PageType.UNKNOWN;
        moduleId = extraMap.containsKey("saas_page_module") ? (String) data.extra.get("saas_page_module") : "";
        partName = extraMap.containsKey("saas_part_name") ? (String) data.extra.get("saas_part_name") : "";
        moduleName = extraMap.containsKey("saas_module_id") ? (String) data.extra.get("saas_module_id") : "";
    }

    /**
     * 根据数据刷新form数据
     * @param data
     */
    public void notifyData(T data) {
        Map<String,Object> map = new HashMap<>();
        // The given data goes only into the context; this base class does not assign it to mData,
        // so a later no-argument notifyData uses whatever mData holds.
        fillData(new FormContext<T>(data, mIndex, map));
        if (updateCallback != null) {
            updateCallback.onUpdate(getValue());
        }
        if (getBinding() != null) {
            getBinding().executePendingBindings();
        }
    }

    /**
     * 根据上下文刷新form数据
     * @param data
     */
    public void notifyData(FormContext<T> data) {
        // 保存下埋点参数
        saveTrackParams(data);
        fillData(data);
        if (updateCallback != null) {
            updateCallback.onUpdate(getValue());
        }
        if (getBinding() != null) {
            getBinding().executePendingBindings();
        }
    }

    /**
     * 是否带payload数据
     * @param data 数据
     * @param payload 事件
     */
    public void fillDataWithPayload(FormContext<T> data, List<Object> payload) {

    }

    /**
     * 获得form填充后的值
     * @return
     */
    public abstract U getValue();

    /**
     * 设置表单信息刷新时回调接口
     *
     * @param updateCallback updateCallback
     */
    public void setUpdateCallback(FormUpdateCallback<U> updateCallback) {
        this.updateCallback = updateCallback;
    }

    protected FormUpdateCallback<U> updateCallback;

    /**
     * This class calls only the one-argument onUpdate; the two-argument form has an empty default
     * so implementers may ignore it.
     */
    public interface FormUpdateCallback<U> {

        void onUpdate(U data);

        /**
         * @param modelIndex 当前配置表格的角标
         * @param data       当前数据
         */
        default void onUpdate(int modelIndex, U data) {

        }
    }


    //配置更新器
    public final void setUpdater(FormUpdater updater) {
        this.updater = updater;
    }

    /**
     * 通知其它模块更新
     * @param baseModel
     * @param action
     * @param data
     */
    public final  void notifyOther(BaseUpdateModel baseModel, int action, Object data){
        if (baseModel != null) {
            List<BaseUpdateModel> list = new ArrayList<>();
            list.add(baseModel);
            notifyOther(list, action, data);
        }
    }

    /**
     * 通知其它模块更新,具体更新需要接收者自己实现，只是自己这里的实现就是调用其他模块的更新发现
     * @param baseModels
     * @param action
     * @param data
     */
    public final  void notifyOther(List<? extends BaseUpdateModel> baseModels, int action, Object data){
        // Skips the call when SaasUtil.isEmpty reports the list empty or the view is not yet set,
        // except for ACTION_REFRESH_PROJECTS and ACTION_REFRESH_PROJECT_ITEM, which pass even with
        // no models; nothing happens either way while updater is null.
        if ((SaasUtil.isEmpty(baseModels) || mView == null) && action != FormUpdater.ACTION_REFRESH_PROJECTS  && action != FormUpdater.ACTION_REFRESH_PROJECT_ITEM){
            return;
        }
        try {
            if (updater != null) {
                updater.notifyOther(baseModels, action, data);
            }
        }catch (Exception e){
        }
    }



}
