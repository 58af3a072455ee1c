/*
 * Concrete binding for activity_polytechnic_details; it looks up the layout's views once and hands
 * them to the parent constructor. The public constructor calls mapBindings with 26 slots and the
 * static id-to-slot table. The private constructor then casts each slot into the parent's
 * parameter order, tags the root and marks the binding dirty. The binding declares no variables
 * and no observed fields. So invalidateAll, hasPendingBindings and executeBindings only move one
 * dirty flag between 1 and 0 under the object's lock, and no view is ever written.
 */
package com.bradalin.diplomaian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradalin.diplomaian.R;

public class ActivityPolytechnicDetailsBindingImpl extends ActivityPolytechnicDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings is given null for them.
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 belongs to the root
        // RelativeLayout, which is why mapBindings is asked for 26 slots, one more than the 25
        // entries here; adding a view needs a new index and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.instituteappbar, 1);
        sViewsWithIds.put(R.id.institute_collapsToolLayoutId, 2);
        sViewsWithIds.put(R.id.uni_load_progressId, 3);
        sViewsWithIds.put(R.id.institute_imgId, 4);
        sViewsWithIds.put(R.id.institute_toolbarId, 5);
        sViewsWithIds.put(R.id.institute_rel_1, 6);
        sViewsWithIds.put(R.id.institute_principalId, 7);
        sViewsWithIds.put(R.id.lenear_1, 8);
        sViewsWithIds.put(R.id.institute_faxId, 9);
        sViewsWithIds.put(R.id.fax_icon, 10);
        sViewsWithIds.put(R.id.institute_phoneId, 11);
        sViewsWithIds.put(R.id.phone_icon, 12);
        sViewsWithIds.put(R.id.institute_emailId, 13);
        sViewsWithIds.put(R.id.mail_icon, 14);
        sViewsWithIds.put(R.id.institute_webId, 15);
        sViewsWithIds.put(R.id.web_icon, 16);
        sViewsWithIds.put(R.id.lenear_2, 17);
        sViewsWithIds.put(R.id.institute_locationId, 18);
        sViewsWithIds.put(R.id.location_icon, 19);
        sViewsWithIds.put(R.id.adView, 20);
        sViewsWithIds.put(R.id.institute_seat_recyclerId, 21);
        sViewsWithIds.put(R.id.last_view, 22);
        sViewsWithIds.put(R.id.info_rely, 23);
        sViewsWithIds.put(R.id.poly_details_noticeId, 24);
        sViewsWithIds.put(R.id.admin_mail_icon, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPolytechnicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.adView is put at index 20, so mapBindings stores that view in
        // bindings[20], which the private constructor casts to AdView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPolytechnicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with both the slot table and the parent's parameter order. A wrong
        // index would throw ClassCastException here, or give a field another view of the same
        // type. Passing 0 as the field count means nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the root carried before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point; invalidateAll narrows the
        // flags to 1, so the new binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clearing in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After invalidateAll the flags are 1 and this returns true; after executeBindings
            // they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id and value gives true, and no state changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. There are no expressions, so no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
