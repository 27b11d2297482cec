/*
 * MainFragment subclass that starts the license check with its activity when the views are set up,
 * and does nothing on the new-function click.
 */
package ru.quararel.utils.speaktime.main;

import ru.quararel.utils.speaktime.check.LicenseChecker;
import ru.quararel.utils.speaktime.lib.ui.fragment.MainFragment;

public class MainActivity extends MainFragment {

    @Override
    protected void onNewFunctionClicked() {
    }

    @Override
    protected void initViews() {
        LicenseChecker.start3(getActivity());
    }
}
