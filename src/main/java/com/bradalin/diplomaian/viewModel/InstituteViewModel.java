/*
 * Gives screens three institute queries from an InstituteRepository as LiveData: institutes of a
 * division, details of one institute, and its departments. Each query fills its own public field.
 * Each field stays null until its method first runs, and a later call puts a new object in it, so
 * a screen must observe the field again after every call.
 */
package com.bradalin.diplomaian.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bradalin.diplomaian.Model.Department;
import com.bradalin.diplomaian.Model.Institute;
import com.bradalin.diplomaian.Model.InstituteDetails;
import com.bradalin.diplomaian.Ripository.InstituteRepository;

import java.util.List;

/**
 * Each method replaces its public field with a fresh LiveData from the repository; callers observe
 * the field right after the call.
 */
public class InstituteViewModel extends AndroidViewModel {
    public MutableLiveData<List<Institute>> getInstituteNameLiveData;
    public MutableLiveData<List<InstituteDetails>> getInstituteInfoLiveData;
    public MutableLiveData<List<Department>> getPolyDeptLiveData;
    private InstituteRepository instituteRepository;

    public InstituteViewModel(@NonNull Application application) {
        super(application);
        // One repository is built per ViewModel and shared by all three queries.
        instituteRepository = new InstituteRepository();
    }

    public void getInstituteName(String name, String devision) {
        // name and devision go to the repository unchanged; the repository picks the list from
        // them.
        getInstituteNameLiveData = instituteRepository.getGovPolyMutableLiveData(name, devision);
    }

    public void getInstituteInfo(String type, String poly) {
        getInstituteInfoLiveData = instituteRepository.instituteDetailsMutableLiveData(type, poly);
    }

    public void getPolyDepartment(String type, String poly) {
        getPolyDeptLiveData = instituteRepository.getPolyDepartmentMutableLiveData(type, poly);
    }
}
