/*
 * Turns the fragment_laporan layout into one object holding its ConstraintLayout root and six
 * child views: an extended floating action button, two text views, a linear progress indicator, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind, which resolves every
 * child by ID before the private constructor runs, so a built instance never holds a null field. A
 * caller inflates once, reads the fields to wire listeners and data, and uses getRoot as the top
 * of the inflated tree.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are final and set only by the constructor, so each instance stays tied to the one view
 * tree it was bound from; binding a new root means calling bind again.
 */
public final class FragmentLaporanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addLaporan;

  @NonNull
  public final MaterialTextView letak;

  @NonNull
  public final MaterialTextView nama;

  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final RecyclerView recyclerLaporan;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentLaporanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addLaporan, @NonNull MaterialTextView letak,
      @NonNull MaterialTextView nama, @NonNull LinearProgressIndicator progressHorizontal,
      @NonNull RecyclerView recyclerLaporan, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.addLaporan = addLaporan;
    this.letak = letak;
    this.nama = nama;
    this.progressHorizontal = progressHorizontal;
    this.recyclerLaporan = recyclerLaporan;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaporanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaporanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because the inflater would then
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_laporan, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaporanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_laporan;
      ExtendedFloatingActionButton addLaporan = ViewBindings.findChildViewById(rootView, id);
      if (addLaporan == null) {
        // Example: if add_laporan and nama are both absent, the block exits here and only
        // add_laporan is named in the exception, because the checks run in field order.
        break missingId;
      }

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

      id = R.id.progress_horizontal;
      LinearProgressIndicator progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.recycler_laporan;
      RecyclerView recyclerLaporan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLaporan == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      return new FragmentLaporanBinding((ConstraintLayout) rootView, addLaporan, letak, nama,
          progressHorizontal, recyclerLaporan, swipeToRefresh);
    }
    // The id variable still holds the ID of the lookup that failed, and that ID is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
