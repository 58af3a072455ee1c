package com.bradalin.diplomaian.UserInfo;

import androidx.fragment.app.Fragment;

public class UserInfoFragment extends Fragment {
}
