/*
 * Holds references to eleven views of a recommended-source section, plus two bound variables: a
 * label string and a source model. The views include a header row with icons and texts, a source
 * list, a tab strip, a count label and a divider view. The constructor only forwards the root and
 * field count to ViewDataBinding and stores the views. Data enters through the two abstract
 * setters, which a subclass implements by keeping each value in the matching protected field for
 * its binding pass.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;

public abstract class RecommendSourceBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Protected so that a subclass's binding pass can read the last label set.
   */
  protected String mSourceLabel;

  protected RecommendSourceModel mRecommendSource;

  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView actionText;
  @NonNull
  public final ImageView badgeIcon;
  @NonNull
  public final RecyclerView sourceList;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView countText;
  @NonNull
  public final View divider;

  protected RecommendSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView headerText, RelativeLayout headerLayout,
      TextView subtitleText, TextView actionText, ImageView badgeIcon, RecyclerView sourceList,
      TabLayout tabLayout, TextView countText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.badgeIcon = badgeIcon;
    this.sourceList = sourceList;
    this.tabLayout = tabLayout;
    this.countText = countText;
    this.divider = divider;
  }

  public abstract void setSourceLabel(@Nullable String sourceLabel);

  public abstract void setRecommendSource(
      @Nullable RecommendSourceModel recommendSource);
}
