/*
 * Binds a UserCenterModel and a MineViewModel to the user center layout, which is rooted at a
 * LoadingView. Both setters store their variable, OR in a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, reads only the inputs whose masks match, then
 * applies the results to the views. The model drives the banner, tool, wealth and personal-info
 * views. The view model's tabIndex and title are registered as observable slots 0 and 1 and drive
 * the member badge and the member text. Views mapped only by id get no binding expressions and are
 * exposed as fields.
 */
package com.cylavik.android.main.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.android.main.mine.viewmodel.MineViewModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_common.view.SupportRvMoreToolView;
import com.cylavik.cspsdk.model.gson.UserCenterModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class UserCenterBindingImpl extends UserCenterBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are found by id and placed at fixed slots 12 to 16 of the
     * bindings array, after the tagged views in slots 0 to 11.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 12);
        sViewsWithIds.put(R.id.content_view, 13);
        sViewsWithIds.put(R.id.content_layout, 14);
        sViewsWithIds.put(R.id.personal_info, 15);
        sViewsWithIds.put(R.id.message_center, 16);
    }

    private final LoadingView loadingView;
    /**
     * Bit 0x1 is tabIndex, 0x2 is title, 0x4 is the model, 0x8 is the view model and 0x10 is a
     * full rebind; the initial -1 becomes 0x10 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UserCenterBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        // 17 slots: the tagged views plus the five id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private UserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, tabIndex and title; the model and the view
        // model themselves are never registered.
        super(bindingComponent, root, 2
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (ConvenientBanner) bindings[10]
                , (LinearLayout) bindings[14]
                , (ScrollView) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[16]
                , (ConstraintLayout) bindings[15]
                , (SmartRefreshLayout) bindings[12]
                , (SupportRvMoreToolView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
        );
        // Only views with binding expressions have their tags cleared; the id-only views at slots
        // 12 to 16 are left as they are.
        this.ivMemberBadge.setTag(null);
        this.tvMemberText.setTag(null);
        this.bannerView.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivMemberIcon.setTag(null);
        this.layoutToolbar.setTag(null);
        this.layoutMyWealth.setTag(null);
        this.loadingView = (LoadingView) bindings[0];
        this.loadingView.setTag(null);
        this.rvTools.setTag(null);
        this.tvPhone.setTag(null);
        this.tvBalance.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask (0x14, 0x19, 0x1a, 0x1b), so a full invalidate refreshes all
            // views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onStatusChanged((ObservableInt) object, fieldId);
            }
            case 1: {
                return onNameChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Fires for the view model's tabIndex in slot 0; only a whole-value change (_all) sets 0x1.
     */
    private boolean onStatusChanged(ObservableInt object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires for the view model's title in slot 1; only _all sets 0x2, which refreshes the text of
     * tvMemberText alone.
     */
    private boolean onNameChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.model == variableId) {
            setModel((UserCenterModel) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(UserCenterModel Model) {
        // The model is not registered, so later edits inside it appear only after another setModel
        // or invalidateAll.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MineViewModel ViewModel) {
        // The view model itself is not registered; 0x8 makes executeBindings read and re-register
        // its tabIndex and title fields.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field model
        UserCenterModel model = this.model;
        // field viewModel
        MineViewModel viewModel = this.viewModel;
        String personInfoName = null;
        String personInfoMemberIcon = null;
        String personInfoAvatarUrl = null;
        int nameVisibility = 0;
        int commonToolVisibility = 0;
        int myWealthVisibility = 0;
        int toolbarPaddingTop = 0;
        int bannerVisibility = 0;
        int phoneVisibility = 0;

        // 0x14: model changed or full rebind
        if ((dirtyFlags & 0x14L) != 0) {
            ArrayList<UserCenterModel.OtherBlock.Items> modelCommonTool = null;
            ArrayList<UserCenterModel.OtherBlock.Items> modelMyWealth = null;
            ArrayList<UserCenterModel.BannerInfo> modelBanner = null;
            UserCenterModel.PersonInfo modelPersonInfo = null;
            String personInfoPhone = null;

                // A null model leaves every list and personInfo null, and the size checks and
                // isEmpty treat these as empty.
                if (model != null) {
                    // read model.commonTool
                    modelCommonTool = model.commonTool;
                    // read model.myWealth
                    modelMyWealth = model.myWealth;
                    // read model.banner
                    modelBanner = model.banner;
                    // read model.personInfo
                    modelPersonInfo = model.personInfo;
                }

                // A null list counts as size 0, so it hides its section exactly as an empty list
                // does.
                int commonToolSize = modelCommonTool != null ? modelCommonTool.size() : 0;
                int myWealthSize = modelMyWealth != null ? modelMyWealth.size() : 0;
                int bannerSize = modelBanner != null ? modelBanner.size() : 0;

                if (modelPersonInfo != null) {
                    // read model.personInfo.phone
                    personInfoPhone = modelPersonInfo.phone;
                    // read model.personInfo.name
                    personInfoName = modelPersonInfo.name;
                    // read model.personInfo.avatarUrl
                    personInfoAvatarUrl = modelPersonInfo.avatarUrl;
                    // read model.personInfo.memberIcon
                    personInfoMemberIcon = modelPersonInfo.memberIcon;
                }

                boolean hasCommonTool = commonToolSize > 0;
                boolean hasMyWealth = myWealthSize > 0;
                boolean hasBanner = bannerSize > 0;
                boolean phoneEmpty = TextUtils.isEmpty(personInfoPhone);
                boolean nameEmpty = TextUtils.isEmpty(personInfoName);
            if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= hasCommonTool ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= hasMyWealth ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(hasBanner) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // commonTool drives both rvTools and tvBalance, so they appear or hide together;
                // myWealth drives layoutMyWealth alone.
                commonToolVisibility = hasCommonTool ? View.VISIBLE : View.GONE;
                myWealthVisibility = hasMyWealth ? View.VISIBLE : View.GONE;
                // With no banner the toolbar gets top padding 24, and with a banner it gets 0; an
                // empty banner list gives bannerVisibility GONE and padding 24.
                toolbarPaddingTop = hasBanner ? 0 : 24;
                bannerVisibility = hasBanner ? View.VISIBLE : View.GONE;
                // An empty phone gives INVISIBLE, so the avatar, member icon and phone views keep
                // their space; an empty name gives GONE for tvName.
                boolean hasPhone = !phoneEmpty;
                boolean hasName = !nameEmpty;
            if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= (hasPhone) ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= (hasName) ? 0x1000L : 0x800L;
            }
                // read TextUtils.isEmpty(model.personInfo.phone) ? View.INVISIBLE : View.VISIBLE
                phoneVisibility = hasPhone ? View.VISIBLE : View.INVISIBLE;
                // read TextUtils.isEmpty(model.personInfo.name) ? View.GONE : View.VISIBLE
                nameVisibility = hasName ? View.VISIBLE : View.GONE;
        }

        // These defaults cover a null view model or tabIndex: the index reads as 0, so both member
        // views get false.
        boolean viewModelTabIndexIsTwo = false;
        boolean viewModelTabIndexIsOne = false;
        String viewModelTitleGet = null;
        // 0x1b gathers every bit that involves the view model: tabIndex, title, the view model
        // itself and a full rebind.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 means tabIndex changed, the view model was replaced or a full rebind was
            // requested; tabIndex set to 2 gives the badge false and the member text true.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt viewModelTabIndex = null;
                if (viewModel != null) {
                    viewModelTabIndex = viewModel.tabIndex;
                }
                // Re-registering on each pass keeps slot 0 on the current view model's tabIndex
                // after setViewModel swaps it.
                updateRegistration(0, viewModelTabIndex);
                int viewModelTabIndexGet = 0;
                if (viewModelTabIndex != null) {
                    viewModelTabIndexGet = viewModelTabIndex.get();
                }
                viewModelTabIndexIsTwo = viewModelTabIndexGet == 2;
                viewModelTabIndexIsOne = viewModelTabIndexGet == 1;
            }
            // 0x1a means title changed, the view model was replaced or a full rebind was
            // requested; a tabIndex-only change (0x1) skips this block and leaves the text alone.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Keeps slot 1 on the current view model's title; a null title writes null text to
                // tvMemberText.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindings.setVisible(this.ivMemberBadge, viewModelTabIndexIsOne);
            // tvMemberText gets its visibility from tabIndex and its text from title, so the two
            // are refreshed under separate masks.
            ViewBindings.setVisible((View) this.tvMemberText, viewModelTabIndexIsTwo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvMemberText, viewModelTitleGet);
        }
        // All model-driven views are written together whenever 0x4 or 0x10 is set, even if only
        // one list changed.
        if ((dirtyFlags & 0x14L) != 0) {

            this.bannerView.setVisibility(bannerVisibility);
            this.ivAvatar.setVisibility(phoneVisibility);
            // Uses the avatar URL from personInfo; a null personInfo passes a null URL.
            ViewBindings.loadImage(this.ivAvatar, personInfoAvatarUrl, 0
            , ViewDataBinding.getDrawableFromResource(ivAvatar, R.drawable.icon_user_center)
            , ViewDataBinding.getDrawableFromResource(ivAvatar, R.drawable.icon_user_center)
            , 0f, true);
            this.ivMemberIcon.setVisibility(phoneVisibility);
            // Where the avatar passes icon_user_center, the member icon passes a transparent color
            // drawable.
            ViewBindings.loadImage(this.ivMemberIcon, personInfoMemberIcon, 2
            , Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(ivMemberIcon, R.color.transparent))
            , (Drawable) null, 0f, false);
            // The padding comes from the banner check above; only the top padding of layoutToolbar
            // is changed.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.layoutToolbar, toolbarPaddingTop);
            this.layoutMyWealth.setVisibility(myWealthVisibility);
            this.rvTools.setVisibility(commonToolVisibility);
            this.tvPhone.setVisibility(phoneVisibility);
            this.tvBalance.setVisibility(commonToolVisibility);
            TextViewBindingAdapter.setText(this.tvName, personInfoName);
            this.tvName.setVisibility(nameVisibility);
        }
    }
}
