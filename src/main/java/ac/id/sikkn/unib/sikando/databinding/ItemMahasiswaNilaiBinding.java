/*
 * Gives typed access to the five required children of the item_mahasiswa_nilai card, including a
 * TextInputLayout and the TextInputEditText it holds. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by ID in alphabetical order of ID name and
 * builds the instance only when every one is found. A missing child ends the lookup with a
 * NullPointerException naming that ID.
 */
package ac.id.sikkn.unib.sikando.databinding;

import ac.id.sikkn.unib.sikando.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ItemMahasiswaNilaiBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as MaterialCardView, narrowing the ViewBinding return type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout dec1;

  /**
   * A TextInputLayout found under the ID layout, distinct from the card root.
   */
  @NonNull
  public final TextInputLayout layout;

  @NonNull
  public final MaterialTextView nama;

  /**
   * The editable field, typed as TextInputEditText.
   */
  @NonNull
  public final TextInputEditText nilai;

  @NonNull
  public final MaterialTextView npm;

  private ItemMahasiswaNilaiBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout dec1,
      @NonNull TextInputLayout layout, @NonNull MaterialTextView nama,
      @NonNull TextInputEditText nilai, @NonNull MaterialTextView npm) {
    this.rootView = rootView;
    this.dec1 = dec1;
    this.layout = layout;
    this.nama = nama;
    this.nilai = nilai;
    this.npm = npm;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMahasiswaNilaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are generated, so the root's layout_ attributes
    // from the XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMahasiswaNilaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card rather than the parent; the parent only supplies
    // layout parameters. Because attaching is done with parent.addView below, attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mahasiswa_nilai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMahasiswaNilaiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it holding the missing view's ID;
    // only a full run of five successful lookups reaches the return.
    missingId: {
      id = R.id.dec1;
      FrameLayout dec1 = ViewBindings.findChildViewById(rootView, id);
      if (dec1 == null) {
        break missingId;
      }

      id = R.id.layout;
      TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nama;
      MaterialTextView nama = ViewBindings.findChildViewById(rootView, id);
      if (nama == null) {
        break missingId;
      }

      id = R.id.nilai;
      // findChildViewById is generic, so a view with this ID of another type makes the assignment
      // throw ClassCastException rather than return null.
      TextInputEditText nilai = ViewBindings.findChildViewById(rootView, id);
      if (nilai == null) {
        break missingId;
      }

      id = R.id.npm;
      MaterialTextView npm = ViewBindings.findChildViewById(rootView, id);
      if (npm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemMahasiswaNilaiBinding((MaterialCardView) rootView, dec1, layout, nama, nilai,
          npm);
    }
    // Example: if dec1, layout and nama are found but nilai is missing, id is R.id.nilai, and the
    // message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
