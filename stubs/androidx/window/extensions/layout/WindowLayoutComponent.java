// Stand-in for the device's window extensions (androidx.window.extensions.layout), which a device
// supplies and no served artifact holds: the layout component's two listener calls that
// WindowLayoutRepository makes. Nothing here reports a layout.
package androidx.window.extensions.layout;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;

public interface WindowLayoutComponent {
    void addWindowLayoutInfoListener(Context context, Consumer consumer);

    void removeWindowLayoutInfoListener(Consumer consumer);
}
