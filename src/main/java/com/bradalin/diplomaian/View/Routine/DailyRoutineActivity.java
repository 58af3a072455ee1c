/*
 * Shows today's class routine as seven slots, each with a time range, subject, room and teacher,
 * all read from SharedPreferences stores. onCreate picks the theme before the layout inflates,
 * starts the ad banner, binds the views and wires buttons to the weekly routine and back to the
 * main screen. onStart then recomputes the weekday and refills every view, so values saved on
 * other screens show up whenever this one becomes visible again. Per-day lookups only match keys
 * prefixed with the English weekday name, such as "Monday_1st Class_s".
 */
package com.bradalin.diplomaian.View.Routine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DailyRoutineActivity extends AppCompatActivity {
    /**
     * Used here only to read the saved night-mode choice before the theme is applied.
     */
    SharedPref sharedPref;

    /**
     * Slot N in these four groups is one row: time_N shows start and end on two lines, and sub_N,
     * class_r_N and class_t_N show subject, room and teacher for today.
     */
    private TextView time_1,time_2,time_3,time_4,time_5,time_6,time_7;
    private TextView sub_1,sub_2,sub_3,sub_4,sub_5,sub_6,sub_7;
    private TextView class_r_1,class_r_2,class_r_3,class_r_4,class_r_5,class_r_6,class_r_7;
    private TextView class_t_1,class_t_2,class_t_3,class_t_4,class_t_5,class_t_6,class_t_7;
    private TextView day,routine_notice,institute,time;



    /**
     * Set in onCreate and again in each onStart, so a screen kept past midnight shows the new day.
     */
    private String currentdate;


    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // checking UI mode Current State
        sharedPref = new SharedPref(this);
        // The theme has to be set before super.onCreate and setContentView, or the inflated views
        // keep the default theme; true picks DarkTheme, anything else AppTheme.
        if(sharedPref.LoadNightModeState()==true) {
            setTheme(R.style.DarkTheme);
        }else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routine);

        // The completion listener is empty, so the banner request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Getting date,time info
        Date date = Calendar.getInstance().getTime();
        // "EEEE" with Locale.ENGLISH gives the full day name in English, e.g. "Tuesday", whatever
        // the device language, which keeps the preference keys built from it stable.
        currentdate = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date.getTime());
        String currenttime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());


        // This first value is replaced in onStart, which always runs after onCreate.
        day = findViewById(R.id.routine_date); day.setText("Today: "+currentdate);
        institute = findViewById(R.id.dr_routine_inst);
        // Selected so the notice text scrolls
        routine_notice = findViewById(R.id.set_routine_noticeId);routine_notice.setSelected(true);

        time_1 = findViewById(R.id.dr_time1);
        time_2 = findViewById(R.id.dr_time2);
        time_3 = findViewById(R.id.dr_time3);
        time_4 = findViewById(R.id.dr_time4);
        time_5 = findViewById(R.id.dr_time5);
        time_6 = findViewById(R.id.dr_time6);
        time_7 = findViewById(R.id.dr_time7);

        sub_1 = findViewById(R.id.dr_s_no1);
        sub_2 = findViewById(R.id.dr_s_no2);
        sub_3 = findViewById(R.id.dr_s_no3);
        sub_4 = findViewById(R.id.dr_s_no4);
        sub_5 = findViewById(R.id.dr_s_no5);
        sub_6 = findViewById(R.id.dr_s_no6);
        sub_7 = findViewById(R.id.dr_s_no7);

        class_r_1 = findViewById(R.id.dr_r_no1);
        class_r_2 = findViewById(R.id.dr_r_no2);
        class_r_3 = findViewById(R.id.dr_r_no3);
        class_r_4 = findViewById(R.id.dr_r_no4);
        class_r_5 = findViewById(R.id.dr_r_no5);
        class_r_6 = findViewById(R.id.dr_r_no6);
        class_r_7 = findViewById(R.id.dr_r_no7);

        class_t_1 = findViewById(R.id.dr_t_no1);
        class_t_2 = findViewById(R.id.dr_t_no2);
        class_t_3 = findViewById(R.id.dr_t_no3);
        class_t_4 = findViewById(R.id.dr_t_no4);
        class_t_5 = findViewById(R.id.dr_t_no5);
        class_t_6 = findViewById(R.id.dr_t_no6);
        class_t_7 = findViewById(R.id.dr_t_no7);

        // Full routine Open
        findViewById(R.id.routine_weeklyId).setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), RoutineActivity.class));
        }) ;

        // Back to main activity
        findViewById(R.id.routine_back).setOnClickListener(view -> {
            // Returns to the MainActivity below, closing this screen instead of stacking a new one.
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }) ;


        // Each hour row opens the same weekly routine screen, not a view of that one slot.
        findViewById(R.id.second_hourId).setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), RoutineActivity.class));
        }) ;
        findViewById(R.id.third_hourId).setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), RoutineActivity.class));
        }) ;
        findViewById(R.id.fourth_hourId).setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), RoutineActivity.class));
        }) ;
        findViewById(R.id.fifth_hourId).setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), RoutineActivity.class));
        }) ;
        findViewById(R.id.six_hourId).setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), RoutineActivity.class));
        }) ;
        findViewById(R.id.seven_hourId).setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), RoutineActivity.class));
        }) ;
        findViewById(R.id.eight_hourId).setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), RoutineActivity.class));
        }) ;

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recomputed here because onStart runs again whenever the screen returns to view, so a day
        // change since onCreate is picked up.
        currentdate = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
        day.setText("Today: "+currentdate);

        // Three stores: slot times shared by every day, per-day class details, and the user's own
        // settings. Times use keys like "1st Class_s" and "1st Class_e" for start and end; a
        // missing key reads as "", so an unset slot shows only the line break.
        SharedPreferences pref_time = getSharedPreferences("routine_time_info", MODE_PRIVATE);
        SharedPreferences pref_info = getSharedPreferences("routine_info", MODE_PRIVATE);
        SharedPreferences routine_user_info = getSharedPreferences("routine_user_info", MODE_PRIVATE);

        // The default text stands in until an institute name has been saved under "institute".
        institute.setText(routine_user_info.getString("institute", "Enter Polytechnic"));

        // 1st Class
        time_1.setText(pref_time.getString("1st Class_s", "") + "\n" + pref_time.getString("1st Class_e", ""));
        // 2nd Class
        time_2.setText(pref_time.getString("2nd Class_s", "") + "\n" + pref_time.getString("2nd Class_e", ""));
        // 3rd Class
        time_3.setText(pref_time.getString("3rd Class_s", "") + "\n" + pref_time.getString("3rd Class_e", ""));
        // 4th Class
        time_4.setText(pref_time.getString("4th Class_s", "") + "\n" + pref_time.getString("4th Class_e", ""));
        // 5th Class
        time_5.setText(pref_time.getString("5th Class_s", "") + "\n" + pref_time.getString("5th Class_e", ""));
        // 6th Class
        time_6.setText(pref_time.getString("6th Class_s", "") + "\n" + pref_time.getString("6th Class_e", ""));
        // 7th Class
        time_7.setText(pref_time.getString("7th Class_s", "") + "\n" + pref_time.getString("7th Class_e", ""));


        // subject
        sub_1.setText(pref_info.getString(currentdate + "_1st Class_s", ""));
        // Here "_s" means subject, not start as in pref_time, and each key carries the weekday
        // prefix: on a Tuesday sub_2 reads "Tuesday_2nd Class_s". A weekday with nothing saved
        // leaves every row blank instead of failing.
        sub_2.setText(pref_info.getString(currentdate +"_2nd Class_s", ""));
        sub_3.setText(pref_info.getString(currentdate +"_3rd Class_s", ""));
        sub_4.setText(pref_info.getString(currentdate +"_4th Class_s", ""));
        sub_5.setText(pref_info.getString(currentdate +"_5th Class_s", ""));
        sub_6.setText(pref_info.getString(currentdate +"_6th Class_s", ""));
        sub_7.setText(pref_info.getString(currentdate +"_7th Class_s", ""));

        // Room Number
        class_r_1.setText(pref_info.getString(currentdate +"_1st Class_r", ""));
        // Room numbers use the same weekday prefix and slot name with the "_r" suffix, e.g.
        // "Friday_5th Class_r" for the fifth row on Friday.
        class_r_2.setText(pref_info.getString(currentdate +"_2nd Class_r", ""));
        class_r_3.setText(pref_info.getString(currentdate +"_3rd Class_r", ""));
        class_r_4.setText(pref_info.getString(currentdate +"_4th Class_r", ""));
        class_r_5.setText(pref_info.getString(currentdate +"_5th Class_r", ""));
        class_r_6.setText(pref_info.getString(currentdate +"_6th Class_r", ""));
        class_r_7.setText(pref_info.getString(currentdate +"_7th Class_r", ""));

        // Teacher Name
        class_t_1.setText(pref_info.getString(currentdate +"_1st Class_t", ""));
        // Teacher names follow the same pattern with "_t", so all three columns of a row come from
        // one weekday and slot pair.
        class_t_2.setText(pref_info.getString(currentdate +"_2nd Class_t", ""));
        class_t_3.setText(pref_info.getString(currentdate +"_3rd Class_t", ""));
        class_t_4.setText(pref_info.getString(currentdate +"_4th Class_t", ""));
        class_t_5.setText(pref_info.getString(currentdate +"_5th Class_t", ""));
        class_t_6.setText(pref_info.getString(currentdate +"_6th Class_t", ""));
        class_t_7.setText(pref_info.getString(currentdate +"_7th Class_t", ""));
    }

}
