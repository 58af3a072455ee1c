/*
 * Lists eight training institutes in a vertical RecyclerView. Each row shows the name from
 * training_link and the logo from images at the same position, and tapping a row opens WebService
 * with that entry's link under the "url" extra. The theme is picked from the saved night-mode flag
 * before super.onCreate. The Mobile Ads SDK is then initialized and a banner is loaded, and the
 * back image closes the screen.
 */
package com.bradalin.diplomaian.View;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.Model.Uni_link;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.ViewHolder.TrainingViewHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class TrainingActivity extends AppCompatActivity {

    private ImageView back;
    private List<Uni_link> training_link;
    private RecyclerView training_recycler;
    private LinearLayoutManager layoutManager;
    private AdView mAdView;
    SharedPref sharedPref;
    /**
     * Logos are matched to training_link by index, so position 0 pairs brtc with the first name,
     * and so on through position 7. Both arrays must keep the same order and length. A ninth list
     * entry with no ninth logo would throw in onBindViewHolder at images[position].
     */
    private int[] images = {R.drawable.brtc, R.drawable.bmtfl_lo, R.drawable.bitac, R.drawable.dockyard, R.drawable.ttt,
            R.drawable.bkiict, R.drawable.dipti, R.drawable.dusra};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);

        // setTheme has to run before super.onCreate and setContentView so that the inflated views
        // pick up the chosen theme.
        if (sharedPref.LoadNightModeState()==true) {
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tranning);

        /////////////  Admob ////////////////////

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        /////////////////////////// recyclerview /////////////////////////////
        training_recycler = findViewById(R.id.training_recyclerId);
        layoutManager = new LinearLayoutManager(this);
        training_recycler.setLayoutManager(layoutManager);


        back = findViewById(R.id.training_back);

        back.setImageResource(R.drawable.back);

        /////////////// add list ////////////////
        training_link = new ArrayList<>();
        training_link.add(new Uni_link("Bangladesh Road Transport Corporation", "http://www.brtc.gov.bd"));
        training_link.add(new Uni_link("Western Engineering Pvt. Ltd.", "https://bmtf.com.bd"));
        training_link.add(new Uni_link("Bangladesh Industrial and Technical Assistance Center", "http://www.bitac.gov.bd"));
        training_link.add(new Uni_link("Dockyard and Engineering Works Limited", "http://www.dewbn.gov.bd"));
        training_link.add(new Uni_link("Trust Technical Training Institute (TTTI)", "http://www.tttibd.net"));
        training_link.add(new Uni_link("Bangladesh Korea Institute of Information and Communication Technology (BKIICT)", "http://bkiict.bcc.net.bd"));
        training_link.add(new Uni_link("Daffodil International Professional Training Institute (DIPTI)", "http://dipti.com.bd"));
        training_link.add(new Uni_link("DUSRA Soft", "https://www.crunchbase.com"));


        /////////////////// RecyclerView Code /////////////////
        RecyclerView.Adapter adapter = new RecyclerView.Adapter<TrainingViewHolder>() {
            @Override
            public TrainingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.training_sample, parent, false);
                return new TrainingViewHolder(v);
            }

            @Override
            public void onBindViewHolder(TrainingViewHolder holder, int position) {

                holder.training_title.setText(training_link.get(position).getName());
                // Glide is given the application context, so the load follows the application's
                // lifecycle rather than this activity's.
                Glide.with(getApplicationContext()).load(images[position]).into(holder.logo);

                // Every bind replaces the row's click listener. This lets a recycled row open the
                // link for the position it now shows, using the position passed to this bind.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(), WebService.class);
                        // The link goes under the key "url", the same key that
                        // UniversityActivity.url uses for WebService.
                        intent.putExtra("url", training_link.get(position).getLink());
                        startActivity(intent);
                    }
                });

            }

            @Override
            public int getItemCount() {
                // The row count comes from training_link, not from images, which is why the two
                // must stay the same length.
                return training_link.size();
            }
        };
        training_recycler.setAdapter(adapter);

        ///////////// Close this screen ///////////
        back.setOnClickListener(view -> finish());

    }

}
