// Stand-in: kotlin.io.FilesKt with its default charset (UTF-8) filled in.
package e2;

import java.io.File;

import kotlin.text.Charsets;

public final class FilesKt {
    public static String getExtension(File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }

    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
