/*
 * Caches the department-name and seat-count TextViews of one department_seat_item row at
 * construction, so an adapter's bind step writes both texts directly; a field is null if the
 * inflated layout lacks its id.
 */
package com.bradalin.diplomaian.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.R;

/**
 * Row of R.layout.department_seat_item: department name and seat count.
 */
public class DepartmentViewHolder extends RecyclerView.ViewHolder {
    public TextView department;
    public TextView seat;

    public DepartmentViewHolder(@NonNull View itemView) {
        super(itemView);
        department = itemView.findViewById(R.id.department_nameId);
        seat = itemView.findViewById(R.id.department_seatId);
    }
}
