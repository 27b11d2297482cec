/*
 * Lets the user pick the alarm's ringtone from a list. The list comes from the ringtone DAO, given
 * the alarm ring id from the active ringtone DAO, and is sorted with CommonUtils.sortEntries.
 * Choosing an item shows a toast for it, sets it on the alarm, reports the alarm to
 * RingtoneDialogListener and closes the dialog.
 */
package ru.quararel.utils.speaktime.lib.ui.alarmclock;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import java.util.List;

import ru.quararel.utils.dialog.CancelableDialogFragment;
import ru.quararel.utils.speaktime.lib.R;
import ru.quararel.utils.speaktime.lib.database.DaoProvider;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;
import ru.quararel.utils.speaktime.lib.ui.adapter.RingtoneAdapter;
import ru.quararel.utils.speaktime.lib.util.CommonUtils;
import ru.quararel.utils.speaktime.lib.util.UiUtils;

public class RingtoneDialogFragment extends CancelableDialogFragment {

    private RingtoneDialogListener listener;

    private AlarmItem alarm;

    /**
     * Cached list; a dismissal without a selection leaves it set, so the next showing reuses it
     * without querying the database.
     */
    private List<RingtoneInfo> ringtones;

    public static RingtoneDialogFragment newInstance(RingtoneDialogListener listener) {
        RingtoneDialogFragment f = new RingtoneDialogFragment();
        f.listener = listener;

        return f;
    }

    // Builds the dialog.
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_alarmclock_ringtone);

        ListView list = (ListView) dialog.findViewById(android.R.id.list);
        // Loaded once per showing: the included ringtones, sorted, with the alarm ring marked
        // active. Reset on selection so the next showing reloads them.
        if (ringtones == null) {
            DaoProvider daoProvider = DaoProvider.getInstance(getActivity());
            int alarmRingId = daoProvider.getActiveRingtoneDao().getAlarmRingId();
            ringtones = daoProvider.getRingtoneDao().getIncludedRingtones(alarmRingId);
            CommonUtils.sortEntries(ringtones);
        }

        list.setAdapter(new RingtoneAdapter(getActivity(), ringtones) {

            @Override
            protected void onItemSelected(RingtoneInfo ringtone) {
                UiUtils.showLabelToast(ringtone, RingtoneDialogFragment.this.getActivity());
                // The alarm is changed before the listener is called, so the listener receives it
                // with the new ringtone.
                alarm.setRingtone(ringtone);
                listener.onRingtoneChanged(alarm);
                ringtones = null;
                dialog.dismiss();
            }
        });

        return dialog;
    }

    // Reads the alarm passed in the bundle.
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        // args must hold the alarm under "item"; onCreateDialog and the selection handler
        // dereference it.
        alarm = (AlarmItem) args.getSerializable("item");
    }

    public static interface RingtoneDialogListener {
        void onRingtoneChanged(AlarmItem alarm);
    }
}
