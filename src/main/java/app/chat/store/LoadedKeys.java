/*
 * Wraps a map of keys; equality, hash code and string form all delegate to that map, so wrappers
 * holding equal maps are equal.
 */
package app.chat.store;

import java.util.Map;

public final class LoadedKeys {
    public final Map keys;

    public LoadedKeys(Map keys) {
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedKeys)) {
            return false;
        }
        LoadedKeys loadedKeys = (LoadedKeys) other;
        return this.keys.equals(loadedKeys.keys);
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(keys=" + this.keys + ")";
    }
}
