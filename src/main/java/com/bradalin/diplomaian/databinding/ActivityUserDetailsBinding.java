/*
 * Gives typed access to the views of the activity_user_details layout. These include text views
 * for account data, eight numbered GPA text views and a CGPA one, two buttons, a back ImageView, a
 * toolbar inside an app bar, and a logout RelativeLayout and CardView. The static inflate and bind
 * methods pass the layout id to ViewDataBinding and receive a concrete binding built by a
 * subclass; from then on the public final fields reach the views. The class sets no text and no
 * listeners itself, so callers must fill the views and wire the buttons.
 */
package com.bradalin.diplomaian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradalin.diplomaian.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountDepartmentId;

  @NonNull
  public final TextView accountInstituteId;

  @NonNull
  public final TextView accountNameId;

  @NonNull
  public final TextView accountSemesterId;

  @NonNull
  public final Toolbar appbar;

  @NonNull
  public final TextView cartOptionTitle;

  /**
   * Sits beside gpa1 to gpa8, but the binding computes nothing, so any value shown here has to be
   * written by the caller.
   */
  @NonNull
  public final TextView cgpa;

  @NonNull
  public final ImageView detailsBackBtn;

  /**
   * A plain Button; no click listener is attached here, and the same holds for editProfileId.
   */
  @NonNull
  public final Button editGpaId;

  @NonNull
  public final Button editProfileId;

  /**
   * gpa1 to gpa8 are eight separate fields, not an array, so code that fills them by number has to
   * name each one.
   */
  @NonNull
  public final TextView gpa1;

  @NonNull
  public final TextView gpa2;

  @NonNull
  public final TextView gpa3;

  @NonNull
  public final TextView gpa4;

  @NonNull
  public final TextView gpa5;

  @NonNull
  public final TextView gpa6;

  @NonNull
  public final TextView gpa7;

  @NonNull
  public final TextView gpa8;

  @NonNull
  public final RelativeLayout related3;

  @NonNull
  public final RelativeLayout resultContent;

  @NonNull
  public final AppBarLayout toolbarSetting;

  @NonNull
  public final LinearLayout userInfoLyr;

  /**
   * Both the RelativeLayout and the CardView that follows are kept, so either can take a click
   * handler. The binding attaches a handler to neither.
   */
  @NonNull
  public final RelativeLayout userLogout;

  @NonNull
  public final CardView userLogoutCardId;

  @NonNull
  public final LinearLayout userResultInfoLyr;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view5;

  /**
   * Views arrive in alphabetical field order, and the subclass must pass them in exactly this
   * sequence. Swapping two TextViews, such as gpa3 and gpa4, would still compile and make one
   * field show the other's value.
   */
  protected ActivityUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountDepartmentId, TextView accountInstituteId, TextView accountNameId,
      TextView accountSemesterId, Toolbar appbar, TextView cartOptionTitle, TextView cgpa,
      ImageView detailsBackBtn, Button editGpaId, Button editProfileId, TextView gpa1, TextView gpa2,
      TextView gpa3, TextView gpa4, TextView gpa5, TextView gpa6, TextView gpa7, TextView gpa8,
      RelativeLayout related3, RelativeLayout resultContent, AppBarLayout toolbarSetting,
      LinearLayout userInfoLyr, RelativeLayout userLogout, CardView userLogoutCardId,
      LinearLayout userResultInfoLyr, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDepartmentId = accountDepartmentId;
    this.accountInstituteId = accountInstituteId;
    this.accountNameId = accountNameId;
    this.accountSemesterId = accountSemesterId;
    this.appbar = appbar;
    this.cartOptionTitle = cartOptionTitle;
    this.cgpa = cgpa;
    this.detailsBackBtn = detailsBackBtn;
    this.editGpaId = editGpaId;
    this.editProfileId = editProfileId;
    this.gpa1 = gpa1;
    this.gpa2 = gpa2;
    this.gpa3 = gpa3;
    this.gpa4 = gpa4;
    this.gpa5 = gpa5;
    this.gpa6 = gpa6;
    this.gpa7 = gpa7;
    this.gpa8 = gpa8;
    this.related3 = related3;
    this.resultContent = resultContent;
    this.toolbarSetting = toolbarSetting;
    this.userInfoLyr = userInfoLyr;
    this.userLogout = userLogout;
    this.userLogoutCardId = userLogoutCardId;
    this.userResultInfoLyr = userResultInfoLyr;
    this.view5 = view5;
  }

  /**
   * Uses the default component. When attachToRoot is false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the layout id fixes which binding type inflateInternal returns.
   */
  @Deprecated
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the tree is always returned detached.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, null, false, component);
  }

  public static ActivityUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for activity_user_details is a subtype of this
    // class.
    return (ActivityUserDetailsBinding)bind(component, view, R.layout.activity_user_details);
  }
}
