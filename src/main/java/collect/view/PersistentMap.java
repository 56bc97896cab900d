package collect.view;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A Map, marked for Kotlin as read-only, that hands out a PersistentBuilder from builder().
 */
public interface PersistentMap extends Map, KMappedMarker {
    PersistentBuilder builder();
}
