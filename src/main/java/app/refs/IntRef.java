/*
 * Mutable box around one int whose toString shows the current value followed by the object's
 * identity hash in hexadecimal.
 */
package app.refs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;

public final class IntRef {
    public int element;

    public IntRef(int value) {
        this.element = value;
    }

    @Override
    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        // For element 5 and a hash of 255 this produces "IntRef(element = 5)@ff"; a negative hash
        // prints with a leading minus sign.
        String hexString = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(hexString, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + element + ")@" + hexString;
    }
}
