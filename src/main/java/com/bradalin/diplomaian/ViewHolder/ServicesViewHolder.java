/*
 * Keeps the title TextView and logo ImageView of one service row, both found by id in the view
 * passed to the constructor, so an adapter can set them on each bind.
 */
package com.bradalin.diplomaian.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.R;

public class ServicesViewHolder extends RecyclerView.ViewHolder {
    public TextView service_title;
    public ImageView logo;

    public ServicesViewHolder(@NonNull View itemView) {
        super(itemView);
        service_title = itemView.findViewById(R.id.service_titleId);
        logo = itemView.findViewById(R.id.service_logoId);
    }
}
