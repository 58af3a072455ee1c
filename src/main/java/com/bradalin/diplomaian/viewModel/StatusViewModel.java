/*
 * Connects the status feed screen to StatusRepository: getStatus publishes the list of status
 * records and uploadStatus sends a record with its picked image. Each result arrives through a
 * public LiveData field.
 */
package com.bradalin.diplomaian.viewModel;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bradalin.diplomaian.Model.StatusInfo;
import com.bradalin.diplomaian.Ripository.StatusRepository;

import java.util.List;

public class StatusViewModel extends AndroidViewModel {
    private StatusRepository statusRepository;
    public MutableLiveData<List<StatusInfo>> statusLiveData;
    public MutableLiveData<String> uploadLiveData;

    public StatusViewModel(@NonNull Application application) {
        super(application);
        statusRepository = new StatusRepository();
    }

    /**
     * Both fields stay null until their method runs, so observe them only after the call.
     */
    public void getStatus() {
        statusLiveData = statusRepository.statusMutableLiveData();
    }

    // each call gives a fresh LiveData that receives this upload's answer
    public void uploadStatus(StatusInfo statusInfo, Uri imageUri) {
        uploadLiveData = statusRepository.uploadStatus(statusInfo, imageUri);
    }
}
