/*
 * A ViewModel with no state or methods beyond the application it is built with.
 */
package com.bradalin.diplomaian.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class OnlineViewModel extends AndroidViewModel {

    public OnlineViewModel(@NonNull Application application) {
        super(application);
    }
}
