/*
 * Looks up the institute's name TextView and ImageView once per inflated poly_sample row and
 * leaves an adapter to fill both on every bind; a layout without one of the ids leaves that field
 * null.
 */
package com.bradalin.diplomaian.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.R;

/**
 * Row of R.layout.poly_sample: institute name and image.
 */
public class InstituteViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public ImageView institute_image;

    public InstituteViewHolder(@NonNull View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.poly_nameId);
        institute_image = itemView.findViewById(R.id.poly_imageId);
    }
}
