/*
 * Keeps two boolean settings, night mode and notifications, in a private preferences file named
 * "filename"; each setter opens an editor and writes with apply, and each loader reads with its
 * own default.
 */
package com.bradalin.diplomaian.Model;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    SharedPreferences myPreferences;

    public SharedPref(Context context){
        myPreferences = context.getSharedPreferences("filename",Context.MODE_PRIVATE);
    }
    public void setNightModeState(Boolean state){
        SharedPreferences.Editor editor = myPreferences.edit();
        editor.putBoolean("NightMode" , state);
        editor.apply();
    }
    public Boolean LoadNightModeState(){
        return myPreferences.getBoolean("NightMode" , false);
    }
    public void setNotifyModeState(Boolean notifyState){
        SharedPreferences.Editor editor = myPreferences.edit();
        editor.putBoolean("NotifyState" , notifyState);
        editor.apply();
    }
    public Boolean LoadNotify(){
        // Notifications count as on until a value is stored.
        return myPreferences.getBoolean("NotifyState" , true);
    }
}
