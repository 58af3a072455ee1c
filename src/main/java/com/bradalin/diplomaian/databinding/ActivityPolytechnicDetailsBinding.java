/*
 * Gives typed access to the views of the activity_polytechnic_details layout: an app bar with a
 * collapsing toolbar, an image and several icon views, text views for contact details, a progress
 * bar, an ad view and one RecyclerView. Callers get an instance from one of the static inflate or
 * bind methods. Each passes this layout id to ViewDataBinding, which returns the concrete binding
 * built around the views it found. From then on the public final fields are the way to reach each
 * view, and they are the only state this class holds.
 */
package com.bradalin.diplomaian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityPolytechnicDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never changed afterwards, so a
   * binding always points at the views of the tree it was created for.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView adminMailIcon;

  @NonNull
  public final ImageView faxIcon;

  @NonNull
  public final LinearLayout infoRely;

  @NonNull
  public final CollapsingToolbarLayout instituteCollapsToolLayoutId;

  @NonNull
  public final TextView instituteEmailId;

  @NonNull
  public final TextView instituteFaxId;

  @NonNull
  public final ImageView instituteImgId;

  @NonNull
  public final TextView instituteLocationId;

  @NonNull
  public final TextView institutePhoneId;

  @NonNull
  public final TextView institutePrincipalId;

  @NonNull
  public final RelativeLayout instituteRel1;

  /**
   * This is the layout's only list container, and this binding sets no adapter on it, so the
   * caller must attach one before any rows appear.
   */
  @NonNull
  public final RecyclerView instituteSeatRecyclerId;

  @NonNull
  public final Toolbar instituteToolbarId;

  @NonNull
  public final TextView instituteWebId;

  @NonNull
  public final AppBarLayout instituteappbar;

  @NonNull
  public final View lastView;

  @NonNull
  public final LinearLayout lenear1;

  @NonNull
  public final LinearLayout lenear2;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView polyDetailsNoticeId;

  @NonNull
  public final ProgressBar uniLoadProgressId;

  @NonNull
  public final ImageView webIcon;

  /**
   * Views arrive already cast and in alphabetical field order. The subclass must pass them in
   * exactly this sequence, because swapping two arguments of the same type, such as two TextViews,
   * would still compile and leave a field pointing at the wrong view. _localFieldCount goes
   * straight to ViewDataBinding as the number of observed fields.
   */
  protected ActivityPolytechnicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView adminMailIcon, ImageView faxIcon, LinearLayout infoRely,
      CollapsingToolbarLayout instituteCollapsToolLayoutId, TextView instituteEmailId,
      TextView instituteFaxId, ImageView instituteImgId, TextView instituteLocationId,
      TextView institutePhoneId, TextView institutePrincipalId, RelativeLayout instituteRel1,
      RecyclerView instituteSeatRecyclerId, Toolbar instituteToolbarId, TextView instituteWebId,
      AppBarLayout instituteappbar, View lastView, LinearLayout lenear1, LinearLayout lenear2,
      ImageView locationIcon, ImageView mailIcon, ImageView phoneIcon, TextView polyDetailsNoticeId,
      ProgressBar uniLoadProgressId, ImageView webIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adminMailIcon = adminMailIcon;
    this.faxIcon = faxIcon;
    this.infoRely = infoRely;
    this.instituteCollapsToolLayoutId = instituteCollapsToolLayoutId;
    this.instituteEmailId = instituteEmailId;
    this.instituteFaxId = instituteFaxId;
    this.instituteImgId = instituteImgId;
    this.instituteLocationId = instituteLocationId;
    this.institutePhoneId = institutePhoneId;
    this.institutePrincipalId = institutePrincipalId;
    this.instituteRel1 = instituteRel1;
    this.instituteSeatRecyclerId = instituteSeatRecyclerId;
    this.instituteToolbarId = instituteToolbarId;
    this.instituteWebId = instituteWebId;
    this.instituteappbar = instituteappbar;
    this.lastView = lastView;
    this.lenear1 = lenear1;
    this.lenear2 = lenear2;
    this.locationIcon = locationIcon;
    this.mailIcon = mailIcon;
    this.phoneIcon = phoneIcon;
    this.polyDetailsNoticeId = polyDetailsNoticeId;
    this.uniLoadProgressId = uniLoadProgressId;
    this.webIcon = webIcon;
  }

  /**
   * Uses the app's default binding component. With attachToRoot false the parent only supplies
   * layout parameters and the returned tree stays detached.
   */
  @NonNull
  public static ActivityPolytechnicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the variant that takes an explicit component. The layout id decides which binding
   * inflateInternal builds, so it must stay activity_polytechnic_details for the returned type to
   * match.
   */
  @Deprecated
  @NonNull
  public static ActivityPolytechnicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolytechnicDetailsBinding>inflateInternal(inflater, R.layout.activity_polytechnic_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree is always returned unattached.
   */
  @NonNull
  public static ActivityPolytechnicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPolytechnicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPolytechnicDetailsBinding>inflateInternal(inflater, R.layout.activity_polytechnic_details, null, false, component);
  }

  public static ActivityPolytechnicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolytechnicDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast. It succeeds only when the binding
    // found for this layout id is a subtype of this class.
    return (ActivityPolytechnicDetailsBinding)bind(component, view, R.layout.activity_polytechnic_details);
  }
}
