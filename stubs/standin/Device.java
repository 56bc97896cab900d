// Stand-in for the parts of the device that the app uses beside its own process: the MediaStore,
// the document folders of the folder picker (both kept under the device's external storage, or a folder given). The
// microphone and speech recognizer are the Microphone and the shadows named in robolectric.properties.
package standin;

import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import org.robolectric.Robolectric;

public final class Device {
    /** Registers the device's providers; call once the application exists. */
    public static void install() {
        install(Environment.getExternalStorageDirectory());
    }

    /** The same, with the device's storage in that folder. */
    public static void install(File storage) {
        MediaStoreProvider.root = storage;
        Folders.root = new File(storage, "Documents");
        Folders.root.mkdirs();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(Folders.class, Folders.AUTHORITY);
    }
}
