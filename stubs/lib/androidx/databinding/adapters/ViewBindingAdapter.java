// Stand-in for androidx.databinding.adapters.ViewBindingAdapter of the AndroidX data-binding
// adapters (not served by Maven Central): only the android:background adapter the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BindingAdapter;

public class ViewBindingAdapter {

    @BindingAdapter("android:background")
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
