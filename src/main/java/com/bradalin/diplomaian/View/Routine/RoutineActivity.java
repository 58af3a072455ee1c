/*
 * Shows a six-day class timetable (Saturday to Thursday, seven periods a day) from values kept in
 * SharedPreferences files, and opens the screens that edit it. onCreate picks the theme, inflates
 * the layout, binds every cell and wires the clear button. onStart then fills every cell from the
 * preference files. Because onStart runs each time the screen becomes visible, edits saved by the
 * editor screens appear on return without extra code. Clearing wipes one file and calls onStart
 * directly to repaint. The public onClick methods take a View, the signature a layout's
 * android:onClick attribute calls; nothing here attaches them to a listener.
 */
package com.bradalin.diplomaian.View.Routine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;

public class RoutineActivity extends AppCompatActivity {

    /**
     * Read only in onCreate, to choose between the dark and the default theme before the layout is
     * inflated.
     */
    SharedPref sharedPref;

    /**
     * Header fields filled in onStart from "routine_user_info", plus the view that opens the
     * clear-all confirmation.
     */
    private TextView institute,tech,semester,clear;

    /**
     * time_N shows the start and end of period N. Each day's cell with the same N sits in that
     * period's row and reads keys built from that period's ordinal, such as "1st" or "2nd".
     */
    private TextView time_1,time_2,time_3,time_4,time_5,time_6,time_7,sat_1,sat_2,sat_3,sat_4,sat_5,sat_6,sat_7,sun_1,sun_2,sun_3,sun_4,sun_5,sun_6,sun_7;
    private TextView mon_1,mon_2,mon_3,mon_4,mon_5,mon_6,mon_7,tue_1,tue_2,tue_3,tue_4,tue_5,tue_6,tue_7,wed_1,wed_2,wed_3,wed_4,wed_5,wed_6,wed_7;
    /**
     * Only Saturday through Thursday have cells, so only six days' keys are ever read.
     */
    private TextView thu_1,thu_2,thu_3,thu_4,thu_5,thu_6,thu_7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the activity is initialised before the theme and
        // content are set.
        super.onCreate(savedInstanceState);

        // Built with the activity as its context, since it reads stored settings on each call.
        sharedPref = new SharedPref(this);
        // The theme must be chosen before setContentView, because the layout's views take their
        // styling from the theme when they are inflated. If it ran after setContentView, it would
        // have no visible effect.
        if (sharedPref.LoadNightModeState() == true){
            setTheme(R.style.DarkTheme);
        }else setTheme(R.style.AppTheme);

        // Every findViewById below searches the hierarchy inflated here, so none of them can move
        // above this line.
        setContentView(R.layout.activity_routine2);


        // Each id must exist in activity_routine2. A missing one leaves its field null, and
        // onStart would then throw a NullPointerException on setText.
        institute = findViewById(R.id.r_instituteId);
        tech = findViewById(R.id.r_techId);
        semester = findViewById(R.id.r_semesterId);

        clear = findViewById(R.id.r_clearId);

        // Seven period rows. The suffix number matches the ordinal in the keys that onStart reads
        // for the same row.
        time_1 = findViewById(R.id.r_time1);
        time_2 = findViewById(R.id.r_time2);
        time_3 = findViewById(R.id.r_time3);
        time_4 = findViewById(R.id.r_time4);
        time_5 = findViewById(R.id.r_time5);
        time_6 = findViewById(R.id.r_time6);
        time_7 = findViewById(R.id.r_time7);

        //Saturday
        sat_1 = findViewById(R.id.satur_1Id);
        sat_2 = findViewById(R.id.satur_2Id);
        sat_3 = findViewById(R.id.satur_3Id);
        sat_4 = findViewById(R.id.satur_4Id);
        sat_5 = findViewById(R.id.satur_5Id);
        sat_6 = findViewById(R.id.satur_6Id);
        sat_7 = findViewById(R.id.satur_7Id);

        //Sunday
        sun_1 = findViewById(R.id.sun_1Id);
        sun_2 = findViewById(R.id.sun_2Id);
        sun_3 = findViewById(R.id.sun_3Id);
        sun_4 = findViewById(R.id.sun_4Id);
        sun_5 = findViewById(R.id.sun_5Id);
        sun_6 = findViewById(R.id.sun_6Id);
        sun_7 = findViewById(R.id.sun_7Id);

        //Monday
        mon_1 = findViewById(R.id.mon_1Id);
        mon_2 = findViewById(R.id.mon_2Id);
        mon_3 = findViewById(R.id.mon_3Id);
        mon_4 = findViewById(R.id.mon_4Id);
        mon_5 = findViewById(R.id.mon_5Id);
        mon_6 = findViewById(R.id.mon_6Id);
        mon_7 = findViewById(R.id.mon_7Id);

        //Tuesday
        tue_1 = findViewById(R.id.tues_1Id);
        tue_2 = findViewById(R.id.tues_2Id);
        tue_3 = findViewById(R.id.tues_3Id);
        tue_4 = findViewById(R.id.tues_4Id);
        tue_5 = findViewById(R.id.tues_5Id);
        tue_6 = findViewById(R.id.tues_6Id);
        tue_7 = findViewById(R.id.tues_7Id);

        //Wednesday
        wed_1 = findViewById(R.id.wed_1Id);
        wed_2 = findViewById(R.id.wed_2Id);
        wed_3 = findViewById(R.id.wed_3Id);
        wed_4 = findViewById(R.id.wed_4Id);
        wed_5 = findViewById(R.id.wed_5Id);
        wed_6 = findViewById(R.id.wed_6Id);
        wed_7 = findViewById(R.id.wed_7Id);

        //Thursday
        thu_1 = findViewById(R.id.thur_1Id);
        thu_2 = findViewById(R.id.thur_2Id);
        thu_3 = findViewById(R.id.thur_3Id);
        thu_4 = findViewById(R.id.thur_4Id);
        thu_5 = findViewById(R.id.thur_5Id);
        thu_6 = findViewById(R.id.thur_6Id);
        thu_7 = findViewById(R.id.thur_7Id);

        // The click only opens a confirmation dialog. Nothing is deleted until the user picks an
        // answer.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(RoutineActivity.this);
                builder.setMessage("Are your sure clear all data?");
                // Back or a tap outside the dialog dismisses it without clearing anything.
                builder.setCancelable(true);

                // The clearing action is bound to the negative slot, so the button labelled "Yes"
                // clears, wherever the platform draws that slot.
                builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        clearRoutine();
                    }
                });
                // Cancelling just closes the dialog. No preference file is touched.
                builder.setPositiveButton("No!", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();

                    }
                });
                // create() builds the dialog from the settings above, and show() displays it. The
                // builder is rebuilt on every click, so each dialog is new.
                builder.create().show();

            }
        });
    }
    /**
     * Only "routine_info" (the day cells) is wiped. Period times in "routine_time_info" and the
     * header values in "routine_user_info" stay.
     */
    private void clearRoutine() {
        // apply() updates the in-memory copy at once and writes to disk in the background. The
        // onStart call that follows therefore already reads empty values.
        getSharedPreferences("routine_info", Context.MODE_PRIVATE).edit().clear().apply();
        // Calling onStart directly re-runs the whole fill. After a clear, a cell such as sat_1
        // gets "" + "\n" + "" + "\n" + "", so it shows two blank lines and the row height is kept.
        onStart();
    }

    /**
     * Opens the editor screen with no extras. The new values show up in onStart when the user
     * comes back.
     */
    public void onClick(View view) {
        Intent intent = new Intent(getApplicationContext(), SetRoutineActivity.class);
        startActivity(intent);
    }

    /**
     * Sends option "time". onClick3 opens the same screen with "details", so this extra is the
     * only thing that tells the two launches apart.
     */
    public void onClick2(View view) {

        Intent intent = new Intent(getApplicationContext(), SetRoutineTimeActivity.class);
        intent.putExtra("option","time");
        startActivity(intent);

    }
    /**
     * Same target as onClick2, but with option "details".
     */
    public void onClick3(View view) {
        Intent intent = new Intent(getApplicationContext(), SetRoutineTimeActivity.class);
        intent.putExtra("option","details");
        startActivity(intent);
    }

    /**
     * Runs on first display and again on each return from an editor screen, so the grid always
     * reflects the latest saved values. clearRoutine also calls it.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Each handle is opened by file name. The same name used elsewhere in the app returns the
        // same stored data.
        SharedPreferences pref_time = getSharedPreferences("routine_time_info", Context.MODE_PRIVATE);
        SharedPreferences pref_info = getSharedPreferences("routine_info",Context.MODE_PRIVATE);
        SharedPreferences pref_user = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // "routine_user_info" holds the three header values read just below.
        SharedPreferences pref_des = getSharedPreferences("routine_user_info",Context.MODE_PRIVATE);


        // The default strings act as prompts and stay visible until a value is saved under that
        // key.
        institute.setText(pref_des.getString("institute","Enter Polytechnic"));
        tech.setText(pref_des.getString("department","Enter Department"));
        semester.setText(pref_des.getString("semester","Enter Semester"));



        // A time cell shows the start ("_s") and end ("_e") on separate lines. For example, "9:00"
        // and "9:45" give "9:00\n9:45". With neither key set, the cell gets "\n" and looks empty.
        time_1.setText(pref_time.getString("1st Class_s","") + "\n" + pref_time.getString("1st Class_e",""));
        time_2.setText(pref_time.getString("2nd Class_s","") + "\n" + pref_time.getString("2nd Class_e",""));
        time_3.setText(pref_time.getString("3rd Class_s","") + "\n" + pref_time.getString("3rd Class_e",""));
        time_4.setText(pref_time.getString("4th Class_s","") + "\n" + pref_time.getString("4th Class_e",""));
        time_5.setText(pref_time.getString("5th Class_s","") + "\n" + pref_time.getString("5th Class_e",""));
        time_6.setText(pref_time.getString("6th Class_s","") + "\n" + pref_time.getString("6th Class_e",""));
        time_7.setText(pref_time.getString("7th Class_s","") + "\n" + pref_time.getString("7th Class_e",""));

// Saturday class
        sat_1.setText(pref_info.getString("Saturday_1st Class_s","")
                + "\n" + pref_info.getString("Saturday_1st Class_t","")
        + "\n" +pref_info.getString("Saturday_1st Class_r","")
        );
        // A day cell stacks three values, stored under the suffixes "_s", "_t" and "_r", one per
        // line. The key is the day name, an underscore, the period ordinal, " Class" and the
        // suffix. With all three unset, the cell shows "\n\n".
        sat_2.setText(pref_info.getString("Saturday_2nd Class_s","")
                + "\n" + pref_info.getString("Saturday_2nd Class_t","")
                + "\n" +pref_info.getString("Saturday_2nd Class_r","")
        );
        sat_3.setText(pref_info.getString("Saturday_3rd Class_s","")
                + "\n" + pref_info.getString("Saturday_3rd Class_t","")
                + "\n" +pref_info.getString("Saturday_3rd Class_r","")
        );
        sat_4.setText(pref_info.getString("Saturday_4th Class_s","")
                + "\n" + pref_info.getString("Saturday_4th Class_t","")
                + "\n" +pref_info.getString("Saturday_4th Class_r","")
        );
        sat_5.setText(pref_info.getString("Saturday_5th Class_s","")
                + "\n" + pref_info.getString("Saturday_5th Class_t","")
                + "\n" +pref_info.getString("Saturday_5th Class_r","")
        );
        sat_6.setText(pref_info.getString("Saturday_6th Class_s","")
                + "\n" + pref_info.getString("Saturday_6th Class_t","")
                + "\n" +pref_info.getString("Saturday_6th Class_r","")
        );
        sat_7.setText(pref_info.getString("Saturday_7th Class_s","")
                + "\n" + pref_info.getString("Saturday_7th Class_t","")
                + "\n" +pref_info.getString("Saturday_7th Class_r","")
        );

        // Sunday
        sun_1.setText(pref_info.getString("Sunday_1st Class_s","")
                + "\n" + pref_info.getString("Sunday_1st Class_t","")
                + "\n" +pref_info.getString("Sunday_1st Class_r","")
        );
        // Sunday uses the same ordinals as Saturday. A key must match the stored one exactly,
        // including the space before "Class", or getString falls back to "".
        sun_2.setText(pref_info.getString("Sunday_2nd Class_s","")
                + "\n" + pref_info.getString("Sunday_2nd Class_t","")
                + "\n" +pref_info.getString("Sunday_2nd Class_r","")
        );
        sun_3.setText(pref_info.getString("Sunday_3rd Class_s","")
                + "\n" + pref_info.getString("Sunday_3rd Class_t","")
                + "\n" +pref_info.getString("Sunday_3rd Class_r","")
        );
        sun_4.setText(pref_info.getString("Sunday_4th Class_s","")
                + "\n" + pref_info.getString("Sunday_4th Class_t","")
                + "\n" +pref_info.getString("Sunday_4th Class_r","")
        );
        sun_5.setText(pref_info.getString("Sunday_5th Class_s","")
                + "\n" + pref_info.getString("Sunday_5th Class_t","")
                + "\n" +pref_info.getString("Sunday_5th Class_r","")
        );
        sun_6.setText(pref_info.getString("Sunday_6th Class_s","")
                + "\n" + pref_info.getString("Sunday_6th Class_t","")
                + "\n" +pref_info.getString("Sunday_6th Class_r","")
        );
        sun_7.setText(pref_info.getString("Sunday_7th Class_s","")
                + "\n" + pref_info.getString("Sunday_7th Class_t","")
                + "\n" +pref_info.getString("Sunday_7th Class_r","")
        );

        // Monday
        mon_1.setText(pref_info.getString("Monday_1st Class_s","")
                + "\n" + pref_info.getString("Monday_1st Class_t","")
                + "\n" +pref_info.getString("Monday_1st Class_r","")
        );
        // Monday follows the same pattern. Each getString returns "" for an unset key, so a partly
        // filled period still renders with its blank lines in place.
        mon_2.setText(pref_info.getString("Monday_2nd Class_s","")
                + "\n" + pref_info.getString("Monday_2nd Class_t","")
                + "\n" +pref_info.getString("Monday_2nd Class_r","")
        );
        mon_3.setText(pref_info.getString("Monday_3rd Class_s","")
                + "\n" + pref_info.getString("Monday_3rd Class_t","")
                + "\n" +pref_info.getString("Monday_3rd Class_r","")
        );
        mon_4.setText(pref_info.getString("Monday_4th Class_s","")
                + "\n" + pref_info.getString("Monday_4th Class_t","")
                + "\n" +pref_info.getString("Monday_4th Class_r","")
        );
        mon_5.setText(pref_info.getString("Monday_5th Class_s","")
                + "\n" + pref_info.getString("Monday_5th Class_t","")
                + "\n" +pref_info.getString("Monday_5th Class_r","")
        );
        mon_6.setText(pref_info.getString("Monday_6th Class_s","")
                + "\n" + pref_info.getString("Monday_6th Class_t","")
                + "\n" +pref_info.getString("Monday_6th Class_r","")
        );
        mon_7.setText(pref_info.getString("Monday_7th Class_s","")
                + "\n" + pref_info.getString("Monday_7th Class_t","")
                + "\n" +pref_info.getString("Monday_7th Class_r","")
        );

        // Tuesday
        tue_1.setText(pref_info.getString("Tuesday_1st Class_s","")
                + "\n" + pref_info.getString("Tuesday_1st Class_t","")
                + "\n" +pref_info.getString("Tuesday_1st Class_r","")
        );
        // Tuesday cells. The day prefix must be spelled exactly as the writer stored it, since no
        // normalisation happens here.
        tue_2.setText(pref_info.getString("Tuesday_2nd Class_s","")
                + "\n" + pref_info.getString("Tuesday_2nd Class_t","")
                + "\n" +pref_info.getString("Tuesday_2nd Class_r","")
        );
        tue_3.setText(pref_info.getString("Tuesday_3rd Class_s","")
                + "\n" + pref_info.getString("Tuesday_3rd Class_t","")
                + "\n" +pref_info.getString("Tuesday_3rd Class_r","")
        );
        tue_4.setText(pref_info.getString("Tuesday_4th Class_s","")
                + "\n" + pref_info.getString("Tuesday_4th Class_t","")
                + "\n" +pref_info.getString("Tuesday_4th Class_r","")
        );
        tue_5.setText(pref_info.getString("Tuesday_5th Class_s","")
                + "\n" + pref_info.getString("Tuesday_5th Class_t","")
                + "\n" +pref_info.getString("Tuesday_5th Class_r","")
        );
        tue_6.setText(pref_info.getString("Tuesday_6th Class_s","")
                + "\n" + pref_info.getString("Tuesday_6th Class_t","")
                + "\n" +pref_info.getString("Tuesday_6th Class_r","")
        );
        tue_7.setText(pref_info.getString("Tuesday_7th Class_s","")
                + "\n" + pref_info.getString("Tuesday_7th Class_t","")
                + "\n" +pref_info.getString("Tuesday_7th Class_r","")
        );


        // Wednesday
        wed_1.setText(pref_info.getString("Wednesday_1st Class_s","")
                + "\n" + pref_info.getString("Wednesday_1st Class_t","")
                + "\n" +pref_info.getString("Wednesday_1st Class_r","")
        );
        // Wednesday cells, filled the same way as the days above.
        wed_2.setText(pref_info.getString("Wednesday_2nd Class_s","")
                + "\n" + pref_info.getString("Wednesday_2nd Class_t","")
                + "\n" +pref_info.getString("Wednesday_2nd Class_r","")
        );
        wed_3.setText(pref_info.getString("Wednesday_3rd Class_s","")
                + "\n" + pref_info.getString("Wednesday_3rd Class_t","")
                + "\n" +pref_info.getString("Wednesday_3rd Class_r","")
        );
        wed_4.setText(pref_info.getString("Wednesday_4th Class_s","")
                + "\n" + pref_info.getString("Wednesday_4th Class_t","")
                + "\n" +pref_info.getString("Wednesday_4th Class_r","")
        );
        wed_5.setText(pref_info.getString("Wednesday_5th Class_s","")
                + "\n" + pref_info.getString("Wednesday_5th Class_t","")
                + "\n" +pref_info.getString("Wednesday_5th Class_r","")
        );
        wed_6.setText(pref_info.getString("Wednesday_6th Class_s","")
                + "\n" + pref_info.getString("Wednesday_6th Class_t","")
                + "\n" +pref_info.getString("Wednesday_6th Class_r","")
        );
        wed_7.setText(pref_info.getString("Wednesday_7th Class_s","")
                + "\n" + pref_info.getString("Wednesday_7th Class_t","")
                + "\n" +pref_info.getString("Wednesday_7th Class_r","")
        );

        // Thursday
        thu_1.setText(pref_info.getString("Thursday_1st Class_s","")
                + "\n" + pref_info.getString("Thursday_1st Class_t","")
                + "\n" +pref_info.getString("Thursday_1st Class_r","")
        );
        // Thursday cells. Each setText replaces the cell's previous text, so stale values from an
        // earlier onStart never remain.
        thu_2.setText(pref_info.getString("Thursday_2nd Class_s","")
                + "\n" + pref_info.getString("Thursday_2nd Class_t","")
                + "\n" +pref_info.getString("Thursday_2nd Class_r","")
        );
        thu_3.setText(pref_info.getString("Thursday_3rd Class_s","")
                + "\n" + pref_info.getString("Thursday_3rd Class_t","")
                + "\n" +pref_info.getString("Thursday_3rd Class_r","")
        );
        thu_4.setText(pref_info.getString("Thursday_4th Class_s","")
                + "\n" + pref_info.getString("Thursday_4th Class_t","")
                + "\n" +pref_info.getString("Thursday_4th Class_r","")
        );
        thu_5.setText(pref_info.getString("Thursday_5th Class_s","")
                + "\n" + pref_info.getString("Thursday_5th Class_t","")
                + "\n" +pref_info.getString("Thursday_5th Class_r","")
        );
        thu_6.setText(pref_info.getString("Thursday_6th Class_s","")
                + "\n" + pref_info.getString("Thursday_6th Class_t","")
                + "\n" +pref_info.getString("Thursday_6th Class_r","")
        );
        // Last cell of the grid. Nothing after it reads preferences, so adding a day or a period
        // means adding both a field with its findViewById in onCreate and a matching fill here.
        thu_7.setText(pref_info.getString("Thursday_7th Class_s","")
                + "\n" + pref_info.getString("Thursday_7th Class_t","")
                + "\n" +pref_info.getString("Thursday_7th Class_r","")
        );




    }
}
