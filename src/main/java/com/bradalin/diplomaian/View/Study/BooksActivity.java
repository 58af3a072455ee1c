/*
 * Lists the books of a department from Firebase Realtime Database under Admin/Books/<department>
 * and opens a tapped book's link in ResultPDFLoader. onCreate sets up a reversed, stack-from-end
 * list and a department spinner holding a single entry, then calls openBooks, which checks
 * connectivity and swaps in a new FirebaseRecyclerAdapter bound to that path. The adapter field is
 * the shared state: openBooks stops the previous adapter before replacing it, and onDestroy stops
 * the last one. A shimmer placeholder animates while the activity is resumed and is hidden once a
 * row binds or the activity pauses.
 */
package com.bradalin.diplomaian.View.Study;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.Model.Books;
import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.ResultPDFLoader;
import com.bradalin.diplomaian.ViewHolder.BooksViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class BooksActivity extends AppCompatActivity {
    private DatabaseReference books_data;
    private RecyclerView books_recycler;
    private ShimmerFrameLayout shimmerFrameLayout;
    private Spinner department_spi;
    /**
     * Default department so the first openBooks call, made before any spinner event, has a path;
     * it equals the single spinner entry, so the spinner's callback reloads the same node.
     */
    private String department_name="TECHNICAL (IX-X)";
    private TextView booksName;
    /**
     * Current listening adapter, null until openBooks first runs while online.
     */
    private FirebaseRecyclerAdapter<Books, BooksViewHolder> adapter;

    SharedPref sharedPref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedPref=new SharedPref(this);
        if(sharedPref.LoadNightModeState()==true)
            setTheme(R.style.DarkTheme);
        else setTheme(R.style.AppTheme);

        setContentView(R.layout.activity_books);

        shimmerFrameLayout = findViewById(R.id.books_shimmer_viewer);
        books_recycler = findViewById(R.id.books_recyclerId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Reverse layout with stack-from-end places the last item of the query at the top, so rows
        // appear in reverse of the database order.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        books_recycler.setLayoutManager(linearLayoutManager);

        department_spi = findViewById(R.id.dept_books_spinnerId);

        booksName=findViewById(R.id.books_nameTVId);

        List<String> department_list = new ArrayList<>();

        department_list.add("TECHNICAL (IX-X)");

        // Any exception while wiring the spinner is caught and reported only with a short toast;
        // openBooks below still runs.
        try{
            department_spi.setAdapter(new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item,department_list));
            department_spi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    department_name = adapterView.getItemAtPosition(i).toString();
                    // The spinner fires this once on its initial selection as well, so openBooks
                    // runs again after the direct call in onCreate and replaces the adapter, after
                    // stopping the old one.
                    openBooks();
                    booksName.setText(department_name);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
        catch (Exception e){
            Toast.makeText(getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();
        }

        // Loads the default department at once, independent of the spinner callback.
        openBooks();

        findViewById(R.id.book_back_btn).setOnClickListener(v->{finish();});
    }

    /**
     * Builds a fresh listening adapter on every call, in place of the current one; with no active
     * network it shows a snackbar and leaves the current list in place.
     */
    private void openBooks() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            // The department label is used verbatim as a child key, e.g. Admin/Books/TECHNICAL
            // (IX-X).
            books_data = FirebaseDatabase.getInstance().getReference().child("Admin").child("Books").child(department_name);

            FirebaseRecyclerOptions<Books>  options = new FirebaseRecyclerOptions.Builder<Books>().setQuery(books_data, Books.class).build();
            // Stopping first removes the old adapter's database listener so only one query stays
            // active.
            if (adapter != null) adapter.stopListening();
            adapter = new FirebaseRecyclerAdapter<Books, BooksViewHolder>(options) {
                @Override
                protected void onBindViewHolder(@NonNull BooksViewHolder booksViewHolder, int i, @NonNull final Books book) {
                    booksViewHolder.book_name.setText(book.getTitle());
                    // Stops and hides the shimmer placeholder once the first row is bound.
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.GONE);

                    booksViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The book's link is passed on as the "result" extra through
                            // openWebPage.
                            openWebPage(book.getUri());
                        }
                    });
                }

                @NonNull
                @Override
                public BooksViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                    // Rows inflate books_sample without attaching to the parent, since
                    // RecyclerView attaches them itself.
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.books_sample, viewGroup, false);
                    return new BooksViewHolder(view);
                }
            };

            books_recycler.setAdapter(adapter);
            // Until startListening is called the adapter receives no data and the list stays
            // empty.
            adapter.startListening();
        }
        else{
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "You are offline! Check Internet Connection...", Snackbar.LENGTH_LONG);
            // setDuration(5000) replaces LENGTH_LONG, keeping the message up for five seconds.
            snackbar.setDuration(5000);
            snackbar.show();
        }
    }

    /**
     * Enqueues a download of url into the app's external files directory under
     * destinationDirectory, named fileName + fileExtension (e.g. "notes" + ".pdf" gives
     * notes.pdf), and returns the DownloadManager id of the request; the system shows a
     * notification while it runs and after it completes.
     */
    public long downloadFile (Context context,
                              String fileName,
                              String fileExtension,
                              String destinationDirectory,
                              String url) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context,
                destinationDirectory,
                fileName + fileExtension);
        return downloadManager.enqueue(request);
    }

    /**
     * Starts ResultPDFLoader, not a browser, with the link in the "result" extra.
     */
    public void openWebPage(String result) {
        Intent intent = new Intent(getApplicationContext(), ResultPDFLoader.class);
        intent.putExtra("result",result);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the shimmer animation on each resume; this does not change its visibility.
        shimmerFrameLayout.startShimmer();
    }

    @Override
    public void onPause() {
        super.onPause();
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stops the last adapter's listener so no database updates arrive after the activity is
        // gone.
        if (adapter != null) adapter.stopListening();
        super.onDestroy();
    }
}
