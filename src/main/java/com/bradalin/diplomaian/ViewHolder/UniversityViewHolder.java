/*
 * Caches the single TextView of a university row, found by university_nameId when the holder is
 * built, for an adapter to set on each bind.
 */
package com.bradalin.diplomaian.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.R;

/**
 * Row of university_sample: a single name.
 */
public class UniversityViewHolder extends RecyclerView.ViewHolder {
    public TextView name;

    public UniversityViewHolder(@NonNull View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.university_nameId);
    }
}
