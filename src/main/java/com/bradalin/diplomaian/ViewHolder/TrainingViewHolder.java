/*
 * Looks up the training_titleId text and the training_logoId image in the row view at construction
 * and keeps them in public fields, so binding a row sets both without another lookup.
 */
package com.bradalin.diplomaian.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.R;

/**
 * Row of training_sample: a title with a logo.
 */
public class TrainingViewHolder extends RecyclerView.ViewHolder {
    public TextView training_title;
    public ImageView logo;

    public TrainingViewHolder(@NonNull View itemView) {
        super(itemView);
        training_title = itemView.findViewById(R.id.training_titleId);
        logo = itemView.findViewById(R.id.training_logoId);
    }
}
