/*
 * Shows a browsable list of FileEntry items as TextViews built in code, with directories in a
 * larger title style and files in a smaller one. Tapping a directory swaps the shared item list
 * for that directory's entries, which FileListBuilder rebuilds through the stored file filter, and
 * then redraws. Every tap, on a file or a directory, then reaches the subclass through
 * onDirectorySelected.
 */
package ru.quararel.utils.speaktime.lib.ui.helper;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.alarm.FileListBuilder;
import ru.quararel.utils.speaktime.lib.model.FileEntry;

    public abstract class FileListAdapter extends ArrayAdapter<FileEntry> {
        private final FileFilter fileFilter;
        private final List<FileEntry> items;
        private final int horizontalMargin;
        private final int verticalMargin;
        private final int mediumMargin;
        private final int textColor;
        private final float smallTextSize;
        private final float titleTextSize;

        public FileListAdapter(Context context, FileFilter fileFilter, final List<FileEntry> items) {
            // The layout id is -1 because getView builds each row itself instead of inflating one.
            super(context, -1, items);
            this.items = items;
            this.fileFilter = fileFilter;
            final Resources resources = context.getResources();
            // Dimensions are read once here in pixels and truncated to int. For directories,
            // vertical padding uses the same default margin as horizontal padding.
            this.horizontalMargin = (int) resources.getDimension(AppResources.DimenRes.def_margin);
            this.verticalMargin = horizontalMargin;
            this.mediumMargin = (int) resources.getDimension(AppResources.DimenRes.med_margin);
            this.textColor = ViewUtils.getColor(context, AppResources.ColorRes.text_comment);
            this.smallTextSize = resources.getDimension(AppResources.DimenRes.text_small);
            this.titleTextSize = resources.getDimension(AppResources.DimenRes.text_title);
        }

        private TextView createItemView() {
            final TextView view = new TextView(getContext());
            view.setBackgroundResource(AppResources.DrawableRes.selector_btn);
            return view;
        }

        protected abstract void onDirectorySelected(File file);

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            final TextView view;
            // Recycled views are cast back to TextView, since the rows this getView makes all come
            // from createItemView.
            if (convertView == null) {
                view = createItemView();
            } else {
                view = (TextView) convertView;
            }

            final FileEntry entry = getItem(position);
            view.setText(entry.getName());
            // The listener is replaced on each bind, so a recycled row acts on its current entry,
            // which is captured here as final.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opening a directory replaces the list with its contents
                    if (entry.isDirectory()) {
                        // The list is cleared and refilled in place because it is the same list
                        // the adapter was built on; notifyDataSetChanged then makes the view read
                        // it again.
                        items.clear();
                        items.addAll(FileListBuilder.listEntries(entry.getFile(), fileFilter));
                        notifyDataSetChanged();
                    }

                    onDirectorySelected(entry.getFile());
                }
            });

            view.setTextColor(textColor);

            // Both branches set padding and text size, so a recycled row never keeps the style of
            // the entry it showed before.
            if (entry.isDirectory()) {
                view.setPadding(horizontalMargin, verticalMargin,
                        horizontalMargin, verticalMargin);
                view.setTextSize(titleTextSize);
            } else {
                view.setPadding(horizontalMargin, mediumMargin,
                        horizontalMargin, mediumMargin);
                view.setTextSize(smallTextSize);
            }
            return view;
        }
    }
