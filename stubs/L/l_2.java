// Stand-in: Composer.Companion: its Empty marker for a slot that holds nothing yet.
package L;

public final class l_2 {
    public static final W_2 Empty = new W_2();
}
