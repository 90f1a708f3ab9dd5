/*
 * Requests the device's Firebase instance-id token asynchronously; when the task succeeds with a
 * non-null result, the token is passed to Logger.e and is not stored or returned.
 */
package genesis.nur.music.fcm;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import genesis.nur.music.utils.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FCMManager {
    private static final String TAG = "FCMManager";

    @Inject
    FCMManager() {
    }

    public void registerFCM() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(this::onGetFCMId);
    }

    private void onGetFCMId(Task<InstanceIdResult> task) {
        // Both checks guard getToken: a failed task has no usable result to read.
        if (task.isSuccessful() && task.getResult() != null) {
            String id = task.getResult().getToken();
            Logger.e(TAG + " handleOnGetFCMId " + id);
        }
    }
}
