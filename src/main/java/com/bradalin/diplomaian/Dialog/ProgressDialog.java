/*
 * Builds an alert dialog titled "Loading..." around the progress_dialog layout and starts a banner
 * ad request in that layout's AdView before the dialog is created. The ad SDK is initialized on
 * every dialog creation with an empty completion callback, and the ad load is issued right after,
 * without waiting for that callback.
 */
package com.bradalin.diplomaian.Dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.bradalin.diplomaian.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ProgressDialog extends AppCompatDialogFragment {
    private AdView mAdView;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater=getActivity().getLayoutInflater();
        // Inflated with no parent, so the builder takes the view as its content and any layout
        // params on the layout's root are not applied.
        View progressDialog=layoutInflater.inflate(R.layout.progress_dialog,null);
        builder.setView(progressDialog)
                .setTitle("Loading...");

        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView=progressDialog.findViewById(R.id.adView_progressId);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return builder.create();
    }
}
