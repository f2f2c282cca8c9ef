// Stand-in for Firebase's FirebaseInstanceId (Firebase is not served): there is no server, so the
// instance-id task has already failed with SERVICE_NOT_AVAILABLE.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

import core.CoreApp;
import instanceid.InstanceIdStore;
import n8.o_2;

public class FirebaseInstanceId {
    public static InstanceIdStore i;
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance(CoreApp app) {
        return instance;
    }

    /** getInstanceId. */
    public Task<o_2> f() {
        return new Task<>(null, new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
