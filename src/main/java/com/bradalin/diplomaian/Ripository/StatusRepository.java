/*
 * Posts a status in three steps: the image is uploaded to Firebase Storage, its download URL is
 * fetched, and a record with that URL is written under Admin/News_Feed/News in the Realtime
 * Database. Each step starts only after the previous one succeeds, and the caller's LiveData
 * receives either the success message or the failing exception's text. A second method streams
 * every record under that node back as StatusInfo objects.
 */
package com.bradalin.diplomaian.Ripository;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bradalin.diplomaian.Model.StatusInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class StatusRepository {
    public MutableLiveData<String>uploadStatus(StatusInfo statusInfo, Uri imageUri){
        MutableLiveData<String> uploadUserStatusLiveData=new MutableLiveData<>();
        // The stored object is named after the URI's last path segment plus ".jpg", inside
        // Status_Images.
        StorageReference imagePath= FirebaseStorage.getInstance().getReference().child("Status_Images")
                .child(imageUri.getLastPathSegment()+".jpg");

        imagePath.putFile(imageUri).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // The download URL exists only once the upload has finished, so it is requested
                // inside the success callback.
                imagePath.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {
                        // Passes the same LiveData on, so the database write reports into it.
                        uploadStatusInfo(uploadUserStatusLiveData,statusInfo,uri);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        uploadUserStatusLiveData.setValue(e.toString());
                    }
                });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A failed upload stops the chain; the LiveData gets the exception's toString
                // text, not a fixed message.
                uploadUserStatusLiveData.setValue(e.toString());
            }
        });
        return uploadUserStatusLiveData;
    }

    private void uploadStatusInfo(MutableLiveData<String>uploadUserStatusLiveData, StatusInfo statusInfo, Uri uri){
        final DatabaseReference reference=FirebaseDatabase.getInstance().getReference().child("Admin").child("News_Feed")
                .child("News");
        // push() generates a new child key locally; that key is both the record's node name and
        // its stored status_id, so each post gets its own node.
        final String statusId=reference.push().getKey();

        HashMap<String, Object> statusMap=new HashMap<>();
        statusMap.put("status_id",statusId);
        statusMap.put("date",statusInfo.getDate());
        statusMap.put("time",statusInfo.getTime());
        statusMap.put("status",statusInfo.getStatus());
        // Stores the download URL string rather than the local URI, so readers can fetch the
        // image.
        statusMap.put("status_img",uri.toString());


        // Only this completion sets the success message, so the caller sees success only after the
        // upload, the URL fetch and the database write have all succeeded.
        reference.child(statusId).updateChildren(statusMap)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()){
                            uploadUserStatusLiveData.setValue("Status Upload successfully");
                        }

                        else {
                            // A failed task carries its exception, whose text becomes the reported
                            // message.
                            Exception e=Objects.requireNonNull(task.getException());
                            String errorMessage=e.toString();
                            uploadUserStatusLiveData.setValue(errorMessage);
                        }
                    }
                });
    }

    //load User Status
    public MutableLiveData<List<StatusInfo>>statusMutableLiveData(){
        // The listener is persistent: each change under News clears and refills the same list in
        // child key order and sets it again.
        MutableLiveData<List<StatusInfo>> statusLiveData=new MutableLiveData<>();
        List <StatusInfo> statusInfos=new ArrayList<>();
        FirebaseDatabase.getInstance().getReference().child("Admin").child("News_Feed")
                .child("News").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                statusInfos.clear();
                try {

                    for (DataSnapshot snapshot:dataSnapshot.getChildren()){

                        // A child that cannot be mapped to StatusInfo ends the loop, and the
                        // entries read before it are still published.
                        StatusInfo value=snapshot.getValue(StatusInfo.class);
                        statusInfos.add(value);
                    }

                }catch (Exception ignored){

                }
                statusLiveData.setValue(statusInfos);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        return statusLiveData;
    }
}
