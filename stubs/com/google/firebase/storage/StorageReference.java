// Stand-in for Firebase Storage's reference (firebase-storage, not served by any registry): a path in
// the bucket. With no Storage service, an upload fails with FirebaseApiNotAvailableException.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public Task<Void> putBytes(byte[] bytes) {
        return Tasks.forException(new FirebaseApiNotAvailableException("Firebase Storage is not available"));
    }
}
