/*
 * Lists every stored alarm and offers an add button. refreshAlarms reloads the alarms from the
 * alarm DAO into one reused list and sets a fresh AlarmAdapter that gets both activity listeners;
 * it runs from onActivityCreated and is public so the host can call it again. The add button
 * creates a default alarm and passes it to onAddAlarm, or calls onLimitReached when the count
 * check fails.
 */
package ru.quararel.utils.speaktime.lib.ui.alarmclock;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ru.quararel.utils.speaktime.lib.R;
import ru.quararel.utils.speaktime.lib.database.DaoProvider;
import ru.quararel.utils.speaktime.lib.model.AlarmFactory;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.ui.fragment.ProgressDialogFragment.ProgressDialogListener;
import ru.quararel.utils.speaktime.lib.ui.adapter.AlarmAdapter;
import ru.quararel.utils.speaktime.lib.util.CommonUtils;

public class AlarmListFragment extends ListFragment {

    private AlarmListListener listener;

    private String packageName;

    private ProgressDialogListener waitListener;

    private final List<AlarmItem> alarms = new ArrayList<AlarmItem>();

    public interface AlarmListListener {
        void onAlarmSelected(AlarmItem alarm, DialogFragment dialog);
        void onAddAlarm(AlarmItem alarm);
        void onLimitReached();
    }


    /**
     * The check is inclusive: if yearLengthOffset() returned 5, adding with 5 alarms stored is
     * still allowed and the total reaches 6.
     */
    private boolean isWithinLimit() {
        return DaoProvider.getInstance(getActivity()).getAlarmClockDao().countAlarms()
                <= CommonUtils.yearLengthOffset();
    }

    // Creates the view.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_alarmclock_list, container, false);

        v.findViewById(R.id.add).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A true hasFileExtension(packageName) skips the count check entirely;
                // isWithinLimit queries the database only when it is false.
                if (CommonUtils.hasFileExtension(packageName) || isWithinLimit()) {
                    AlarmItem alarm = AlarmFactory.createDefault(getActivity());
                    listener.onAddAlarm(alarm);
                } else {
                    listener.onLimitReached();
                }
            }
        });

        return v;
    }

    public void refreshAlarms() {
        Log.d("AlarmClockFragment", "onActivityCreated AlarmClockFragment");

        // Clearing first keeps the list from doubling on repeated refreshes; the same list object
        // is handed to each new adapter.
        alarms.clear();

        DaoProvider daoProvider = DaoProvider.getInstance(getActivity());

        alarms.addAll(daoProvider.getAlarmClockDao().getAllItems());

        AlarmAdapter adapter = new AlarmAdapter(listener, waitListener, getActivity(), alarms);
        setListAdapter(adapter);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof AlarmListListener)) {
            throw new ClassCastException(activity + " must implement OnItemSelectedListener");
        }
        listener = (AlarmListListener) activity;

        if (!(activity instanceof ProgressDialogListener)) {
            throw new ClassCastException(activity + " must implement Wait OnItemSelectedListener");
        }
        waitListener = (ProgressDialogListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retained so the alarms list and packageName survive activity recreation.
        setRetainInstance(true);

        // Captured here, while getActivity() is available, for the add button's click handler.
        packageName = getActivity().getPackageName();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
        waitListener = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        refreshAlarms();
    }

}
