// Stand-in: kotlin.jvm.internal.Intrinsics under a second name (one implementation in h2.i_2).
package h2;

public final class Intrinsics extends i_2 {
}
