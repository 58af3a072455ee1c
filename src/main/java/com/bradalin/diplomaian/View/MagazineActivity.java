package com.bradalin.diplomaian.View;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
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

public class MagazineActivity extends AppCompatActivity {

    /**
     * Both links stay null until the first onDataChange fills them in from the database.
     */
    private String magazine_link;
    private String write_link;
    private DatabaseReference reference;
    private ValueEventListener linkListener;
    private AdView mAdView;
    SharedPref sharedPref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The saved night mode setting is applied before super.onCreate so the layout is inflated
        // with the chosen theme.
        sharedPref=new SharedPref(this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazine);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The first attempt opens the link in any app that can view it, and the catch falls back
        // to the in-app WebService page. Like the write button, it does nothing until the link has
        // arrived.
        findViewById(R.id.show_magazine).setOnClickListener((view)->{
            if (magazine_link == null) return;
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(magazine_link)));
            }
            catch(Exception e ) {
                // No external viewer available, open the link in the in-app browser
                Intent intent = new Intent(getApplicationContext(), WebService.class);
                intent.putExtra("url",magazine_link);
                startActivity(intent);
            }

        });
        findViewById(R.id.write_magazine).setOnClickListener((view)->{
            // The button does nothing until the write link has arrived from the database.
            if (write_link!=null) {
                try {
                    Intent send = new Intent(Intent.ACTION_SEND);
                    // The message/rfc822 type asks for an email composer rather than any app that
                    // can share text.
                    send.setType("message/rfc822");
                    // EXTRA_EMAIL expects an array of recipients, even when there is only one
                    // address.
                    send.putExtra(Intent.EXTRA_EMAIL, new String[]{write_link});
                    send.putExtra(Intent.EXTRA_SUBJECT, "Content for It Info");
                    // Setting the package limits the intent to Gmail, so the resolveActivity check
                    // below decides between sending the mail and showing the toast.
                    send.setPackage("com.google.android.gm");
                    if (send.resolveActivity(getPackageManager()) != null) {
                        startActivity(send);
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"Gmail App is not installed",Toast.LENGTH_SHORT).show();
                    }
                } catch (android.content.ActivityNotFoundException anfe) {

                }
            }

        });

        findViewById(R.id.magazine_back).setOnClickListener((view)->{
            finish();
        });


    }
    private void showLink(){
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        // The database path Admin / Magazine Link / It Info holds the magazine_link and
        // written_link children.
        reference = firebaseDatabase.getReference().child("Admin").child("Magazine Link").child("It Info");

        // A value listener fires once with the current data and again after each change, which
        // keeps both fields up to date while the screen is visible.
        linkListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                magazine_link = dataSnapshot.child("magazine_link").getValue(String.class);
                write_link = dataSnapshot.child("written_link").getValue(String.class);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is registered from onStart, so it is set up each time the screen becomes
        // visible, and removed in onStop.
        showLink();
    }

    @Override
    protected void onStop() {
        reference.removeEventListener(linkListener);
        super.onStop();
    }
}
