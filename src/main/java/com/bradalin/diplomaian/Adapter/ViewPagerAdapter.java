package com.bradalin.diplomaian.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bradalin.diplomaian.Model.OthersLink;
import com.bradalin.diplomaian.R;
import com.bradalin.diplomaian.View.WebService;

import java.util.List;

/**
 * One page per notice; tapping a page opens its link in WebService.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<OthersLink> othersLinks;

    public ViewPagerAdapter(Context context, List<OthersLink> othersLinks) {
        this.context = context;
        this.othersLinks = othersLinks;
    }

    @Override
    public int getCount() {
        return othersLinks.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.notice_sample, container, false);
        TextView title = view.findViewById(R.id.notice_titleId);

        OthersLink othersLink = othersLinks.get(position);
        title.setText(othersLink.getTitle());

        view.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebService.class);
            intent.putExtra("url", othersLink.getLink());
            context.startActivity(intent);
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
