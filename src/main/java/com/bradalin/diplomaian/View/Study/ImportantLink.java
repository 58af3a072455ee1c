/*
 * Shows a fixed list of education and public-service links with logos, plus a banner ad; tapping a
 * row opens its URL in WebService. The links live in important_link and the logos in images, and
 * an inline RecyclerView adapter binds row i from both arrays. The two must therefore stay in the
 * same order, with images holding at least as many entries as the list.
 */
package com.bradalin.diplomaian.View.Study;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.Model.Uni_link;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.WebService;
import com.bradalin.diplomaian.ViewHolder.TrainingViewHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class ImportantLink extends AppCompatActivity {

    private RecyclerView important_recycler;
    private LinearLayoutManager layoutManager;
    private List<Uni_link> important_link;
    private AdView mAdView;
    SharedPref sharedPref;
    /**
     * Logo per row, indexed by list position; the ministry drawable appears at positions 2, 6 and
     * 7.
     */
    private int []images={
            R.drawable.bteb,
            R.drawable.step,
            R.drawable.ministry,
            R.drawable.ideb,
            R.drawable.dteb,
            R.drawable.iebbd,
            R.drawable.ministry,
            R.drawable.ministry,
            R.drawable.wzpdcl};

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // The theme is chosen from the saved night-mode flag before super.onCreate so it applies
        // to the layout.
        sharedPref=new SharedPref(this);
        if(sharedPref.LoadNightModeState()==true)
            setTheme(R.style.DarkTheme);
        else setTheme(R.style.AppTheme);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_important_link);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        important_recycler=findViewById(R.id.important_recyclerId);

        layoutManager=new LinearLayoutManager(this);
        important_recycler.setLayoutManager(layoutManager);

        // Nine entries matching images one to one; the Ministry of Education link appears twice,
        // at positions 2 and 7.
        important_link = new ArrayList<>();
        important_link.add(new Uni_link("Bangladesh Technical Education Board","http://www.bteb.gov.bd"));
        important_link.add(new Uni_link("Skills and Training Enhancement Project (STEP)","http://www.step-dte.gov.bd"));
        important_link.add(new Uni_link("Ministry of Education","https://moedu.gov.bd"));
        important_link.add(new Uni_link("Institution of Diploma Engineers Bangladesh (IDEB)","https://www.ideb.org.bd"));
        important_link.add(new Uni_link("Directorate of Technical Education","http://www.techedu.gov.bd"));
        important_link.add(new Uni_link("The Institution of Engineers, Bangladesh: IEB","http://www.iebbd.org"));
        important_link.add(new Uni_link("Bangladesh National Portal","https://bangladesh.gov.bd/index.php"));
        important_link.add(new Uni_link("Ministry of Education","https://moedu.gov.bd"));
        important_link.add(new Uni_link("West Zone Power Distribution CompanyLimited (WZPDCL)","http://www.wzpdcl.org.bd"));


        // Rows are counted from important_link alone, so every position it yields must also exist
        // in images.
        RecyclerView.Adapter adapter = new RecyclerView.Adapter<TrainingViewHolder>() {
            @NonNull
            @Override
            public TrainingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.training_sample, viewGroup,false);
                return new TrainingViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull TrainingViewHolder trainingViewHolder, int i) {
                // position is captured by the click listener at bind time, so a recycled view
                // opens the link of the row it now shows; row 0 opens the first link.
                final int position = i;
                trainingViewHolder.training_title.setText(important_link.get(position).getName());

                // Glide loads the drawable id into the logo view using the application context, so
                // the request is not tied to this activity's lifecycle.
                Glide.with(getApplicationContext()).load(images[position]).into(trainingViewHolder.logo);

                trainingViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(), WebService.class);
                        // The URL goes in the "url" extra, the same extra name Consultancy passes
                        // to WebService.
                        intent.putExtra("url", important_link.get(position).getLink());
                        startActivity(intent);
                    }
                });

            }

            @Override
            public int getItemCount() {
                return important_link.size();
            }
        };

        important_recycler.setAdapter(adapter);

        findViewById(R.id.important_back).setOnClickListener(v->{
            finish();
        });

    }
}
