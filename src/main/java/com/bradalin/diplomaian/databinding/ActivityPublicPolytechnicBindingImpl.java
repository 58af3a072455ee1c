/*
 * Concrete binding for activity_public_polytechnic, whose root is a ConstraintLayout. The public
 * constructor lets mapBindings fill 12 slots using the static table. The private constructor casts
 * each slot into the parent's parameter order, tags the root and marks the binding dirty. With no
 * variables or observed fields, the remaining overrides only set, test or clear one dirty flag
 * under the object's lock.
 */
package com.bradalin.diplomaian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradalin.diplomaian.R;

public class ActivityPublicPolytechnicBindingImpl extends ActivityPublicPolytechnicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 11 ids here use 1 to 11 and mapBindings is asked for 12
        // slots. Adding a view means a new index and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_poly_app, 1);
        sViewsWithIds.put(R.id.public_institute_back, 2);
        sViewsWithIds.put(R.id.barisha_recyclerId, 3);
        sViewsWithIds.put(R.id.chittagong_recyclerId, 4);
        sViewsWithIds.put(R.id.dhaka_recyclerId, 5);
        sViewsWithIds.put(R.id.khulna_recyclerId, 6);
        sViewsWithIds.put(R.id.mymensingh_recyclerId, 7);
        sViewsWithIds.put(R.id.rajshahi_recyclerId, 8);
        sViewsWithIds.put(R.id.rangpur_recyclerId, 9);
        sViewsWithIds.put(R.id.sylhet_recyclerId, 10);
        sViewsWithIds.put(R.id.adView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPublicPolytechnicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPublicPolytechnicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.barisha_recyclerId maps to 3, so bindings[3] becomes the second
        // argument, the parent's barishaRecyclerId. Argument order follows the parent constructor,
        // not the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's previous tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with 1, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit is set: 1 after invalidateAll, 0 once executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and reports true for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; there are no bound expressions, so no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
