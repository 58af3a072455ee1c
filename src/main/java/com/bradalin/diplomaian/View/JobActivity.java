/*
 * Builds a screen that lists five fixed job sites and opens the tapped one in the WebService
 * activity, passing its address under the "url" extra. onCreate first picks the theme from the
 * saved night-mode flag, then inflates the layout and loads a banner ad. It then connects a
 * RecyclerView to an anonymous adapter that reads the in-memory job_link list. A back button ends
 * the activity.
 */
package com.bradalin.diplomaian.View;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.Model.Uni_link;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.ViewHolder.UniversityViewHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class JobActivity extends AppCompatActivity {

    private RecyclerView job_recycler;
    private List<Uni_link> job_link;
    private AdView mAdView;
    SharedPref sharedPref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        sharedPref=new SharedPref(this);
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick it up; if these calls came later, the layout would use the manifest's default
        // theme.
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job);




        // The completion callback is empty, so the ad request below goes out right away instead of
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        job_recycler = findViewById(R.id.job_recylcerId);
        job_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // The list is built once here and never changed afterward, so getItemCount stays at five
        // and each adapter position maps straight to an entry; for example, position 2 binds
        // "Chakri" and opens its address.
        job_link = new ArrayList<>();
        job_link.add(new Uni_link("Bdjobs","https://www.bdjobs.com"));
        job_link.add(new Uni_link("Skill","https://skill.jobs"));
        job_link.add(new Uni_link("Chakri","https://www.chakri.com"));
        job_link.add(new Uni_link("Bdjobstoday","http://www.bdjobstoday.com"));
        job_link.add(new Uni_link("Careerjet","https://www.careerjet.com.bd"));

        RecyclerView.Adapter adapter =new RecyclerView.Adapter<UniversityViewHolder>() {
            @Override
            public UniversityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                // Passing false for attachToRoot lets the RecyclerView attach the row itself while
                // still applying the parent's layout parameters.
                View view = layoutInflater.inflate(R.layout.university_sample,viewGroup,false);
                return new UniversityViewHolder(view);
            }

            @Override
            public void onBindViewHolder(UniversityViewHolder holder, final int position) {

                holder.name.setText(job_link.get(position).getName());

                // The listener keeps the bound position, which stays correct because the list
                // never changes.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The link is looked up at click time with the position captured during
                        // binding, then handed to WebService under the "url" key.
                        Intent intent = new Intent(getApplicationContext(), WebService.class);
                        intent.putExtra("url",job_link.get(position).getLink());
                        startActivity(intent);

                    }
                });

            }

            @Override
            public int getItemCount() {
                return job_link.size();
            }
        };
        job_recycler.setAdapter(adapter);

        findViewById(R.id.job_back).setOnClickListener((view)->{
            finish();
        });

    }
}
