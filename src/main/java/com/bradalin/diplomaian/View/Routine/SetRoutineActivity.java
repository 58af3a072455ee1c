/*
 * Lets the user fill one cell of a weekly class routine: two spinners pick a day and a class slot,
 * and three text fields take the teacher, subject code and room. The spinner listeners keep the
 * chosen labels in day and class_no and echo them into two labels on screen. The submit button
 * runs checkData, which stops at the first empty input with a toast and otherwise calls saveData.
 * saveData writes the three values into the "routine_info" preferences under keys built from day
 * and class_no.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;

import java.util.ArrayList;
import java.util.List;

public class SetRoutineActivity extends AppCompatActivity {
    private Spinner class_no_spinner,day_spinner;
    /**
     * Hold the current spinner labels; they stay null until each spinner reports a selection, and
     * saveData uses them as the key prefix.
     */
    private String class_no,day;
    private EditText teacher,sub_code,room;
    private TextView r_day,r_class_no;
    SharedPref sharedPref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref=new SharedPref(this);
        // setTheme runs before super.onCreate and setContentView so the chosen theme is in force
        // when the layout is inflated.
        if(sharedPref.LoadNightModeState()==true)
            setTheme(R.style.DarkTheme);
        else setTheme(R.style.AppTheme);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_routine);

        class_no_spinner = findViewById(R.id.r_class_noSpinnerId);
        day_spinner = findViewById(R.id.r_daySpinner);
        teacher = findViewById(R.id.r_edt_teacherId);
        sub_code = findViewById(R.id.r_edt_sub_codeId);
        room = findViewById(R.id.r_edt_room_noId);
        r_day = findViewById(R.id.routine_dayTVId);
        r_class_no = findViewById(R.id.routine_c_noTVId);

        // The selected label itself, e.g. "3rd Class", becomes part of the stored key, so renaming
        // an entry changes which keys are read and written.
        List<String> class_list = new ArrayList<>();
        class_list.add("1st Class");
        class_list.add("2nd Class");
        class_list.add("3rd Class");
        class_list.add("4th Class");
        class_list.add("5th Class");
        class_list.add("6th Class");
        class_list.add("7th Class");

        // Six days from Saturday through Thursday; with no Friday entry, no routine can be stored
        // for that day from this screen.
        List<String> days_list = new ArrayList<>();
        days_list.add("Saturday");
        days_list.add("Sunday");
        days_list.add("Monday");
        days_list.add("Tuesday");
        days_list.add("Wednesday");
        days_list.add("Thursday");

        day_spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, days_list));
        day_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // day takes the label text, e.g. "Monday", which saveData uses verbatim in its
                // keys.
                day = adapterView.getItemAtPosition(i).toString();
                r_day.setText(day);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        class_no_spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, class_list));
        class_no_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                class_no = adapterView.getItemAtPosition(i).toString();
                r_class_no.setText(class_no);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        findViewById(R.id.r_submit_btn).setOnClickListener(view -> {
            checkData();
        });

        // CLEAR_TOP with SINGLE_TOP returns to a DailyRoutineActivity already in the task and
        // closes the activities above it, instead of stacking a new copy.
        findViewById(R.id.set_routine_back).setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), DailyRoutineActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)));

        // Only finishes this activity, returning to whatever screen is below it.
        findViewById(R.id.view_full_routine_Id).setOnClickListener(view -> { finish();
        });
    }

    /**
     * Checks run in a fixed order and report only the first missing input; day is not checked
     * here.
     */
    private void checkData() {
       if(TextUtils.isEmpty(class_no)) {
            Toast.makeText(this, "Please Select Class No!", Toast.LENGTH_SHORT).show();
        }
        else if(TextUtils.isEmpty(sub_code.getText().toString())) {
            Toast.makeText(this, "Please Enter Subject Code!", Toast.LENGTH_SHORT).show();
        }
        else if(TextUtils.isEmpty(teacher.getText().toString())) {
            Toast.makeText(this, "Please Enter Teacher Name!", Toast.LENGTH_SHORT).show();
        }
        else if(TextUtils.isEmpty(room.getText().toString())) {
            Toast.makeText(this, "Please Enter Room Number!", Toast.LENGTH_SHORT).show();
        }
        else saveData();
    }

    private void saveData() {
        // Keys follow day_class_suffix: with day "Monday" and class "3rd Class" the teacher goes
        // under "Monday_3rd Class_t", the room under "Monday_3rd Class_r" and the subject code
        // under "Monday_3rd Class_s"; saving the same day and class again overwrites all three.
        SharedPreferences.Editor editor = getSharedPreferences("routine_info", MODE_PRIVATE).edit();
        editor.putString(day+"_"+class_no+"_t",teacher.getText().toString());
        editor.putString(day+"_"+class_no+"_r",room.getText().toString());
        editor.putString(day+"_"+class_no+"_s",sub_code.getText().toString());

        // apply commits to memory at once and writes to disk in the background, so the fields can
        // be cleared right after.
        editor.apply();

        // Only the text fields are cleared; the spinners keep their selection, so the next entry
        // starts from the same day and class.
        sub_code.setText("");
        teacher.setText("");
        room.setText("");
    }
}
