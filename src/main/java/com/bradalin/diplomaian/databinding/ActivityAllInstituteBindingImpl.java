/*
 * Builds the activity_all_institute binding by scanning the root view once for six ids, placing
 * each found view in a slot of an Object array, and passing those views to the parent constructor.
 * The layout declares no variables, so setVariable stores nothing, onFieldChange never reports a
 * change, and executeBindings only clears the dirty flag. mDirtyFlags is the only shared state:
 * invalidateAll sets it to 1, executeBindings sets it to 0, and hasPendingBindings reads it under
 * the same lock.
 */
package com.bradalin.diplomaian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradalin.diplomaian.R;

/**
 * Concrete binding with no variables; it only maps views for activity_all_institute.
 */
public class ActivityAllInstituteBindingImpl extends ActivityAllInstituteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_institute_back, 1);
        sViewsWithIds.put(R.id.public_poly_card, 2);
        sViewsWithIds.put(R.id.public_technical_card, 3);
        sViewsWithIds.put(R.id.marine_card, 4);
        sViewsWithIds.put(R.id.textile_card, 5);
        sViewsWithIds.put(R.id.private_poly_card, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAllInstituteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root's slot 0 plus the six id slots; a smaller size would leave
        // no room for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAllInstituteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by number, not by position: slot 4 (marine_card) goes to marineCard and
        // slot 6 (private_poly_card) to privatePolyCard, so each cast must match the number put in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
