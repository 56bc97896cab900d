// Stand-in: statics the minifier merged: TextUnit's sp (a packed Sp unit and float) and Modifier.clip (not honoured).
package a;

public final class a_2 {
    public static long getSp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static X.Modifier clip(X.Modifier modifier, Object shape) {
        return X.ComposedModifierKt.materializeModifier(null, modifier);
    }
}
