// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the AndroidX data-binding
// adapters (not served by Maven Central): only the android:text adapter the bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {

    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        // Text equal to what is shown is not set again, so the view is not laid out for nothing.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
