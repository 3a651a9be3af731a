/*
 * Binds the activity_base_monev layout to a holder exposing its root CoordinatorLayout, the
 * dpl_nav fragment container and the toolbar. Unlike the other base screens it has no bottom
 * navigation field. Inflation and direct binding both reach bind, which verifies both child IDs
 * before constructing the holder.
 */
package ac.id.sikkn.unib.sikando.databinding;

import ac.id.sikkn.unib.sikando.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityBaseMonevBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView dplNav;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityBaseMonevBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView dplNav, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.dplNav = dplNav;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseMonevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMonevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the returned view. The parent, when
    // given, still provides layout params. Attachment follows only on request and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_base_monev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMonevBinding bind(@NonNull View rootView) {
    // The last ID assigned before a failed lookup is what the exception reports. With dpl_nav
    // present and toolbar absent, the error names the toolbar.
    int id;
    missingId: {
      id = R.id.dpl_nav;
      FragmentContainerView dplNav = ViewBindings.findChildViewById(rootView, id);
      if (dplNav == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with a cast exception if the root is not a CoordinatorLayout.
      return new ActivityBaseMonevBinding((CoordinatorLayout) rootView, dplNav, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
