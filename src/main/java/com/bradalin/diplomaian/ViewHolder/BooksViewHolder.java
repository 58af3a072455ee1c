/*
 * Holds the title TextView of one books_sample row, looked up once when the row is created, so
 * each bind can set the text without searching the view tree again.
 */
package com.bradalin.diplomaian.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.R;

/**
 * Row of books_sample: a book title.
 */
public class BooksViewHolder extends RecyclerView.ViewHolder {
    public TextView book_name;

    public BooksViewHolder(@NonNull View itemView) {
        super(itemView);
        book_name = itemView.findViewById(R.id.book_nameId);
    }
}
