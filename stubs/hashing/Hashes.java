// Stand-in: the minifier's outlined hashCode step of data classes (int fields).
package hashing;

public final class Hashes {
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
