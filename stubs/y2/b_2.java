// Stand-in: kotlinx.coroutines.sync's CancellableContinuationWithOwner under its minified name; e is the owner.
package y2;

public final class b_2 {
    public final Object e;

    public b_2(Object owner) {
        this.e = owner;
    }
}
