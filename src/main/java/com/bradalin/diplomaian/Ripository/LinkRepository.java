/*
 * Streams two lists of OthersLink entries, academic and important links, from the Realtime
 * Database under Admin/Link through LiveData. Each method attaches a persistent value listener. On
 * every change under that node, the listener clears the list, rebuilds it from the children and
 * publishes the same list object again.
 */
package com.bradalin.diplomaian.Ripository;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bradalin.diplomaian.Model.OthersLink;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class LinkRepository {
    public MutableLiveData<List<OthersLink>>AccademiclinkMutableLiveData(){
        MutableLiveData<List<OthersLink>>AccademiclinkLiveData=new MutableLiveData<>();
        List<OthersLink> othersLinkList=new ArrayList<>();

        FirebaseDatabase.getInstance().getReference().child("Admin").child("Link").child("Academic_Link")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        othersLinkList.clear();
                        try {
                            // Children arrive in key order and keep that order here; a child that
                            // cannot be mapped to OthersLink ends the loop, and the links read
                            // before it are still published.
                            for (DataSnapshot snapshot:dataSnapshot.getChildren()){
                                OthersLink value=snapshot.getValue(OthersLink.class);
                                othersLinkList.add(value);

                            }

                        }catch (Exception ignored)
                        {
                        }

                        // The same list instance is set on every change, so observers holding an
                        // earlier value see it change.
                        AccademiclinkLiveData.setValue(othersLinkList);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });

        return AccademiclinkLiveData;
    }

    /**
     * Reads Admin/Link/Important_Link with the same rebuild-on-change pattern as the academic
     * links.
     */
    public MutableLiveData<List<OthersLink>>inMutableLiveData(){
        MutableLiveData<List<OthersLink>>inLiveData=new MutableLiveData<>();
        List<OthersLink> linkList=new ArrayList<>();

        FirebaseDatabase.getInstance().getReference().child("Admin").child("Link")
                .child("Important_Link").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                linkList.clear();

                try {
                    for (DataSnapshot snapshot:dataSnapshot.getChildren()){

                        OthersLink value=snapshot.getValue(OthersLink.class);
                        // Inserting at index 0 reverses the snapshot order, so children with keys
                        // a, b, c become the list c, b, a.
                        linkList.add(0,value);

                    }
                }catch (Exception ignored)
                {
                }

                inLiveData.setValue(linkList);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        return inLiveData;
    }
}
