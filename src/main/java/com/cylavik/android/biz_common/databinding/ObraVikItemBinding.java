/*
 * Abstract binding for a collection item card: it holds references to the card's image, title,
 * price, tag, countdown, score and participant views and the CarCollectionViewModel they are
 * filled from. The subclass implements setViewModel, which registers the model for change
 * notifications and schedules a rebind. countDescText, countdownLayout, priceLayout and tagLayout
 * are held here but are not written by the subclass.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.collection.CarCollectionViewModel;
import cn.iwgang.countdownview.CountdownView;

import com.cylavik.biz_common.view.SingleLineLayout;

public abstract class ObraVikItemBinding extends ViewDataBinding {
  public final TextView priceText;

  public final ImageView carImage;

  public final TextView countDescText;

  /**
   * Receives the countdown format string through ViewBindings.setCountdownFormat in the subclass.
   */
  public final CountdownView countdownView;

  public final RelativeLayout countdownLayout;

  public final ImageView tagImage;

  public final TextView priceDisplay;

  public final LinearLayout priceLayout;

  public final TextView participantsText;

  public final TextView tagText;

  public final SingleLineLayout tagLayout;

  public final TextView titleText;

  public final TextView evalLevelText;

  public final ImageView videoIcon;

  /**
   * All content is read from this view model; the subclass observes both it and its obraVik
   * field.
   */
  protected CarCollectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that ViewDataBinding reserves, and the
   * subclass passes 2. The views arrive already resolved and are stored unchanged.
   */
  protected ObraVikItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, ImageView carImage, TextView countDescText, CountdownView countdownView,
      RelativeLayout countdownLayout, ImageView tagImage, TextView priceDisplay,
      LinearLayout priceLayout, TextView participantsText, TextView tagText,
      SingleLineLayout tagLayout, TextView titleText, TextView evalLevelText, ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.carImage = carImage;
    this.countDescText = countDescText;
    this.countdownView = countdownView;
    this.countdownLayout = countdownLayout;
    this.tagImage = tagImage;
    this.priceDisplay = priceDisplay;
    this.priceLayout = priceLayout;
    this.participantsText = participantsText;
    this.tagText = tagText;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.evalLevelText = evalLevelText;
    this.videoIcon = videoIcon;
  }

  public abstract void setViewModel(CarCollectionViewModel viewModel);
}
