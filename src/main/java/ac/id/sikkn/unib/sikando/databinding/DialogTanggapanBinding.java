/*
 * Holds typed references to the four required views of the dialog_tanggapan layout under a
 * ConstraintLayout root: the group toggle group, the keterangan text field, and the terima and
 * tolak buttons. Both inflate methods inflate the layout and hand its root to bind. bind can also
 * be called directly on an existing view. It looks the views up by id and either builds an
 * instance with no null fields or throws a NullPointerException naming the first id it did not
 * find.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogTanggapanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup group;

  @NonNull
  public final TextInputEditText keterangan;

  @NonNull
  public final MaterialButton terima;

  @NonNull
  public final MaterialButton tolak;

  private DialogTanggapanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonToggleGroup group, @NonNull TextInputEditText keterangan,
      @NonNull MaterialButton terima, @NonNull MaterialButton tolak) {
    this.rootView = rootView;
    this.group = group;
    this.keterangan = keterangan;
    this.terima = terima;
    this.tolak = tolak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTanggapanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTanggapanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so root is the layout's own top view. When attachToParent
    // is true, parent must be non-null, because the root is then added to it on the next line.
    View root = inflater.inflate(R.layout.dialog_tanggapan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTanggapanBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // The lookup order decides which id a failure reports. If keterangan and tolak are both
      // absent, the exception names keterangan.
      id = R.id.group;
      MaterialButtonToggleGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.keterangan;
      TextInputEditText keterangan = ViewBindings.findChildViewById(rootView, id);
      if (keterangan == null) {
        break missingId;
      }

      id = R.id.terima;
      MaterialButton terima = ViewBindings.findChildViewById(rootView, id);
      if (terima == null) {
        break missingId;
      }

      id = R.id.tolak;
      MaterialButton tolak = ViewBindings.findChildViewById(rootView, id);
      if (tolak == null) {
        break missingId;
      }

      // This succeeds only when the layout root is a ConstraintLayout. Any other root type makes
      // the cast throw ClassCastException.
      return new DialogTanggapanBinding((ConstraintLayout) rootView, group, keterangan, terima,
          tolak);
    }
    // Converts the id of the failed lookup into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
