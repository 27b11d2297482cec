package ru.quararel.utils.speaktime.lib.ui.alarmclock;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.j;
import android.support.v4.app.u;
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

/**
 * Lists the stored alarms and offers adding one. The host must implement AlarmListListener and
 * ProgressDialogListener, or attaching throws ClassCastException.
 */
public class AlarmListFragment extends u {

    private AlarmListListener listener;

    private String packageName;

    private ProgressDialogListener waitListener;

    private final List<AlarmItem> alarms = new ArrayList<AlarmItem>();

    public interface AlarmListListener {
        void onAlarmSelected(AlarmItem alarm, j fragmentTransaction);
        void onAddAlarm(AlarmItem alarm);
        void onLimitReached();
    }


    /**
     * Adding is allowed while the stored count is at most CommonUtils.yearLengthOffset(). The
     * count is queried again on every click.
     */
    private boolean isWithinLimit() {
        return DaoProvider.getInstance(j()).getAlarmClockDao().count()
                <= CommonUtils.yearLengthOffset();
    }

    // Creates the view.
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_alarmclock_list, container, false);

        v.findViewById(R.id.add).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // When CommonUtils.hasFileExtension(packageName) holds, the count limit is not
                // checked.
                if (CommonUtils.hasFileExtension(packageName) || isWithinLimit()) {
                    AlarmItem alarm = AlarmFactory.createDefault(j());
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

        // The same list instance is cleared and refilled from the database, and a new adapter is
        // set on each refresh.
        alarms.clear();

        DaoProvider daoProvider = DaoProvider.getInstance(j());

        alarms.addAll(daoProvider.getAlarmClockDao().getAll());

        AlarmAdapter adapter = new AlarmAdapter(listener, waitListener, j(), alarms);
        a(adapter);
    }

    @Override
    public void a(Activity activity) {
        super.a(activity);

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
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        c(true);

        // packageName is read here so the add click can check it.
        packageName = j().getPackageName();
    }

    @Override
    public void d() {
        super.d();

        listener = null;
        waitListener = null;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);

        // Alarms are loaded here, not when the view is created.
        refreshAlarms();
    }

}
