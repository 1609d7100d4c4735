/*
 * Abstract binding for the captcha dialog: it exposes the eight views a subclass wires from the
 * layout and keeps the entity, input text and presenter values the subclass reads when it binds.
 * The three abstract setters are the only way declared here to change those values; the
 * constructor only stores the views, all annotated non-null.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.bid.cpatcha.CpatchaViewModel;
import com.cylavik.cspsdk.model.entity.CpatchaEntity;

public abstract class CpatchaDialogBindingBase extends ViewDataBinding {

    /**
     * Protected state written by the subclass setters and read in the subclass executeBindings;
     * nothing in this class touches it.
     */
    protected CpatchaEntity mEntity;
    protected String mInputText;
    protected CpatchaViewModel mPresenter;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatEditText contentInput;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView buttonView;
    @NonNull
    public final TextView detailView;

    protected CpatchaDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView closeIcon, TextView titleView, AppCompatEditText contentInput,
            ImageView contentImage, ImageView refreshIcon, TextView subtitleView,
            TextView buttonView, TextView detailView) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.contentInput = contentInput;
        this.contentImage = contentImage;
        this.refreshIcon = refreshIcon;
        this.subtitleView = subtitleView;
        this.buttonView = buttonView;
        this.detailView = detailView;
    }
    /**
     * Implementations store the value; whether they schedule a rebind is up to each one.
     */
    public abstract void setEntity(@Nullable CpatchaEntity entity);
    public abstract void setInputText(@Nullable String inputText);
    public abstract void setPresenter(@Nullable CpatchaViewModel presenter);
}
