/*
 * Holds typed references to the two required views of the fragment_kelompok_laporan layout under a
 * ConstraintLayout root: the pager2 ViewPager2 and the tabKelompok TabLayout. inflate inflates the
 * layout and hands the root to bind. bind finds both views by id and builds the instance, or
 * throws a NullPointerException naming the first id it could not find.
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

public final class FragmentKelompokLaporanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager2;

  @NonNull
  public final TabLayout tabKelompok;

  private FragmentKelompokLaporanBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentKelompokLaporanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKelompokLaporanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the ConstraintLayout. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_kelompok_laporan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKelompokLaporanBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // pager2 is checked first, so if both pager2 and tab_kelompok are absent, the message names
      // pager2.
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

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentKelompokLaporanBinding((ConstraintLayout) rootView, pager2, tabKelompok);
    }
    // Gives the failed id as a package:id/entry resource name, so the error states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
