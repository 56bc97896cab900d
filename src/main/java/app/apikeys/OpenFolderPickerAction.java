/*
 * A click callback that launches the captured activity-result launcher with a null input and
 * returns Unit. The picker's outcome goes to whatever callback the launcher was registered with,
 * not back through invoke.
 */
package app.apikeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Every kind calls the picker's launch with a null argument.
public final class OpenFolderPickerAction implements Function0 {
    public final int kind;
    public final c.ManagedActivityResultLauncher picker;

    /**
     * The arguments arrive as (picker, kind), the reverse of the field order.
     */
    public OpenFolderPickerAction(c.ManagedActivityResultLauncher picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so kind does not change behaviour. Any value
        // other than 0 and 1 takes the default branch.
        switch (this.kind) {
            case 0:
                this.picker.launch(null);
                return Unit.INSTANCE;
            case 1:
                this.picker.launch(null);
                return Unit.INSTANCE;
            default:
                this.picker.launch(null);
                return Unit.INSTANCE;
        }
    }
}
