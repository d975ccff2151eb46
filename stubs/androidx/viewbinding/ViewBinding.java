/*
 * Stand-in for the ViewBinding runtime (androidx.databinding:viewbinding), which no registry serves
 * here: the interface that every generated view binding implements.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
