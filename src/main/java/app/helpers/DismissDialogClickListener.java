/*
 * Closes MainActivity's exit dialog on click. The dialog field is read at click time, so it must
 * be set before the listener fires.
 */
package app.helpers;

import android.view.View;

import com.syviza.koriandrama.serialsappshows.MainActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.exitDialog.dismiss();
    }
}
