/*
 * Caches three views of one status row, found by id in the given row view: the status text, its
 * date-and-time text and an image, so an adapter can fill all three on each bind.
 */
package com.bradalin.diplomaian.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.R;

public class StatusViewHolder extends RecyclerView.ViewHolder {
    public TextView status, date_time;
    public ImageView status_img;

    public StatusViewHolder(@NonNull View itemView) {
        super(itemView);
        status = itemView.findViewById(R.id.status_textId);
        date_time = itemView.findViewById(R.id.status_dateTimeId);
        status_img = itemView.findViewById(R.id.status_imageId);
    }
}
