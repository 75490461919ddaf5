// A stand-in for the data binding compiler's generated DataBindingComponent (generated form),
// written from this project's callers (the *BindingImpl classes); the app has no instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
