package app.apikeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Every kind calls the host's a0 with a null argument.
public final class ClearOnClickAction implements Function0 {
    public final int kind;
    public final c.h_2 host;

    public ClearOnClickAction(c.h_2 host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so kind does not change behaviour. Any value
        // other than 0 and 1 takes the default branch.
        switch (this.kind) {
            case 0:
                c.h_2 host = this.host;
                host.a0(null);
                return Unit.INSTANCE;
            case 1:
                c.h_2 host2 = this.host;
                host2.a0(null);
                return Unit.INSTANCE;
            default:
                c.h_2 host3 = this.host;
                host3.a0(null);
                return Unit.INSTANCE;
        }
    }
}
