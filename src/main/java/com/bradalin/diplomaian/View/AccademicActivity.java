package com.bradalin.diplomaian.View;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.Model.OthersLink;
import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.ViewHolder.UniversityViewHolder;
import com.bradalin.diplomaian.viewModel.LinkViewModel;

import java.util.List;

/**
 * Lists the academic links from Admin/Link/Academic_Link; a tapped row opens in WebService.
 */
public class AccademicActivity extends AppCompatActivity {

    private RecyclerView accademic_recycler;
    private LinkViewModel linkViewModel;
    SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        sharedPref = new SharedPref(this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accademic);

        accademic_recycler = findViewById(R.id.accademic_recyclerId);
        accademic_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        linkViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(LinkViewModel.class);
        linkViewModel.getAccademicLink();
        linkViewModel.accademicLiveData.observe(this, othersLinks ->
                accademic_recycler.setAdapter(new AccademicAdapter(othersLinks)));

        findViewById(R.id.accademic_back).setOnClickListener(v -> finish());
    }

    private class AccademicAdapter extends RecyclerView.Adapter<UniversityViewHolder> {

        private List<OthersLink> links;

        AccademicAdapter(List<OthersLink> links) {
            this.links = links;
        }

        @NonNull
        @Override
        public UniversityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.university_sample, parent, false);
            return new UniversityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull UniversityViewHolder holder, int position) {
            OthersLink othersLink = links.get(position);
            holder.name.setText(othersLink.getTitle());

            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), WebService.class);
                intent.putExtra("url", othersLink.getLink());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return links.size();
        }
    }
}
