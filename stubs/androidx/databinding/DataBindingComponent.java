// Stand-in for AndroidX data binding runtime: DataBindingComponent (the app declares no instance binding adapters, so it has no getters).
package androidx.databinding;

public interface DataBindingComponent {
}
