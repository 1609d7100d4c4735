/*
 * Connects a live-show layout to a LiveCloudViewModel and two listeners, and pushes six LiveData
 * values into the views: camera, audio and connect status, seller online text and background, and
 * seller voice level. Setters and LiveData callbacks only set bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes a snapshot of those bits, clears them and refreshes
 * only the views whose masks match. On each pass it re-registers LiveData observers by slot number
 * 0-5, and onFieldChange maps each slot back to its dirty bit.
 */
package com.cylavik.biz_liveshow.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.utils.ArrayUtils;
import com.cylavik.liveshow.viewmodel.LiveCloudViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;
import imageloader.CarImageLoader;

/**
 * The views this constructor tags and the bindings update are mostly superclass fields. The four
 * mboundView fields hold the tagged views that the superclass does not expose.
 */
public class LayoutLivingCloudBindingImpl extends LayoutLivingCloudBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // AppMethodBeat.i and AppMethodBeat.o are paired Matrix method-trace enter and exit calls.
        // Each method here that opens with i calls o with the same id before every return.
        AppMethodBeat.i(61595);
        sIncludes = null;
        // Views that have an id but no binding expression get slots 15-23 of the 24-slot array
        // that mapBindings fills. The constructor reads the remaining slots 0-14 as the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_net_error, 15);
        sViewsWithIds.put(R.id.net_error_title, 16);
        sViewsWithIds.put(R.id.net_error_content, 17);
        sViewsWithIds.put(R.id.tv_seller_name, 18);
        sViewsWithIds.put(R.id.seller_voice, 19);
        sViewsWithIds.put(R.id.bottom_scroller, 20);
        sViewsWithIds.put(R.id.bottom_cmd_layout_live_control_fr, 21);
        sViewsWithIds.put(R.id.live_exit_iv_live_control_fr, 22);
        sViewsWithIds.put(R.id.live_exit_tv_live_control_fr, 23);
        AppMethodBeat.o(61595);
    }
    // bits 0-5: viewmodel live data fields, 6: onClick, 7: onLongClick, 8: viewmodel, 9: full rebind
    private long mDirtyFlags;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final View mboundView9;

    public LayoutLivingCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 24-slot array. The
        // private constructor then casts those slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61490);
        AppMethodBeat.o(61490);
    }

    private LayoutLivingCloudBindingImpl(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching ids 0-5 in
        // updateLiveDataRegistration and onFieldChange. The view arguments are positional, so
        // their order must match the superclass constructor.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.HorizontalScrollView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
        );
        AppMethodBeat.i(61501);
        // This value does not survive: invalidateAll below overwrites it with the full-rebind bit
        // 0x200.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings left on the tagged views, once those views have
        // been located.
        this.audioIvLiveControlFr.setTag(null);
        this.clShowOperate.setTag(null);
        this.flDefaultLogo.setTag(null);
        this.ivSellerIsOnline.setTag(null);
        this.liveExitLayoutLiveControlFr.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.minimizeIvLiveControlFr.setTag(null);
        this.sopPopContainer.setTag(null);
        this.tvSellerIsOnline.setTag(null);
        this.videoChangeIvLiveControlFr.setTag(null);
        this.videoIvLiveControlFr.setTag(null);
        this.viewTxCloudVideo.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the first executeBindings. Bit 0x200 is part of every mask that decides a view
        // update, so every bound view is written on that first pass.
        invalidateAll();
        AppMethodBeat.o(61501);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(61504);
        synchronized (this) {
            // Assigns rather than ORs. Any finer bits still pending add nothing once 0x200 is set,
            // because 0x200 alone already selects every update block.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
        AppMethodBeat.o(61504);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, means a call to executeBindings is still
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(61510);
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else if (BR.onLongClick == variableId) {
            setOnLongClick((android.view.View.OnLongClickListener) variable);
        } else if (BR.viewmodel == variableId) {
            setViewmodel((LiveCloudViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(61510);
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        AppMethodBeat.i(61512);
        // Stores the listener, then marks bit 0x40 so the next pass re-attaches it to the six
        // clickable views. Passing null detaches them.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed, and
        // requestRebind schedules executeBindings to apply it.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
        AppMethodBeat.o(61512);
    }

    @Override
    public void setOnLongClick(@Nullable android.view.View.OnLongClickListener OnLongClick) {
        AppMethodBeat.i(61518);
        // Bit 0x80 re-attaches the long-click listener, which only liveExitLayoutLiveControlFr
        // receives.
        this.mOnLongClick = OnLongClick;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onLongClick);
        super.requestRebind();
        AppMethodBeat.o(61518);
    }

    @Override
    public void setViewmodel(@Nullable com.cylavik.liveshow.viewmodel.LiveCloudViewModel Viewmodel) {
        AppMethodBeat.i(61523);
        // Bit 0x100 is included in every LiveData mask, so a new view model makes the next pass
        // fetch and re-register all six of its LiveData objects. With null, every LiveData stays
        // null and the views fall back to false, 0 or null values.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
        AppMethodBeat.o(61523);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(61525);
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets dirty bit
        // 1 << n. For example, slot 3 (seller online text) sets 0x8. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                boolean z = onChangeViewmodelCameraStatusData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(61525);
                return z;

            case 1:
                boolean z2 = onChangeViewmodelSellerOnlineBg((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
                AppMethodBeat.o(61525);
                return z2;

            case 2:
                boolean z3 = onChangeViewmodelAudioStatusData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(61525);
                return z3;

            case 3:
                boolean z4 = onChangeViewmodelSellerOnlineText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
                AppMethodBeat.o(61525);
                return z4;

            case 4:
                boolean z5 = onChangeViewmodelSellerUserVoice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
                AppMethodBeat.o(61525);
                return z5;

            case 5:
                boolean z6 = onChangeViewmodelConnectStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(61525);
                return z6;

        }
        AppMethodBeat.o(61525);
        return false;
    }

    private boolean onChangeViewmodelCameraStatusData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelCameraStatusData, int fieldId) {
        // Only the whole-value notification, BR._all, marks bit 0. Returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the camera handler, applied to bit 0x2 for the seller background.
     */
    private boolean onChangeViewmodelSellerOnlineBg(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewmodelSellerOnlineBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelAudioStatusData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelAudioStatusData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelSellerOnlineText(androidx.lifecycle.LiveData<java.lang.String> ViewmodelSellerOnlineText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelSellerUserVoice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelSellerUserVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelConnectStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelConnectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(61591);
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock. A change that arrives while views
        // are being written then sets fresh bits for a later pass instead of being wiped by this
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners and view model are read once into locals, so the whole pass works from a
        // single set of values.
        android.view.View.OnClickListener OnClick = mOnClick;
        android.view.View.OnLongClickListener OnLongClick = mOnLongClick;
        com.cylavik.liveshow.viewmodel.LiveCloudViewModel Viewmodel = mViewmodel;
        LiveData<Boolean> ViewmodelCameraStatusData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCameraStatusDataGet = false;
        int viewmodelCameraStatusDataAndroidxDatabindingViewDataBindingSafeUnboxViewmodelCameraStatusDataGet = 0;
        Drawable videoIvLiveControlFrAndroidDrawableIconVideoOpenVideoIvLiveControlFrAndroidDrawableIconVideoClose = null;
        LiveData<Drawable> ViewmodelSellerOnlineBg = null;
        Drawable viewmodelSellerOnlineBgGet = null;
        LiveData<Boolean> AudioStatusData = null;
        Drawable audioIvLiveControlFrAndroidDrawableIconAudioOpenAudioIvLiveControlFrAndroidDrawableIconAudioClose = null;
        LiveData<String> ViewmodelSellerOnlineText = null;
        String sellerOnlineTextGet = null;
        LiveData<Integer> ViewmodelSellerUserVoice = null;
        int sellerUserVoiceGet = 0;
        MutableLiveData<Boolean> viewmodelConnectStatus = null;
        Boolean connectStatusAndroidxLifecycleLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxConnectStatusAndroidxLifecycleLiveDataGetValue = false;
        int connectStatusViewVisibleViewGone = 0;
        int viewTxCloudVideoViewVisibleViewGone = 0;

        // 0x33f covers LiveData bits 0-5 plus 0x100 and 0x200. Only when one of these is set is
        // any view-model value read at all.
        if ((dirtyFlags & 0x33fL) != 0) {

            // The camera block also runs for a connect-only change (0x20), because the video
            // view's visibility needs both the camera and connect values.
            if ((dirtyFlags & 0x321L) != 0) {

                if (Viewmodel != null) {
                    // read viewmodel.cameraStatusData
                    ViewmodelCameraStatusData = Viewmodel.getCameraStatusData();
                }
                // Points observer slot 0 at the current camera LiveData, so its later changes
                // reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, ViewmodelCameraStatusData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.cameraStatusData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelCameraStatusDataGet = ViewDataBinding.safeUnbox(
                        ViewmodelCameraStatusData != null ? ViewmodelCameraStatusData.getValue() : null);

                if ((dirtyFlags & 0x321L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewmodelCameraStatusDataGet) {
                        // 0x8000 records that the camera is on. The block further down tests it to
                        // read connect status even when bit 0x20 is clear.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // This narrower mask leaves out 0x20, so a connect-only change does not redo the
                // video icon or the logo visibility.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewmodelCameraStatusDataGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }

                // Camera on gives icon_video_open and GONE for the default logo and its frame.
                // Camera off or a null value gives icon_video_close and VISIBLE.
                if ((dirtyFlags & 0x301L) != 0) {
                    videoIvLiveControlFrAndroidDrawableIconVideoOpenVideoIvLiveControlFrAndroidDrawableIconVideoClose = AppCompatResources.getDrawable(videoIvLiveControlFr.getContext(),
                            androidxDatabindingViewDataBindingSafeUnboxViewmodelCameraStatusDataGet ? R.drawable.icon_video_open : R.drawable.icon_video_close);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCameraStatusData.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                    viewmodelCameraStatusDataAndroidxDatabindingViewDataBindingSafeUnboxViewmodelCameraStatusDataGet = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelCameraStatusDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The seller background drawable is taken from the LiveData as it is and may be null.
            if ((dirtyFlags & 0x302L) != 0) {


                if (Viewmodel != null) {
                    // read viewmodel.sellerOnlineBg
                    ViewmodelSellerOnlineBg = Viewmodel.getSellerOnlineBg();
                }
                updateLiveDataRegistration(1, ViewmodelSellerOnlineBg);


                if (ViewmodelSellerOnlineBg != null) {
                    // read viewmodel.sellerOnlineBg.getValue()
                    viewmodelSellerOnlineBgGet = ViewmodelSellerOnlineBg.getValue();
                }
            }
            // Audio on picks icon_audio_open, and off or a null value picks icon_audio_close.
            if ((dirtyFlags & 0x304L) != 0) {


                if (Viewmodel != null) {
                    // read viewmodel.audioStatusData
                    AudioStatusData = Viewmodel.getAudioStatusData();
                }
                updateLiveDataRegistration(2, AudioStatusData);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.audioStatusData.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxAudioStatusDataGet = ViewDataBinding.safeUnbox(
                        AudioStatusData != null ? AudioStatusData.getValue() : null);

                if ((dirtyFlags & 0x304L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxAudioStatusDataGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.audioStatusData.getValue()) ? @drawable/icon_audio_open : @drawable/icon_audio_close
                audioIvLiveControlFrAndroidDrawableIconAudioOpenAudioIvLiveControlFrAndroidDrawableIconAudioClose = AppCompatResources.getDrawable(audioIvLiveControlFr.getContext(),
                        androidxDatabindingViewDataBindingSafeUnboxAudioStatusDataGet ? R.drawable.icon_audio_open : R.drawable.icon_audio_close);
            }
            if ((dirtyFlags & 0x308L) != 0) {


                if (Viewmodel != null) {
                    // read viewmodel.sellerOnlineText
                    ViewmodelSellerOnlineText = Viewmodel.getSellerOnlineText();
                }
                updateLiveDataRegistration(3, ViewmodelSellerOnlineText);


                if (ViewmodelSellerOnlineText != null) {
                    // read viewmodel.sellerOnlineText.getValue()
                    sellerOnlineTextGet = ViewmodelSellerOnlineText.getValue();
                }
            }
            // An unset or null voice level unboxes to 0.
            if ((dirtyFlags & 0x310L) != 0) {


                if (Viewmodel != null) {
                    // read viewmodel.sellerUserVoice
                    ViewmodelSellerUserVoice = Viewmodel.getSellerUserVoice();
                }
                updateLiveDataRegistration(4, ViewmodelSellerUserVoice);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.sellerUserVoice.getValue())
                sellerUserVoiceGet = ViewDataBinding.safeUnbox(
                        ViewmodelSellerUserVoice != null ? ViewmodelSellerUserVoice.getValue() : null);
            }
            // Connect status drives mboundView4. Not connected, including a null value, gives
            // VISIBLE, and connected gives GONE.
            if ((dirtyFlags & 0x320L) != 0) {


                if (Viewmodel != null) {
                    // read viewmodel.connectStatus
                    viewmodelConnectStatus = Viewmodel.getConnectStatus();
                }
                updateLiveDataRegistration(5, viewmodelConnectStatus);


                if (viewmodelConnectStatus != null) {
                    // read viewmodel.connectStatus.getValue()
                    connectStatusAndroidxLifecycleLiveDataGetValue = viewmodelConnectStatus.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.connectStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxConnectStatusAndroidxLifecycleLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(connectStatusAndroidxLifecycleLiveDataGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.connectStatus.getValue())
                boolean connectStatusAndroidxLifecycleLiveDataGet = !androidxDatabindingViewDataBindingSafeUnboxConnectStatusAndroidxLifecycleLiveDataGetValue;

                if ((dirtyFlags & 0x320L) != 0) {
                    if (connectStatusAndroidxLifecycleLiveDataGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                connectStatusViewVisibleViewGone = connectStatusAndroidxLifecycleLiveDataGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Reached when the camera is on. If only bit 0x1 was dirty, the 0x320 block was skipped
        // and the connect local is still false, so connect status is read and its slot
        // re-registered here.
        if ((dirtyFlags & 0x8000L) != 0) {


            if (Viewmodel != null) {
                // read viewmodel.connectStatus
                viewmodelConnectStatus = Viewmodel.getConnectStatus();
            }
            updateLiveDataRegistration(5, viewmodelConnectStatus);


            if (viewmodelConnectStatus != null) {
                // read viewmodel.connectStatus.getValue()
                connectStatusAndroidxLifecycleLiveDataGetValue = viewmodelConnectStatus.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.connectStatus.getValue())
            androidxDatabindingViewDataBindingSafeUnboxConnectStatusAndroidxLifecycleLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(connectStatusAndroidxLifecycleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x321L) != 0) {

            // the video view shows only while the camera is on and connected
            if (!androidxDatabindingViewDataBindingSafeUnboxViewmodelCameraStatusDataGet) {
                androidxDatabindingViewDataBindingSafeUnboxConnectStatusAndroidxLifecycleLiveDataGetValue = false;
            }
            if ((dirtyFlags & 0x321L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxConnectStatusAndroidxLifecycleLiveDataGetValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // Example: camera true and connected true set 0x8000, the re-read yields true, and the
            // view is VISIBLE. With camera false, the connect value is forced to false, so the
            // view is GONE whatever the connection state.
            viewTxCloudVideoViewVisibleViewGone = androidxDatabindingViewDataBindingSafeUnboxConnectStatusAndroidxLifecycleLiveDataGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.audioIvLiveControlFr, audioIvLiveControlFrAndroidDrawableIconAudioOpenAudioIvLiveControlFrAndroidDrawableIconAudioClose);
        }
        // 0x240 means the click-listener bit or a full rebind. All six views always share the same
        // listener.
        if ((dirtyFlags & 0x240L) != 0) {
            // api target 1

            this.audioIvLiveControlFr.setOnClickListener(OnClick);
            this.clShowOperate.setOnClickListener(OnClick);
            this.liveExitLayoutLiveControlFr.setOnClickListener(OnClick);
            this.minimizeIvLiveControlFr.setOnClickListener(OnClick);
            this.videoChangeIvLiveControlFr.setOnClickListener(OnClick);
            this.videoIvLiveControlFr.setOnClickListener(OnClick);
        }
        // flDefaultLogo and mboundView2 share one visibility value, the inverse of the camera
        // state.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            this.flDefaultLogo.setVisibility(viewmodelCameraStatusDataAndroidxDatabindingViewDataBindingSafeUnboxViewmodelCameraStatusDataGet);
            this.mboundView2.setVisibility(viewmodelCameraStatusDataAndroidxDatabindingViewDataBindingSafeUnboxViewmodelCameraStatusDataGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoIvLiveControlFr, videoIvLiveControlFrAndroidDrawableIconVideoOpenVideoIvLiveControlFrAndroidDrawableIconVideoClose);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivSellerIsOnline, viewmodelSellerOnlineBgGet);
        }
        // 0x280 means the long-click bit or a full rebind.
        if ((dirtyFlags & 0x280L) != 0) {
            // api target 1

            this.liveExitLayoutLiveControlFr.setOnLongClickListener(OnLongClick);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(connectStatusViewVisibleViewGone);
        }
        // Feeds the unboxed seller voice level to CarImageLoader.bindVoiceLevel together with the
        // constant 8, unchanged.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            CarImageLoader.bindVoiceLevel(this.mboundView9, 8, sellerUserVoiceGet);
        }
        // Runs only on a full rebind, so ArrayUtils.getItems() is bound at the first pass and
        // after invalidateAll, never on LiveData changes.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            CarImageLoader.bindItems(this.sopPopContainer, ArrayUtils.getItems());
        }
        // A null text from the LiveData or view model is passed straight to the adapter.
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerIsOnline, sellerOnlineTextGet);
        }
        if ((dirtyFlags & 0x321L) != 0) {
            // api target 1

            this.viewTxCloudVideo.setVisibility(viewTxCloudVideoViewVisibleViewGone);
        }
        AppMethodBeat.o(61591);
    }
}
