/*
 * Stand-in for the DataBinding runtime (androidx.databinding:databinding-runtime), which no registry
 * serves here. Inflates or takes a layout's views and builds its binding through the app's merged
 * mapper (androidx.databinding.DataBinderMapperImpl). A layout that no mapper knows is still
 * inflated or set; its binding is then null.
 *
 * The real runtime is built without that generated mapper and meets it only when the app is built;
 * this stand-in likewise finds it by name when first used, so the runtime builds before every
 * module's mapper does (without it, no layout gets a binding and a warning is logged).
 *
 * The layouts here are plain XML without the root tags that the DataBinding compiler would write,
 * so bind gives an untagged root the tag "layout/<layout name>_0" that the generated mappers check,
 * and takes it back when no mapper builds a binding.
 */
package androidx.databinding;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;

public class DataBindingUtil {

    private static final String TAG = "DataBindingUtil";

    private static final String APP_MAPPER = "androidx.databinding.DataBinderMapperImpl";

    private static final DataBinderMapper sMapper = loadAppMapper();

    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    private static DataBinderMapper loadAppMapper() {
        try {
            Constructor<?> constructor =
                    Class.forName(APP_MAPPER).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (DataBinderMapper) constructor.newInstance();
        } catch (ClassNotFoundException e) {
            Log.w(TAG, APP_MAPPER + " is not in the build: no layout gets a binding");
            return new MergedDataBinderMapper();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        } else {
            return bind(bindingComponent, view, layoutId);
        }
    }

    /** The binding of a root view that is already bound, or the one its root tag names. */
    @Nullable
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        return bind(root, sDefaultComponent);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        final Object tagObj = root.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        final String tag = (String) tagObj;
        final int layoutId = sMapper.getLayoutId(tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        final Object oldTag = root.getTag();
        final boolean tagged = setLayoutTag(root, layoutId);
        final T binding = (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
        if (binding == null && tagged) {
            root.setTag(oldTag);
        }
        return binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
            int layoutId) {
        final Object oldTag = roots[0].getTag();
        final boolean tagged = setLayoutTag(roots[0], layoutId);
        final T binding = (T) sMapper.getDataBinder(bindingComponent, roots, layoutId);
        if (binding == null && tagged) {
            roots[0].setTag(oldTag);
        }
        return binding;
    }

    /**
     * Gives a layout's first root the "layout/<name>_0" tag unless it already has a layout tag;
     * returns whether it did.
     */
    private static boolean setLayoutTag(View root, int layoutId) {
        final Object tag = root.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            return false;
        }
        final String name;
        try {
            name = root.getResources().getResourceEntryName(layoutId);
        } catch (RuntimeException e) {
            return false;
        }
        root.setTag("layout/" + name + "_0");
        return true;
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(
            DataBindingComponent component, ViewGroup parent, int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 0) {
            return null;
        }
        if (childrenAdded == 1) {
            final View childView = parent.getChildAt(endChildren - 1);
            return bind(component, childView, layoutId);
        } else {
            final View[] children = new View[childrenAdded];
            for (int i = 0; i < childrenAdded; i++) {
                children[i] = parent.getChildAt(i + startChildren);
            }
            return bind(component, children, layoutId);
        }
    }

    /** The binding whose root is this view, or null. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /**
     * Sets the activity's content to the layout and binds it; null when the layout has no
     * binding.
     */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
            int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
            int layoutId, @Nullable DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
        return bindToAddedViews(bindingComponent, contentView, 0, layoutId);
    }
}
