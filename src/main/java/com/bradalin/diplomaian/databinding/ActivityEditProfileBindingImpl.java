/*
 * Creates the activity_edit_profile binding by walking the root once for eleven ids, storing each
 * found view in the slot that sViewsWithIds gives it, then casting those slots into the parent's
 * fields. The layout has no variables, so setVariable keeps nothing and onFieldChange reports no
 * change. executeBindings does no view work and only resets the dirty flag. Access to mDirtyFlags
 * is synchronized on the instance, so invalidateAll, hasPendingBindings and executeBindings all
 * see one consistent value.
 */
package com.bradalin.diplomaian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradalin.diplomaian.R;

/**
 * Concrete binding for activity_edit_profile, a layout with no variables: it only maps views.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout's document order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f_name_wrapperId, 1);
        sViewsWithIds.put(R.id.edt_first_nameId, 2);
        sViewsWithIds.put(R.id.l_name_wrapperId, 3);
        sViewsWithIds.put(R.id.edt_last_nameId, 4);
        sViewsWithIds.put(R.id.institute_wrapperId, 5);
        sViewsWithIds.put(R.id.edt_polytechnicId, 6);
        sViewsWithIds.put(R.id.departmentTVId, 7);
        sViewsWithIds.put(R.id.tech_spinnerId, 8);
        sViewsWithIds.put(R.id.semesterTVId, 9);
        sViewsWithIds.put(R.id.semester_spinnerId, 10);
        sViewsWithIds.put(R.id.btn_registration, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers root slot 0 plus slots 1 to 11; for example, btn_registration takes slot
        // 11, the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the abstract constructor's alphabetical parameter order, each taking the
        // slot its id was given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag next records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the dirty flag at 1 and a rebind requested; for example, hasPendingBindings
        // returns true right after construction and false once executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, and the call always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed up is 0, so
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
