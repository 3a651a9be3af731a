/*
 * Binds the fragment_presensi layout: an extended floating action button, two MaterialTextViews, a
 * RecyclerView and a SwipeRefreshLayout, all under a ConstraintLayout root. The inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind looks up each child
 * by ID and fails fast with a NullPointerException naming the first one not found. A successful
 * call returns an immutable holder whose public fields give direct access to the five children.
 */
package ac.id.sikkn.unib.sikando.databinding;

import ac.id.sikkn.unib.sikando.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPresensiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnPresensi;

  @NonNull
  public final MaterialTextView nama;

  @NonNull
  public final MaterialTextView npm;

  @NonNull
  public final RecyclerView recyclerPresensi;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentPresensiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnPresensi, @NonNull MaterialTextView nama,
      @NonNull MaterialTextView npm, @NonNull RecyclerView recyclerPresensi,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.btnPresensi = btnPresensi;
    this.nama = nama;
    this.npm = npm;
    this.recyclerPresensi = recyclerPresensi;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresensiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that has no parent yet; the root gets no parent layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; parent is
    // still passed so that its layout params apply.
    View root = inflater.inflate(R.layout.fragment_presensi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresensiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_presensi;
      ExtendedFloatingActionButton btnPresensi = ViewBindings.findChildViewById(rootView, id);
      if (btnPresensi == null) {
        break missingId;
      }

      id = R.id.nama;
      MaterialTextView nama = ViewBindings.findChildViewById(rootView, id);
      if (nama == null) {
        break missingId;
      }

      id = R.id.npm;
      MaterialTextView npm = ViewBindings.findChildViewById(rootView, id);
      if (npm == null) {
        // Example order: with btn_presensi and nama present but npm and recycler_presensi absent,
        // the block exits here and the message names npm.
        break missingId;
      }

      id = R.id.recycler_presensi;
      RecyclerView recyclerPresensi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPresensi == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPresensiBinding((ConstraintLayout) rootView, btnPresensi, nama, npm,
          recyclerPresensi, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package, type and entry name of the missing view, and this is
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
