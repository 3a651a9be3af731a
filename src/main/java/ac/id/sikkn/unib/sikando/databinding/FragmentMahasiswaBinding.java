/*
 * Maps the fragment_mahasiswa layout onto typed fields: two MaterialTextViews, a MaterialButton, a
 * RecyclerView and a SwipeRefreshLayout, plus the ConstraintLayout root. inflate creates the tree
 * from the layout resource, optionally adds it to a parent, then calls bind. bind can also be
 * called directly on a root inflated elsewhere. Lookups run in a fixed order and abort at the
 * first absent child, so construction either yields all five children or throws.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentMahasiswaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView letak;

  @NonNull
  public final MaterialTextView nama;

  @NonNull
  public final MaterialButton nilai;

  @NonNull
  public final RecyclerView recyclerMahasiswa;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentMahasiswaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView letak, @NonNull MaterialTextView nama, @NonNull MaterialButton nilai,
      @NonNull RecyclerView recyclerMahasiswa, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.letak = letak;
    this.nama = nama;
    this.nilai = nilai;
    this.recyclerMahasiswa = recyclerMahasiswa;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMahasiswaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMahasiswaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so the returned view is the layout root itself, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_mahasiswa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMahasiswaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.letak;
      MaterialTextView letak = ViewBindings.findChildViewById(rootView, id);
      if (letak == null) {
        break missingId;
      }

      id = R.id.nama;
      MaterialTextView nama = ViewBindings.findChildViewById(rootView, id);
      if (nama == null) {
        break missingId;
      }

      id = R.id.nilai;
      MaterialButton nilai = ViewBindings.findChildViewById(rootView, id);
      if (nilai == null) {
        // If nilai is absent, recycler_mahasiswa and swipe_to_refresh are never searched, and the
        // exception names nilai alone.
        break missingId;
      }

      id = R.id.recycler_mahasiswa;
      RecyclerView recyclerMahasiswa = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMahasiswa == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new FragmentMahasiswaBinding((ConstraintLayout) rootView, letak, nama, nilai,
          recyclerMahasiswa, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no try
    // block, and the failure shows up when binding instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
