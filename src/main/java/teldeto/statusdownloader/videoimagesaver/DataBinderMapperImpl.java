/*
 * Maps inflated layouts to generated data-binding classes. A layout resource id is first turned
 * into a local index from 1 to 9 through layoutIds. getDataBinder then checks that the root view's
 * tag names the expected layout variant, and constructs the binding class chosen for that index.
 * Layouts missing from the map yield null. getDependencies adds the base adapters mapper so the
 * data binding framework can consult it as well.
 */
package teldeto.statusdownloader.videoimagesaver;

import app.databinding.ExitDialogBinding;
import app.databinding.MainBinding;
import app.databinding.PreviewBinding;
import app.databinding.SliderBinding;
import app.databinding.WebViewLayoutBindingImpl;
import app.databinding.PermissionDialogBindingImpl;
import app.databinding.SubscriptionPlanBindingImpl;
import app.databinding.MainActivityBinding;
import app.databinding.HomeContentBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the local indices used by the switch.
     * SparseIntArray.get returns 0 for a missing key, which is why the indices start at 1 and
     * callers test for a value above 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        layoutIds.put(R.layout.activity_exit, 1);
        layoutIds.put(R.layout.activity_home, 2);
        layoutIds.put(R.layout.activity_image_preview, 3);
        layoutIds.put(R.layout.activity_image_slider, 4);
        layoutIds.put(R.layout.activity_main_login_screen, 5);
        layoutIds.put(R.layout.activity_permission, 6);
        layoutIds.put(R.layout.activity_premium, 7);
        layoutIds.put(R.layout.drawer_layout, 8);
        layoutIds.put(R.layout.main_new_activity, 9);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<DataBinderMapper> getDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.activity_home gives 2, so the view's tag must be
        // "layout/activity_home_0" and a MainBinding is returned. A layout id not in the map gives
        // 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout with an untagged root fails here, before the switch. A tag for the
            // wrong layout fails inside its case with an IllegalArgumentException that names the
            // layout and the tag received.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_exit_0".equals(tag)) {
                        return new ExitDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exit is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_home_0".equals(tag)) {
                        return new MainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_image_preview_0".equals(tag)) {
                        return new PreviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/activity_image_slider_0".equals(tag)) {
                        return new SliderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_slider is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/activity_main_login_screen_0".equals(tag)) {
                        return new WebViewLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_login_screen is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/activity_permission_0".equals(tag)) {
                        return new PermissionDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/activity_premium_0".equals(tag)) {
                        return new SubscriptionPlanBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/drawer_layout_0".equals(tag)) {
                        return new MainActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/main_new_activity_0".equals(tag)) {
                        return new HomeContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_new_activity is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutIds.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before any lookup, so views[0] is read only when at least
        // one view exists.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout, this method only checks that the first view has a tag. Every path
        // through it returns null, so no binding is built from a view array here.
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
