/*
 * Keeps the views of a form title row in step with a TitleHolder and a default title color. The
 * two setters and the eleven observable-field callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits. It re-reads only the holder
 * fields whose own bit, or the holder, color or full-invalidate bit, is set, re-registers
 * listeners on them, and pushes visibility, text, click listeners and title color to the views.
 * The title switches to a highlight color when the holder is rejected, needs a check or is
 * warning, and the later two conditions are read only when the earlier ones are false.
 */
package com.torsavex.wuxian.saas.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder;

/**
 * 文本模板标题的ViewDataBinding实现
 *
 */
public class FormItemTextTemplateTitleElementBindingImpl extends FormItemTextTemplateTitleElementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression; their ids map to slots 8 and 9 of the
     * bindings array so the base class receives the ll_relative_tip layout and the tv_relative_tip
     * text view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_relative_tip, 8);
        sViewsWithIds.put(R.id.tv_relative_tip, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout relativeCheckLayout;
    @NonNull
    private final TextView moreInfoView;
    /**
     * Bit set of pending changes: bits 0x1 to 0x400 follow the eleven holder fields in local-field
     * order, 0x800 the default color, 0x1000 the holder and 0x2000 a full invalidate; it starts as
     * all ones until the constructor's invalidateAll narrows it to 0x2000.
     */
    private long mDirtyFlags = -1L;

    public FormItemTextTemplateTitleElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and fills a 10-slot array, placing tagged views by their
        // binding index and the two id-only views at slots 8 and 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FormItemTextTemplateTitleElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable holder fields this binding can listen to, matching
        // localFieldId 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
                , (LinearLayout) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout placed on these views, so they
        // can carry ordinary tags afterward.
        this.rootLayout.setTag(null);
        this.relativeCheckLayout = (LinearLayout) bindings[6];
        this.relativeCheckLayout.setTag(null);
        this.moreInfoView = (TextView) bindings[7];
        this.moreInfoView.setTag(null);
        this.tvDoubt.setTag(null);
        this.tvForceIcon.setTag(null);
        this.tvRejected.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the views show no holder data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x2000 is part of every mask tested in
            // executeBindings, so the next pass rewrites every view.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two variables, telling the caller the layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.titleDefaultColor == variableId) {
            // The value is unboxed, so it must be a non-null Integer.
            setTitleDefaultColor((Integer) variable);
        } else if (BR.holder == variableId) {
            setHolder((TitleHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleDefaultColor(int TitleDefaultColor) {
        this.mTitleDefaultColor = TitleDefaultColor;
        synchronized (this) {
            // 0x800 enters only the title-color mask 0x3852, so changing the color reruns just
            // that path and the rejected-flag read it depends on.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.titleDefaultColor);
        super.requestRebind();
    }

    @Override
    public void setHolder(@Nullable TitleHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            // 0x1000 is part of every mask, so a new holder, or null, makes executeBindings
            // re-read all its fields and move each listener registration to the new object.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateRegistration in executeBindings; ids
        // outside 0 to 10 return false.
        switch (localFieldId) {
            case 0:
                return onChangeHolderOnClickListener((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1:
                return onChangeHolderIsReject((ObservableInt) object, fieldId);
            case 2:
                return onChangeHolderIsRelativeCheck((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeHolderUpdateInfo((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeHolderNeedCheck((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeHolderIsDoubt((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeHolderIsWarning((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeHolderIsForce((ObservableInt) object, fieldId);
            case 8:
                return onChangeHolderOnRelativeTipClickListener((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 9:
                return onChangeHolderShowMoreInfo((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeHolderTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHolderOnClickListener(ObservableField<android.view.View.OnClickListener> Holderonclicklistener, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other fieldId returns false and
        // leaves the flags alone. The other ten handlers follow the same rule, each with its own
        // bit from 0x2 to 0x400 in local-field order.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolderIsReject(ObservableInt Holderisreject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolderIsRelativeCheck(ObservableBoolean Holderisrelativecheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolderUpdateInfo(ObservableField<java.lang.String> Holderupdateinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolderNeedCheck(ObservableBoolean Holderneedcheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolderIsDoubt(ObservableBoolean Holderisdoubt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolderIsWarning(ObservableBoolean Holderiswarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolderIsForce(ObservableInt Holderisforce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolderOnRelativeTipClickListener(ObservableField<android.view.View.OnClickListener> Holderonrelativetipclicklistener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolderShowMoreInfo(ObservableBoolean Holdershowmoreinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolderTitle(ObservableField<java.lang.String> Holdertitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleDefaultColor = mTitleDefaultColor;
        // Both variables are read once, so a setter called mid-bind affects only the next pass.
        TitleHolder holder = mHolder;

        android.view.View.OnClickListener holderOnClickListener = null;
        boolean holderIsRejected = false;
        int tvRejectedVisibility = 0;
        int relativeCheckLayoutVisibility = 0;
        java.lang.String holderUpdateInfo = null;
        int tvDoubtVisibility = 0;
        int tvForceIconVisibility = 0;
        android.view.View.OnClickListener holderOnRelativeTipClickListener = null;
        java.lang.String holderTitle = null;
        int tvUpdateVisibility = 0;
        int moreInfoViewVisibility = 0;

        // 0x3fff covers every input bit from 0x1 to 0x2000; the bits above it are branch markers
        // added to the local copy below.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each block runs when its field bit, the holder bit 0x1000 or the invalidate bit
            // 0x2000 is set.
            if ((dirtyFlags & 0x3001L) != 0) {
                // read holder.onClickListener
                ObservableField<android.view.View.OnClickListener> onClickListenerField = null;
                if (holder != null) {
                    onClickListenerField = holder.onClickListener;
                }
                // Moves the listener for local field 0 onto the current field object so its later
                // set calls reach onFieldChange; passing a null field just drops any earlier
                // registration.
                updateRegistration(0, onClickListenerField);
                if (onClickListenerField != null) {
                    holderOnClickListener = onClickListenerField.get();
                }
            }
            // 0x3852 joins isReject, needCheck, isWarning, the default color, the holder and
            // invalidate bits, so the rejected flag is re-read whenever the title color must be
            // recomputed.
            if ((dirtyFlags & 0x3852L) != 0) {
                // read holder.isReject == 1
                ObservableInt isRejectField = null;
                if (holder != null) {
                    isRejectField = holder.isReject;
                }
                updateRegistration(1, isRejectField);
                // A missing holder or field counts as 0, and only exactly 1 means rejected, so a
                // value of 2 counts as not rejected.
                holderIsRejected = (isRejectField != null ? isRejectField.get() : 0) == 1;
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (holderIsRejected) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x3852L) != 0) {
                    if (holderIsRejected) {
                        // Marker 0x80000000 records rejected and 0x40000000 not rejected; the
                        // needCheck block below tests the latter.
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // tvRejected is written only when 0x3002 matched, so the VISIBLE chosen here in
                // other cases is never applied.
                if ((dirtyFlags & 0x3002L) != 0 && !holderIsRejected) {
                    tvRejectedVisibility = View.GONE;
                } else {
                    tvRejectedVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                // read holder.isRelativeCheck
                ObservableBoolean isRelativeCheckField = null;
                if (holder != null) {
                    isRelativeCheckField = holder.isRelativeCheck;
                }
                updateRegistration(2, isRelativeCheckField);
                boolean holderIsRelativeCheck = false;
                if (isRelativeCheckField != null) {
                    holderIsRelativeCheck = isRelativeCheckField.get();
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (holderIsRelativeCheck) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // GONE collapses the layout's space when no relative check is shown.
                relativeCheckLayoutVisibility = holderIsRelativeCheck ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                // read holder.updateInfo
                ObservableField<java.lang.String> updateInfoField = null;
                if (holder != null) {
                    updateInfoField = holder.updateInfo;
                }
                updateRegistration(3, updateInfoField);
                if (updateInfoField != null) {
                    holderUpdateInfo = updateInfoField.get();
                }
                // TextUtils.isEmpty treats both null and an empty string as empty, so a null
                // holder also hides tvUpdate.
                boolean updateInfoEmpty = TextUtils.isEmpty(holderUpdateInfo);
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (updateInfoEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                tvUpdateVisibility = updateInfoEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                // read holder.isDoubt
                ObservableBoolean isDoubtField = null;
                if (holder != null) {
                    isDoubtField = holder.isDoubt;
                }
                updateRegistration(5, isDoubtField);
                boolean holderIsDoubt = false;
                if (isDoubtField != null) {
                    holderIsDoubt = isDoubtField.get();
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (holderIsDoubt) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                tvDoubtVisibility = holderIsDoubt ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                // read holder.isForce == 1
                ObservableInt isForceField = null;
                if (holder != null) {
                    isForceField = holder.isForce;
                }
                updateRegistration(7, isForceField);
                // Same rule as isReject: only a value of exactly 1 shows the icon.
                boolean holderIsForced = (isForceField != null ? isForceField.get() : 0) == 1;
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (holderIsForced) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // INVISIBLE keeps the icon's space in the layout while hiding it.
                tvForceIconVisibility = holderIsForced ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                // read holder.onRelativeTipClickListener
                ObservableField<android.view.View.OnClickListener> onRelativeTipClickListenerField = null;
                if (holder != null) {
                    onRelativeTipClickListenerField = holder.onRelativeTipClickListener;
                }
                updateRegistration(8, onRelativeTipClickListenerField);
                if (onRelativeTipClickListenerField != null) {
                    holderOnRelativeTipClickListener = onRelativeTipClickListenerField.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                // read holder.showMoreInfo
                ObservableBoolean showMoreInfoField = null;
                if (holder != null) {
                    showMoreInfoField = holder.showMoreInfo;
                }
                updateRegistration(9, showMoreInfoField);
                boolean holderShowMoreInfo = false;
                if (showMoreInfoField != null) {
                    holderShowMoreInfo = showMoreInfoField.get();
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (holderShowMoreInfo) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                moreInfoViewVisibility = holderShowMoreInfo ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                // read holder.title
                ObservableField<java.lang.String> titleField = null;
                if (holder != null) {
                    titleField = holder.title;
                }
                updateRegistration(10, titleField);
                if (titleField != null) {
                    holderTitle = titleField.get();
                }
            }
        }

        // needCheck is only read when the holder is not rejected
        boolean holderNeedCheck = false;
        // 0x40000000 is set only when the reject block ran and found no rejection, so a rejected
        // row neither reads nor re-registers needCheck.
        if ((dirtyFlags & 0x40000000L) != 0) {
            ObservableBoolean needCheckField = null;
            if (holder != null) {
                needCheckField = holder.needCheck;
            }
            updateRegistration(4, needCheckField);
            if (needCheckField != null) {
                holderNeedCheck = needCheckField.get();
            }
        }
        boolean rejectedOrNeedCheck = false;
        if ((dirtyFlags & 0x3852L) != 0) {
            // Rejected short-circuits the OR; marker 0x100000 records that neither holds and gates
            // the isWarning read below.
            rejectedOrNeedCheck = holderIsRejected || holderNeedCheck;
            if (rejectedOrNeedCheck) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        }

        // isWarning is only read when neither rejected nor needing a check
        boolean holderIsWarning = false;
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableBoolean isWarningField = null;
            if (holder != null) {
                isWarningField = holder.isWarning;
            }
            updateRegistration(6, isWarningField);
            if (isWarningField != null) {
                holderIsWarning = isWarningField.get();
            }
        }
        boolean highlightTitle = false;
        if ((dirtyFlags & 0x3852L) != 0) {
            // Example: isReject 0, needCheck false and isWarning true give highlightTitle true;
            // isReject 1 gives true without reading the other two; all three false give false.
            highlightTitle = rejectedOrNeedCheck || holderIsWarning;
            if (highlightTitle) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        }

        int titleTextColor = 0;
        if ((dirtyFlags & 0x3852L) != 0) {
            // Highlighted titles use the R.color.fffe663f resource, others the bound default
            // color; with a null holder every flag is false, so the default color is used.
            titleTextColor = highlightTitle ? getColorFromResource(tvTitle, R.color.fffe663f) : titleDefaultColor;
        }

        // Only views whose inputs changed are touched, and each guard reuses the mask that
        // computed its value.
        if ((dirtyFlags & 0x3100L) != 0) {
            this.relativeCheckLayout.setOnClickListener(holderOnRelativeTipClickListener);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.relativeCheckLayout.setVisibility(relativeCheckLayoutVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The same listener goes on moreInfoView and tvTitle, so a tap on either runs it; a
            // null listener clears both.
            this.moreInfoView.setOnClickListener(holderOnClickListener);
            this.tvTitle.setOnClickListener(holderOnClickListener);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.moreInfoView.setVisibility(moreInfoViewVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.tvDoubt.setVisibility(tvDoubtVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.tvForceIcon.setVisibility(tvForceIconVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.tvRejected.setVisibility(tvRejectedVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, holderTitle);
        }
        if ((dirtyFlags & 0x3852L) != 0) {
            this.tvTitle.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Text and visibility change together from the same updateInfo read.
            TextViewBindingAdapter.setText(this.tvUpdate, holderUpdateInfo);
            this.tvUpdate.setVisibility(tvUpdateVisibility);
        }
    }
}
