/*
 * Singleton marker value: any NotLinked equals any other, and the hash code is fixed.
 */
package app.chat.store;

public final class NotLinked {
    public static final NotLinked INSTANCE = new NotLinked();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NotLinked;
    }

    @Override
    public final int hashCode() {
        return 1622738619;
    }

    @Override
    public final String toString() {
        return "NotLinked";
    }
}
