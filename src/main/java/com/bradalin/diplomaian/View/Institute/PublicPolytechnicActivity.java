/*
 * Shows government institutes of one category grouped into eight divisions, each division in its
 * own RecyclerView, and opens a details screen when a row is tapped. onCreate picks the theme from
 * SharedPref, loads a banner ad and obtains InstituteViewModel. It then reads the "type" extra and
 * maps it to a category key, which it passes with each division name to the eight show methods.
 * Each show method asks the view model for that key and division, observes its LiveData and builds
 * a new inner adapter from each delivered list. The adapters are inner classes, so a tap reads the
 * activity's institute field and starts PolytechnicDetailsActivity with the row's name and that
 * type.
 */
package com.bradalin.diplomaian.View.Institute;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bradalin.diplomaian.Model.Institute;
import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.ViewHolder.InstituteViewHolder;
import com.bradalin.diplomaian.databinding.ActivityPublicPolytechnicBinding;
import com.bradalin.diplomaian.viewModel.InstituteViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;

public class PublicPolytechnicActivity extends AppCompatActivity {

    /**
     * Shared by all eight show methods; it is assigned in initViewModel, which onCreate runs
     * before any of them.
     */
    private InstituteViewModel instituteViewModel;
    /**
     * Each adapter field is replaced with a new instance every time its division's observer
     * receives a list.
     */
    private ChittagongAdapter chittagongAdapter;
    private DhakaAdapter dhakaAdapter;
    private KhulnaAdapter khulnaAdapter;
    private MymensinghAdapter mymensinghAdapter;
    private RajshahiAdapter rajshahiAdapter;
    private RangpurAdapter rangpurAdapter;
    private SylhetAdapter sylhetAdapter;
    private BarsialAdapter barsialAdapter;
    private AdView mAdView;
    /**
     * Holds the "type" extra read in onCreate; every adapter's click handler forwards it to the
     * details screen.
     */
    private String institute;
    private ActivityPublicPolytechnicBinding binding;
    /**
     * Shown only by showDhakaInstitute and dismissed either by that method's observer or by
     * onDestroy.
     */
    private ProgressDialog progressDialog;
    private SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate so that the views created afterwards are
        // styled with it.
        sharedPref = new SharedPref(this);
        if(sharedPref.LoadNightModeState()==true){
            setTheme(R.style.DarkTheme);
        }else setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_polytechnic);
        // The binding gives typed access to the division RecyclerViews and the back button used
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_polytechnic);

        // Starts the Mobile Ads SDK; the completion listener is empty, so nothing here waits for
        // initialization to finish.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The banner in the layout is loaded with a default request that has no targeting options.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        progressDialog = new ProgressDialog(this);

        // If this throws, instituteViewModel stays null, so the first show call below throws
        // inside its own try and the same toast appears again.
        try {
            initViewModel();
        }catch (Exception e){
            Toast.makeText(getApplicationContext(), "Network Problem, Please Check Next Day...", Toast.LENGTH_SHORT).show();
        }

        Intent intent = getIntent();
        institute = intent.getStringExtra("type");
        // Maps the extra to a category key: "poly" to "gov_poly", "marine" to "gov_marine",
        // "textile" to "gov_textile", and any other string to "gov_technical". For example, type
        // "marine" leads to showDhakaInstitute("gov_marine", "Dhaka Devision").
        switch (institute) {
            case "poly":
                // The eight calls run in order. An exception from one skips the rest of this
                // branch and shows the toast, while observers registered by earlier calls stay in
                // place.
                try {
                    showBarishalInstitute("gov_poly", "Barisal Devision");
                    showChittagongInstitute("gov_poly", "Chittagong Devision");
                    showDhakaInstitute("gov_poly", "Dhaka Devision");
                    showKhulnaInstitute("gov_poly", "Khulna Devision");
                    showMymonshingInstitute("gov_poly", "Mymensingh Devision");
                    showRajshahiInstitute("gov_poly", "Rajshahi Devision");
                    showRangpurInstitute("gov_poly", "Rangpur Devision");
                    showSylhetInstitute("gov_poly", "Sylhet Devision");
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(), "Network Problem, Please Check Next Day...", Toast.LENGTH_SHORT).show();
                }
                break;

            // Like the "poly" branch, this one passes division names spelled "Devision", and the
            // view model receives them unchanged.
            case "marine":

                try {
                    showBarishalInstitute("gov_marine", "Barisal Devision");
                    showChittagongInstitute("gov_marine", "Chittagong Devision");
                    showDhakaInstitute("gov_marine", "Dhaka Devision");
                    showKhulnaInstitute("gov_marine", "Khulna Devision");
                    showMymonshingInstitute("gov_marine", "Mymensingh Devision");
                    showRajshahiInstitute("gov_marine", "Rajshahi Devision");
                    showRangpurInstitute("gov_marine", "Rangpur Devision");
                    showSylhetInstitute("gov_marine", "Sylhet Devision");
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(), "Network Problem, Please Check Next Day...", Toast.LENGTH_SHORT).show();
                }
                break;

            // This branch and the default branch spell the division names "Division", unlike the
            // two branches above.
            case "textile":
                try {
                    showBarishalInstitute("gov_textile", "Barisal Division");
                    showChittagongInstitute("gov_textile", "Chittagong Division");
                    showDhakaInstitute("gov_textile", "Dhaka Division");
                    showKhulnaInstitute("gov_textile", "Khulna Division");
                    showMymonshingInstitute("gov_textile", "Mymensingh Division");
                    showRajshahiInstitute("gov_textile", "Rajshahi Division");
                    showRangpurInstitute("gov_textile", "Rangpur Division");
                    showSylhetInstitute("gov_textile", "Sylhet Division");
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(), "Network Problem, Please Check Next Day...", Toast.LENGTH_SHORT).show();
                }
                break;

            // Reached for every type other than the three above, so these are the
            // technical-institute lists.
            default:
                try {
                    showBarishalInstitute("gov_technical", "Barisal Division");
                    showChittagongInstitute("gov_technical", "Chittagong Division");
                    showDhakaInstitute("gov_technical", "Dhaka Division");
                    showKhulnaInstitute("gov_technical", "Khulna Division");
                    showMymonshingInstitute("gov_technical", "Mymensingh Division");
                    showRajshahiInstitute("gov_technical", "Rajshahi Division");
                    showRangpurInstitute("gov_technical", "Rangpur Division");
                    showSylhetInstitute("gov_technical", "Sylhet Division");
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(), "Network Problem, Please Check Next Day...", Toast.LENGTH_SHORT).show();
                }
                break;
        }

        // The back button only finishes this activity, which returns to whichever screen started
        // it.
        binding.publicInstituteBack.setOnClickListener(v -> finish());
    }

    /**
     * Asks the view model to load the given category and division, then observes the result to
     * fill the Barisal list.
     */
    private void showBarishalInstitute(String name, String devision) {
        instituteViewModel.getInstituteName(name, devision);
        // Observing with this activity as owner means callbacks arrive only while the activity is
        // started, and the observer is removed on destroy. Each delivery builds a new adapter, so
        // the RecyclerView always shows the latest list it received.
        instituteViewModel.getInstituteNameLiveData.observe(this, list -> {
            barsialAdapter = new BarsialAdapter(getApplicationContext(), list);
            binding.barishaRecyclerId.setAdapter(barsialAdapter);
        });
    }

    /**
     * Follows the same request-then-observe steps as showBarishalInstitute, writing into the
     * Chittagong RecyclerView.
     */
    private void showChittagongInstitute(String name, String devision) {
        instituteViewModel.getInstituteName(name, devision);
        instituteViewModel.getInstituteNameLiveData.observe(this, list -> {
            chittagongAdapter = new ChittagongAdapter(getApplicationContext(), list);
            binding.chittagongRecyclerId.setAdapter(chittagongAdapter);
        });
    }

    /**
     * Besides loading the Dhaka list, this is the only show method that puts up the progress
     * dialog. It therefore covers the whole screen until Dhaka's first list arrives.
     */
    private void showDhakaInstitute(String name, String devision) {

        progressDialog.setTitle("Check Data...");
        progressDialog.setMessage("Please wait, while we are checking Institute");
        // Touches outside the dialog do not close it, though it keeps its default cancelable state
        // for the back key.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        instituteViewModel.getInstituteName(name, devision);
        instituteViewModel.getInstituteNameLiveData.observe(this, list -> {

            dhakaAdapter = new DhakaAdapter(getApplicationContext(), list);
            binding.dhakaRecyclerId.setAdapter(dhakaAdapter);
            // The first delivery hides the dialog; later deliveries call dismiss on a dialog that
            // is already hidden.
            progressDialog.dismiss();
        });
    }

    /**
     * Same steps as the other show methods, filling the Khulna RecyclerView.
     */
    private void showKhulnaInstitute(String name, String devision) {
        instituteViewModel.getInstituteName(name, devision);
        instituteViewModel.getInstituteNameLiveData.observe(this, list -> {
            khulnaAdapter = new KhulnaAdapter(getApplicationContext(), list);
            binding.khulnaRecyclerId.setAdapter(khulnaAdapter);
        });
    }

    /**
     * Same steps as the other show methods, filling the Mymensingh RecyclerView.
     */
    private void showMymonshingInstitute(String name, String devision) {
        instituteViewModel.getInstituteName(name, devision);
        instituteViewModel.getInstituteNameLiveData.observe(this, list -> {
            mymensinghAdapter = new MymensinghAdapter(getApplicationContext(), list);
            binding.mymensinghRecyclerId.setAdapter(mymensinghAdapter);
        });
    }

    /**
     * Same steps as the other show methods, filling the Rajshahi RecyclerView.
     */
    private void showRajshahiInstitute(String name, String devision) {
        instituteViewModel.getInstituteName(name, devision);
        instituteViewModel.getInstituteNameLiveData.observe(this, list -> {
            rajshahiAdapter = new RajshahiAdapter(getApplicationContext(), list);
            binding.rajshahiRecyclerId.setAdapter(rajshahiAdapter);
        });
    }

    /**
     * Same steps as the other show methods, filling the Rangpur RecyclerView.
     */
    private void showRangpurInstitute(String name, String devision) {
        instituteViewModel.getInstituteName(name, devision);
        instituteViewModel.getInstituteNameLiveData.observe(this, list -> {
            rangpurAdapter = new RangpurAdapter(getApplicationContext(), list);
            binding.rangpurRecyclerId.setAdapter(rangpurAdapter);
        });
    }

    /**
     * Same steps as the other show methods, filling the Sylhet RecyclerView, the last of the eight
     * calls in each switch branch.
     */
    private void showSylhetInstitute(String name, String devision) {
        instituteViewModel.getInstituteName(name, devision);
        instituteViewModel.getInstituteNameLiveData.observe(this, list -> {
            sylhetAdapter = new SylhetAdapter(getApplicationContext(), list);
            binding.sylhetRecyclerId.setAdapter(sylhetAdapter);
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down so that it does not stay
        // attached to a window that is going away.
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void initViewModel() {
        // The AndroidViewModelFactory lets InstituteViewModel be built with the Application.
        // Scoping it to this activity returns the same instance across configuration changes.
        instituteViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(InstituteViewModel.class);
    }

    /**
     * Binds one division's institutes: each row shows the name and a Glide-loaded image, and a tap
     * opens the details screen. It is an inner class so it can use the activity's context,
     * startActivity and the institute field.
     */
    public class BarsialAdapter extends RecyclerView.Adapter<InstituteViewHolder> {

        private Context context;
        private List<Institute> instituteList;

        public BarsialAdapter(Context context, List<Institute> instituteList) {
            this.context = context;
            this.instituteList = instituteList;
        }

        @NonNull
        @Override
        public InstituteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which
            // does so itself.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.poly_sample, parent, false);
            return new InstituteViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull InstituteViewHolder holder, int position) {
            // Name and image both come from the Institute at this position, so the list must not
            // change size without the adapter being replaced.
            holder.name.setText(instituteList.get(position).getName());
            Glide.with(getApplicationContext()).load(instituteList.get(position).getImage()).into(holder.institute_image);
            // The handler reads the name from the row's TextView at click time. Because a recycled
            // holder is rebound before reuse, that is always the name of the institute now shown.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), PolytechnicDetailsActivity.class);
                intent.putExtra("poly", holder.name.getText().toString());
                // Forwarding the original type lets the details screen look up the institute
                // within the same category it was listed under.
                intent.putExtra("type", institute);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows the list handed over by the observer; an empty list shows no
            // rows.
            return instituteList.size();
        }
    }

    /**
     * Identical in behavior to BarsialAdapter, used for the Chittagong list.
     */
    public class ChittagongAdapter extends RecyclerView.Adapter<InstituteViewHolder> {

        private Context context;
        private List<Institute> instituteList;

        public ChittagongAdapter(Context context, List<Institute> instituteList) {
            this.context = context;
            this.instituteList = instituteList;
        }

        @NonNull
        @Override
        public InstituteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.poly_sample, parent, false);
            return new InstituteViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull InstituteViewHolder holder, int position) {
            holder.name.setText(instituteList.get(position).getName());
            Glide.with(getApplicationContext()).load(instituteList.get(position).getImage()).into(holder.institute_image);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), PolytechnicDetailsActivity.class);
                intent.putExtra("poly", holder.name.getText().toString());
                intent.putExtra("type", institute);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return instituteList.size();
        }
    }

    /**
     * Identical in behavior to BarsialAdapter, used for the Dhaka list whose first delivery also
     * closes the progress dialog.
     */
    public class DhakaAdapter extends RecyclerView.Adapter<InstituteViewHolder> {

        private Context context;
        private List<Institute> instituteList;

        public DhakaAdapter(Context context, List<Institute> instituteList) {
            this.context = context;
            this.instituteList = instituteList;
        }

        @NonNull
        @Override
        public InstituteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.poly_sample, parent, false);
            return new InstituteViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull InstituteViewHolder holder, int position) {
            holder.name.setText(instituteList.get(position).getName());
            Glide.with(getApplicationContext()).load(instituteList.get(position).getImage()).into(holder.institute_image);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), PolytechnicDetailsActivity.class);
                intent.putExtra("poly", holder.name.getText().toString());
                intent.putExtra("type", institute);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return instituteList.size();
        }
    }

    /**
     * Identical in behavior to BarsialAdapter, used for the Khulna list.
     */
    public class KhulnaAdapter extends RecyclerView.Adapter<InstituteViewHolder> {

        private Context context;
        private List<Institute> instituteList;

        public KhulnaAdapter(Context context, List<Institute> instituteList) {
            this.context = context;
            this.instituteList = instituteList;
        }

        @NonNull
        @Override
        public InstituteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.poly_sample, parent, false);
            return new InstituteViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull InstituteViewHolder holder, int position) {
            holder.name.setText(instituteList.get(position).getName());
            Glide.with(getApplicationContext()).load(instituteList.get(position).getImage()).into(holder.institute_image);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), PolytechnicDetailsActivity.class);
                intent.putExtra("poly", holder.name.getText().toString());
                intent.putExtra("type", institute);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return instituteList.size();
        }
    }

    /**
     * Identical in behavior to BarsialAdapter, used for the Mymensingh list.
     */
    public class MymensinghAdapter extends RecyclerView.Adapter<InstituteViewHolder> {

        private Context context;
        private List<Institute> instituteList;

        public MymensinghAdapter(Context context, List<Institute> instituteList) {
            this.context = context;
            this.instituteList = instituteList;
        }

        @NonNull
        @Override
        public InstituteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.poly_sample, parent, false);
            return new InstituteViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull InstituteViewHolder holder, int position) {
            holder.name.setText(instituteList.get(position).getName());
            Glide.with(getApplicationContext()).load(instituteList.get(position).getImage()).into(holder.institute_image);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), PolytechnicDetailsActivity.class);
                intent.putExtra("poly", holder.name.getText().toString());
                intent.putExtra("type", institute);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return instituteList.size();
        }
    }

    /**
     * Identical in behavior to BarsialAdapter, used for the Rajshahi list.
     */
    public class RajshahiAdapter extends RecyclerView.Adapter<InstituteViewHolder> {

        private Context context;
        private List<Institute> instituteList;

        public RajshahiAdapter(Context context, List<Institute> instituteList) {
            this.context = context;
            this.instituteList = instituteList;
        }

        @NonNull
        @Override
        public InstituteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.poly_sample, parent, false);
            return new InstituteViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull InstituteViewHolder holder, int position) {
            holder.name.setText(instituteList.get(position).getName());
            Glide.with(getApplicationContext()).load(instituteList.get(position).getImage()).into(holder.institute_image);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), PolytechnicDetailsActivity.class);
                intent.putExtra("poly", holder.name.getText().toString());
                intent.putExtra("type", institute);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return instituteList.size();
        }
    }

    /**
     * Identical in behavior to BarsialAdapter, used for the Rangpur list.
     */
    public class RangpurAdapter extends RecyclerView.Adapter<InstituteViewHolder> {

        private Context context;
        private List<Institute> instituteList;

        public RangpurAdapter(Context context, List<Institute> instituteList) {
            this.context = context;
            this.instituteList = instituteList;
        }

        @NonNull
        @Override
        public InstituteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.poly_sample, parent, false);
            return new InstituteViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull InstituteViewHolder holder, int position) {
            holder.name.setText(instituteList.get(position).getName());
            Glide.with(getApplicationContext()).load(instituteList.get(position).getImage()).into(holder.institute_image);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), PolytechnicDetailsActivity.class);
                intent.putExtra("poly", holder.name.getText().toString());
                intent.putExtra("type", institute);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return instituteList.size();
        }
    }

    /**
     * Identical in behavior to BarsialAdapter, used for the Sylhet list.
     */
    public class SylhetAdapter extends RecyclerView.Adapter<InstituteViewHolder> {

        private Context context;
        private List<Institute> instituteList;

        public SylhetAdapter(Context context, List<Institute> instituteList) {
            this.context = context;
            this.instituteList = instituteList;
        }

        @NonNull
        @Override
        public InstituteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.poly_sample, parent, false);
            return new InstituteViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull InstituteViewHolder holder, int position) {
            holder.name.setText(instituteList.get(position).getName());
            Glide.with(getApplicationContext()).load(instituteList.get(position).getImage()).into(holder.institute_image);
            holder.itemView.setOnClickListener(v -> {
                // Like every adapter here, it uses the application context for the intent and
                // launches through the enclosing activity's startActivity.
                Intent intent = new Intent(getApplicationContext(), PolytechnicDetailsActivity.class);
                intent.putExtra("poly", holder.name.getText().toString());
                intent.putExtra("type", institute);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return instituteList.size();
        }
    }
}
