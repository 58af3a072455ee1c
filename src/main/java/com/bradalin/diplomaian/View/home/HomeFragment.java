/*
 * Builds the home screen of the app. onCreateView inflates the layout, starts ad loading, binds
 * views, and fills a grid of twelve service tiles. It also shows a greeting that depends on the
 * hour, the saved user name and institute, and the app version, then wires each card to an
 * activity, a web page or a toast. The two lists all_services and ServicesImage, and the click
 * switch in ServiceAdapter, are all indexed by the same tile position. linkViewModel() must run
 * before getLink(), and every view must be bound before the helpers that write to it. The notice
 * slider is only filled when a network connection exists at creation time.
 */
package com.bradalin.diplomaian.View.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bradalin.diplomaian.Adapter.InfoViewPagerAdapter;
import com.bradalin.diplomaian.Adapter.ViewPagerAdapter;
import com.bradalin.diplomaian.Model.AllServices;
import com.bradalin.diplomaian.Model.OthersLink;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.UserInfo.UserInfoFragment;
import com.bradalin.diplomaian.View.AboutMe;
import com.bradalin.diplomaian.View.AccademicActivity;
import com.bradalin.diplomaian.View.BookList.BookListActivity;
import com.bradalin.diplomaian.View.CGPA_Activity;
import com.bradalin.diplomaian.View.ContactActivity;
import com.bradalin.diplomaian.View.Institute.AllInstituteActivity;
import com.bradalin.diplomaian.View.JobActivity;
import com.bradalin.diplomaian.View.Post.NewsFeeds;
import com.bradalin.diplomaian.View.ProbidhanActivity;
import com.bradalin.diplomaian.View.Routine.DailyRoutineActivity;
import com.bradalin.diplomaian.View.Study.StudyActivity;
import com.bradalin.diplomaian.View.TrainingActivity;
import com.bradalin.diplomaian.View.UniversityActivity;
import com.bradalin.diplomaian.View.UserProfile.UserDetailsActivity;
import com.bradalin.diplomaian.View.WebService;
import com.bradalin.diplomaian.ViewHolder.ServicesViewHolder;
import com.bradalin.diplomaian.viewModel.LinkViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeFragment extends Fragment {

    private ImageView  cgpa, wish_image, tmed;
    private TextView  user_name, user_inst, wish, version;
    private ViewPager viewPager, info_viewPager;
    /**
     * Title list for the service grid. Its order must match ServicesImage and the case numbers in
     * ServiceAdapter's click switch, because all three are looked up by the same position.
     */
    private List<AllServices> all_services;
    private RecyclerView serviceRecycler;
    private ServiceAdapter serviceAdapter;
    private ProgressBar progressBar;
    private LinkViewModel linkViewModel;
    private LinearLayout  linearLayout;
    private UserInfoFragment userInfoFragment;
    /**
     * Holds one drawable per service tile, indexed by adapter position. It has twelve entries,
     * like all_services. A shorter array would throw ArrayIndexOutOfBoundsException in
     * onBindViewHolder.
     */
    private int[] ServicesImage = {R.drawable.studying,
            R.drawable.notice,
            R.drawable.tmed,
            R.drawable.bteb,
            R.drawable.admission_icon,
            R.drawable.total_cgpa,
            R.drawable.class_routine,
            R.drawable.university,
            R.drawable.job_link,
            R.drawable.traning,
            R.drawable.beb,
            R.drawable.bou};

    private ViewPagerAdapter viewPagerAdapter;
    private InfoViewPagerAdapter infoViewPagerAdapter;
    private AdView mAdView;
    private WormDotsIndicator dotsIndicator;

    /**
     * Written by several tile click cases just before they pass it to url(). It only carries the
     * last address chosen.
     */
    private String link;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // The completion listener is empty, so the ad request below is built and loaded at once
        // rather than after initialization finishes.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        cgpa = view.findViewById(R.id.cgpa_image);

        View institute = view.findViewById(R.id.institute_card);
        institute.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), AllInstituteActivity.class));
        });


        // Creates linkViewModel here so that it is non-null by the time getLink() runs in the
        // connected branch below.
        linkViewModel();


        user_name = view.findViewById(R.id.home_user_nameId);
        user_inst = view.findViewById(R.id.home_user_instId);
        wish = view.findViewById(R.id.show_wishId);
        wish_image = view.findViewById(R.id.display_wish_imageId);

        linearLayout = view.findViewById(R.id.home_internetId);
        viewPager = view.findViewById(R.id.import_notice_vpId);
        dotsIndicator = view.findViewById(R.id.import_notice_vp_dotsId);
        progressBar = view.findViewById(R.id.home_progressId);
        // The spinner stays visible until either the offline branch hides it or the first LiveData
        // emission in getLink() does.
        progressBar.setVisibility(View.VISIBLE);

        all_services = new ArrayList<>();
        all_services.add(new AllServices("Study", ""));
        all_services.add(new AllServices("BTEB\nNotice", ""));
        all_services.add(new AllServices("TMED", ""));
        all_services.add(new AllServices("Board", ""));
        all_services.add(new AllServices("Admission", ""));
        all_services.add(new AllServices("Total\nCGPA", ""));
        all_services.add(new AllServices("Class\nRoutine", ""));
        all_services.add(new AllServices("University", ""));
        all_services.add(new AllServices("Search\nJob", ""));
        all_services.add(new AllServices("Training", ""));
        all_services.add(new AllServices("BEB\nBoard", ""));
        all_services.add(new AllServices("BOU\nBoard", ""));

        serviceRecycler = view.findViewById(R.id.services_recyclerId);
        // The adapter reads the fragment's ServicesImage and calls its startActivity, which is why
        // it is an inner class.
        serviceAdapter = new ServiceAdapter(getActivity(), all_services);
        serviceRecycler.setAdapter(serviceAdapter);

        infoViewPagerAdapter = new InfoViewPagerAdapter(getActivity().getSupportFragmentManager());


        showData();

        getTimeFromAndroid();

        version = view.findViewById(R.id.home_versionTvId);
        showVersion(getActivity());


        // getActiveNetworkInfo returns null when no network is active. In that case, and when a
        // network exists but is not connected, the offline layout is shown instead of fetching
        // slider links, and the slider stays without an adapter.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
            getLink();
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        View probidhan = view.findViewById(R.id.probidhan_card);
        probidhan.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ProbidhanActivity.class));
        });

        View accademic = view.findViewById(R.id.accademic_card);
        accademic.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), AccademicActivity.class));
        });

        View cgpa_c = view.findViewById(R.id.cgpa_card);
        cgpa_c.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), CGPA_Activity.class));
        });

        View status = view.findViewById(R.id.status_card);
        status.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), NewsFeeds.class));
        });

        View bookList = view.findViewById(R.id.bookList_card);
        bookList.setOnClickListener(v -> {
            // Any exception while starting the book list only produces a short error toast, so the
            // tap does not crash the fragment.
            try {
                startActivity(new Intent(getContext(), BookListActivity.class));
            } catch (Exception e) {
                Toast.makeText(getContext(), "Error: ", Toast.LENGTH_SHORT).show();
            }
        });

        View contact = view.findViewById(R.id.contact_card);
        contact.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ContactActivity.class));
        });

        View check_update = view.findViewById(R.id.check_update_card);
        check_update.setOnClickListener(v -> {
            updateMe();
        });

        View share_app = view.findViewById(R.id.invite_card);
        View rate_app = view.findViewById(R.id.rate_app_card);

        rate_app.setOnClickListener(v -> {
            rateMe();
        });

        share_app.setOnClickListener(v -> {
            shareMe();
        });

        View privacy = view.findViewById(R.id.privacy_card);
        privacy.setOnClickListener(v -> {
            // Tries the in-app WebService page first. Only if starting it throws does it hand the
            // same address to whatever app handles ACTION_VIEW.
            try {
                Intent intent = new Intent(getContext(), WebService.class);
                intent.putExtra("url", "https://privacy.example/privacy-policy.html");
                startActivity(intent);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://privacy.example/privacy-policy.html")));
            }
        });

        View about = view.findViewById(R.id.about_card);
        about.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), AboutMe.class));
        });

        View book_mark = view.findViewById(R.id.bookmark_card);
        book_mark.setOnClickListener(v -> {
            Toast.makeText(getActivity(), "Coming Soon...", Toast.LENGTH_SHORT).show();
        });

        View material = view.findViewById(R.id.material_card);
        material.setOnClickListener(v -> {
            Toast.makeText(getActivity(), "Coming Soon...", Toast.LENGTH_SHORT).show();
        });

        view.findViewById(R.id.goto_routineId).setOnClickListener(v -> startActivity(new Intent(getContext(), DailyRoutineActivity.class)));

        view.findViewById(R.id.user_profile_info_cardId).setOnClickListener(v -> startActivity(new Intent(getContext(), UserDetailsActivity.class)));

        return view;
    }


    /**
     * Adapter for the service grid. Titles come from servicesList and icons from the enclosing
     * ServicesImage, both at the same position. The stored context is kept, but inflation and
     * image loading use getActivity().
     */
    public class ServiceAdapter extends RecyclerView.Adapter<ServicesViewHolder> {

        private Context context;
        private List<AllServices> servicesList;

        public ServiceAdapter(Context context, List<AllServices> servicesList) {
            this.context = context;
            this.servicesList = servicesList;
        }

        @NonNull
        @Override
        public ServicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.service_sample, parent, false);
            return new ServicesViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ServicesViewHolder holder, int position) {
            holder.service_title.setText(servicesList.get(position).getService());
            // position runs from 0 to 11, because getItemCount returns servicesList.size(), which
            // is twelve here. That keeps this array index in range.
            Glide.with(getActivity()).load(ServicesImage[position]).into(holder.logo);

            holder.itemView.setOnClickListener(view -> {
                // Reads the position at click time instead of capturing position. Cases 0, 6, 7, 8
                // and 9 open activities; the rest open a page through url(). Case 5 passes its
                // address directly and leaves link unchanged. A position with no case, such as
                // RecyclerView.NO_POSITION (-1), does nothing.
                switch (holder.getAdapterPosition()) {

                    case 0:
                        startActivity(new Intent(getContext(), StudyActivity.class));
                        break;

                    case 1:
                        link = "http://www.bteb.gov.bd/site/view/notices";
                        url(link);
                        break;

                    case 2:
                        link = "http://www.tmed.gov.bd/";
                        url(link);
                        break;

                    case 3:
                        link = "http://bteb.gov.bd";
                        url(link);
                        break;

                    case 4:
                        link = "http://www.btebadmission.gov.bd";
                        url(link);
                        break;

                    case 5:
                        url("http://180.211.164.133/result_arch/index.php");
                        break;

                    case 6:
                        startActivity(new Intent(getContext(), DailyRoutineActivity.class));
                        break;

                    case 7:
                        startActivity(new Intent(getContext(), UniversityActivity.class));
                        break;

                    case 8:
                        startActivity(new Intent(getContext(), JobActivity.class));
                        break;

                    case 9:
                        startActivity(new Intent(getContext(), TrainingActivity.class));
                        break;

                    case 10:
                        link = "http://www.educationboard.gov.bd/";
                        url(link);
                        break;

                    case 11:
                        link = "https://bou.ac.bd/";
                        url(link);
                        break;

                }
            });
        }

        @Override
        public int getItemCount() {
            return servicesList.size();
        }
    }

    /**
     * Maps the current hour of day (0–23) to a greeting and picture. Hours 5–8 give early morning,
     * 9–11 late morning, 12–16 afternoon, 17–19 evening, 20–23 night, and 0–4 midnight. For
     * example, at 16:59 the hour is 16, so "Good Afternoon" is shown. Every hour falls into
     * exactly one branch.
     */
    private void getTimeFromAndroid() {
        int time = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        if (time >= 5 && time < 9) {
            wish.setText("Good Morning");
            Glide.with(getActivity()).load(R.drawable.early_morning).into(wish_image);
        } else if (time >= 9 && time < 12) {
            wish.setText("Good Morning");
            Glide.with(getActivity()).load(R.drawable.late_morning).into(wish_image);
        } else if (time >= 12 && time < 17) {
            wish.setText("Good Afternoon");
            Glide.with(getActivity()).load(R.drawable.afternoon).into(wish_image);
        } else if (time >= 17 && time < 20) {
            wish.setText("Good Evening");
            Glide.with(getActivity()).load(R.drawable.evening).into(wish_image);
        } else if (time >= 20 && time < 24) {
            wish.setText("Good Night");
            Glide.with(getActivity()).load(R.drawable.night).into(wish_image);
        } else if (time < 24 && time < 5) {
            wish.setText("Good Midnight");
            Glide.with(getActivity()).load(R.drawable.mid_night).into(wish_image);
        }


    }

    /**
     * Sets up the info carousel. Turning off clipping lets neighbouring pages show at the edges,
     * up to three pages each side are kept alive, and 20 pixels separate pages. The adapter built
     * in onCreateView is then attached.
     */
    private void userinfo() {
        info_viewPager.setClipToPadding(false);
        info_viewPager.setClipChildren(false);
        info_viewPager.setOffscreenPageLimit(3);
        info_viewPager.setPageMargin(20);

        info_viewPager.setAdapter(infoViewPagerAdapter);
    }

    /**
     * Shows the installed versionName with a "v" prefix, so "1.2" becomes "v1.2". If the package
     * lookup throws NameNotFoundException, the trace is printed and the TextView keeps its layout
     * text.
     */
    private void showVersion(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String version_name = packageInfo.versionName;
            version.setText("v" + version_name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the view model to load the links, then observes inLiveData with the view's lifecycle,
     * so updates stop once the view is destroyed. Each emission builds a new ViewPagerAdapter,
     * reattaches the dots indicator to the pager and hides the spinner. LiveData delivers its
     * current value when the observer becomes active, so registering after the load call is fine.
     */
    private void getLink() {

        linkViewModel.getINLink();
        linkViewModel.inLiveData.observe(getViewLifecycleOwner(), new Observer<List<OthersLink>>() {
            @Override
            public void onChanged(List<OthersLink> othersLinks) {
                viewPagerAdapter = new ViewPagerAdapter(getContext(), othersLinks);
                viewPager.setAdapter(viewPagerAdapter);
                dotsIndicator.setViewPager(viewPager);

                progressBar.setVisibility(View.GONE);

            }
        });

    }

    private void linkViewModel() {
        // The view model is scoped to this fragment and created through AndroidViewModelFactory
        // with the application. The same instance is returned on later calls while the fragment's
        // store lives, such as after a configuration change.
        linkViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(LinkViewModel.class);

    }

    /**
     * Every in-app web page opened from this screen goes through here: WebService receives the
     * address in the "url" extra. Any exception while starting it is shown as a toast that
     * includes the exception text.
     */
    private void url(String link) {

        try {

            Intent intent = new Intent(getContext(), WebService.class);
            intent.putExtra("url", link);
            startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(getContext(), "Network Error " + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the store address as ACTION_VIEW. Only ActivityNotFoundException is caught; other
     * failures propagate.
     */
    private void updateMe() {

        try {
            // With no app for the Play Store web link, it opens in the in-app WebService page.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.bradalin.diplomaian")));
        } catch (ActivityNotFoundException e) {
            url("https://play.google.com/store/apps/details?id=com.bradalin.diplomaian");
        }

    }

    public void rateMe() {
        try {
            // Same intent and fallback as updateMe().
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.bradalin.diplomaian")));
        } catch (ActivityNotFoundException e) {
            url("https://play.google.com/store/apps/details?id=com.bradalin.diplomaian");
        }

    }

    //share App
    public void shareMe() {
        // Shares plain text through a system chooser titled "Share using", so the user picks the
        // target app on each share.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        String shareBody = "https://play.google.com/store/apps/details?id=com.bradalin.diplomaian";
        // EXTRA_SUBJECT is given the promo text and EXTRA_TEXT the store link, so apps that drop
        // the subject still share the link.
        String shareSub = "Diplomaian App \n\n" + "*Install and enjoy your Diploma Life* \n\n\n";
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(intent, "Share using"));
    }

    /**
     * Only calls super, so nothing on this screen is refreshed on resume. Name, greeting and
     * slider keep the values set in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads the private "user_info" preferences. Only when first_name is non-empty are the name
     * and institute written. Otherwise both views keep their layout text. With no last_name saved,
     * the shown name ends in a trailing space.
     */
    private void showData() {

        SharedPreferences preferences = getActivity().getSharedPreferences("user_info", Context.MODE_PRIVATE);

        if (!preferences.getString("first_name", "").equals("")) {
            user_name.setText(preferences.getString("first_name", "") + " " + preferences.getString("last_name", ""));
            user_inst.setText(preferences.getString("institute", ""));
        }

    }
}
