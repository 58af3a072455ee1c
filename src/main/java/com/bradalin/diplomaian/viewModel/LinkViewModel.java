/*
 * Gives screens the link lists from LinkRepository as LiveData. Each getter fills its own public
 * field. The field stays null until that getter runs and gets a new object on each later call;
 * every call builds its own LinkRepository.
 */
package com.bradalin.diplomaian.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bradalin.diplomaian.Model.OthersLink;
import com.bradalin.diplomaian.Ripository.LinkRepository;

import java.util.List;

public class LinkViewModel extends AndroidViewModel {

    public MutableLiveData<List<OthersLink>> inLiveData;
    public MutableLiveData<List<OthersLink>> accademicLiveData;

    public LinkViewModel(@NonNull Application application) {
        super(application);
    }

    public void getINLink() {
        inLiveData = new LinkRepository().inMutableLiveData();
    }

    public void getAccademicLink() {
        accademicLiveData = new LinkRepository().AccademiclinkMutableLiveData();
    }
}
