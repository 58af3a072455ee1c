/*
 * Checks whether the device has an active, connected network, sets the result as a flag on a
 * SignInUser and wraps it in a LiveData that already holds the value when returned.
 */
package com.bradalin.diplomaian.Ripository;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.MutableLiveData;

import com.bradalin.diplomaian.Model.SignInUser;
import com.google.firebase.auth.FirebaseAuth;

public class OnlineRepository {
    private FirebaseAuth firebaseAuth=FirebaseAuth.getInstance();
    /**
     * Every call reuses this one SignInUser and overwrites only its isInternet flag, so earlier
     * LiveData values share the change.
     */
    private SignInUser user=new SignInUser();


    public MutableLiveData<SignInUser>checkInternet(Context context){
        MutableLiveData<SignInUser>data=new MutableLiveData<>();

        ConnectivityManager connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();

        if (networkInfo!=null && networkInfo.isConnected()){
            user.isInternet=true;
        }else {
            user.isInternet=false;
        }

        data.setValue(user);
        return data;
    }


}
