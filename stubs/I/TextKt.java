// Stand-in: material3's TextKt, the readable name of I.U0_2 (one implementation there).
package I;

public final class TextKt extends U0_2 {
}
