package app.chat.store;

import java.util.Map;

/**
 * Equality, hash and text form depend on keys alone.
 */
public final class LoadedKeys {
    public final Map keys;

    public LoadedKeys(Map keys) {
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedKeys)) {
            return false;
        }
        LoadedKeys loadedKeys = (LoadedKeys) obj;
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
