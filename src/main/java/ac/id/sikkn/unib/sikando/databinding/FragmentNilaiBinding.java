/*
 * Holds typed references to the children of the fragment_nilai layout: two MaterialButtons, a
 * LinearLayout, two MaterialTextViews, a RecyclerView and a SwipeRefreshLayout under a
 * ConstraintLayout root. Every instance is created through bind, called directly or from either
 * inflate overload. bind collects all seven children by ID and only then calls the private
 * constructor. The object keeps no state beyond these final references, and getRoot returns the
 * same root that was passed to bind.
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentNilaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton batal;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final MaterialTextView letak;

  @NonNull
  public final MaterialTextView nama;

  @NonNull
  public final RecyclerView recyclerMahasiswa;

  @NonNull
  public final MaterialButton simpan;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked non-null.
   */
  private FragmentNilaiBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton batal,
      @NonNull LinearLayout layout1, @NonNull MaterialTextView letak,
      @NonNull MaterialTextView nama, @NonNull RecyclerView recyclerMahasiswa,
      @NonNull MaterialButton simpan, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.batal = batal;
    this.layout1 = layout1;
    this.letak = letak;
    this.nama = nama;
    this.recyclerMahasiswa = recyclerMahasiswa;
    this.simpan = simpan;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNilaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNilaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflated root take layout params from
    // parent without being added to it; inflating with attach set would return the parent instead
    // of the layout root.
    View root = inflater.inflate(R.layout.fragment_nilai, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the parent keeps the new view;
      // a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNilaiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // batal is checked first, so it is the ID named whenever it is missing, whatever else is
      // absent.
      id = R.id.batal;
      MaterialButton batal = ViewBindings.findChildViewById(rootView, id);
      if (batal == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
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

      id = R.id.recycler_mahasiswa;
      RecyclerView recyclerMahasiswa = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMahasiswa == null) {
        break missingId;
      }

      id = R.id.simpan;
      MaterialButton simpan = ViewBindings.findChildViewById(rootView, id);
      if (simpan == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new FragmentNilaiBinding((ConstraintLayout) rootView, batal, layout1, letak, nama,
          recyclerMahasiswa, simpan, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
