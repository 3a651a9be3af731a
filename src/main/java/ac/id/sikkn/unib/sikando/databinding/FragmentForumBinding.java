/*
 * Holds typed references to five required views of the fragment_forum layout under a
 * ConstraintLayout root: the btnDiary extended floating action button, the nama and npm text
 * views, the recyclerDiary list and the swipeToRefresh container. Both inflate methods inflate the
 * layout and pass its root to bind. bind can also be used on a view inflated elsewhere. It
 * searches below the root for each id in turn and either returns a fully populated instance or
 * throws a NullPointerException naming the first id that had no view.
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

public final class FragmentForumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnDiary;

  @NonNull
  public final MaterialTextView nama;

  @NonNull
  public final MaterialTextView npm;

  @NonNull
  public final RecyclerView recyclerDiary;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private, so that instances exist only after bind has confirmed that all five views are
   * present.
   */
  private FragmentForumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnDiary, @NonNull MaterialTextView nama,
      @NonNull MaterialTextView npm, @NonNull RecyclerView recyclerDiary,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.btnDiary = btnDiary;
    this.nama = nama;
    this.npm = npm;
    this.recyclerDiary = recyclerDiary;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root. The
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_forum, parent, false);
    if (attachToParent) {
      // Manual attachment needs a non-null parent. Passing attachToParent true with a null parent
      // throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Because lookups run in this order, a layout missing both btn_diary and recycler_diary is
      // reported as missing btn_diary.
      id = R.id.btn_diary;
      ExtendedFloatingActionButton btnDiary = ViewBindings.findChildViewById(rootView, id);
      if (btnDiary == null) {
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
        break missingId;
      }

      id = R.id.recycler_diary;
      RecyclerView recyclerDiary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiary == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other root type fails this cast with
      // ClassCastException.
      return new FragmentForumBinding((ConstraintLayout) rootView, btnDiary, nama, npm, recyclerDiary,
          swipeToRefresh);
    }
    // Maps the failed id to its package:id/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
