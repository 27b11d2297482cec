/*
 * Base for the spinner adapters. It keeps the selected item, reuses or inflates rows from one
 * layout, and sets each row's background by selection, leaving the row content to the subclass's
 * bindView. Drop-down rows hide the pointDown arrow, while the closed view shows it and always
 * carries the border.
 */
package ru.quararel.utils.speaktime.lib.ui.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import ru.quararel.utils.speaktime.lib.AppResources;

/**
 * Spinner adapter that draws a border around the currently selected item.
 */
public abstract class SelectableAdapter<T> extends ArrayAdapter<T> implements SpinnerAdapter {

    private T selected;
    private final int layoutRes;

    public SelectableAdapter(Context context, int layoutRes, T[] items, T selected) {
        super(context, layoutRes, items);
        this.selected = selected;
        this.layoutRes = layoutRes;
    }

    protected View inflateItemView(int position, View view) {
        if (view == null) {
            final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(layoutRes, null);
        }

        final T item = getItem(position);
        // Reference comparison: enum constants match, but an equal yet distinct object would not.
        final boolean isSelected = (item == selected);
        // The background is set on every bind, so a recycled row drops any border it had before.
        view.setBackgroundResource(isSelected ?
                AppResources.DrawableRes.border :
                android.R.color.transparent);
        return bindView(view, item);
    }


    protected abstract View bindView(View view, T item);

    /**
     * Only stores the item; callers must call notifyDataSetChanged for the borders to redraw.
     */
    public void setSelected(T selected) {
        this.selected = selected;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        view = inflateItemView(position, view);
        view.findViewById(AppResources.IdRes.pointDown).setVisibility(View.GONE);
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        view = inflateItemView(position, view);
        view.findViewById(AppResources.IdRes.pointDown).setVisibility(View.VISIBLE);
        view.setBackgroundResource(AppResources.DrawableRes.border);
        return view;
    }
}
