/*
 * Edits the user's profile, which is kept in the "user_info" SharedPreferences file. onCreate
 * applies the saved theme and binds the layout, then showData fills the fields from the stored
 * values. Next it builds the semester and department spinner lists and preselects each one from
 * the text that showData placed in the matching TextView. The spinner listeners copy the chosen
 * item into select_semi or select_dept and into that TextView. The register button runs check,
 * which validates the fields in order and only then calls updateProfile to write all the values
 * back and return to MainActivity.
 */
package com.bradalin.diplomaian.View.UserProfile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.MainActivity;
import com.bradalin.diplomaian.databinding.ActivityEditProfileBinding;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public class EditProfileActivity extends AppCompatActivity {

    private ActivityEditProfileBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Null until the department spinner reports a selection; check refuses to save while it is
     * null.
     */
    private String select_dept;
    /**
     * Same rule as select_dept, but set by the semester spinner.
     */
    private String select_semi;
    private String dateOfBirth;
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate so the inflated views use the dark or light theme.
        sharedPref = new SharedPref(EditProfileActivity.this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        }
        else
            setTheme(R.style.AppTheme);


        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_edit_profile);


        FirebaseAuth.getInstance().getCurrentUser();


        // Must run before the spinners are set up, because their initial selection is looked up
        // from the TextViews filled here.
        showData();

        progressDialog = new ProgressDialog(EditProfileActivity.this);



        // semester spinner
        List<String> semester = new ArrayList<>();
        // Nine entries, positions 0 to 8: eight semesters, then "School/University".
        semester.add("1st Semester");
        semester.add("2nd Semester");
        semester.add("3rd Semester");
        semester.add("4th Semester");
        semester.add("5th Semester");
        semester.add("6th Semester");
        semester.add("7th Semester");
        semester.add("8th Semester");
        semester.add("School/University");


        // tech spinner
        List<String> tech_list = new ArrayList<>();

        // Thirty-six entries, with "Others" at index 35; a stored "dept" string must match an
        // entry exactly for indexOf to find it.
        tech_list.add("ARCHITECTURE AND INTERIOR DESIGN (687)");
        tech_list.add("AIRCRAFT MAINTENANCE (AVIONICS) (683)");
        tech_list.add("AIRCRAFT MAINTENANCE (AEROSPACE) (682)");
        tech_list.add("ARCHITECTURE TECHNOLOGY (661)");
        tech_list.add("AUTOMOBILE TECHNOLOGY (662)");
        tech_list.add("CERAMIC TECHNOLOGY (676)");
        tech_list.add("CHEMICAL TECHNOLOGY (663)");
        tech_list.add("CIVIL TECHNOLOGY (664)");
        tech_list.add("CIVIL (WOOD) TECHNOLOGY (665)");
        tech_list.add("COMPUTER TECHNOLOGY (666)");
        tech_list.add("COMPUTER SCIENCE & TECHNOLOGY (685)");
        tech_list.add("CONSTRUCTION TECHNOLOGY (688)");
         tech_list.add("DATA TELECOMMUNICATION AND NETWORKING (684)");
         tech_list.add("DIPLOMA-IN- TOURISM AND HOSPITALITY (99)");
         tech_list.add("DIPLOMA IN AGRICULTURE (023)");
        tech_list.add("ELECTRICAL TECHNOLOGY (667)");
        tech_list.add("ELECTROMEDICAL TECHNOLOGY (686)");
         tech_list.add("ELECTRONICS TECHNOLOGY (668)");
         tech_list.add("ENVIRONMENTAL TECHNOLOGY (690)");
         tech_list.add("FOOD TECHNOLOGY (669)");
        tech_list.add("Footwear Technology (698)");
        tech_list.add("GLASS TECHNOLOGY (677)");
        tech_list.add("GRAPHICS TECHNOLOGY (696)");
        tech_list.add("INSTRUMENTATION AND PROCESS CONTROL (691)");
         tech_list.add("MECHANICAL TECHNOLOGY (670)");
         tech_list.add("MECHATRONICS TECHNOLOGY (692)");
         tech_list.add("MARINE TECHNOLOGY (679)");
        tech_list.add("MINING AND MINE SURVEY TECHNOLOGY (693)");
         tech_list.add("POWER TECHNOLOGY (671)");
         tech_list.add("PRINTING TECHNOLOGY (695)");
        tech_list.add("REFRIGERATION AND AIR CONDITIONING (672)");
         tech_list.add("SHIPBUILDING TECHNOLOGY (680)");
         tech_list.add("SURVEYING TECHNOLOGY (678)");
        tech_list.add("TEXTILE TECHNOLOGY (19)");
         tech_list.add("TELECOMMUNICATION TECHNOLOGY (694)");
        tech_list.add("Others");



        // The dropdown item layout is used for both the closed spinner and its open list.
        binding.semesterSpinnerId.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,semester));
        // Starts on the saved semester (the first entry when none is saved).
        binding.semesterSpinnerId.setSelection(Math.max(0, semester.indexOf(binding.semesterTVId.getText().toString())));
        binding.semesterSpinnerId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // A Spinner fires onItemSelected for its initial item when laid out, so
                // select_semi is set to the saved semester without any user action.
                select_semi = adapterView.getItemAtPosition(i).toString();
                // Writing the choice back to the TextView keeps it matched with the spinner, so
                // the value saved later is the one displayed.
                binding.semesterTVId.setText(select_semi);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        binding.techSpinnerId.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,tech_list));
        // On first use the stored department is "", so indexOf returns -1 and Math.max(0, -1)
        // selects index 0, "ARCHITECTURE AND INTERIOR DESIGN (687)".
        binding.techSpinnerId.setSelection(Math.max(0, tech_list.indexOf(binding.departmentTVId.getText().toString())));
        binding.techSpinnerId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // As with the semester, the initial selection fires this callback with the saved
                // department shown by showData.
                select_dept = adapterView.getItemAtPosition(i).toString();
                // Keeps departmentTVId matched with the spinner, as the semester listener does for
                // semesterTVId.
                binding.departmentTVId.setText(select_dept);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Nothing is written until every check passes.
        binding.btnRegistration.setOnClickListener(view -> check());


    }

    private void check() {

        // The checks run top to bottom and stop at the first failure, so each tap reports one
        // problem; TextUtils.isEmpty checks only length, so a field of spaces passes.
        if (TextUtils.isEmpty(binding.edtFirstNameId.getText().toString()))
            binding.fNameWrapperId.setError("Enter first name");
        else if (TextUtils.isEmpty(binding.edtLastNameId.getText().toString()))
            binding.lNameWrapperId.setError("Enter last name");
        else if (TextUtils.isEmpty(binding.edtPolytechnicId.getText().toString()))
            binding.instituteWrapperId.setError("Enter your Institute");
        else if (select_dept == null)
            Toast.makeText(this, "Please Select Your Department!", Toast.LENGTH_SHORT).show();
        else if (select_semi == null)
            Toast.makeText(this, "Please Select Your Semester!", Toast.LENGTH_SHORT).show();
        else
            updateProfile();

    }





    /**
     * Each getString falls back to "", so on first use, before anything is saved, the form opens
     * with empty fields.
     */
    private void showData() {

        SharedPreferences prefs = getSharedPreferences("user_info", MODE_PRIVATE);
        String firstName = prefs.getString("first_name", "");


        // With a "" default, firstName is null only if null itself was stored, so for a missing
        // key the block still runs and fills in empty strings.
        if (firstName != null){
            binding.edtFirstNameId.setText(prefs.getString("first_name", ""));
            binding.edtLastNameId.setText(prefs.getString("last_name", ""));
            binding.edtPolytechnicId.setText(prefs.getString("institute", ""));
            // These two TextViews are what the spinner setup in onCreate reads to choose the
            // initial selection.
            binding.departmentTVId.setText(prefs.getString("dept", ""));
            binding.semesterTVId.setText(prefs.getString("semi",""));
        }

    }




    /**
     * Writes all five keys in one editor; apply updates the in-memory values at once and saves to
     * disk in the background.
     */
    private void updateProfile() {
        SharedPreferences.Editor editor = getSharedPreferences("user_info", MODE_PRIVATE).edit();
        editor.putString("first_name", binding.edtFirstNameId.getText().toString());
        editor.putString("last_name", binding.edtLastNameId.getText().toString());
        // Non-null here, because check calls this method only after both spinner values are set.
        editor.putString("dept", select_dept);
        editor.putString("semi", select_semi);
        editor.putString("institute", binding.edtPolytechnicId.getText().toString());
        editor.apply();

        // Starts MainActivity without flags and closes this screen, so back from MainActivity does
        // not return here.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();

    }




}
