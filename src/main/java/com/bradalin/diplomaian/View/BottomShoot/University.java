package com.bradalin.diplomaian.View.BottomShoot;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.diplomaian.Model.Uni_link;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.WebService;
import com.bradalin.diplomaian.ViewHolder.UniversityViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing private universities; tapping a row opens its site in WebService.
 */
public class University extends BottomSheetDialogFragment {

    private RecyclerView university_recycler;
    private List<Uni_link> university_link;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_university, container, false);

        university_recycler = view.findViewById(R.id.university_recyclerId);
        university_recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        university_link = new ArrayList<>();
        university_link.add(new Uni_link("Daffodil International University", "https://daffodilvarsity.edu.bd"));
        university_link.add(new Uni_link("Dhaka International University", "https://diu.ac"));
        university_link.add(new Uni_link("Southeast University", "https://seu.edu.bd"));
        university_link.add(new Uni_link("Uttara University", "https://uttarauniversity.edu.bd"));
        university_link.add(new Uni_link("Northern University Bangladesh", "https://nub.ac.bd"));

        RecyclerView.Adapter adapter = new RecyclerView.Adapter<UniversityViewHolder>() {
            @NonNull
            @Override
            public UniversityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.university_sample, viewGroup, false);
                return new UniversityViewHolder(v);
            }

            @Override
            public void onBindViewHolder(@NonNull UniversityViewHolder holder, final int position) {
                holder.name.setText(university_link.get(position).getName());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), WebService.class);
                        intent.putExtra("url", university_link.get(position).getLink());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return university_link.size();
            }
        };
        university_recycler.setAdapter(adapter);

        return view;
    }
}
