// Stand-in for Firebase's FirebaseInstanceId (Firebase is not served): there is no server, so the
// instance-id task has already failed with SERVICE_NOT_AVAILABLE.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import com.google.firebase.FirebaseApp;

import java.io.IOException;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return new Task<>(null, new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
