/*
 * Shows a list of social links read from the "Admin" → "Social Link" node of the Firebase Realtime
 * Database, one row per child with a title, a logo and a tap action that opens the link. onCreate
 * applies the saved day or night theme, shows a progress dialog, requests a banner ad and sets up
 * the list. It then checks connectivity, and only when online calls showLink to build and start
 * the FirebaseRecyclerAdapter. The progress dialog is shared state: it is dismissed when offline,
 * on each bound row and in onDataChanged. onDestroy stops the adapter's listener when one was
 * created.
 */
package com.bradalin.diplomaian.View.Study;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bradalin.diplomaian.Dialog.ProgressDialog;
import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.Model.SocialLink;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.WebService;
import com.bradalin.diplomaian.ViewHolder.SocialViewHolder;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class SocialLinkActivity extends AppCompatActivity {

    private RecyclerView social_list_recycler;
    private LinearLayoutManager layoutManager;
    private DatabaseReference social_linkRef;
    private ProgressDialog progressDialog;
    /**
     * Stays null unless the device was online during onCreate, which is why onDestroy checks it
     * before stopping.
     */
    private FirebaseRecyclerAdapter<SocialLink, SocialViewHolder> adapter;
    private AdView mAdView;

    /**
     * Read only to choose the theme in onCreate.
     */
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme has to be set before super.onCreate and setContentView, otherwise the views
        // would already be inflated with the manifest theme.
        sharedPref = new SharedPref(SocialLinkActivity.this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        }
        else
            setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_link);

        progressDialog = new ProgressDialog();
        // The dialog stays up until the list has loaded, or until the offline check below.
        progressDialog.show(getSupportFragmentManager(),"progress dialog");


        // add Ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        mAdView = findViewById(R.id.adView);
        // The request is built with no options and sent at once; nothing waits for the
        // initialization callback above, which is empty.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);






        social_list_recycler = findViewById(R.id.social_recycler_id);
        // A LinearLayoutManager with default settings lays the rows out as a vertical list.
        layoutManager = new LinearLayoutManager(getApplicationContext());
        social_list_recycler.setLayoutManager(layoutManager);





        // view cache settings
        social_list_recycler.setItemViewCacheSize(20);
        social_list_recycler.setDrawingCacheEnabled(true);
        social_list_recycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);




        // check network
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo !=null && networkInfo.isConnected()){
            showLink();
        }
        else{
            // No load will start in this branch, so the dialog shown above has to be closed here
            // or it would stay on screen.
            progressDialog.dismiss();
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), "You are offline! Check Internet Connection...", Snackbar.LENGTH_LONG);
            // The explicit 5000 ms duration replaces the LENGTH_LONG passed to make.
            snackbar.setDuration(5000);
            snackbar.show();
        }


        findViewById(R.id.social_back).setOnClickListener(view -> finish());

    }

    private void showLink() {
        // Each child under "Admin" → "Social Link" is mapped to one SocialLink and becomes one
        // row; the query has no ordering or limit, so every child is shown.
        social_linkRef = FirebaseDatabase.getInstance().getReference().child("Admin").child("Social Link");
        FirebaseRecyclerOptions<SocialLink>options = new FirebaseRecyclerOptions.Builder<SocialLink>()
                .setQuery(social_linkRef, SocialLink.class)
                .build();

        adapter = new FirebaseRecyclerAdapter<SocialLink, SocialViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull SocialViewHolder socialViewHolder, int i, @NonNull SocialLink socialLink) {
                socialViewHolder.social_title.setText(socialLink.getTitle());

                // The local copy is captured by the click listener below, so each row opens the
                // link of the entry it was bound to.
                String link = socialLink.getLink().toString();
                // Glide loads the logo asynchronously, and because it uses the application context
                // the load is not tied to this activity's lifecycle.
                Glide.with(getApplicationContext()).load(socialLink.getLogo()).into(socialViewHolder.logo);
                // Dismissing on bind hides the spinner as soon as the first row is shown; every
                // later bind calls it again.
                progressDialog.dismiss();


                // open the link, falling back to the in-app web view
                socialViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            // startActivity throws ActivityNotFoundException when no installed app
                            // handles the URI; the catch then opens the same link in the
                            // WebService screen under the "url" extra.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                            startActivity(intent);
                        }
                        catch (Exception e){
                            Intent myIntent = new Intent(getApplicationContext(), WebService.class);
                            myIntent.putExtra("url",link);
                            startActivity(myIntent);
                        }
                    }
                });

            }

            @Override
            public void onDataChanged() {
                // Called after each load, also when the node holds no entries.
                progressDialog.dismiss();
            }

            @NonNull
            @Override
            public SocialViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // attachToRoot is false because the RecyclerView adds the row view itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.social_link_sample,viewGroup,false);
                return new SocialViewHolder(view);
            }
        };


        social_list_recycler.setAdapter(adapter);
        // Rows only arrive after startListening; the adapter keeps listening for database changes
        // and updates the list as they come in, until onDestroy stops it.
        adapter.startListening();
    }

    @Override
    protected void onDestroy() {
        // If showLink never ran the adapter is null, and nothing is listening.
        if (adapter != null) adapter.stopListening();
        super.onDestroy();
    }








    private void openLink(String link) {
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(intent);
        }
        catch (Exception e){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(intent);
        }

    }
}
