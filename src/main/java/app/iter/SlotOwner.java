package app.iter;

import androidx.collection.ScatterMap;

/**
 * A SwissTable map whose occupied value slots OccupiedSlotSequence walks. storage reads the map's
 * current tables: its values and its control words (its metadata, eight control bytes a word).
 */
public final class SlotOwner {
    public final Storage storage;

    public SlotOwner(ScatterMap map) {
        this.storage = new Storage(map);
    }

    public static final class Storage {
        public final ScatterMap map;

        Storage(ScatterMap map) {
            this.map = map;
        }

        public final Object[] getValues() {
            return this.map.values;
        }

        public final long[] getControlWords() {
            return this.map.metadata;
        }
    }
}
