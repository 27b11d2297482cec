package ru.quararel.utils.speaktime.lib.alarm;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.quararel.utils.speaktime.lib.model.FileEntry;

/**
 * Сервис для построения списка файлов.
 *
 */
public class FileListBuilder {

    /** Сортировка: сначала переход на уровень выше, затем каталоги, затем по имени. */
    private static final Comparator<FileEntry> directoryFirstComparator = new Comparator<FileEntry>() {
        @Override
        public int compare(FileEntry leftEntry, FileEntry rightEntry) {
            // The up-level entry sorts first on whichever side it appears. Otherwise directories
            // precede files, then names compare with String.compareTo, which is case-sensitive.
            if (leftEntry.isUpLevel() || leftEntry.isDirectory() && !rightEntry.isDirectory()) {
                return -1;
            } else if (rightEntry.isUpLevel() || !leftEntry.isDirectory() && rightEntry.isDirectory()) {
                return 1;
            } else {
                return leftEntry.getName().compareTo(rightEntry.getName());
            }
        }
    };

    /**
     * Метод List<FileEntry> listEntries(File, FileFilter). Строит список файлов заданного
     * каталога.
     *
     * @param parent Каталог, в котором происходит построение списка.
     * @param filter Инструмент на выборку файлов. Может быть null.
     * @return Список файлов; если каталог не удалось прочесть, в списке только переход на уровень
     * выше (или он пуст для корня).
     */
    public static List<FileEntry> listEntries(File parent, FileFilter filter) {

        File[] files = parent.listFiles(filter);
        // listFiles returns null for a path that is unreadable or not a directory. That case is
        // treated as empty, so the up-level entry is still offered.
        if (files == null) {
            // Каталог не читается или это не каталог.
            files = new File[0];
        }
        // The extra slot leaves room for the up-level entry.
        final List<FileEntry> result = new ArrayList<FileEntry>(files.length + 1);
        // getParent() is null only for a root path, which gets no up-level entry.
        if (parent.getParent() != null) {
            // Для всех, не корня, добавляем запись перехода на уровень выше, disable for root level.
            result.add(new FileEntry(new File(parent.getParent()), true));
        }
        for (File file : files) {
            result.add(new FileEntry(file));
        }
        Collections.sort(result, directoryFirstComparator);
        return result;
    }
}
