/*
 * Wraps a file for a file-browser list, with an optional up-level marker that stands for the
 * parent entry.
 */
package ru.quararel.utils.speaktime.lib.model;

import java.io.File;

public class FileEntry {
    private final File file;
    private final boolean isUpLevel;

    public FileEntry(File file) {
        this(file, false);
    }

    public FileEntry(File file, boolean isUpLevel) {
        this.file = file;
        this.isUpLevel = isUpLevel;
    }

    /**
     * An up-level entry shows ".." and counts as a directory without touching the wrapped file, so
     * these two calls also work when that file is null.
     */
    public String getName() {
        return isUpLevel ? ".." : file.getName();
    }

    public boolean isDirectory() {
        return isUpLevel ? true : file.isDirectory();
    }

    public boolean isUpLevel() {
        return isUpLevel;
    }

    public File getFile() {
        return file;
    }

    @Override
    public String toString() {
        return "UIFileEntity [file=" + file + ", isUpLevel=" + isUpLevel + "]";
    }

}
