/*
 * Lists AlarmTypeState entries as rows with a day name and a checkbox. A tap on either the row or
 * the checkbox flips that state's active flag. The flag is written straight into the state objects
 * from the array given to the constructor, so the caller reads the choices back from those same
 * objects. Each row's background follows its active flag.
 */
package ru.quararel.utils.speaktime.lib.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.model.AlarmTypeState;
import ru.quararel.utils.speaktime.lib.provider.DayLabels;

public class DayAdapter extends ArrayAdapter<AlarmTypeState> {
    static class DayViewHolder {
        TextView dayName;
        CheckBox checkBox;
    }

    /**
     * Read from App once; supplies the active and inactive row colors.
     */
    private final DayLabels dayLabels = App.getInstance().getDayLabels();
    private final LayoutInflater inflater;

    public DayAdapter(Context context, AlarmTypeState[] states) {
        super(context, AppResources.LayoutRes.item_day, states);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Active entries get the DayLabels background color and inactive ones its disabled color.
     */
    private int backgroundFor(boolean active) {
        return active ? dayLabels.getBackgroundColor() : dayLabels.getDisabledColor();
    }

    /**
     * Flips state's active flag, then sets the checkbox and the background from the new value. For
     * example, tapping an inactive row makes it active, checks the box and applies the background
     * color. When the checkbox itself is tapped it has already toggled, and setChecked then makes
     * it match the state again.
     */
    private View.OnClickListener createClickListener(final View row, final CheckBox checkBox, final AlarmTypeState state) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state.setActive(!state.isActive());
                checkBox.setChecked(state.isActive());
                row.setBackgroundColor(backgroundFor(state.isActive()));
            }
        };
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DayViewHolder viewHolder;
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(AppResources.LayoutRes.item_day, null);

            viewHolder = new DayViewHolder();
            viewHolder.dayName = (TextView) view.findViewById(AppResources.IdRes.dayName);
            viewHolder.checkBox = (CheckBox) view.findViewById(AppResources.IdRes.isChecked);

            view.setTag(viewHolder);
        } else {
            viewHolder = (DayViewHolder) view.getTag();
        }
        AlarmTypeState state = getItem(position);

        viewHolder.dayName.setText(state.getType().getNameRes());
        view.setBackgroundColor(backgroundFor(state.isActive()));
        // Both listeners are built again on every bind, so a recycled row acts on the state at its
        // current position rather than the previous one.
        view.setOnClickListener(createClickListener(view, viewHolder.checkBox, state));

        viewHolder.checkBox.setChecked(state.isActive());
        viewHolder.checkBox.setOnClickListener(createClickListener(view, viewHolder.checkBox, state));

        return view;
    }
}
