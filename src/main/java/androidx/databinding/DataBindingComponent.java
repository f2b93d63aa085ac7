package androidx.databinding;

/**
 * What the data-binding compiler writes for an app whose layouts use no instance binding adapters: the component
 * interface that the generated bindings pass along.
 */
public interface DataBindingComponent {
}
