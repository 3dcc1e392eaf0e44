// Stand-in for androidx.databinding.DataBindingComponent of the AndroidX data-binding runtime
// (not served by Maven Central). No binding adapter here needs an instance, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
