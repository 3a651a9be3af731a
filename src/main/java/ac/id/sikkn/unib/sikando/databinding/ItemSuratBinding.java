/*
 * Gives typed access to the six required children of the item_surat card: five text or frame views
 * and the menuItem image. Both inflate overloads build the layout and pass its root to bind. bind
 * searches for each child by ID in alphabetical order of ID name and constructs the instance only
 * once all are found. A missing child stops the search and produces a NullPointerException naming
 * its ID. The card itself is available through getRoot.
 */
package ac.id.sikkn.unib.sikando.databinding;

import ac.id.sikkn.unib.sikando.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSuratBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout dec1;

  @NonNull
  public final MaterialTextView jenis;

  @NonNull
  public final MaterialTextView judul;

  /**
   * An ImageView located under the ID menu_item.
   */
  @NonNull
  public final ImageView menuItem;

  @NonNull
  public final MaterialTextView tanggal;

  @NonNull
  public final MaterialTextView tujuan;

  private ItemSuratBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout dec1,
      @NonNull MaterialTextView jenis, @NonNull MaterialTextView judul,
      @NonNull ImageView menuItem, @NonNull MaterialTextView tanggal,
      @NonNull MaterialTextView tujuan) {
    this.rootView = rootView;
    this.dec1 = dec1;
    this.jenis = jenis;
    this.judul = judul;
    this.menuItem = menuItem;
    this.tanggal = tanggal;
    this.tujuan = tujuan;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuratBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout parameters, so the card's layout_
    // attributes are not applied until it gets a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card, not the parent, while a given parent still supplies
    // layout parameters. The later addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_surat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuratBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so breaking out leaves the ID of the first child that was
    // not found; reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.dec1;
      FrameLayout dec1 = ViewBindings.findChildViewById(rootView, id);
      if (dec1 == null) {
        break missingId;
      }

      id = R.id.jenis;
      MaterialTextView jenis = ViewBindings.findChildViewById(rootView, id);
      if (jenis == null) {
        break missingId;
      }

      id = R.id.judul;
      MaterialTextView judul = ViewBindings.findChildViewById(rootView, id);
      if (judul == null) {
        break missingId;
      }

      // The resource menu_item maps to the field menuItem; error messages use the resource name.
      id = R.id.menu_item;
      ImageView menuItem = ViewBindings.findChildViewById(rootView, id);
      if (menuItem == null) {
        break missingId;
      }

      id = R.id.tanggal;
      MaterialTextView tanggal = ViewBindings.findChildViewById(rootView, id);
      if (tanggal == null) {
        break missingId;
      }

      id = R.id.tujuan;
      MaterialTextView tujuan = ViewBindings.findChildViewById(rootView, id);
      if (tujuan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a MaterialCardView.
      return new ItemSuratBinding((MaterialCardView) rootView, dec1, jenis, judul, menuItem,
          tanggal, tujuan);
    }
    // Example: if the first five lookups succeed but tujuan is missing, id is R.id.tujuan, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
