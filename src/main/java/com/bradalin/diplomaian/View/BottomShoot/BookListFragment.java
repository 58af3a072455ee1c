package com.bradalin.diplomaian.View.BottomShoot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.Model.BookList;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.ViewHolder.UniversityViewHolder;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Bottom sheet listing the books of one curriculum, department and semester, read from
 * Admin/Book_List/<probidhan>/<department>/<semester>.
 */
public class BookListFragment extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_list, container, false);

        Bundle args = getArguments();
        String department = args.getString("department");
        String semester = args.getString("semester");
        String probidhan = args.getString("probidhan");

        TextView title = view.findViewById(R.id.book_list_titleId);
        title.setText(department + "\n" + semester);

        RecyclerView recyclerView = view.findViewById(R.id.book_list_recyclerId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("Admin").child("Book_List")
                .child(probidhan).child(department).child(semester);

        FirebaseRecyclerOptions<BookList> options = new FirebaseRecyclerOptions.Builder<BookList>().setQuery(reference, BookList.class).build();
        FirebaseRecyclerAdapter<BookList, UniversityViewHolder> adapter = new FirebaseRecyclerAdapter<BookList, UniversityViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull UniversityViewHolder holder, int position, @NonNull BookList model) {
                holder.name.setText(model.getName());
            }

            @NonNull
            @Override
            public UniversityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.university_sample, parent, false);
                return new UniversityViewHolder(v);
            }
        };

        recyclerView.setAdapter(adapter);
        adapter.startListening();

        return view;
    }
}
