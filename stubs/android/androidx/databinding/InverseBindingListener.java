/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves.
 */
package androidx.databinding;

/** Told when a view's bound attribute changed, so the binding writes it back to the model. */
public interface InverseBindingListener {
    void onChange();
}
