/*
 * Gives typed access to the six required children of the item_laporan card layout: five text or
 * frame views plus the menuItem image. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each child in alphabetical order of ID name and returns an instance
 * only when all are present. Otherwise it throws a NullPointerException naming the first ID it
 * could not find. The card root is returned by getRoot.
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

public final class ItemLaporanBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as MaterialCardView rather than
   * plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout dec1;

  @NonNull
  public final MaterialTextView jenis;

  @NonNull
  public final MaterialTextView judul;

  @NonNull
  public final MaterialTextView keterangan;

  /**
   * An ImageView, unlike the text fields; it is found under the ID menu_item.
   */
  @NonNull
  public final ImageView menuItem;

  @NonNull
  public final MaterialTextView tanggal;

  private ItemLaporanBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout dec1,
      @NonNull MaterialTextView jenis, @NonNull MaterialTextView judul,
      @NonNull MaterialTextView keterangan, @NonNull ImageView menuItem,
      @NonNull MaterialTextView tanggal) {
    this.rootView = rootView;
    this.dec1 = dec1;
    this.jenis = jenis;
    this.judul = judul;
    this.keterangan = keterangan;
    this.menuItem = menuItem;
    this.tanggal = tanggal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaporanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, because the inflater has no
    // container to create layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaporanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself instead of the parent; the parent
    // is still used for layout parameters. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_laporan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaporanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching the root's descendants, so on any break id
    // holds the ID that was missing.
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

      id = R.id.keterangan;
      MaterialTextView keterangan = ViewBindings.findChildViewById(rootView, id);
      if (keterangan == null) {
        break missingId;
      }

      // The resource is named menu_item while the field is menuItem, so an error message for this
      // view shows menu_item.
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

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new ItemLaporanBinding((MaterialCardView) rootView, dec1, jenis, judul, keterangan,
          menuItem, tanggal);
    }
    // Example: if dec1, jenis, judul, keterangan and menu_item are found but tanggal is not, id is
    // R.id.tanggal and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
