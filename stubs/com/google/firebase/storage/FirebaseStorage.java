// Stand-in for Firebase Storage (com.google.firebase.storage, from firebase-storage, which no
// registry serves). References are plain paths; uploading needs the Storage service, which is not
// there (see StorageReference).
package com.google.firebase.storage;

public class FirebaseStorage {

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
