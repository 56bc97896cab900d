// Stand-in: kotlinx.coroutines' Dispatchers under its minified name: a is Default.
package q2;

public final class D_2 {
    public static final x2.e_2 a = new x2.e_2();
}
