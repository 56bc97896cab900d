// Stand-in: an unidentified library's defaults (a, b), read only by ChatResponseParser's no-arg constructor.
package J0;

public final class a_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
}
