/*
 * Reads three kinds of Firestore subcollections (institute details, departments and institute
 * names) and returns each result as a new MutableLiveData that is filled later, when the one-time
 * get() completes. Each method builds its own list and LiveData, maps every document's string
 * fields into a model object and publishes the list once. Callers get a LiveData with no value yet
 * and must observe it to see the data.
 */
package com.bradalin.diplomaian.Ripository;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bradalin.diplomaian.Model.Department;
import com.bradalin.diplomaian.Model.Institute;
import com.bradalin.diplomaian.Model.InstituteDetails;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InstituteRepository
{
    /**
     * Shared Firestore instance used by all three queries.
     */
    private FirebaseFirestore firebaseFirestore=FirebaseFirestore.getInstance();

    /**
     * Reads {collectionName}/{DocumentName}/InstituteInfo; each document becomes one
     * InstituteDetails with eight string fields, and a missing field gives null.
     */
    public MutableLiveData<List<InstituteDetails>> instituteDetailsMutableLiveData(String collectionName,String DocumentName){

        MutableLiveData<List<InstituteDetails>> instituteDetailsLiveData=new MutableLiveData<>();
        List<InstituteDetails> detailsList=new ArrayList<>();


        firebaseFirestore.collection(collectionName).document(DocumentName).collection("InstituteInfo")
                .get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                detailsList.clear();
                try {
                    // If the query failed, getResult throws, the catch below swallows it and an
                    // empty list is still published; an error part-way through keeps the documents
                    // read so far.
                    for (DocumentSnapshot documentSnapshot:Objects.requireNonNull(task.getResult())){
                        String image=documentSnapshot.getString("image");
                        String principal=documentSnapshot.getString("principal");
                        String poly=documentSnapshot.getString("poly");
                        String fax=documentSnapshot.getString("fax");
                        String mobile=documentSnapshot.getString("mobile");
                        String email=documentSnapshot.getString("email");
                        String web=documentSnapshot.getString("web");
                        String location=documentSnapshot.getString("location");

                        detailsList.add(new InstituteDetails(image,principal,poly,fax,mobile,email,web,location));

                    }
                } catch (Exception ignored) {

                }
                // Observers get one list per call, which is empty when nothing could be read.
                instituteDetailsLiveData.setValue(detailsList);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });

        return instituteDetailsLiveData;
    }

    /**
     * Reads {collectionName}/{DocumentName}/DeptInfo and maps each document's department and seat
     * strings into a Department, with seat kept as text.
     */
    public MutableLiveData<List<Department>>getPolyDepartmentMutableLiveData(String collectionName,String DocumentName){
        MutableLiveData<List<Department>>getPolyDepartmentLiveData=new MutableLiveData<>();
        List<Department> departmentList=new ArrayList<>();


        firebaseFirestore.collection(collectionName).document(DocumentName).collection("DeptInfo")
                .get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                departmentList.clear();
                try{
                    // Same handling as the details query: a failed task or an unreadable document
                    // ends the loop without rethrowing.
                    for (DocumentSnapshot documentSnapshot : Objects.requireNonNull(task.getResult())){
                        String department=documentSnapshot.getString("department");
                        String seat=documentSnapshot.getString("seat");

                        departmentList.add(new Department(department,seat));

                    }

                }catch (Exception ignored){

                }

                getPolyDepartmentLiveData.setValue(departmentList);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });


        return getPolyDepartmentLiveData;
    }

    /**
     * Parameters come document first, then collection, in the opposite order from the other two
     * methods; the path is InstituteName/{DocumentName}/{CollectionName}, with the root collection
     * fixed here.
     */
    public MutableLiveData<List<Institute>> getGovPolyMutableLiveData(String DocumentName,String CollectionName){

        MutableLiveData<List<Institute>> getGovPolyLiveData=new MutableLiveData<>();
        List<Institute> instituteList=new ArrayList<>();

        firebaseFirestore.collection("InstituteName")
                .document(DocumentName).collection(CollectionName)
                .get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                instituteList.clear();
                try{
                    for (DocumentSnapshot documentSnapshot : Objects.requireNonNull(task.getResult())){
                        String institute=documentSnapshot.getString("institute");
                        String image=documentSnapshot.getString("image");

                        // Each document yields one Institute from its institute and image strings,
                        // in query result order.
                        instituteList.add(new Institute(institute,image));

                    }

                }catch (Exception ignored){

                }

                // Completion listeners also fire for failed tasks, so this line reports a failure
                // as an empty list; the failure listener below adds nothing.
                getGovPolyLiveData.setValue(instituteList);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });

        return getGovPolyLiveData;

    }
}
