/*
 * Binds the fragment_kelompok_surat layout to typed references. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind finds the ViewPager2 and TabLayout children
 * by ID and wraps them, with the ConstraintLayout root, in one immutable object. Callers use the
 * two public fields for the children and getRoot for the top of the tree; the binding holds no
 * other state.
 */
package ac.id.sikkn.unib.sikando.databinding;

import ac.id.sikkn.unib.sikando.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentKelompokSuratBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager2;

  @NonNull
  public final TabLayout tabKelompok;

  private FragmentKelompokSuratBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager2, @NonNull TabLayout tabKelompok) {
    this.rootView = rootView;
    this.pager2 = pager2;
    this.tabKelompok = tabKelompok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKelompokSuratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKelompokSuratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout root itself and not the
    // parent, which is the view bind has to search and cast; parent is still passed so the root
    // gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_kelompok_surat, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKelompokSuratBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.pager2;
      ViewPager2 pager2 = ViewBindings.findChildViewById(rootView, id);
      if (pager2 == null) {
        break missingId;
      }

      id = R.id.tab_kelompok;
      TabLayout tabKelompok = ViewBindings.findChildViewById(rootView, id);
      if (tabKelompok == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentKelompokSuratBinding((ConstraintLayout) rootView, pager2, tabKelompok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
