/*
 * Wraps the activity_data_mahasiswa layout, whose holder exposes only its root ConstraintLayout.
 * The layout has no child views requiring lookup, so bind just validates and casts the root.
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

public final class ActivityDataMahasiswaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDataMahasiswaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataMahasiswaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataMahasiswaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root. When attachToParent
    // is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_data_mahasiswa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataMahasiswaBinding bind(@NonNull View rootView) {
    // With no children to verify, a null root is the only case reported, using the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout makes this cast throw.
    return new ActivityDataMahasiswaBinding((ConstraintLayout) rootView);
  }
}
