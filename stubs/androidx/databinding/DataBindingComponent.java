/*
 * Stand-in for the DataBinding runtime (androidx.databinding:databinding-runtime), which no registry
 * serves here. The app declares no binding adapters that need instances, so the component has no
 * getters; it is passed through the generated classes as in the real runtime.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
