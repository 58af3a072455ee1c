/*
 * Shows cards for ten public universities and one private card. Each public card stores its
 * address in link and passes it to url(), which opens WebService with the address under the "url"
 * extra. The private card shows a University fragment through the support fragment manager. As in
 * TrainingActivity, the theme comes from the night-mode flag before super.onCreate, and a banner
 * ad is requested after initializing the Mobile Ads SDK.
 */
package com.bradalin.diplomaian.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.BottomShoot.University;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class UniversityActivity extends AppCompatActivity {
    private ImageView back;
    /**
     * Holds the address of the most recently tapped public card.
     */
    private String link;
    private AdView mAdView;
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        sharedPref = new SharedPref(this);

        if (sharedPref.LoadNightModeState()==true) {
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_university);

        /////////////  Admob ////////////////////

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        back = findViewById(R.id.uni_back);
        // The back icon is loaded with Glide here, while TrainingActivity sets its back icon with
        // setImageResource.
        Glide.with(getApplicationContext()).load(R.drawable.back).into(back);

        ////////// DUET /////////////////////
        findViewById(R.id.duet_card).setOnClickListener(view -> {
            // Each public card handler does the same three steps with its own address: keep it in
            // link, then open it through url().
            String url="https://www.duet.ac.bd";
            link = url;
            url(url);
        });

        ////////// SUST /////////////////////
        findViewById(R.id.sust_card).setOnClickListener(view -> {
            String url="https://www.sust.edu";
            link = url;
            url(url);
        });

        ////////// JUST /////////////////////
        findViewById(R.id.just_card).setOnClickListener(view -> {
            String url="https://just.edu.bd";
            link = url;
            url(url);
        });

        ////////// JKKNIU /////////////////////
        findViewById(R.id.jkkniu_card).setOnClickListener(view -> {
            String url="https://jkkniu.edu.bd";
            link = url;
            url(url);
        });

        ////////// BTEC /////////////////////
        findViewById(R.id.btec_card).setOnClickListener(view -> {
            String url="http://btec.gov.bd";
            link = url;
            url(url);
        });

        ////////// BOU /////////////////////
        findViewById(R.id.bou_card).setOnClickListener(view -> {
            String url="https://www.bou.edu.bd";
            link = url;
            url(url);
        });

        ////////// IU /////////////////////
        findViewById(R.id.iu_card).setOnClickListener(view -> {
            String url="https://iu.ac.bd";
            link = url;
            url(url);
        });

        ////////// RMSTU /////////////////////
        findViewById(R.id.rmstu_card).setOnClickListener(view -> {
            String url="https://rmstu.edu.bd";
            link = url;
            url(url);
        });

        ////////// KU /////////////////////
        findViewById(R.id.ku_card).setOnClickListener(view -> {
            String url="https://ku.ac.bd";
            link = url;
            url(url);
        });

        ////////// RU /////////////////////
        findViewById(R.id.ru_card).setOnClickListener(view -> {
            String url="http://www.ru.ac.bd";
            link = url;
            url(url);
        });

        /////////// Private University ////////////////
        findViewById(R.id.private_card).setOnClickListener(view -> {
            // A new fragment instance is made on every tap. getTag() on a fragment that has not
            // been added yet returns null, so it is shown with a null tag.
            University university = new University();
            university.show(getSupportFragmentManager(),university.getTag());
        });

        // Back returns to the MainActivity below, closing this screen instead of stacking a new one.
        back.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)));

    }

    /**
     * Builds an explicit intent for WebService from the application context. Because startActivity
     * is called on this activity, no new-task flag is needed.
     */
    private void url(String url) {
        Intent intent = new Intent(getApplicationContext(), WebService.class);
        // WebService takes the address under the "url" key, the same key the training list uses.
        intent.putExtra("url", url);
        startActivity(intent);
    }

}
