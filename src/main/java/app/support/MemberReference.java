/*
 * Turns a bound function reference into a one-argument call that is resolved by reflection. The
 * receiver, name and signature go to FunctionReferenceImpl, and invoke looks up methods by that
 * name on the receiver's runtime class each time it runs.
 */
package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A bound reference to a one-argument method of the receiver (the minifier merged the app's
 * references into one class, kind telling them apart): invoking it calls that method.
 */
public final class MemberReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MemberReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            // getMethods lists public methods, inherited ones included. Every method with the
            // reference's name and exactly one parameter is called with value, and if none
            // matches, nothing is called and Unit is still returned.
            for (Method method : getBoundReceiver().getClass().getMethods()) {
                if (method.getName().equals(getName()) && method.getParameterCount() == 1) {
                    method.invoke(getBoundReceiver(), value);
                }
            }
        } catch (InvocationTargetException e) {
            // An exception thrown inside the method is unwrapped and rethrown as a
            // RuntimeException with it as the cause; an access failure becomes an
            // IllegalStateException.
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
