package androidx.databinding;

/**
 * Generated per app by the data binding compiler in an Android build. No binding adapter of this
 * app is an instance method, so the component has no getters.
 */
public interface DataBindingComponent {
}
