/*
 * Holds typed references to the views of the fragment_informasi_mahasiswa layout, whose root is a
 * SwipeRefreshLayout. The fields are eight MaterialTextView fields such as nama, npm and dpl, the
 * logout button, and the recyclerDiary list. inflate inflates the layout and passes the root to
 * bind, which looks up these ten child views by id and throws a NullPointerException naming the
 * first one missing. swipeToRefresh is not looked up. It is the root view cast to
 * SwipeRefreshLayout, so swipeToRefresh and getRoot() return the same object.
 */
package ac.id.sikkn.unib.sikando.databinding;

import ac.id.sikkn.unib.sikando.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentInformasiMahasiswaBinding implements ViewBinding {
  /**
   * The root is itself the refresh container, so the swipeToRefresh field holds this same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialTextView desa;

  @NonNull
  public final MaterialTextView dpl;

  @NonNull
  public final MaterialTextView email;

  @NonNull
  public final MaterialTextView fakultas;

  @NonNull
  public final MaterialTextView kontak;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final MaterialTextView nama;

  @NonNull
  public final MaterialTextView npm;

  @NonNull
  public final MaterialTextView prodi;

  @NonNull
  public final RecyclerView recyclerDiary;

  /**
   * Refers to the same object as rootView. It exposes the root a second time under the name
   * swipeToRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentInformasiMahasiswaBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialTextView desa, @NonNull MaterialTextView dpl, @NonNull MaterialTextView email,
      @NonNull MaterialTextView fakultas, @NonNull MaterialTextView kontak,
      @NonNull MaterialButton logout, @NonNull MaterialTextView nama, @NonNull MaterialTextView npm,
      @NonNull MaterialTextView prodi, @NonNull RecyclerView recyclerDiary,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.desa = desa;
    this.dpl = dpl;
    this.email = email;
    this.fakultas = fakultas;
    this.kontak = kontak;
    this.logout = logout;
    this.nama = nama;
    this.npm = npm;
    this.prodi = prodi;
    this.recyclerDiary = recyclerDiary;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformasiMahasiswaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left unattached and without parent layout params until the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformasiMahasiswaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that root is the SwipeRefreshLayout
    // itself. When attachToParent is true, the parent must be non-null for the addView call that
    // follows.
    View root = inflater.inflate(R.layout.fragment_informasi_mahasiswa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformasiMahasiswaBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Only the first missing view is reported. For example, if both desa and prodi are absent,
      // the exception names desa, because it is checked first.
      id = R.id.desa;
      MaterialTextView desa = ViewBindings.findChildViewById(rootView, id);
      if (desa == null) {
        break missingId;
      }

      id = R.id.dpl;
      MaterialTextView dpl = ViewBindings.findChildViewById(rootView, id);
      if (dpl == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fakultas;
      MaterialTextView fakultas = ViewBindings.findChildViewById(rootView, id);
      if (fakultas == null) {
        break missingId;
      }

      id = R.id.kontak;
      MaterialTextView kontak = ViewBindings.findChildViewById(rootView, id);
      if (kontak == null) {
        break missingId;
      }

      id = R.id.logout;
      MaterialButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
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

      id = R.id.prodi;
      MaterialTextView prodi = ViewBindings.findChildViewById(rootView, id);
      if (prodi == null) {
        break missingId;
      }

      id = R.id.recycler_diary;
      RecyclerView recyclerDiary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiary == null) {
        break missingId;
      }

      // The root is taken directly because the child lookup searches only the views below rootView
      // and would never find the root's own id. If the root is not a SwipeRefreshLayout, this cast
      // throws ClassCastException instead of the missing-view exception.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentInformasiMahasiswaBinding((SwipeRefreshLayout) rootView, desa, dpl, email,
          fakultas, kontak, logout, nama, npm, prodi, recyclerDiary, swipeToRefresh);
    }
    // Reached only from a failed lookup. It turns that id into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
