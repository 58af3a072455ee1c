/*
 * Gives typed access to the views of the activity_public_polytechnic layout: an app bar, a back
 * ImageView, eight RecyclerViews and an ad view. The static inflate and bind methods pass this
 * layout id to ViewDataBinding, which returns the concrete binding built from the views it found.
 * Those views then live in the public final fields, which are the only state the class keeps.
 */
package com.bradalin.diplomaian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPublicPolytechnicBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  /**
   * Eight RecyclerView fields follow, one per list in the layout. This binding gives none of them
   * an adapter, so the caller has to set each one up before it shows rows.
   */
  @NonNull
  public final RecyclerView barishaRecyclerId;

  @NonNull
  public final RecyclerView chittagongRecyclerId;

  @NonNull
  public final RecyclerView dhakaRecyclerId;

  @NonNull
  public final RecyclerView khulnaRecyclerId;

  @NonNull
  public final RecyclerView mymensinghRecyclerId;

  /**
   * A plain ImageView with no listener set here; any back action must be wired up by the caller.
   */
  @NonNull
  public final ImageView publicInstituteBack;

  @NonNull
  public final AppBarLayout publicPolyApp;

  @NonNull
  public final RecyclerView rajshahiRecyclerId;

  @NonNull
  public final RecyclerView rangpurRecyclerId;

  @NonNull
  public final RecyclerView sylhetRecyclerId;

  /**
   * Views arrive in alphabetical field order, not layout order. The subclass must pass them in
   * exactly this sequence, since swapping two RecyclerViews would still compile but bind the wrong
   * list to a field.
   */
  protected ActivityPublicPolytechnicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, RecyclerView barishaRecyclerId,
      RecyclerView chittagongRecyclerId, RecyclerView dhakaRecyclerId, RecyclerView khulnaRecyclerId,
      RecyclerView mymensinghRecyclerId, ImageView publicInstituteBack, AppBarLayout publicPolyApp,
      RecyclerView rajshahiRecyclerId, RecyclerView rangpurRecyclerId,
      RecyclerView sylhetRecyclerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.barishaRecyclerId = barishaRecyclerId;
    this.chittagongRecyclerId = chittagongRecyclerId;
    this.dhakaRecyclerId = dhakaRecyclerId;
    this.khulnaRecyclerId = khulnaRecyclerId;
    this.mymensinghRecyclerId = mymensinghRecyclerId;
    this.publicInstituteBack = publicInstituteBack;
    this.publicPolyApp = publicPolyApp;
    this.rajshahiRecyclerId = rajshahiRecyclerId;
    this.rangpurRecyclerId = rangpurRecyclerId;
    this.sylhetRecyclerId = sylhetRecyclerId;
  }

  /**
   * Uses the default component. When root is null nothing is attached, whatever attachToRoot says.
   */
  @NonNull
  public static ActivityPublicPolytechnicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The layout id here must stay activity_public_polytechnic, or
   * inflateInternal would return a binding of a different type.
   */
  @Deprecated
  @NonNull
  public static ActivityPublicPolytechnicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicPolytechnicBinding>inflateInternal(inflater, R.layout.activity_public_polytechnic, root, attachToRoot, component);
  }

  /**
   * Always inflates unattached, with no parent.
   */
  @NonNull
  public static ActivityPublicPolytechnicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicPolytechnicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicPolytechnicBinding>inflateInternal(inflater, R.layout.activity_public_polytechnic, null, false, component);
  }

  public static ActivityPublicPolytechnicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicPolytechnicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is a subtype of this class.
    return (ActivityPublicPolytechnicBinding)bind(component, view, R.layout.activity_public_polytechnic);
  }
}
