/*
 * Stand-in for the DataBinding runtime (androidx.databinding:databinding-runtime), which no registry
 * serves here. The base of the generated *Binding classes: it maps the inflated views into the
 * binding's slots, keeps the binding on its root view and runs the generated executeBindings when a
 * rebind is due (posted to the main thread, or at once through executePendingBindings).
 *
 * The layouts here are plain XML, not the layouts the DataBinding compiler rewrites, so mapBindings
 * finds views as follows: a root is slot 0 (in a merge layout, root i is slot i) unless its tag says
 * "layout/<name>_<n>"; a view tagged "binding_<n>" is slot n; any other view goes to the slot its id
 * has in the generated sViewsWithIds. An included binding layout is found among the children of the
 * view in the slot that IncludedLayouts names: by its root tag "layout/<name>_0" when it has one,
 * otherwise by the included layout's resource (the root's view type and the first id inside it;
 * among several such views, the first with an id, as the include then has).
 */
package androidx.databinding;

import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import org.xmlpull.v1.XmlPullParser;

public abstract class ViewDataBinding implements ViewBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** The key of the root-view tag that holds the binding. */
    private static final int BINDING_KEY = com.talrivan.driver.R.id.dataBinding;

    /** Root type and first inner id of each included layout, read once from its resource. */
    private static final SparseArray<String[]> sLayoutShapes = new SparseArray<>();

    /** Runs a rebind that waited for a detached root once the root is attached. */
    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    final ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        binding.mRebindRunnable.run();
                    }
                    v.removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind = false;

    private boolean mIsExecutingPendingBindings;

    private final View mRoot;

    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;

    /** The binding that includes this one; it runs this binding's rebinds. */
    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    private LifecycleEventObserver mOnStartListener;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must"
                    + " be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract void executeBindings();

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /**
     * Rebinds at the next frame on the main thread; while a lifecycle owner is set and not started,
     * the rebind waits for its start. An included binding asks the binding that contains it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        final LifecycleOwner owner = mLifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /** Runs the pending bindings now; must be called on the main thread. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs an included binding's pending bindings from inside the including binding's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Marks an included binding as contained in this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Ties rebinds to the owner's lifecycle: none run before it is started, and the pending ones
     * run when it starts.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_KEY, this);
        }
    }

    /** The binding whose root this view is, or null. */
    static ViewDataBinding getBinding(View v) {
        if (v != null) {
            return (ViewDataBinding) v.getTag(BINDING_KEY);
        }
        return null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view,
                layoutId);
    }

    /** Maps the views of a layout with one root into numBindings slots. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, 0);
        return bindings;
    }

    /** Maps the views of a merge layout, whose roots are the given views. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (int i = 0; i < roots.length; i++) {
            mapBindings(bindingComponent, roots[i], bindings, includes, viewsWithIds, i);
        }
        return bindings;
    }

    /**
     * Fills the slots from one view and its subtree. rootIndex is the view's place among the
     * layout's roots, or -1 for a view below a root.
     */
    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            int rootIndex) {
        final boolean isRoot = rootIndex >= 0;
        if (!isRoot && getBinding(view) != null) {
            // Already the root of another binding.
            return;
        }
        final Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        int index = -1;
        if (isRoot) {
            index = rootIndex;
            if (tag != null && tag.startsWith("layout")) {
                final int underscoreIndex = tag.lastIndexOf('_');
                if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                    index = parseTagInt(tag, underscoreIndex + 1);
                }
            } else if (rootIndex > 0 && viewsWithIds != null
                    && viewsWithIds.get(view.getId(), -1) >= 0) {
                // A later root of a merge layout that has an id goes to its id's slot.
                index = viewsWithIds.get(view.getId());
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_NUMBER_START)) {
            index = parseTagInt(tag, BINDING_NUMBER_START);
        } else {
            final int id = view.getId();
            if (id != View.NO_ID && viewsWithIds != null) {
                index = viewsWithIds.get(id, -1);
            }
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        final int indexInIncludes = (includes != null && index >= 0
                && index < includes.layouts.length && includes.layouts[index] != null) ? index : -1;

        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final View[] includeRoots = indexInIncludes >= 0
                    ? findIncludes(viewGroup, includes, indexInIncludes, viewsWithIds) : null;
            final int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (includeRoots != null) {
                    for (int j = 0; j < includeRoots.length; j++) {
                        if (includeRoots[j] == child) {
                            isInclude = true;
                            final int slot = includes.indexes[indexInIncludes][j];
                            final int layoutId = includes.layoutIds[indexInIncludes][j];
                            bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                            break;
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, -1);
                }
            }
        }
    }

    /**
     * The roots of the layouts that includes.layouts[includedIndex] lists, found in that order
     * among the children of the group (null where one is missing). A child whose tag names the
     * layout is taken first; else, among the children shaped like the layout, the first that has
     * an id (as an include named in a binding has).
     */
    private static View[] findIncludes(ViewGroup group, IncludedLayouts includes,
            int includedIndex, SparseIntArray viewsWithIds) {
        final String[] layouts = includes.layouts[includedIndex];
        final View[] roots = new View[layouts.length];
        final int count = group.getChildCount();
        int start = 0;
        for (int j = 0; j < layouts.length; j++) {
            int pick = -1;
            for (int i = start; i < count; i++) {
                final View child = group.getChildAt(i);
                final Object tag = child.getTag();
                if (tag instanceof String) {
                    if (tag.equals("layout/" + layouts[j] + "_0")) {
                        pick = i;
                        break;
                    }
                    continue;
                }
                if (tag != null || getBinding(child) != null
                        || (viewsWithIds != null && viewsWithIds.get(child.getId(), -1) >= 0)
                        || !isRootOfLayout(child, includes.layoutIds[includedIndex][j])) {
                    continue;
                }
                if (pick < 0) {
                    pick = i;
                }
                if (child.getId() != View.NO_ID) {
                    pick = i;
                    break;
                }
            }
            if (pick >= 0) {
                roots[j] = group.getChildAt(pick);
                start = pick + 1;
            }
        }
        return roots;
    }

    /**
     * Whether the view can be the root of the layout: it has the type of the layout's root element
     * and, when the layout names ids below its root, holds the first of them.
     */
    private static boolean isRootOfLayout(View view, int layoutId) {
        final String[] shape = layoutShape(view, layoutId);
        if (shape == null) {
            return false;
        }
        final String element = shape[0];
        if (!"view".equals(element)) {
            final Class<?> type = viewClass(view, element);
            if (type == null || !type.isInstance(view)) {
                return false;
            }
        }
        final int firstInnerId = Integer.parseInt(shape[1]);
        return firstInnerId == 0 || view.findViewById(firstInnerId) != null;
    }

    /** {root element name, first id below the root (0 if none)} of a layout, or null. */
    private static String[] layoutShape(View view, int layoutId) {
        synchronized (sLayoutShapes) {
            String[] shape = sLayoutShapes.get(layoutId);
            if (shape != null || sLayoutShapes.indexOfKey(layoutId) >= 0) {
                return shape;
            }
            try (XmlResourceParser parser = view.getResources().getLayout(layoutId)) {
                String rootName = null;
                int firstInnerId = 0;
                int event;
                while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if (rootName == null) {
                        rootName = parser.getName();
                    } else {
                        firstInnerId = parser.getAttributeResourceValue(ANDROID_NS, "id", 0);
                        if (firstInnerId != 0) {
                            break;
                        }
                    }
                }
                if (rootName != null && !"merge".equals(rootName)) {
                    shape = new String[] {rootName, String.valueOf(firstInnerId)};
                }
            } catch (Exception e) {
                shape = null;
            }
            sLayoutShapes.put(layoutId, shape);
            return shape;
        }
    }

    /** The class a layout element names, looked up as LayoutInflater does for short names. */
    private static Class<?> viewClass(View view, String element) {
        final ClassLoader loader = view.getClass().getClassLoader();
        final String[] names = element.indexOf('.') >= 0
                ? new String[] {element}
                : new String[] {"android.widget." + element, "android.view." + element,
                        "android.webkit." + element};
        for (String name : names) {
            try {
                return Class.forName(name, false, loader);
            } catch (ClassNotFoundException ignored) {
                // try the next package
            }
        }
        return null;
    }

    private static boolean isNumeric(String tag, int startIndex) {
        final int length = tag.length();
        if (length == startIndex) {
            return false;
        }
        for (int i = startIndex; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        final int end = str.length();
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            val *= 10;
            val += str.charAt(i) - '0';
        }
        return val;
    }

    /**
     * The included binding layouts of a layout: for the view in slot index, the names and ids of
     * the layouts included among its children and the slots their bindings go to.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;

        public final int[][] indexes;

        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
