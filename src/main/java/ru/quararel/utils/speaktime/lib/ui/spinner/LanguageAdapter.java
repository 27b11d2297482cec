/*
 * Lists each Language constant in enum order as a row with its name and flag, bordered when it is
 * the selected language.
 */
package ru.quararel.utils.speaktime.lib.ui.spinner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.types.Language;

public class LanguageAdapter extends SelectableAdapter<Language> {
    public LanguageAdapter(Context context, Language selected) {
        // Selection is matched by reference, which works for the enum constants used here.
        super(context, AppResources.LayoutRes.item_language, Language.values(), selected);
    }

    @Override
    protected View bindView(final View view, final Language item) {
        ((TextView)view.findViewById(AppResources.IdRes.langItem)).setText(item.getNameRes());
        ((ImageView)view.findViewById(AppResources.IdRes.langImg)).setImageResource(item.getFlagRes());
        return view;
    }
}
