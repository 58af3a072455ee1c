package com.bradalin.diplomaian.View;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;

import java.util.Locale;

/**
 * Works out the CGPA from the eight semester GPAs and saves them in prefs "cgpaData" under keys
 * "1" to "8" and "cgpa", where UserDetailsActivity reads them.
 */
public class CGPA_Activity extends AppCompatActivity {

    // Board weights of the 1st to 8th semester, in percent (sum 100).
    private static final int[] WEIGHTS = {5, 5, 5, 15, 15, 20, 25, 10};
    private static final String[] ORDINALS = {"1st", "2nd", "3rd", "4th", "5th", "6th", "7th", "8th"};

    private EditText[] gpaFields;
    private TextView result;
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        } else
            setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgpa);

        gpaFields = new EditText[]{
                findViewById(R.id.cgpa_gpa1), findViewById(R.id.cgpa_gpa2),
                findViewById(R.id.cgpa_gpa3), findViewById(R.id.cgpa_gpa4),
                findViewById(R.id.cgpa_gpa5), findViewById(R.id.cgpa_gpa6),
                findViewById(R.id.cgpa_gpa7), findViewById(R.id.cgpa_gpa8)};
        result = findViewById(R.id.cgpa_resultId);

        showSavedData();

        findViewById(R.id.cgpa_calculate_btn).setOnClickListener(v -> calculate());
        findViewById(R.id.cgpa_back).setOnClickListener(v -> finish());
    }

    private void showSavedData() {
        SharedPreferences preferences = getSharedPreferences("cgpaData", MODE_PRIVATE);
        for (int i = 0; i < gpaFields.length; i++) {
            gpaFields[i].setText(preferences.getString(String.valueOf(i + 1), ""));
        }
        result.setText(preferences.getString("cgpa", ""));
    }

    /**
     * Stops at the first empty or out-of-range GPA with a Toast naming its semester; nothing is
     * saved unless all eight are valid.
     */
    private void calculate() {
        String[] gpas = new String[gpaFields.length];
        double cgpa = 0;
        for (int i = 0; i < gpaFields.length; i++) {
            gpas[i] = gpaFields[i].getText().toString().trim();
            if (TextUtils.isEmpty(gpas[i])) {
                Toast.makeText(this, "Enter " + ORDINALS[i] + " semester GPA", Toast.LENGTH_SHORT).show();
                return;
            }
            double gpa;
            try {
                gpa = Double.parseDouble(gpas[i]);
            } catch (NumberFormatException e) {
                gpa = Double.NaN;
            }
            // Written this way so NaN (unparsable text) also fails.
            if (!(gpa >= 0 && gpa <= 4)) {
                Toast.makeText(this, ORDINALS[i] + " semester GPA must be between 0 and 4", Toast.LENGTH_SHORT).show();
                return;
            }
            cgpa += gpa * WEIGHTS[i] / 100.0;
        }

        String cgpaText = String.format(Locale.US, "%.2f", cgpa);
        result.setText(cgpaText);

        SharedPreferences.Editor editor = getSharedPreferences("cgpaData", MODE_PRIVATE).edit();
        for (int i = 0; i < gpas.length; i++) {
            editor.putString(String.valueOf(i + 1), gpas[i]);
        }
        editor.putString("cgpa", cgpaText);
        editor.apply();
    }
}
