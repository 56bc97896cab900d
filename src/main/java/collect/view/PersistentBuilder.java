/*
 * Edits go through the inherited Map methods, and build() is the only operation this interface
 * adds.
 */
package collect.view;

import java.util.Map;

/**
 * The mutable map a PersistentMap hands out from builder(). build() gives back a PersistentMap
 * holding its edits.
 */
public interface PersistentBuilder extends Map {
    PersistentMap build();
}
