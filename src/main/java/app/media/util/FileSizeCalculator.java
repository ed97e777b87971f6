/*
 * Measures the disk space of a file or directory tree, in bytes, by summing regular file lengths.
 */
package app.media.util;

import app.util.AppUtils;

import java.io.File;

public final class FileSizeCalculator {

    public final File file;

    public FileSizeCalculator(File file) {
        this.file = file;
    }

    /**
     * Recurses into each child of a directory. If listFiles returns null, the directory counts as
     * 0. A non-directory path returns File.length, which is 0 for a missing file.
     */
    public static long calculateSize(File file) {
        if (file.isDirectory()) {
            long size = 0;
            final File[] files = file.listFiles();
            if (files != null) {
                for (final File child : files) {
                    AppUtils.requireNonNullConcat(child, "it");
                    size += calculateSize(child);
                }
            }
            return size;
        } else {
            return file.length();
        }
    }
}
