/*
 * Wraps the activity_base_mahasiswa layout in a holder with typed fields for the root
 * CoordinatorLayout, the mhs_nav fragment container, the bottom navigation view and the toolbar. A
 * caller inflates the layout through either overload or passes an already inflated tree to bind.
 * Both routes end in bind, which checks the three child IDs in order and throws on the first one
 * absent, so a holder is never built with a gap.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityBaseMahasiswaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView mhsNav;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityBaseMahasiswaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView mhsNav, @NonNull BottomNavigationView navView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.mhsNav = mhsNav;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseMahasiswaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMahasiswaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attachment happens separately so that
    // bind receives the layout's own root. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_base_mahasiswa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMahasiswaBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here. When the labeled block is left early, the error text
    // therefore names exactly the view that was missing. If mhs_nav and nav_view exist but toolbar
    // does not, the message ends with the toolbar's resource name.
    int id;
    missingId: {
      id = R.id.mhs_nav;
      FragmentContainerView mhsNav = ViewBindings.findChildViewById(rootView, id);
      if (mhsNav == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a CoordinatorLayout makes
      // the cast throw.
      return new ActivityBaseMahasiswaBinding((CoordinatorLayout) rootView, mhsNav, navView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
