// Stand-in for Firebase Cloud Messaging (not usable here: no Firebase project). getToken() gives a
// token made on the device: a random UUID, made once per process and kept in memory only.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        // Already complete; the real task completes once the token is fetched.
        return Tasks.forResult(token);
    }
}
