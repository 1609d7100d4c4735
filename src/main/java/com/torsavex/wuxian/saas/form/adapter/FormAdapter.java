/*
 * Feeds a list of BaseUpdateModel items into a RecyclerView. FormFactory picks a template for each
 * item's type, and each created FormView gets this adapter as its updater along with the current
 * callback. FormViews call notifyOther back with a numeric type code, and the adapter then edits
 * its list or refreshes the display. Refreshes go through the HeaderAndFooterWrapper when one is
 * set, and through the adapter's own notify methods otherwise. Codes 105 and 106 instead refresh
 * rows in the attached ScanFormFragment, and the extras map is shared into every bound
 * FormContext.
 */
package com.torsavex.wuxian.saas.form.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.wuxian.saas.business.basicinfo.view.ScanFormFragment;
import com.torsavex.wuxian.saas.form.factory.FormContext;
import com.torsavex.wuxian.saas.form.factory.FormFactory;
import com.torsavex.wuxian.saas.form.factory.FormTemplate;
import com.torsavex.wuxian.saas.form.factory.FormUpdater;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.widget.recyclerview.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormAdapter extends RecyclerView.Adapter<FormViewHolder> implements FormUpdater{
    /**
     * The live backing list. indexOf and contains match by equals, so a duplicate always resolves
     * to its first occurrence.
     */
    protected List<BaseUpdateModel> mDatas = new ArrayList<>();
    protected FormView.FormUpdateCallback<? extends BaseUpdateModel> callback;
    private ScanFormFragment fragment;
    protected Map<String ,Object> extras = new HashMap<>();
    private HeaderAndFooterWrapper wrapper;

    /**
     * When this is above zero, every new view is generated with this fixed height; zero or less
     * uses the template's own sizing.
     */
    protected int height = 0;

    @NonNull
    @Override
    public FormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FormView formView;
        FormTemplate template = FormFactory.getInstance().getTemplate(viewType);

        if(height > 0){
            formView = template.generateFormViewWithStableHeight(parent,height);
        }else {
            formView = template.generateFormView(parent);
        }

        formView.setUpdateCallback(callback);
        formView.setUpdater(this);
        return new FormViewHolder(formView);
    }

    @Override
    public void onBindViewHolder(@NonNull FormViewHolder holder, int position) {
        if (null == holder.getFormView()) return;

        // A new FormContext is built on each bind and carries the model, its position and the
        // shared extras map, so values added through setExtraParams show on the next bind.
        FormContext formContext = new FormContext(mDatas.get(position), position,extras);
        holder.getFormView().notifyData(formContext);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return FormFactory.getInstance().getTemplateType(mDatas.get(position));
    }

    public void setDatas(List<? extends BaseUpdateModel> list) {
        // A null or empty list returns early, so this cannot clear the adapter and the previous
        // items stay.
        if (SaasUtil.isEmpty(list)) {
            return;
        }
        mDatas.clear();
        mDatas.addAll(list);
        notifyAllData();
    }

    public void addData(BaseUpdateModel data){
        if(data == null){
            return;
        }

        mDatas.add(data);
        // The new item's index is size minus one. For example, after adding to four items,
        // position 4 is inserted and one item from there is marked changed.
        insertSome(mDatas.size() - 1);
    }

    public void addDatas(List<? extends BaseUpdateModel> list){
        if (SaasUtil.isEmpty(list)) {
            return;
        }

        mDatas.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public void notifyOther(List<? extends BaseUpdateModel> refs, int type, Object ext) {
        // Codes 106 and 105 are handled before the empty check. Code 106 needs ext to be a
        // non-null Integer, because it is cast and unboxed.
        if (type == 106){
            notifyFragment((Integer) ext);
            return;
        }

        if (type == 105){
            notifyFragment(refs);
            return;
        }

        // From here on, an empty refs list does nothing, and that includes code 104.
        if (SaasUtil.isEmpty(refs)) {
            return;
        }
        switch (type) {
            case 101:
                // Each ref found in the list is removed and triggers a full refresh; refs not
                // present are skipped.
                for (int i = 0; i < refs.size(); i++) {
                    if (mDatas.indexOf(refs.get(i)) == -1) {
                        continue;
                    }
                    mDatas.remove(refs.get(i));
                    notifyAllData();
                }
                break;
            case 100: {
                // ext names the anchor item, and refs not yet in the list are inserted one after
                // another right after it, keeping their order. For example, with the anchor at 2
                // and refs A and B, A lands at 3 and B at 4.
                int pos = mDatas.indexOf(ext);
                if (pos == -1) {
                    return;
                }
                for (int i = 0; i < refs.size(); i++) {
                    if (mDatas.contains(refs.get(i))) {
                        continue;
                    }
                    pos++;
                    mDatas.add(pos, refs.get(i));
                    notifyAllData();
                }
                break;
            }
            case 102: {

                // One full refresh runs if at least one ref is present, because the inner break
                // stops the loop after the first match.
                for (int i = 0; i < refs.size(); i++) {
                    if (mDatas.indexOf(refs.get(i)) == -1) {
                        continue;
                    }
                    notifyAllData();
                    break;
                }
                break;
            }
            case 104:
                notifyAllData();
                break;
            default:
                break;
        }
    }

    /**
     * Drops the fragment and callback references; views that already exist keep the callback they
     * were given.
     */
    public void onDestory() {
        fragment = null;
        callback = null;
    }

    /**
     * 局部刷新单项
     */
    private void notifySome(int position) {
        if (wrapper == null) {
            notifyItemChanged(position);
        } else {
            wrapper.notifyInnerItemChanged(position);
        }
    }

    private void insertSome(int position) {
        if (wrapper == null) {
            notifyItemInserted(position);
            notifyItemRangeChanged(position, mDatas.size() - position);
        } else {
            wrapper.notifyInnerItemInsert(position);
        }
    }

    private void removeSome(int position) {
        if (wrapper == null) {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDatas.size() - position);
        } else {
            wrapper.notifyInnerItemRemoved(position);
        }

        notifyAllData();
    }

    private void notifyAllData() {
        if (wrapper == null) {
            notifyDataSetChanged();
        } else {
            wrapper.notifyDataSetChanged();
        }
    }

    /**
     * 局部刷新fragment
     */
    private void notifyFragment(int position) {
        if (fragment != null) {
            fragment.refresh(position);
        }
    }

    private void notifyFragment(List<? extends BaseUpdateModel> list) {
        // Only DetectProjectItem entries found in the list trigger a fragment refresh by their
        // index; other models are ignored.
        if (fragment == null || SaasUtil.isEmpty(list) || SaasUtil.isEmpty(mDatas)) {
            return;
        }

        for (BaseUpdateModel model : list) {
            if (model instanceof DetectProjectItem) {
                int index = mDatas.indexOf(model);
                if (index != -1) {
                    fragment.refresh(index);
                }
            }
        }
    }

    public void setFragment(ScanFormFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * With a wrapper set, every refresh is routed through it instead of through this adapter.
     */
    public void setWrapper(HeaderAndFooterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public void setOnFormItemNotify(FormView.FormUpdateCallback<BaseUpdateModel> callback) {
        this.callback = callback;
    }

    /**
     * Returns this so calls can be chained; a repeated key replaces the earlier value.
     */
    public FormAdapter setExtraParams(String key , Object value){
        extras.put(key,value);
        return this;
    }

    public void setStableHeight(int height){
        this.height = height;
    }
}
