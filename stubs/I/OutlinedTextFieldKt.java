// Stand-in: material3's OutlinedTextField: an EditText whose edits call onValueChange; the value is a String or a TextFieldValue, the label its hint.
package I;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldKt {
    public static void OutlinedTextField(Object value, Function1 onValueChange, X.Modifier modifier, boolean enabled, boolean readOnly, Object textStyle, Function2 label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors, L.ComposerImpl composer, int changed, int changed1, int changed2, int defaults) {
        w0.LayoutNode node = composer.begin("field", modifier);
        // readOnly, singleLine, maxLines, isError, the placeholder and the visual transformation
        // are all dropped here, though material3 applies each of them to the field.
        node.value = value;
        node.onValueChange = onValueChange;
        node.enabled = (defaults & 8) != 0 || enabled;
        if (label != null) {
            label.invoke(composer, 0);
        }
        composer.end(true);
    }
}
