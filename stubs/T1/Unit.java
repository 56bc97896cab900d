// Stand-in: kotlin.Unit under another name (also T1.m_2); a is Unit.INSTANCE.
package T1;

public final class Unit {
    public static final kotlin.Unit a = m_2.a;
}
