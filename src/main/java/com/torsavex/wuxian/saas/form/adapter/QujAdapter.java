/*
 * Specialises FormAdapter for a single row kind: every row uses view type 501 and is built as a
 * QujFormView wired to the check and result listeners. Binds with payloads go to
 * fillDataWithPayload. Codes 105 and 106 refresh rows in an attached QujFragment, which is held
 * apart from the base class's fragment, and all other codes fall through to FormAdapter.
 */
package com.torsavex.wuxian.saas.form.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.form.OnQujCheckedListener;
import com.torsavex.wuxian.saas.form.OnQujResultUpdateListener;
import com.torsavex.wuxian.saas.form.factory.FormContext;
import com.torsavex.wuxian.saas.form.factory.FormView;
import com.torsavex.wuxian.saas.form.factory.view.QujFormView;
import com.torsavex.wuxian.saas.form.quj.QujFragment;
import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.List;

public class QujAdapter extends FormAdapter {
    /**
     * This is separate from FormAdapter's private fragment. setFragment below is an overload, so
     * each setter fills only its own field.
     */
    private QujFragment fragment;
    private OnQujCheckedListener onQujCheckedListener;
    private OnQujResultUpdateListener onQujResultUpdateListener;

    @Override
    public void onBindViewHolder(@NonNull FormViewHolder holder, int position) {
        if (null == holder.getFormView()) return;

        FormContext formContext = new FormContext(mDatas.get(position), position,extras);
        holder.getFormView().notifyData(formContext);
    }

    /**
     * RecyclerView binds through this overload and passes an empty payload list on full binds, so
     * this method handles every bind it makes.
     */
    @Override
    public void onBindViewHolder(@NonNull FormViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (null == holder.getFormView()) return;

        FormContext formContext = new FormContext(mDatas.get(position), position,extras);
        holder.getFormView().fillDataWithPayload(formContext,payloads);
    }

    @NonNull
    @Override
    public FormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listeners are read when the view is created, so they must be set before any rows are
        // created.
        FormView formView = new QujFormView(501,parent,onQujCheckedListener,onQujResultUpdateListener);
        formView.setUpdateCallback(callback);
        formView.setUpdater(this);
        return new FormViewHolder(formView);
    }

    @Override
    public void notifyOther(List<? extends BaseUpdateModel> refs, int type, Object ext) {
        // An empty refs list skips this branch and reaches the base handling, which returns
        // without refreshing anything.
        if(type == 105 && SaasUtil.isNotEmpty(refs)){
            for(int i = 0; i < refs.size() ;i++){
                int index = mDatas.indexOf(refs.get(i));
                if(index != -1){
                    notifyFragment(index);
                }
            }

            return;
        }

        if (type == 106){
            notifyFragment((int) ext);
            return;
        }

        super.notifyOther(refs, type, ext);
    }

    @Override
    public int getItemViewType(int position) {
        return 501;
    }

    public void setFragment(QujFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 局部刷新fragment
     */
    private void notifyFragment(int position) {
        if (fragment != null) {
            fragment.refresh(position);
        }
    }


    public void setOnCheckedItemChangedListener(OnQujCheckedListener l){
        this.onQujCheckedListener = l;
    }

    public void setOnQujResultUpdateListener(OnQujResultUpdateListener onQujResultUpdateListener) {
        this.onQujResultUpdateListener = onQujResultUpdateListener;
    }

    /**
     * Casts every item to DetectProjectItem and returns the first index other than pos whose
     * qujData is checked, or -1 if there is none. For example, with item 2 checked, pos 1 gives 2
     * and pos 2 gives -1.
     */
    public int getFormerCheckedPos(int pos){
        for(int i = 0 ;i < mDatas.size(); i++){
            DetectProjectItem item = (DetectProjectItem) mDatas.get(i);
            if(item.getQujData() != null && item.getQujData().isQujChecked() && pos != i){
                return i;
            }
        }

        return -1;
    }

    public List<BaseUpdateModel> getDataList(){
        // Returns the live list, so changes made through it bypass any notification.
        return mDatas;
    }
}
