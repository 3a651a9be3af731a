/*
 * Gives typed access to the fragment_surat layout: an extended floating action button, two text
 * views, a linear progress indicator, a RecyclerView and a SwipeRefreshLayout below a
 * ConstraintLayout root. Data flows one way, from the layout resource through inflate to bind.
 * bind resolves all six children in a fixed order before constructing the holder. If any child is
 * missing, no holder is built and a NullPointerException names the first absent ID.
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
 * Same field set as FragmentLaporanBinding except that the button and list are add_surat and
 * recycler_surat; the shared IDs letak, nama, progress_horizontal and swipe_to_refresh are looked
 * up the same way.
 */
public final class FragmentSuratBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addSurat;

  @NonNull
  public final MaterialTextView letak;

  @NonNull
  public final MaterialTextView nama;

  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final RecyclerView recyclerSurat;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentSuratBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addSurat, @NonNull MaterialTextView letak,
      @NonNull MaterialTextView nama, @NonNull LinearProgressIndicator progressHorizontal,
      @NonNull RecyclerView recyclerSurat, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.addSurat = addSurat;
    this.letak = letak;
    this.nama = nama;
    this.progressHorizontal = progressHorizontal;
    this.recyclerSurat = recyclerSurat;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSuratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root, which is the view
    // bind searches and casts.
    View root = inflater.inflate(R.layout.fragment_surat, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuratBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_surat;
      ExtendedFloatingActionButton addSurat = ViewBindings.findChildViewById(rootView, id);
      if (addSurat == null) {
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
        // Stops before the recycler_surat and swipe_to_refresh lookups; id still holds
        // progress_horizontal for the message.
        break missingId;
      }

      id = R.id.recycler_surat;
      RecyclerView recyclerSurat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSurat == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentSuratBinding((ConstraintLayout) rootView, addSurat, letak, nama,
          progressHorizontal, recyclerSurat, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
