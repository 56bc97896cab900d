package collect.view;

import java.util.Map;

import i2.KMappedMarker;

/**
 * A Map, marked for Kotlin as read-only, that hands out a LocalRecognizer from builder().
 */
public interface PersistentMap extends Map, KMappedMarker {
    LocalRecognizer builder();
}
