// Stand-in for the device's MediaStore: keeps the images that apps add under their relative path
// (e.g. Pictures/QuickKnow) in Device's storage, and lists them.
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    static File root;
    private final List<File> items = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String folder = values.getAsString(MediaColumns.RELATIVE_PATH);
        File file = new File(new File(root, folder == null ? "Pictures" : folder), values.getAsString(MediaColumns.DISPLAY_NAME));
        file.getParentFile().mkdirs();
        items.add(file);
        return ContentUris.withAppendedId(uri, items.size());
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(item(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor rows = new MatrixCursor(new String[]{MediaColumns._ID, MediaColumns.DISPLAY_NAME, MediaColumns.RELATIVE_PATH, MediaColumns.SIZE});
        for (int i = 0; i < items.size(); i++) {
            File file = items.get(i);
            if (file.exists()) {
                rows.addRow(new Object[]{i + 1, file.getName(), root.toURI().relativize(file.getParentFile().toURI()).getPath(), file.length()});
            }
        }
        return rows;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        return item(uri).delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private File item(Uri uri) {
        return items.get((int) ContentUris.parseId(uri) - 1);
    }
}
