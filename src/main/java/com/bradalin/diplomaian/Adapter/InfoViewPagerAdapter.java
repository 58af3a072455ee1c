package com.bradalin.diplomaian.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bradalin.diplomaian.UserInfo.UserInfoFragment;

public class InfoViewPagerAdapter extends FragmentPagerAdapter {

    public InfoViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return new UserInfoFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }
}
