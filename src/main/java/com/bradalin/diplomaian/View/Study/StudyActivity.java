/*
 * Hub screen for the study section: it applies the saved day or night theme, requests a banner ad,
 * then wires each card to an action. Most cards start another activity with an explicit intent.
 * The online-school card opens a fixed YouTube channel URL in an outside app and falls back to the
 * in-app WebService screen. The quiz card only shows a "Coming Soon..." toast. The back button
 * brings MainActivity forward with CLEAR_TOP and SINGLE_TOP instead of finishing. No state is
 * shared besides the theme preference and the ad view.
 */
package com.bradalin.diplomaian.View.Study;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.ContactActivity;
import com.bradalin.diplomaian.View.MagazineActivity;
import com.bradalin.diplomaian.View.MainActivity;
import com.bradalin.diplomaian.View.WebService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class StudyActivity extends AppCompatActivity {

    private AdView mAdView;
    /**
     * Used only for the theme check at the start of onCreate.
     */
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme must be chosen before super.onCreate and setContentView so the layout inflates
        // with it.
        sharedPref = new SharedPref(StudyActivity.this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        }
        else
            setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study);


        // adview
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            // Left empty: the ad request below is sent without waiting for initialization to
            // finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        // A plain request with no targeting options, loaded as soon as the screen is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);





        //click on link
        findViewById(R.id.social_link_card).setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), SocialLinkActivity.class)));


        //click on link
        findViewById(R.id.important_link_card).setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), ImportantLink.class)));


        //online school id
        findViewById(R.id.online_school_card).setOnClickListener(view -> {
            // If no app can handle the URL, it opens in the in-app WebService page.
            try {
                // ACTION_VIEW lets the system choose a handler such as a browser or the YouTube
                // app; if none exists, the exception sends control to the catch.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")));
            } catch (Exception e) {
                Intent intent = new Intent(getApplicationContext(), WebService.class);
                // The same URL is passed under the "url" key, the key SocialLinkActivity also uses
                // when it falls back to WebService.
                intent.putExtra("url", "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                startActivity(intent);
            }
        });


        //quiz
        findViewById(R.id.quiz_card).setOnClickListener(view -> Toast.makeText(StudyActivity.this, "Coming Soon...", Toast.LENGTH_SHORT).show());

        //agencies
        findViewById(R.id.agencies_card).setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), Consultancy.class)));


        //books card
        findViewById(R.id.books_card).setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), BooksActivity.class)));


        //ask card
        findViewById(R.id.ask_card).setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), ContactActivity.class)));



        //magazine card
        findViewById(R.id.magazine_card).setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), MagazineActivity.class)));


        // Back returns to the MainActivity below, closing this screen instead of stacking a new one.
        findViewById(R.id.study_back).setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)));






    }


}
