// Stand-in: Compose's RecomposeScopeOwner under a renamed interface: release is invalidate(scope, instance).
package runtime;

public interface Releaser {
    void release(StateRecord scope, Object instance);
}
