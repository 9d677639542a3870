/*
 * A non-cancellable, untitled loading dialog that AdManager shows during an interstitial load and
 * its ad callbacks dismiss.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.syviza.koriandrama.serialsappshows.R;

/**
 * The loading dialog shown while an ad loads.
 */
public class ExtraAdLoader extends Dialog {
    public ExtraAdLoader(Context context) {
        super(context);
        // Must come before setContentView, as Android fixes window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.dialog_loading);
    }
}
