/*
 * Lets the user pick a probidhan value ("16" or "22") with a radio group, then a department from a
 * searchable spinner, then a semester from a list, and opens a bottom sheet with those three
 * choices. The flow runs like this: a radio change sets the probidhan field and refills the
 * spinner. A spinner selection calls goSemester, which builds a semester adapter bound to that
 * department and probidhan. A tap on a semester row calls openList. The night-mode theme is picked
 * from SharedPref before the activity is created, and a banner ad is requested at startup.
 */
package com.bradalin.diplomaian.View.BookList;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.Model.BookDept;
import com.bradalin.diplomaian.Model.BookList;
import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.Model.Uni_link;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.BottomShoot.BookListFragment;
import com.bradalin.diplomaian.ViewHolder.UniversityViewHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.List;

public class BookListActivity extends AppCompatActivity {

    /**
     * Text of the department last picked in the spinner; it is passed to goSemester and shown in
     * deptName.
     */
    private String tech;
    private RecyclerView semester_list;
    public List<BookList> bookLists;

    private List<Uni_link> semester;
    private SearchableSpinner technology_spinner;
    /**
     * Backing lists for the spinner. The full item string, such as "CIVIL TECHNOLOGY (664)", is
     * used as the department value that gets passed on, so the code in parentheses is part of it.
     */
    public List<String> department16, department22;
    /**
     * Set on each semester tap just before openList is called.
     */
    private String selectedSemester;
    /**
     * Either "16" or "22". The spinner listeners read this field when an item is selected, so it
     * must be set before probidhan16 or probidhan22 rebuilds the spinner.
     */
    private String probidhan;
    private RadioGroup proRadioGrp;
    private RadioButton pro16RadioBtn, pro22RadioBtn;
    SharedPref sharedPref;
    private SpinnerAdapter spinnerAdapter;
    private TextView deptName;

    /**
     * Stays null until the load callback in loadAds stores a loaded ad, and is reset to null when
     * loading fails.
     */
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView so that the inflated
        // views use it. That is why the preference is read first.
        sharedPref = new SharedPref(this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        } else
            setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);

        // initialize google banner add
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        proRadioGrp = findViewById(R.id.proRadioGrp);
        // The listener runs only when the checked button changes. Each case stores probidhan
        // first, so the spinner callbacks installed next pass the new value. Any other id is
        // ignored.
        proRadioGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.probidhan2016:
                        probidhan = "16";
                        probidhan16();
                        break;
                    case R.id.probidhan2022:
                        probidhan = "22";
                        probidhan22();
                        break;
                    default:
                        break;
                }
            }
        });

        deptName = findViewById(R.id.departmentSpiTitleId);

        semester_list = findViewById(R.id.semester_recyclerd);
        semester_list.setLayoutManager(new LinearLayoutManager(BookListActivity.this));

        // There are eight fixed entries. Only the name is shown and passed on; the second argument
        // is always an empty string.
        semester = new ArrayList<>();
        semester.add(new Uni_link("1st Semester", ""));
        semester.add(new Uni_link("2nd Semester", ""));
        semester.add(new Uni_link("3rd Semester", ""));
        semester.add(new Uni_link("4th Semester", ""));
        semester.add(new Uni_link("5th Semester", ""));
        semester.add(new Uni_link("6th Semester", ""));
        semester.add(new Uni_link("7th Semester", ""));
        semester.add(new Uni_link("8th Semester", ""));

        department16 = new ArrayList<>();
        department16.add("ARCHITECTURE AND INTERIOR DESIGN (687)");
        department16.add("AIRCRAFT MAINTENANCE (AVIONICS) (683)");
        department16.add("AIRCRAFT MAINTENANCE (AEROSPACE) (682)");
        department16.add("ARCHITECTURE TECHNOLOGY (661)");
        department16.add("AUTOMOBILE TECHNOLOGY (662)");
        department16.add("CERAMIC TECHNOLOGY (676)");
        department16.add("CHEMICAL TECHNOLOGY (663)");
        department16.add("CIVIL TECHNOLOGY (664)");
        department16.add("CIVIL (WOOD) TECHNOLOGY (665)");
        department16.add("COMPUTER TECHNOLOGY (666)");
        department16.add("COMPUTER SCIENCE & TECHNOLOGY (685)");
        department16.add("CONSTRUCTION TECHNOLOGY (688)");
        department16.add("DATA TELECOMMUNICATION AND NETWORKING (684)");
        department16.add("DIPLOMA IN AGRICULTURE (023)");
        department16.add("DIPLOMA-IN- TOURISM AND HOSPITALITY (99)");
        department16.add("ELECTRICAL TECHNOLOGY (667)");
        department16.add("ELECTROMEDICAL TECHNOLOGY (686)");
        department16.add("ELECTRONICS TECHNOLOGY (668)");
        department16.add("ENVIRONMENTAL TECHNOLOGY (690)");
        department16.add("FOOD TECHNOLOGY (669)");
        department16.add("Footwear Technology (698)");
        department16.add("GLASS TECHNOLOGY (677)");
        department16.add("GRAPHICS TECHNOLOGY (696)");
        department16.add("INSTRUMENTATION AND PROCESS CONTROL (691)");
        department16.add("MECHANICAL TECHNOLOGY (670)");
        department16.add("MECHATRONICS TECHNOLOGY (692)");
        department16.add("MARINE TECHNOLOGY (679)");
        department16.add("MINING AND MINE SURVEY TECHNOLOGY (693)");
        department16.add("POWER TECHNOLOGY (671)");
        department16.add("PRINTING TECHNOLOGY (695)");
        department16.add("REFRIGERATION AND AIR CONDITIONING (672)");
        department16.add("SHIPBUILDING TECHNOLOGY (680)");
        department16.add("SURVEYING TECHNOLOGY (678)");
        department16.add("TEXTILE TECHNOLOGY (19)");
        department16.add("TELECOMMUNICATION TECHNOLOGY (694)");

        department22 = new ArrayList<>();
        department22.add("AIRCRAFT MAINTENANCE (AVIONICS) (683)");
        department22.add("AIRCRAFT MAINTENANCE (AEROSPACE) (682)");
        department22.add("ARCHITECTURE TECHNOLOGY (661)");
        department22.add("AUTOMOBILE TECHNOLOGY (662)");
        department22.add("CERAMIC TECHNOLOGY (676)");
        department22.add("CHEMICAL TECHNOLOGY (663)");
        department22.add("CIVIL TECHNOLOGY (664)");
        department22.add("CIVIL (WOOD) TECHNOLOGY (665)");
        department22.add("COMPUTER SCIENCE & TECHNOLOGY (666)");
        department22.add("CONSTRUCTION TECHNOLOGY (688)");
        department22.add("ELECTRICAL TECHNOLOGY (667)");
        department22.add("ELECTROMEDICAL TECHNOLOGY (686)");
        department22.add("ELECTRONICS TECHNOLOGY (668)");
        department22.add("ENVIRONMENTAL TECHNOLOGY (690)");
        department22.add("FOOD TECHNOLOGY (669)");
        department22.add("Footwear Technology (698)");
        department22.add("GLASS TECHNOLOGY (677)");
        department22.add("GRAPHICS TECHNOLOGY (696)");
        department22.add("MECHANICAL TECHNOLOGY (670)");
        department22.add("MECHATRONICS TECHNOLOGY (692)");
        department22.add("MARINE TECHNOLOGY (679)");
        department22.add("PRINTING TECHNOLOGY (695)");
        department22.add("REFRIGERATION AND AIR CONDITIONING (672)");
        department22.add("SHIPBUILDING TECHNOLOGY (680)");
        department22.add("SURVEYING TECHNOLOGY (678)");
        department22.add("TELECOMMUNICATION TECHNOLOGY (694)");

        // Filled by probidhan16 or probidhan22, each of which replaces both the adapter and the
        // selection listener.
        technology_spinner = findViewById(R.id.technology16_spinnerId);

        findViewById(R.id.booklist_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The radio listener is not called for the starting state here, so probidhan and the
        // spinner are set directly to the "16" list.
        probidhan = "16";
        probidhan16();

    }


    /////choose your department and semester///////
    private void probidhan22() {

        // A new adapter over department22 replaces any earlier one, so the spinner shows only the
        // "22" departments after this call.
        final ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
                department22);

        technology_spinner.setAdapter(arrayAdapter);

        // This listener and the one in probidhan16 have the same body; they differ only in the
        // adapter they are installed with.
        technology_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected string becomes tech. For example, picking "FOOD TECHNOLOGY (669)"
                // sends that exact text to goSemester and the title view.
                tech = parent.getItemAtPosition(position).toString();
                goSemester(tech, probidhan);
                deptName.setText(tech);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Mirrors probidhan22 but uses department16. It is also the method called from onCreate for
     * the starting state.
     */
    private void probidhan16() {
        final ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
                department16);

        technology_spinner.setAdapter(arrayAdapter);

        technology_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                tech = parent.getItemAtPosition(position).toString();
                goSemester(tech, probidhan);
                deptName.setText(tech);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void goSemester(final String tech, final String prob) {
        // A new adapter is built on every call. The tech and prob values are captured here, so
        // later changes to the fields do not reach the rows until goSemester is called again.
        RecyclerView.Adapter adapter = new RecyclerView.Adapter<UniversityViewHolder>() {
            @NonNull
            @Override
            public UniversityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View v = inflater.inflate(R.layout.university_sample, parent, false);

                return new UniversityViewHolder(v);
            }

            @Override
            public void onBindViewHolder(@NonNull UniversityViewHolder holder, final int position) {
                // Both the label and the click handler read from the semester list. That list is
                // fixed after onCreate, so a position always maps to the same entry.
                holder.name.setText(semester.get(position).getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For example, tapping the third row stores "3rd Semester" and opens the
                        // list with the department and probidhan captured by this adapter.
                        selectedSemester = semester.get(position).getName();
                        openList(selectedSemester, tech, prob);
                    }
                });

            }

            @Override
            public int getItemCount() {
                return semester.size();
            }
        };
        semester_list.setAdapter(adapter);
    }

    /**
     * The three values go into the fragment's arguments under the keys "department", "semester"
     * and "probidhan". Any code reading them must use the same keys.
     */
    private void openList(String semester, String tech, String probidhan) {
        BookListFragment bottomSheetDialog = new BookListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("department", tech);
        bundle.putString("semester", semester);
        bundle.putString("probidhan", probidhan);
        bottomSheetDialog.setArguments(bundle);
        // A new bottom sheet instance is created and shown on each semester tap.
        bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
    }


    /// interstitial add code ////
    private void loadAds() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(BookListActivity.this, getString(R.string.admobInterstitialAdId), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
            }
        });

        // The Handler is bound to the calling thread's looper, so the runnable runs on that thread
        // 3000 ms after the request is sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(BookListActivity.this);
                } else {
                    Log.d("Tag", "ads not ready");
                }
            }
        }, 3000);
    }


    /**
     * A spinner adapter over BookDept items. getItem and getItemId both return the position rather
     * than the BookDept object.
     */
    public class DeptSpinnerAdapter extends BaseAdapter {
        private Context context;
        private List<BookDept> bookDeptList;

        /**
         * With this constructor, context and bookDeptList stay null, so getCount reports 0.
         */
        public DeptSpinnerAdapter() {
        }

        public DeptSpinnerAdapter(Context context, List<BookDept> bookDeptList) {
            this.context = context;
            this.bookDeptList = bookDeptList;
        }

        @Override
        public int getCount() {
            // A null list counts as empty instead of throwing.
            return bookDeptList != null ? bookDeptList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // A fresh row view is inflated on every call; convertView is not reused.
            View view = inflater.inflate(R.layout.spinner_sample, parent, false);
            /////set list item//////
            goSemester(bookDeptList.get(position).getDept_name(), bookDeptList.get(position).getProbidhan());
            TextView titleTxtView = view.findViewById(R.id.spinner_title);
            titleTxtView.setText(bookDeptList.get(position).getDept_name());

            return view;

        }
    }

}
