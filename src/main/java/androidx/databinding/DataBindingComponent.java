package androidx.databinding;

/** Stand-in for the compiler-generated component: the app has no instance binding adapters. */
public interface DataBindingComponent {
}
