/*
 * Gives typed access to the six required children of the item_presensi card: four text views, the
 * dateLayout container and the dec1 frame. Either inflate overload creates the view tree and
 * passes its root to bind. bind looks up each child in alphabetical order of ID name and builds
 * the instance only after all six are found. Otherwise it throws a NullPointerException whose
 * message names the first ID that was not found. getRoot returns the card so callers can add or
 * recycle it.
 */
package ac.id.sikkn.unib.sikando.databinding;

import ac.id.sikkn.unib.sikando.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemPresensiBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView bulan;

  /**
   * A LinearLayoutCompat container found under the ID date_layout.
   */
  @NonNull
  public final LinearLayoutCompat dateLayout;

  @NonNull
  public final FrameLayout dec1;

  @NonNull
  public final MaterialTextView imei;

  @NonNull
  public final MaterialTextView lokasi;

  @NonNull
  public final MaterialTextView tanggal;

  private ItemPresensiBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView bulan,
      @NonNull LinearLayoutCompat dateLayout, @NonNull FrameLayout dec1,
      @NonNull MaterialTextView imei, @NonNull MaterialTextView lokasi,
      @NonNull MaterialTextView tanggal) {
    this.rootView = rootView;
    this.bulan = bulan;
    this.dateLayout = dateLayout;
    this.dec1 = dec1;
    this.imei = imei;
    this.lokasi = lokasi;
    this.tanggal = tanggal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresensiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-generated layout parameters, so its layout_
    // attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresensiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself; a non-null parent still provides
    // layout parameters. Attachment happens via addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_presensi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresensiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so after a break id is the ID of the first child
    // that came back null.
    missingId: {
      id = R.id.bulan;
      MaterialTextView bulan = ViewBindings.findChildViewById(rootView, id);
      if (bulan == null) {
        break missingId;
      }

      // The resource name date_layout differs from the field dateLayout; error messages show
      // date_layout.
      id = R.id.date_layout;
      LinearLayoutCompat dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dec1;
      FrameLayout dec1 = ViewBindings.findChildViewById(rootView, id);
      if (dec1 == null) {
        break missingId;
      }

      id = R.id.imei;
      MaterialTextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.lokasi;
      MaterialTextView lokasi = ViewBindings.findChildViewById(rootView, id);
      if (lokasi == null) {
        break missingId;
      }

      id = R.id.tanggal;
      MaterialTextView tanggal = ViewBindings.findChildViewById(rootView, id);
      if (tanggal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemPresensiBinding((MaterialCardView) rootView, bulan, dateLayout, dec1, imei,
          lokasi, tanggal);
    }
    // Example: if bulan, date_layout and dec1 are found but imei is not, id is R.id.imei here and
    // the message ends with that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
