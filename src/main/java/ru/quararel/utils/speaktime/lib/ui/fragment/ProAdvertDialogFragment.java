/*
 * Shows a title-less dialog, in the close-dialog theme, that advertises the pro version of the
 * app. The cross button dismisses it, and the other button is wired by ViewUtils.setMarketOnClick
 * with the pro package name.
 */
package ru.quararel.utils.speaktime.lib.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import ru.quararel.utils.dialog.CancelableDialogFragment;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.util.ViewUtils;

public class ProAdvertDialogFragment extends CancelableDialogFragment {
    public static ProAdvertDialogFragment newInstance() {
        return new ProAdvertDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog proAdvertDialog = new Dialog(getActivity(), AppResources.StyleRes.CloseDialogTheme);
        proAdvertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        proAdvertDialog.setContentView(AppResources.LayoutRes.fragment_pro_adv);
        // The cross button only closes the dialog; nothing is stored.
        proAdvertDialog.findViewById(AppResources.IdRes.crossExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proAdvertDialog.dismiss();
            }
        });
        // The package_pro string resource is what the market link is built from.
        ViewUtils.setMarketOnClick(proAdvertDialog.findViewById(AppResources.IdRes.otherAppGo2Market), AppResources.StringRes.package_pro);
        return proAdvertDialog;
    }
}
