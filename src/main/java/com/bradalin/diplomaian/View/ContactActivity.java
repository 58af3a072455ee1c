package com.bradalin.diplomaian.View;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;

/**
 * Lets the user mail the admin.
 */
public class ContactActivity extends AppCompatActivity {

    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        sharedPref = new SharedPref(this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        findViewById(R.id.contact_mailBtn).setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto: address only offers mail apps.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:admin@mail.example"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        });

        findViewById(R.id.contact_back).setOnClickListener(v -> finish());
    }
}
