/*
 * Shows a banner ad and two actions for a sponsor contact: one opens a link read from Firebase at
 * Admin/Sponsor Link/universal, the other opens the dialer with the number shown in the layout.
 * showLink fetches the link into social_link at start; while it is still null, both buttons call
 * showLink again and ask the user to try again. If the link cannot be opened through an
 * ACTION_VIEW intent, the same URL is handed to WebService instead.
 */
package com.bradalin.diplomaian.View.Study;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.WebService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Consultancy extends AppCompatActivity {
    private TextView phone;
    private String phone_number;
    private String social_link;
    private AdView mAdView;
    SharedPref sharedPref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is picked before super.onCreate so it applies to the inflated layout.
        sharedPref=new SharedPref(this);
        if(sharedPref.LoadNightModeState()==true)
            setTheme(R.style.DarkTheme);
        else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy);

        // Ads SDK initialization runs asynchronously; its callback does nothing and loadAd is
        // issued right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Errors thrown while starting the read are shown as a toast with the exception text.
        try{
            showLink();
        }
        catch (Exception e) {
            Toast.makeText(this, ""+e, Toast.LENGTH_SHORT).show();
        }
        phone = findViewById(R.id.universal_phone);
        // The number is taken from the text the layout gives the TextView, read once here.
        phone_number = phone.getText().toString();

        findViewById(R.id.universal_btn).setOnClickListener(v->{
            try {

                // social_link is set only when the asynchronous read completes, so a tap right
                // after opening can still find it null.
                if (social_link != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(social_link)));
                }
                else
                {
                    showLink();
                    Toast.makeText(this, "Try again", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Intent intent = new Intent(getApplicationContext(), WebService.class);
                intent.putExtra("url", social_link);
                startActivity(intent);
            }
        });

        findViewById(R.id.consultancy_back).setOnClickListener(v->{
            finish();
        });

        findViewById(R.id.universal_callBtn).setOnClickListener(v->{
            // The dial action is gated on social_link as well, so it waits until the link has
            // loaded.
            if(social_link!=null)
            {
                // ACTION_DIAL fills the dialer with a tel: URI built from phone_number; the user
                // still places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone_number, null)));
            }
            else
            {
                showLink();
                Toast.makeText(this, "Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showLink() {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("Admin").child("Sponsor Link").child("universal");
        // Each showLink call reads the link once; no listener stays behind.
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // An absent social_link child leaves social_link null, so taps ask to try again.
                social_link = snapshot.child("social_link").getValue(String.class);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
