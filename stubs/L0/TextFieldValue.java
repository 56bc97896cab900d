// Stand-in: Compose's TextFieldValue: text and selection (a packed TextRange).
package L0;

public final class TextFieldValue {
    public final F0.AnnotatedString a_3;
    public final long b;

    public TextFieldValue(String text, long selection, int mask) {
        this.a_3 = new F0.AnnotatedString(text, null, 6);
        // Stored as given, whereas Compose's TextFieldValue clamps the selection to the text's
        // length.
        this.b = selection;
    }

    /** copy(selection = ...) */
    public static TextFieldValue a(TextFieldValue value, F0.AnnotatedString text, long selection, int mask) {
        return new TextFieldValue(value.a_3.a, selection, 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && a_3.equals(((TextFieldValue) other).a_3) && b == ((TextFieldValue) other).b;
    }

    @Override
    public int hashCode() {
        return a_3.hashCode();
    }
}
