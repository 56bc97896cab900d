// Stand-in: graphics statics the minifier merged: RectangleShape (shapes are not drawn).
package e0;

public final class J_2 {
    public static final Object a_3 = new Object();
}
