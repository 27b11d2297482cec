package ru.quararel.utils.dialog;

import android.os.Bundle;
import android.support.v4.app.j;

public class CancelableDialogFragment extends j {

    /**
     * Runs the superclass a first, then passes true to c.
     */
    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        c(true);
    }

    @Override
    public void g() {
        // The listener is detached before super.g() runs, so that call sees no listener.
        if (b() != null && p()) {
            b().setOnDismissListener(null);
        }

        super.g();
    }

}
