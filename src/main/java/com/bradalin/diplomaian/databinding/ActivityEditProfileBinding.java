/*
 * Exposes typed, final references to the eleven views of activity_edit_profile: three EditText
 * fields with their TextInputLayout wrappers, two Spinners, two TextViews and a Button. An inflate
 * overload inflates the layout through ViewDataBinding.inflateInternal and can attach it to a
 * parent. bind wraps a view that was already inflated from the layout. Each route falls back to
 * DataBindingUtil's default component when none is given, and the concrete subclass supplies the
 * views through the protected constructor.
 */
package com.bradalin.diplomaian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradalin.diplomaian.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_edit_profile: the name and institute fields with their wrappers,
 * the department and semester spinners with their text views, and the save button.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegistration;

  @NonNull
  public final TextView departmentTVId;

  @NonNull
  public final EditText edtFirstNameId;

  @NonNull
  public final EditText edtLastNameId;

  @NonNull
  public final EditText edtPolytechnicId;

  @NonNull
  public final TextInputLayout fNameWrapperId;

  @NonNull
  public final TextInputLayout instituteWrapperId;

  @NonNull
  public final TextInputLayout lNameWrapperId;

  @NonNull
  public final Spinner semesterSpinnerId;

  @NonNull
  public final TextView semesterTVId;

  @NonNull
  public final Spinner techSpinnerId;

  /**
   * Parameters follow the alphabetical order of the fields; the subclass casts its bindings in
   * this sequence.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegistration, TextView departmentTVId, EditText edtFirstNameId,
      EditText edtLastNameId, EditText edtPolytechnicId, TextInputLayout fNameWrapperId,
      TextInputLayout instituteWrapperId, TextInputLayout lNameWrapperId, Spinner semesterSpinnerId,
      TextView semesterTVId, Spinner techSpinnerId) {
    super(_bindingComponent, _root, _localFieldCount);
    // Three EditTexts, three TextInputLayouts and two Spinners share types, so a caller that swaps
    // two of them still compiles but leaves the fields pointing at the wrong views.
    this.btnRegistration = btnRegistration;
    this.departmentTVId = departmentTVId;
    this.edtFirstNameId = edtFirstNameId;
    this.edtLastNameId = edtLastNameId;
    this.edtPolytechnicId = edtPolytechnicId;
    this.fNameWrapperId = fNameWrapperId;
    this.instituteWrapperId = instituteWrapperId;
    this.lNameWrapperId = lNameWrapperId;
    this.semesterSpinnerId = semesterSpinnerId;
    this.semesterTVId = semesterTVId;
    this.techSpinnerId = techSpinnerId;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps root and attachToRoot as given and only fills in the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns the hierarchy unattached.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from activity_edit_profile.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
