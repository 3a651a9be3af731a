/*
 * Gives typed access to the four required children of the item_mahasiswa card: a
 * ShapeableImageView, the menuItem image and two text views. Either inflate overload creates the
 * view tree and passes its root to bind. bind looks up each child by ID, checking gender,
 * menu_item, nama and npm in that order. It constructs the binding only when none is missing, and
 * otherwise throws a NullPointerException naming the first absent ID.
 */
package ac.id.sikkn.unib.sikando.databinding;

import ac.id.sikkn.unib.sikando.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemMahasiswaBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView gender;

  @NonNull
  public final ImageView menuItem;

  @NonNull
  public final MaterialTextView nama;

  @NonNull
  public final MaterialTextView npm;

  private ItemMahasiswaBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView gender, @NonNull ImageView menuItem, @NonNull MaterialTextView nama,
      @NonNull MaterialTextView npm) {
    this.rootView = rootView;
    this.gender = gender;
    this.menuItem = menuItem;
    this.nama = nama;
    this.npm = npm;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMahasiswaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored until the view is added
    // somewhere that assigns layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMahasiswaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated card instead of the parent, while a given parent still
    // shapes layout parameters. The manual addView means parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mahasiswa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMahasiswaBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets a break carry the missing ID out of the block; falling
    // out of it means some lookup returned null.
    missingId: {
      id = R.id.gender;
      ShapeableImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      // The resource name menu_item differs from the field name menuItem; error messages use the
      // resource name.
      id = R.id.menu_item;
      ImageView menuItem = ViewBindings.findChildViewById(rootView, id);
      if (menuItem == null) {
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

      // Throws ClassCastException if the root view is not a MaterialCardView.
      return new ItemMahasiswaBinding((MaterialCardView) rootView, gender, menuItem, nama, npm);
    }
    // Example: if gender and menu_item are found but nama is not, id is R.id.nama and the message
    // names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
