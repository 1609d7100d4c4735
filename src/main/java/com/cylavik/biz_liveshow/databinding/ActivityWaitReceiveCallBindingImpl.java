/*
 * Binds the wait-receive call screen: it unpacks the inflated views into fields, holds two
 * variables (a tip string and a WaitReceiveDetail), and copies their values onto text views. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object's lock, and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views fed by the
 * changed variable. invalidateAll sets a separate bit that both update branches test, so it
 * refreshes every bound view.
 */
package com.cylavik.biz_liveshow.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.model.WaitReceiveDetail;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class ActivityWaitReceiveCallBindingImpl extends ActivityWaitReceiveCallBinding {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array. mapBindings fills those slots by id;
     * the lower slots (the root and the eight bound text views) are filled from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each AppMethodBeat.i/o pair brackets a method with one id, so Matrix tracing can record
        // its entry and exit; these calls do not change binding state.
        AppMethodBeat.i(56577);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user, 9);
        sViewsWithIds.put(R.id.rl_car_info, 10);
        sViewsWithIds.put(R.id.iv_car, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.iv_reject, 13);
        sViewsWithIds.put(R.id.tv_reject, 14);
        sViewsWithIds.put(R.id.iv_receive, 15);
        sViewsWithIds.put(R.id.tv_receive, 16);
        sViewsWithIds.put(R.id.tv_receive_tip2, 17);
        sViewsWithIds.put(R.id.iv_switch_small, 18);
        sViewsWithIds.put(R.id.tv_receive_tip, 19);
        AppMethodBeat.o(56577);
    }
    @NonNull
    private final android.widget.ScrollView scrollRoot;

    /**
     * mapBindings walks the view tree into a 20-slot array: slot 0 is the root ScrollView, slots 1
     * to 8 are the bound text views, and slots 9 to 19 come from sViewsWithIds.
     */
    public ActivityWaitReceiveCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        AppMethodBeat.i(56536);
        AppMethodBeat.o(56536);
    }
    private ActivityWaitReceiveCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the parent constructor declares its fields, and each
        // cast throws ClassCastException if the layout's view type differs. The 0 is the local
        // field count, since no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(56546);
        // Marks everything dirty first; invalidateAll below narrows this to 0x4, which still
        // selects every view.
        this.mDirtyFlags = -1L;
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // mapBindings found these views through their tags; clearing the tags leaves them free for
        // other use.
        this.scrollRoot.setTag(null);
        this.tvCarInfo.setTag(null);
        this.tvCarMsg.setTag(null);
        this.tvClueId.setTag(null);
        this.tvClueLast.setTag(null);
        this.tvFirstPrice.setTag(null);
        this.tvRedPackageTip.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvUsernameTip.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
        AppMethodBeat.o(56546);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(56549);
            synchronized(this) {
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
            AppMethodBeat.o(56549);
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns: its type T is inferred as RuntimeException, so a
            // checked throwable is rethrown unchanged without a throws clause. The throw here only
            // satisfies the compiler.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(56552);
        if (BR.tip == variableId) {
            setTip((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.cylavik.liveshow.model.WaitReceiveDetail) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(56552);
            return variableSet;
    }

    @Override
    public void setTip(@Nullable java.lang.String Tip) {
        try {
            AppMethodBeat.i(56554);
            this.mTip = Tip;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners on this binding hear of BR.tip. requestRebind then schedules
            // executeBindings rather than running it at once.
            notifyPropertyChanged(BR.tip);
            super.requestRebind();
            AppMethodBeat.o(56554);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
    @Override
    public void setData(@Nullable WaitReceiveDetail Data) {
        try {
            AppMethodBeat.i(56558);
            this.mData = Data;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
            AppMethodBeat.o(56558);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(56570);
            long dirtyFlags = 0;
            // The flags are read and cleared in one locked step. A setter that runs while views
            // are being updated sets its bit again and causes another pass, instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String tip = mTip;
            com.cylavik.liveshow.model.WaitReceiveDetail data = mData;

            int dataTipViewVISIBLEViewGONE = 0;
            java.lang.String dataClueInfoFirstPay = null;
            java.lang.String dataClueInfoPrice = null;
            java.lang.String dataUserInfo = null;
            java.lang.String dataClueInfoTitle = null;
            java.lang.String dataClueInfoDesc = null;
            java.lang.String dataClueInfoClueTag = null;
            java.lang.String dataClueInfoClueId = null;
            com.cylavik.liveshow.model.ClueInfo dataClueInfo = null;

            // A null or empty tip gives View.INVISIBLE, which keeps the view's space in the
            // layout; any other tip gives View.VISIBLE.
            if ((dirtyFlags & 0x5L) != 0) {


                    // read TextUtils.isEmpty(tip)
                    boolean tipViewVISIBLEViewGONEJavaLangObjectNull = TextUtils.isEmpty(tip);
                if((dirtyFlags & 0x5L) != 0) {
                    if(tipViewVISIBLEViewGONEJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                    // read TextUtils.isEmpty(tip) ? View.INVISIBLE : View.VISIBLE
                    dataTipViewVISIBLEViewGONE = ((tipViewVISIBLEViewGONEJavaLangObjectNull) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x6L) != 0) {



                    // With data null, every string and dataClueInfo stay null, and the text views
                    // below are given null.
                    if (data != null) {
                        // read data.getUserInfo()
                        dataUserInfo = data.getUserInfo();
                        // read data.clueInfo
                        dataClueInfo = data.clueInfo;
                    }


                    // With clueInfo null but data present, only the user info is set; all six clue
                    // strings stay null.
                    if (dataClueInfo != null) {
                        // read data.clueInfo.getClueId()
                        dataClueInfoClueId = dataClueInfo.getClueId();
                        // read data.clueInfo.firstPay
                        dataClueInfoFirstPay = dataClueInfo.firstPay;
                        // read data.clueInfo.title
                        dataClueInfoTitle = dataClueInfo.title;
                        // read data.clueInfo.desc
                        dataClueInfoDesc = dataClueInfo.desc;
                        // read data.clueInfo.clueTag
                        dataClueInfoClueTag = dataClueInfo.clueTag;
                        // read data.clueInfo.price
                        dataClueInfoPrice = dataClueInfo.price;
                    }
            }
        // All seven views are written together whenever data changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarInfo, dataClueInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarMsg, dataClueInfoDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClueId, dataClueInfoClueId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClueLast, dataClueInfoClueTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstPrice, dataClueInfoFirstPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, dataClueInfoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsernameTip, dataUserInfo);
        }
        // Text and visibility go together. For example, tip "" gives empty text and INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedPackageTip, tip);
            this.tvRedPackageTip.setVisibility(dataTipViewVISIBLEViewGONE);
        }
        AppMethodBeat.o(56570);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(tip) ? View.INVISIBLE : View.VISIBLE, tip not empty
        flag 4 (0x10L): TextUtils.isEmpty(tip) ? View.INVISIBLE : View.VISIBLE, tip empty
    flag mapping end*/
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T { throw (T)throwable; }
}
