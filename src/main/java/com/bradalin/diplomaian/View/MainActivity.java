package com.bradalin.diplomaian.View;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.home.HomeFragment;

/**
 * Hosts HomeFragment and holds the one night-mode switch that every screen's theme reads.
 */
public class MainActivity extends AppCompatActivity {

    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        sharedPref = new SharedPref(this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.main_toolbarId);
        setSupportActionBar(toolbar);

        // On recreation the fragment manager restores HomeFragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_containerId, new HomeFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.night_mode_item) {
            // Saves the opposite state; recreate() applies it here and later screens read it.
            sharedPref.setNightModeState(!sharedPref.LoadNightModeState());
            recreate();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
