/*
 * Shows one institute's details and its department seat table. The data is loaded through
 * InstituteViewModel, keyed by a collection name chosen from the "type" extra and by the "poly"
 * extra. onCreate applies the saved theme, starts a banner and an interstitial ad, and sets up the
 * toolbar and the list. It then maps "type" to a collection name (for example "marine" to
 * "marineDetails") and passes that same name to both setInstituteInfo and setDepartmentInfo. Both
 * methods start a query and then observe the matching LiveData, so the views fill in whenever the
 * view model posts a result. A progress dialog covers the screen until a first record with a
 * non-empty name arrives.
 */
package com.bradalin.diplomaian.View.Institute;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bradalin.diplomaian.Model.Department;
import com.bradalin.diplomaian.Model.InstituteDetails;
import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.ViewHolder.DepartmentViewHolder;
import com.bradalin.diplomaian.databinding.ActivityPolytechnicDetailsBinding;
import com.bradalin.diplomaian.viewModel.InstituteViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;
import java.util.Objects;

public class PolytechnicDetailsActivity extends AppCompatActivity {
    private ActivityPolytechnicDetailsBinding binding;
    /**
     * Shown by setInstituteInfo and dismissed either by the first usable institute record or in
     * onDestroy.
     */
    private ProgressDialog progressDialog;
    private InstituteViewModel instituteViewModel;
    private String type;
    private DepartmentAdapter departmentAdapter;
    /**
     * Value of the "poly" extra. It is passed with the collection name to both view-model queries
     * and is also used in the admin email subject.
     */
    private String poly;
    /**
     * Written only by the load callbacks in loadAds. It stays null until an ad loads or after a
     * load fails, and the delayed runnable reads it.
     */
    private InterstitialAd mInterstitialAd;
    private SharedPref sharedPref;
    private TextView notice;
    /**
     * Created in code rather than looked up from the layout. It is hidden once institute details
     * arrive.
     */
    private ProgressBar uni_progress;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the layout inflated below uses it.
        sharedPref = new SharedPref(this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_polytechnic_details);
//      load admob banner
//        instancing mobile ads
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        loadAds();
//        admob end-----------------------------//
//        loader notice starts
        notice = findViewById(R.id.poly_details_noticeId);
        // Selecting the TextView is what lets a marquee-style notice start scrolling.
        notice.setSelected(true);
//        loader notice ends-------------------//
        progressDialog = new ProgressDialog(this);
        uni_progress = new ProgressBar(this);
        uni_progress.setVisibility(View.VISIBLE);
//for arrow back
        setSupportActionBar(binding.instituteToolbarId);
        ActionBar actionBar = getSupportActionBar();
        // setSupportActionBar was just called, so this check fails only if no action bar could be
        // attached.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        binding.instituteToolbarId.setNavigationOnClickListener(view -> finish());


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.instituteSeatRecyclerId.setLayoutManager(linearLayoutManager);

        binding.adminMailIcon.setOnClickListener(view -> sendEmail());


        // Either extra can be null. A null "type" makes the switch throw a NullPointerException,
        // which is caught below and shown as a toast after the view model has already been
        // created.
        poly = getIntent().getStringExtra("poly");
        type = getIntent().getStringExtra("type");
        try {
            initViewModel();
            switch (type) {
                case "poly":
                    setInstituteInfo("InstituteDetails");
                    setDepartmentInfo("InstituteDetails");
                    break;
                case "technical":
                    setInstituteInfo("technicalDetails");
                    setDepartmentInfo("technicalDetails");
                    break;
                case "marine":
                    setInstituteInfo("marineDetails");
                    setDepartmentInfo("marineDetails");
                    break;
                case "textile":
                    setInstituteInfo("textileDetails");
                    setDepartmentInfo("textileDetails");
                    break;
                // Any unrecognised type falls back to the technical collection.
                default: {
                    setInstituteInfo("technicalDetails");
                    setDepartmentInfo("technicalDetails");
                }
            }
        } catch (Exception e) {
            // The toast shows the exception's toString, such as the class name and message.
            Toast.makeText(getApplicationContext(), "" + e, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * ACTION_SENDTO with a bare "mailto:" limits the chooser to email apps, and the recipient goes
     * in EXTRA_EMAIL. For example, poly "X" gives the subject "X institute info", and a null poly
     * gives "null institute info".
     */
    protected void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"admin@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, poly + " institute info");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Email message goes here...");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The parameter shadows the type field and holds the collection name. Each emission of the
     * department LiveData replaces the adapter with a new one built around the emitted list.
     */
    private void setDepartmentInfo(String type) {

        instituteViewModel.getPolyDepartment(type, poly);
        instituteViewModel.getPolyDeptLiveData.observe(this, new Observer<List<Department>>() {
            @Override
            public void onChanged(List<Department> departments) {
                departmentAdapter = new DepartmentAdapter(getApplicationContext(), departments);
                binding.instituteSeatRecyclerId.setAdapter(departmentAdapter);
            }
        });
    }

    /**
     * The dialog is shown before the query starts, and the observer registered afterwards is the
     * only thing that dismisses it early.
     */
    private void setInstituteInfo(String type) {


        progressDialog.setTitle("Checking Data...");
        progressDialog.setMessage("Please wait, while we are checking institute info");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        instituteViewModel.getInstituteInfo(type, poly);
        instituteViewModel.getInstituteInfoLiveData.observe(this, new Observer<List<InstituteDetails>>() {
            @Override
            public void onChanged(List<InstituteDetails> instituteDetails) {

                // Only the first record is used. An empty list, or a missing or empty name, leaves
                // the dialog showing.
                if (!instituteDetails.isEmpty() && !TextUtils.isEmpty(instituteDetails.get(0).getPoly())) {
                    progressDialog.dismiss();
                    // Glide loads the record's image into the header view. It is given the
                    // application context, so the request is not tied to this activity's
                    // lifecycle.
                    Glide.with(getApplicationContext()).load(instituteDetails.get(0).getImage()).into(binding.instituteImgId);
                    uni_progress.setVisibility(View.GONE);

                    binding.institutePrincipalId.setText("Principal: " + instituteDetails.get(0).getPrincipal());
                    binding.institutePhoneId.setText("Mobile: " + instituteDetails.get(0).getMobile());
                    binding.instituteFaxId.setText("Fax: " + instituteDetails.get(0).getFax());
                    binding.instituteEmailId.setText("Email: " + instituteDetails.get(0).getEmail());
                    binding.instituteWebId.setText("Website: " + instituteDetails.get(0).getWeb());
                    binding.instituteLocationId.setText("Location: " + instituteDetails.get(0).getLocation());

                    binding.instituteCollapsToolLayoutId.setTitle(instituteDetails.get(0).getPoly());
                    // These click listeners capture the emitted list and read the first record
                    // whenever they are tapped. A later emission that passes the check above
                    // rebinds them to the new list.
                    binding.phoneIcon.setOnClickListener(view -> {
                        // ACTION_DIAL only opens the dialer with the number filled in, and
                        // Uri.fromParts encodes the number as the scheme-specific part.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", instituteDetails.get(0).getMobile(), null)));
                    });

                    binding.mailIcon.setOnClickListener(view -> {
                        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + instituteDetails.get(0).getEmail())));
                    });
                    binding.webIcon.setOnClickListener(view -> {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + instituteDetails.get(0).getWeb())));
                    });
                    binding.locationIcon.setOnClickListener(view -> {
                        // The google.navigation URI asks a maps app for turn-by-turn navigation to
                        // the stored location text.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + instituteDetails.get(0).getLocation())));
                    });
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from outliving its window when the
        // activity is destroyed.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void initViewModel() {
        // Because the view model is scoped to this activity, the same instance and its LiveData
        // are returned after a configuration change.
        instituteViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(InstituteViewModel.class);

    }

    /**
     * A non-static inner class that keeps a reference to the list it was built with. A new adapter
     * is created on each emission instead of updating this one.
     */
    public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentViewHolder> {
        private Context context;
        private List<Department> departmentList;

        public DepartmentAdapter(Context context, List<Department> departmentList) {
            this.context = context;
            this.departmentList = departmentList;
        }

        @NonNull
        @Override
        public DepartmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against the parent for its layout params but not attached,
            // because RecyclerView attaches rows itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.department_seat_item, parent, false);

            return new DepartmentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DepartmentViewHolder holder, int position) {
            // A row whose department is null is left blank.
            if (departmentList.get(position).getDepartment() != null) {
                holder.department.setText(departmentList.get(position).getDepartment());
                holder.seat.setText(departmentList.get(position).getSeat());

            } else {
                holder.department.setText("");
                holder.seat.setText("");
            }

        }

        @Override
        public int getItemCount() {
            return departmentList.size();
        }
    }

//    for ads-----------------------------//

    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.admobInterstitialAdId), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

//        shows the interstitial once, 4 seconds after loading starts
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the ad loads after the 4000 ms check, it is never shown on this screen. A
                // failed or pending load only logs a debug line.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(PolytechnicDetailsActivity.this);
                } else {
                    Log.d("Tag", "ads not ready");
                }
            }
        }, 4000);
    }
}
