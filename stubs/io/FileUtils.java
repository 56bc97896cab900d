// Stand-in: kotlin.io.FilesKt under a renamed class (extension, readText and writeText in UTF-8).
package io;

import java.io.File;

import e2.FilesKt;

public final class FileUtils {
    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }

    public static String readText(File file) {
        return FilesKt.readText(file);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text);
    }
}
