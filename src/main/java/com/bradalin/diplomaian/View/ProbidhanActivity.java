/*
 * Shows a scrolling list of entries read live from the Admin/Probidhan node of the Firebase
 * Realtime Database, and opens the tapped entry's link in ResultPDFLoader. onCreate picks the
 * light or dark theme from SharedPref before inflating anything, then connects a FirebaseUI
 * adapter to the recycler. The adapter inflates one books_sample row per child and binds its title
 * and click handler. The link reaches ResultPDFLoader through the "result" intent extra, which
 * that screen hands to its WebView.
 */
package com.bradalin.diplomaian.View;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.Model.Books;
import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.ViewHolder.BooksViewHolder;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Lists the curriculum documents under Admin/Probidhan; a tapped one opens in ResultPDFLoader.
 */
public class ProbidhanActivity extends AppCompatActivity {

    private RecyclerView probidhan_recycler;
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme has to be chosen before super.onCreate and setContentView, or the views are
        // inflated with the manifest theme instead of the saved night-mode choice.
        sharedPref = new SharedPref(this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_probidhan);

        probidhan_recycler = findViewById(R.id.probidhan_recyclerId);
        probidhan_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Every child of this node becomes one row, and the list stays in step with the database
        // while the adapter is listening.
        DatabaseReference probidhan_data = FirebaseDatabase.getInstance().getReference().child("Admin").child("Probidhan");

        FirebaseRecyclerOptions<Books> options = new FirebaseRecyclerOptions.Builder<Books>().setQuery(probidhan_data, Books.class).build();
        FirebaseRecyclerAdapter<Books, BooksViewHolder> adapter = new FirebaseRecyclerAdapter<Books, BooksViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull BooksViewHolder booksViewHolder, int i, @NonNull final Books books) {
                booksViewHolder.book_name.setText(books.getTitle());

                // Each bind replaces the row's listener, so a recycled row opens the link of the
                // entry it now shows, not the one it held before.
                booksViewHolder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(getApplicationContext(), ResultPDFLoader.class);
                    // The key must match the one ResultPDFLoader reads; with any other key
                    // getStringExtra there returns null.
                    intent.putExtra("result", books.getUri());
                    startActivity(intent);
                });
            }

            @NonNull
            @Override
            public BooksViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.books_sample, viewGroup, false);
                return new BooksViewHolder(view);
            }
        };

        probidhan_recycler.setAdapter(adapter);
        // Until startListening is called the adapter receives no snapshots, and the list stays
        // empty.
        adapter.startListening();

        findViewById(R.id.probidhan_back).setOnClickListener(v -> finish());
    }
}
