/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
 * the members that the app's generated bindings call, written from those callers.
 */
package androidx.databinding;

/** Supplies binding adapters to the bindings; this app's bindings need none of their own. */
public interface DataBindingComponent {
}
