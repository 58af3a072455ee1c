/*
 * Shows the stored profile and GPA figures and offers logout and edit actions. onCreate applies
 * the saved theme, then fills the views from two SharedPreferences files. Per-semester GPAs and
 * the CGPA come from "cgpaData"; name, institute, department and semester come from "user_info".
 * Missing keys show as empty text. Logout clears only "user_info" and blanks the matching views.
 * The back and edit-profile buttons finish this screen before opening the next one, while edit-GPA
 * leaves it on the stack.
 */
package com.bradalin.diplomaian.View.UserProfile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.CGPA_Activity;
import com.bradalin.diplomaian.View.MainActivity;
import com.bradalin.diplomaian.databinding.ActivityUserDetailsBinding;

public class UserDetailsActivity extends AppCompatActivity {

    private ActivityUserDetailsBinding binding;
    private SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        sharedPref = new SharedPref(UserDetailsActivity.this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        }
        else
            setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_details);


        showSaveGpaData();

        showData();

        // The back icon is a local drawable loaded through Glide into the back button view.
        Glide.with(getApplicationContext()).load(R.drawable.back).into(binding.detailsBackBtn);

        binding.userLogoutCardId.setOnClickListener(view -> logout());
        binding.detailsBackBtn.setOnClickListener(view -> {
            finish();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        });
        // This screen stays underneath; the GPA values here are read only in onCreate.
        binding.editGpaId.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), CGPA_Activity.class)));
        binding.editProfileId.setOnClickListener(view -> {
            finish();
            startActivity(new Intent(getApplicationContext(), EditProfileActivity.class));
        });

    }




    private void showSaveGpaData() {

        try{
            // Keys "1" to "8" hold one value per semester and "cgpa" the overall figure; getString
            // throws ClassCastException if a key holds a non-String, and the catch turns that into
            // the "Add info" toast.
            SharedPreferences preferences = getSharedPreferences("cgpaData", MODE_PRIVATE);
            binding.gpa1.setText(preferences.getString("1",""));
            binding.gpa2.setText(preferences.getString("2",""));
            binding.gpa3.setText(preferences.getString("3",""));
            binding.gpa4.setText(preferences.getString("4",""));
            binding.gpa5.setText(preferences.getString("5",""));
            binding.gpa6.setText(preferences.getString("6",""));
            binding.gpa7.setText(preferences.getString("7",""));
            binding.gpa8.setText(preferences.getString("8",""));
            binding.cgpa.setText(preferences.getString("cgpa",""));


        }
        catch (Exception e){
            Toast.makeText(UserDetailsActivity.this, "Add info", Toast.LENGTH_SHORT).show();
        }

    }







    private void showData() {
        SharedPreferences prefs = getSharedPreferences("user_info", MODE_PRIVATE);
        // The two names are joined with a space, so with no saved profile the view shows just " ".
        binding.accountNameId.setText(prefs.getString("first_name", "") +" "+ prefs.getString("last_name", ""));
        binding.accountInstituteId.setText(prefs.getString("institute", ""));
        binding.accountDepartmentId.setText(prefs.getString("dept", ""));
        binding.accountSemesterId.setText(prefs.getString("semi",""));

    }




    /**
     * Clears all of "user_info" but leaves "cgpaData", so the GPA figures survive a logout; the
     * user stays on this screen.
     */
    private void logout() {
        SharedPreferences userInfo = getSharedPreferences("user_info",MODE_PRIVATE);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.clear();
        editor.apply();

        // The views are blanked by hand because showData runs only in onCreate and would not
        // refresh them.
        binding.accountNameId.setText("");
        binding.accountInstituteId.setText("");
        binding.accountDepartmentId.setText("");
        binding.accountSemesterId.setText("");

    }




}
