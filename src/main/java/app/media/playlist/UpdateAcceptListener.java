package app.media.playlist;

import android.content.DialogInterface;

/** The update dialog's "accept" for updates that go through the store: opens the store listing. */
public class UpdateAcceptListener implements DialogInterface.OnClickListener {
    public final UpdateChecker checker;

    public UpdateAcceptListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        checker.openStoreListing();
    }
}
