/*
 * Builds the activity_user_details binding: mapBindings walks the root once and fills a 27-slot
 * array, with the root in slot 0 and twenty-six ids in slots 1 to 26, and the private constructor
 * casts those slots into the parent's fields. The layout holds no variables, so the only binding
 * work is the dirty flag. invalidateAll sets it to 1, executeBindings clears it to 0, and
 * hasPendingBindings reads it, each under the instance lock. The views include account texts,
 * eight GPA texts, a CGPA text, edit buttons and a logout card.
 */
package com.bradalin.diplomaian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradalin.diplomaian.R;

/**
 * Concrete binding for activity_user_details, a layout with no variables: it only maps views.
 */
public class ActivityUserDetailsBindingImpl extends ActivityUserDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout's document order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_setting, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.details_back_btn, 3);
        sViewsWithIds.put(R.id.cart_option_title, 4);
        sViewsWithIds.put(R.id.result_content, 5);
        sViewsWithIds.put(R.id.user_info_lyr, 6);
        sViewsWithIds.put(R.id.account_nameId, 7);
        sViewsWithIds.put(R.id.account_instituteId, 8);
        sViewsWithIds.put(R.id.account_departmentId, 9);
        sViewsWithIds.put(R.id.account_semesterId, 10);
        sViewsWithIds.put(R.id.edit_profileId, 11);
        sViewsWithIds.put(R.id.view5, 12);
        sViewsWithIds.put(R.id.user_result_info_lyr, 13);
        sViewsWithIds.put(R.id.gpa1, 14);
        sViewsWithIds.put(R.id.gpa2, 15);
        sViewsWithIds.put(R.id.gpa3, 16);
        sViewsWithIds.put(R.id.gpa4, 17);
        sViewsWithIds.put(R.id.gpa5, 18);
        sViewsWithIds.put(R.id.gpa6, 19);
        sViewsWithIds.put(R.id.gpa7, 20);
        sViewsWithIds.put(R.id.gpa8, 21);
        sViewsWithIds.put(R.id.cgpa, 22);
        sViewsWithIds.put(R.id.edit_gpaId, 23);
        sViewsWithIds.put(R.id.related3, 24);
        sViewsWithIds.put(R.id.user_logout_cardId, 25);
        sViewsWithIds.put(R.id.user_logout, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 id slots; the highest id, user_logout, sits at index 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * For example, slot 9 (account_departmentId) is passed first and slot 12 (view5) last; slot 2
     * (appbar) is cast to Toolbar and slot 1 (toolbar_setting) to AppBarLayout, so each cast
     * matches the view's type, not its id name.
     */
    private ActivityUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the abstract constructor's alphabetical parameter order, each taking the
        // slot its id was given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag on the root is cleared, and then setRootTag records this binding on that root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending: hasPendingBindings stays true after construction until
        // executeBindings sets the flag to 0.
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
        boolean variableSet = true;
            // Every variable id is ignored and true is returned, since there is nothing to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written, so the views keep whatever the activity
            // sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
