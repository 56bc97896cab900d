// Stand-in: androidx.lifecycle.ViewModelProvider.Factory under its minified name.
package androidx.lifecycle;

public interface V_2 extends ViewModelProvider.Factory {
}
