/*
 * Gives typed, final references to the views of the activity_all_institute layout: one back
 * ImageView and five CardViews. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal and can place it in a parent. bind wraps a view that was already
 * inflated from the layout. Both routes use the default binding component unless one is passed. A
 * subclass builds the instance and hands the found views to the protected constructor.
 */
package com.bradalin.diplomaian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradalin.diplomaian.R;

/**
 * Binding for R.layout.activity_all_institute: the five category cards and the back image.
 */
public abstract class ActivityAllInstituteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allInstituteBack;

  @NonNull
  public final CardView marineCard;

  @NonNull
  public final CardView privatePolyCard;

  @NonNull
  public final CardView publicPolyCard;

  @NonNull
  public final CardView publicTechnicalCard;

  @NonNull
  public final CardView textileCard;

  /**
   * Stores each view as passed, so callers must keep this parameter order; the five cards share
   * one type, and a swapped pair would compile yet silently mislabel them.
   */
  protected ActivityAllInstituteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView allInstituteBack, CardView marineCard,
      CardView privatePolyCard, CardView publicPolyCard, CardView publicTechnicalCard,
      CardView textileCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allInstituteBack = allInstituteBack;
    this.marineCard = marineCard;
    this.privatePolyCard = privatePolyCard;
    this.publicPolyCard = publicPolyCard;
    this.publicTechnicalCard = publicTechnicalCard;
    this.textileCard = textileCard;
  }

  @NonNull
  public static ActivityAllInstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing true for attachToRoot adds the inflated
    // hierarchy to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllInstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllInstituteBinding>inflateInternal(inflater, R.layout.activity_all_institute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllInstituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllInstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters have no container to apply to.
    return ViewDataBinding.<ActivityAllInstituteBinding>inflateInternal(inflater, R.layout.activity_all_institute, null, false, component);
  }

  public static ActivityAllInstituteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllInstituteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this view and layout id is of this type.
    return (ActivityAllInstituteBinding)bind(component, view, R.layout.activity_all_institute);
  }
}
