// Stand-in: the lifecycle observer that ComponentActivity registers to hand the dispatcher the platform's back
// invoker (API 33+); here back presses reach the dispatcher through the activity's onBackPressed.
package b;

public final class f_2 {
    public final A_2 dispatcher;
    public final Object activity;

    public f_2(A_2 dispatcher, Object activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }
}
