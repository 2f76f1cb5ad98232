/*
 * A Firestore failure listener that ignores the error; the checker passed to its constructor is
 * not kept.
 */
package app.media.playlist;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public class UpdateFailureListener implements OnFailureListener {
    public UpdateFailureListener(UpdateChecker checker) {
    }

    @Override
    public void onFailure(@NonNull Exception e) {

    }
}
