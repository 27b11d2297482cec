/*
 * Connects a spinner's item selection to a SelectableAdapter. The picked item goes to onItemPicked
 * first, then becomes the adapter's selection, and the adapter is told to redraw its borders.
 */
package ru.quararel.utils.speaktime.lib.ui.spinner;

import android.view.View;
import android.widget.AdapterView;

public abstract class SelectionListener<T> implements AdapterView.OnItemSelectedListener {
    private final SelectableAdapter<T> adapter;

    public SelectionListener(final SelectableAdapter<T> adapter) {
        this.adapter = adapter;
    }

    protected abstract void onItemPicked(final T item);

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, int position, long id) {
        // The cast is unchecked, so the spinner's adapter must hold items of type T.
        final T item = (T) parent.getAdapter().getItem(position);
        onItemPicked(item);
        adapter.setSelected(item);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

}
