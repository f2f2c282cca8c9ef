/*
 * Dialog fragment that asks whether to exit. Yes finishes the activity hosting the fragment; No,
 * with a null listener, just closes the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks before leaving the app; "Yes" finishes the hosting activity.
 */
public class ExitDialog extends DialogFragment {

    public interface Callback {
    }

    /**
     * The framework needs a no-argument constructor to recreate the fragment, for example after a
     * configuration change.
     */
    public ExitDialog() {
    }

    public ExitDialog(Callback callback) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage("Are you sure you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requireActivity().finish();
                    }
                })
                .setNegativeButton("No", null)
                .create();
    }
}
