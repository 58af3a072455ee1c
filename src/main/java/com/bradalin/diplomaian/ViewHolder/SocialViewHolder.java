/*
 * Finds the social_titleId text and the social_logoId image once in the row view handed to the
 * constructor, and exposes them as public fields for an adapter to fill on each bind.
 */
package com.bradalin.diplomaian.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.R;

/**
 * Row of social_link_sample: a title with a logo.
 */
public class SocialViewHolder extends RecyclerView.ViewHolder {
    public TextView social_title;
    public ImageView logo;

    public SocialViewHolder(@NonNull View itemView) {
        super(itemView);
        social_title = itemView.findViewById(R.id.social_titleId);
        logo = itemView.findViewById(R.id.social_logoId);
    }
}
