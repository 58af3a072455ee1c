/*
 * Serves two forms in one layout, chosen by the "option" intent extra: with "time" it shows the
 * class-time panel, with any other value the details panel. The time form pairs a class spinner
 * with start and end fields; checkData rejects empty times and saveTime stores them in
 * "routine_time_info" keyed by the selected class label. The details form stores institute,
 * department and semester in "routine_user_info" and closes the screen. All views are looked up
 * and both submit buttons wired whatever the option, while only one panel is switched to visible
 * here.
 */
package com.bradalin.diplomaian.View.Routine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;

import java.util.ArrayList;
import java.util.List;

public class SetRoutineTimeActivity extends AppCompatActivity {
    private Spinner class_no_spinner;
    private EditText start_time,end_time,institute,department,semester;
    private RelativeLayout time_rl,details_rl;
    private String option;
    private String class_no;

    SharedPref sharedPref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set after super.onCreate but before setContentView, which inflates the
        // layout with it.
        super.onCreate(savedInstanceState);

        sharedPref=new SharedPref(this);
        if(sharedPref.LoadNightModeState()==true)
            setTheme(R.style.DarkTheme);
        else setTheme(R.style.AppTheme);

        setContentView(R.layout.activity_set_routine_time);
        time_rl = findViewById(R.id.r_class_time);
        details_rl = findViewById(R.id.r_detailsId);

        // Read once at creation; the value decides which panel is shown and is not consulted
        // again.
        option = getIntent().getStringExtra("option");

        if(option.equals("time")) {
            time_rl.setVisibility(View.VISIBLE);
        }
        else {
            details_rl.setVisibility(View.VISIBLE);
        }

        start_time = findViewById(R.id.r_edt_start_timeId);
        end_time = findViewById(R.id.r_edt_end_timeId);
        class_no_spinner = findViewById(R.id.r_class_time_noSpinnerId);
        institute = findViewById(R.id.r_edt_institute);
        department = findViewById(R.id.r_edt_department);
        semester = findViewById(R.id.r_edt_semester);

        // The same seven slot labels as SetRoutineActivity, so time keys use the class names found
        // in routine keys.
        List<String> class_list = new ArrayList<>();
        class_list.add("1st Class");
        class_list.add("2nd Class");
        class_list.add("3rd Class");
        class_list.add("4th Class");
        class_list.add("5th Class");
        class_list.add("6th Class");
        class_list.add("7th Class");

        class_no_spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, class_list));
        class_no_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // class_no holds the label text used as the key prefix in saveTime.
                class_no = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        findViewById(R.id.r_time_submit_btn).setOnClickListener(view -> {
            checkData();
        });

        findViewById(R.id.set_routine_time_back).setOnClickListener(view -> startActivity(new Intent(getApplicationContext(),DailyRoutineActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)));

        findViewById(R.id.view_full_routine_Id2).setOnClickListener(view -> { finish();
        });

        findViewById(R.id.r_details_submit_btn).setOnClickListener(view -> {
            detailsSubmit();
        });
    }

    /**
     * Stores the three fields as entered, with no empty check, so blank fields are saved as empty
     * strings, then finishes the activity.
     */
    private void detailsSubmit() {
        SharedPreferences.Editor editor=getSharedPreferences("routine_user_info",MODE_PRIVATE).edit();
        editor.putString("institute",institute.getText().toString());
        editor.putString("department",department.getText().toString());
        editor.putString("semester",semester.getText().toString());

        editor.apply();
        finish();
    }

    /**
     * Only the two time fields are validated; class_no comes from the spinner.
     */
    private void checkData() {
        if(TextUtils.isEmpty(start_time.getText().toString())) {
            Toast.makeText(this, "Enter Start Time!", Toast.LENGTH_SHORT).show();
        }
        else if(TextUtils.isEmpty(end_time.getText().toString())) {
            Toast.makeText(this, "Enter End Time!", Toast.LENGTH_SHORT).show();
        }
        else saveTime();
    }

    private void saveTime() {
        SharedPreferences.Editor editor = getSharedPreferences("routine_time_info", MODE_PRIVATE).edit();
        // With class "2nd Class" the start goes under "2nd Class_s" and the end under "2nd
        // Class_e"; times are kept per slot, not per day, and a later save for the same slot
        // overwrites them.
        editor.putString(class_no+"_s",start_time.getText().toString());
        editor.putString(class_no+"_e",end_time.getText().toString());

        editor.apply();

       // Clears the time fields for the next entry while the spinner keeps its slot.
       start_time.setText("");
       end_time.setText("");

    }
}
