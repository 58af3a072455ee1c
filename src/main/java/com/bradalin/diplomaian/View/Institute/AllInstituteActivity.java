/*
 * Shows a menu of institute categories, themed by the saved night-mode flag, where each tap opens
 * another screen. Four cards open PublicPolytechnicActivity with a "type" extra naming the
 * category. One card passes a stored document link to ResultPDFLoader under the "result" key, and
 * the back control closes the screen.
 */
package com.bradalin.diplomaian.View.Institute;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.ResultPDFLoader;
import com.bradalin.diplomaian.databinding.ActivityAllInstituteBinding;

public class AllInstituteActivity extends AppCompatActivity {
    private ActivityAllInstituteBinding binding;
    private SharedPref sharedPref;
    private String link;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be chosen before super.onCreate and setContentView, so that the views
        // are inflated with the dark or light style.
        sharedPref = new SharedPref(this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        link="https://drive.google.com/file/d/EXAMPLE_FILE_ID/view?usp=sharing";

        binding= DataBindingUtil.setContentView(this,R.layout.activity_all_institute);
        // The four cards share one target screen and differ only in the "type" string they put in
        // the intent: "poly", "technical", "marine" or "textile".
        binding.publicPolyCard.setOnClickListener(view -> {
            Intent intent= new Intent(getApplicationContext(), PublicPolytechnicActivity.class);
            intent.putExtra("type","poly");
            startActivity(intent);
        });

        binding.publicTechnicalCard.setOnClickListener(view -> {
            Intent intent= new Intent(getApplicationContext(), PublicPolytechnicActivity.class);
            intent.putExtra("type","technical");
            startActivity(intent);
        });

        binding.marineCard.setOnClickListener(view -> {
            Intent intent= new Intent(getApplicationContext(), PublicPolytechnicActivity.class);
            intent.putExtra("type","marine");
            startActivity(intent);
        });

        binding.textileCard.setOnClickListener(view -> {
            Intent intent= new Intent(getApplicationContext(), PublicPolytechnicActivity.class);
            intent.putExtra("type","textile");
            startActivity(intent);
        });

        binding.privatePolyCard.setOnClickListener(view -> {
            // Any exception thrown while building or starting the viewer intent is caught here and
            // shown to the user as a short toast instead of crashing.
            try {
                Intent intent = new Intent(getApplicationContext(), ResultPDFLoader.class);
                intent.putExtra("result", link);
                startActivity(intent);
            }catch (Exception e){
                Toast.makeText(getApplicationContext(),"Link not found",Toast.LENGTH_SHORT).show();
            }
        });

        binding.allInstituteBack.setOnClickListener(view -> finish());



    }
}
