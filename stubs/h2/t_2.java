// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under its minified name (d = element).
package h2;

public final class t_2 {
    public Object d;
}
