package com.bradalin.diplomaian.View.Post;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bradalin.diplomaian.Model.SharedPref;
import com.bradalin.diplomaian.Model.StatusInfo;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.ViewHolder.StatusViewHolder;
import com.bradalin.diplomaian.viewModel.StatusViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists the statuses under Admin/News_Feed/News, newest first, and posts a new one with an image.
 */
public class NewsFeeds extends AppCompatActivity {
    private static final int PICK_IMAGE_REQUEST = 1;

    private SharedPref sharedPref;
    private StatusViewModel statusViewModel;
    private RecyclerView newsRecycler;
    private StatusAdapter statusAdapter;
    private EditText statusEdt;
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);
        if (sharedPref.LoadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_feeds);

        statusEdt = findViewById(R.id.news_status_edtId);
        Button pickBtn = findViewById(R.id.news_pick_btnId);
        Button postBtn = findViewById(R.id.news_post_btnId);

        newsRecycler = findViewById(R.id.news_recyclerId);
        newsRecycler.setLayoutManager(new LinearLayoutManager(this));

        initViewModel();
        loadStatus();

        pickBtn.setOnClickListener(v -> pickImage());
        postBtn.setOnClickListener(v -> postStatus());

        findViewById(R.id.news_back).setOnClickListener(v -> finish());
    }

    private void initViewModel() {
        statusViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(StatusViewModel.class);
    }

    private void loadStatus() {
        statusViewModel.getStatus();
        statusViewModel.statusLiveData.observe(this, new Observer<List<StatusInfo>>() {
            @Override
            public void onChanged(List<StatusInfo> statusInfos) {
                // The repository gives oldest first; a reversed copy shows the newest on top.
                List<StatusInfo> newestFirst = new ArrayList<>(statusInfos);
                Collections.reverse(newestFirst);
                statusAdapter = new StatusAdapter(NewsFeeds.this, newestFirst);
                newsRecycler.setAdapter(statusAdapter);
            }
        });
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
        }
    }

    private void postStatus() {
        String text = statusEdt.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "Write a status", Toast.LENGTH_SHORT).show();
            return;
        }
        if (imageUri == null) {
            Toast.makeText(this, "Pick an image", Toast.LENGTH_SHORT).show();
            return;
        }

        Date now = new Date();
        String date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(now);
        String time = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(now);
        StatusInfo statusInfo = new StatusInfo(date, time, text);

        statusViewModel.uploadStatus(statusInfo, imageUri);
        statusViewModel.uploadLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String answer) {
                Toast.makeText(getApplicationContext(), answer, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public class StatusAdapter extends RecyclerView.Adapter<StatusViewHolder> {
        private Context context;
        private List<StatusInfo> statusList;

        public StatusAdapter(Context context, List<StatusInfo> statusList) {
            this.context = context;
            this.statusList = statusList;
        }

        @NonNull
        @Override
        public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.status_sample, parent, false);
            return new StatusViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull StatusViewHolder holder, int position) {
            StatusInfo statusInfo = statusList.get(position);
            holder.status.setText(statusInfo.getStatus());
            holder.date_time.setText(statusInfo.getDate() + "  " + statusInfo.getTime());
            Glide.with(context).load(statusInfo.getStatus_img()).placeholder(R.drawable.notice).into(holder.status_img);
        }

        @Override
        public int getItemCount() {
            return statusList.size();
        }
    }
}
