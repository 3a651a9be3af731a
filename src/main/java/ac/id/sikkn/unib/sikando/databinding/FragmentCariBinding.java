/*
 * Holds typed references to six required views of the fragment_cari layout under a
 * ConstraintLayout root. Among them are the cari text field, its cariLayout wrapper, the btnCari
 * button, the recyclerCari list and the swipeToRefresh container. Callers get an instance from
 * inflate, which inflates the layout and delegates to bind, or from bind on a view they already
 * hold. bind finds each view by id below the root and throws a NullPointerException naming the
 * first one missing. As a result, a returned instance never has a null field.
 */
package ac.id.sikkn.unib.sikando.databinding;

import ac.id.sikkn.unib.sikando.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCariBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCari;

  @NonNull
  public final TextInputEditText cari;

  @NonNull
  public final TextInputLayout cariLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerCari;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view.
   */
  private FragmentCariBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCari, @NonNull TextInputEditText cari,
      @NonNull TextInputLayout cariLayout, @NonNull LinearLayout layout,
      @NonNull RecyclerView recyclerCari, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.btnCari = btnCari;
    this.cari = cari;
    this.cariLayout = cariLayout;
    this.layout = layout;
    this.recyclerCari = recyclerCari;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCariBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays unattached until
    // the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view. The parent, if given,
    // only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_cari, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent in that case fails at this addView
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCariBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Checks run in field order. For example, if both btn_cari and recycler_cari are absent, the
      // exception names btn_cari.
      id = R.id.btn_cari;
      MaterialButton btnCari = ViewBindings.findChildViewById(rootView, id);
      if (btnCari == null) {
        break missingId;
      }

      id = R.id.cari;
      TextInputEditText cari = ViewBindings.findChildViewById(rootView, id);
      if (cari == null) {
        break missingId;
      }

      id = R.id.cari_layout;
      TextInputLayout cariLayout = ViewBindings.findChildViewById(rootView, id);
      if (cariLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler_cari;
      RecyclerView recyclerCari = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCari == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException even
      // after every child lookup has succeeded.
      return new FragmentCariBinding((ConstraintLayout) rootView, btnCari, cari, cariLayout, layout,
          recyclerCari, swipeToRefresh);
    }
    // Resolves the id left by the failed check to its package:id/entry name, so the exception
    // shows which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
