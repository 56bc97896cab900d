// Stand-in: the remembered holder of a composition's coroutine scope; cancelled when its slot is forgotten.
package L;

public final class y_2 {
    public final v2.c_2 d;

    public y_2(v2.c_2 scope) {
        this.d = scope;
    }
}
