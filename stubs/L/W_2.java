// Stand-in: the class of Composer.Empty (the empty slot marker) and of structuralEqualityPolicy, merged by the minifier.
package L;

public final class W_2 extends runtime.Empty {
    /** structuralEqualityPolicy() */
    public static final W_2 i = new W_2();
}
