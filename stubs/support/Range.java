// Stand-in: kotlin's compareValues of two longs, under a renamed class.
package support;

public final class Range {
    public static int compareLong(long first, long second) {
        return Long.compare(first, second);
    }
}
