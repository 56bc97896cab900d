// Stand-in: an unidentified library configuration (a, b, c) that ChatResponseParser's no-arg constructor fills.
package J0;

public final class c_2 {
    public Object a;
    public Object b;
    public int c;
}
