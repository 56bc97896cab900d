/*
 * Static helpers for persistent nodes and remembered state records. shiftFor shifts a hash left by
 * an amount derived from the shift level. getOrCreateState keeps one StateHolder in the composer's
 * remembered slot; when the given block differs from the stored calculation, it replaces it and
 * releases the holder's pending record and all records in usedBy through their owners. canReuse
 * decides whether an existing state record can stand in for a new one.
 */
package app.refs;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.Empty;
import runtime.Releaser;
import runtime.StateRecord;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class PersistentUtils {
    /**
     * Shared node with zero entries, backed by empty arrays.
     */
    public static final MapNode EMPTY_NODE = new MapNode(0, new long[0], new Object[0]);

    public static final int shiftFor(int hash, int shift) {
        // The shift level wraps every 10 steps; for shift 12, 12 % 10 = 2, so 1 + 2 * 3 = 7 and
        // the result is hash << 7, while shift 0 gives hash << 1.
        return hash << (1 + ((shift % 10) * 3));
    }

    public static final StateHolder getOrCreateState(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        Empty empty = ComposerKt.EMPTY;
        // On the first call the slot holds the EMPTY sentinel, so a holder is created and stored;
        // later calls get the same holder back.
        if (remembered == empty) {
            remembered = new StateHolder(key, block, true);
            composer.updateRememberedValue(remembered);
        }
        StateHolder record = (StateHolder) remembered;
        if (!Intrinsics.areEqual(record.calculation, block)) {
            // Records are released only when an earlier, non-null calculation is being replaced
            // and the holder is still alive.
            boolean isFirst = record.calculation == null;
            record.calculation = block;
            // A replaced calculation releases every record that still depends on the old one.
            if (!isFirst && record.alive) {
                StateRecord pending = record.pending;
                if (pending != null) {
                    Releaser owner = pending.owner;
                    if (owner != null) {
                        owner.release(pending, null);
                    }
                    // Cleared after release so that the same record is not released again on a
                    // later change.
                    record.pending = null;
                }
                ArrayList usedBy = record.usedBy;
                if (usedBy != null) {
                    int size = usedBy.size();
                    for (int index = 0; index < size; index++) {
                        StateRecord rec = (StateRecord) usedBy.get(index);
                        Releaser owner = rec.owner;
                        if (owner != null) {
                            owner.release(rec, null);
                        }
                    }
                    // Emptied after every entry has been released, so the old dependents are never
                    // released twice.
                    usedBy.clear();
                }
            }
        }
        return record;
    }

    public static final boolean canReuse(StateRecord rec, StateRecord newRec) {
        // With no existing record there is nothing to conflict with, so reuse is allowed.
        if (rec == null) {
            return true;
        }
        if (rec instanceof StateRecord) {
            // A record that is no longer valid, equals the new one, or shares its marker can be
            // reused.
            return !rec.isValid() || rec.equals(newRec) || Intrinsics.areEqual(rec.marker, newRec.marker);
        }
        return false;
    }
}
