// Stand-in for FirebaseUI's FirebaseRecyclerAdapter (firebase-ui-database): a RecyclerView
// adapter over the children of a reference, mapped with getValue(Class) and kept current by a
// value listener that startListening() adds and stopListening() removes.
package com.firebase.ui.database;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirebaseRecyclerOptions<T> options;
    private final List<T> items = new ArrayList<>();
    private ValueEventListener listener;

    public FirebaseRecyclerAdapter(@NonNull FirebaseRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (listener != null) return;
        listener = options.query.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                items.clear();
                for (DataSnapshot child : snapshot.getChildren()) items.add(child.getValue(options.modelClass));
                // Every change redraws the whole list here, unlike FirebaseUI, which notifies each
                // inserted, changed, moved or removed item.
                notifyDataSetChanged();
                onDataChanged();
            }

            // Ignored here, whereas FirebaseUI hands the error to onError.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** Removes the listener and empties the list. */
    public void stopListening() {
        if (listener == null) return;
        options.query.removeEventListener(listener);
        listener = null;
        items.clear();
        notifyDataSetChanged();
    }

    /** Called after each full load of the children, also when there are none. */
    public void onDataChanged() {
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);
}
