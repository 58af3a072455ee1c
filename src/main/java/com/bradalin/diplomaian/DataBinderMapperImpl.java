package com.bradalin.diplomaian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradalin.diplomaian.databinding.ActivityAllInstituteBindingImpl;
import com.bradalin.diplomaian.databinding.ActivityEditProfileBindingImpl;
import com.bradalin.diplomaian.databinding.ActivityPolytechnicDetailsBindingImpl;
import com.bradalin.diplomaian.databinding.ActivityPublicPolytechnicBindingImpl;
import com.bradalin.diplomaian.databinding.ActivityUserDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-bound layout to its binding class. The root view of each such layout carries the
 * tag "layout/<name>_0", which is checked before the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYALLINSTITUTE = 1;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 2;

  private static final int LAYOUT_ACTIVITYPOLYTECHNICDETAILS = 3;

  private static final int LAYOUT_ACTIVITYPUBLICPOLYTECHNIC = 4;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradalin.diplomaian.R.layout.activity_all_institute, LAYOUT_ACTIVITYALLINSTITUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradalin.diplomaian.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradalin.diplomaian.R.layout.activity_polytechnic_details, LAYOUT_ACTIVITYPOLYTECHNICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradalin.diplomaian.R.layout.activity_public_polytechnic, LAYOUT_ACTIVITYPUBLICPOLYTECHNIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradalin.diplomaian.R.layout.activity_user_details, LAYOUT_ACTIVITYUSERDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLINSTITUTE: {
          if ("layout/activity_all_institute_0".equals(tag)) {
            return new ActivityAllInstituteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_institute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLYTECHNICDETAILS: {
          if ("layout/activity_polytechnic_details_0".equals(tag)) {
            return new ActivityPolytechnicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_polytechnic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICPOLYTECHNIC: {
          if ("layout/activity_public_polytechnic_0".equals(tag)) {
            return new ActivityPublicPolytechnicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_polytechnic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAILS: {
          if ("layout/activity_user_details_0".equals(tag)) {
            return new ActivityUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the bound layouts has a merge root, so there is never more than one root view.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_all_institute_0", com.bradalin.diplomaian.R.layout.activity_all_institute);
      sKeys.put("layout/activity_edit_profile_0", com.bradalin.diplomaian.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_polytechnic_details_0", com.bradalin.diplomaian.R.layout.activity_polytechnic_details);
      sKeys.put("layout/activity_public_polytechnic_0", com.bradalin.diplomaian.R.layout.activity_public_polytechnic);
      sKeys.put("layout/activity_user_details_0", com.bradalin.diplomaian.R.layout.activity_user_details);
    }
  }
}
