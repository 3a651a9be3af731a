/*
 * Holds typed references to the views of the bottom_sheet_file layout: a FrameLayout root with ten
 * required child views, among them the acJenis dropdown, the tieJudul text field, the kirim button
 * and the loading indicator. Callers can get an instance from either inflate method, both of which
 * end in bind, or can call bind on a view that is already inflated. bind looks up every required
 * view under the root and builds the instance only when all of them are found. Otherwise it throws
 * a NullPointerException that names the missing id. Every field is final, so the references never
 * change after construction.
 */
package ac.id.sikkn.unib.sikando.databinding;

import ac.id.sikkn.unib.sikando.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetFileBinding implements ViewBinding {
  /**
   * The root of the inflated layout. Callers reach it only through getRoot, which satisfies the
   * ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView acJenis;

  @NonNull
  public final MaterialCardView cardBerkas;

  @NonNull
  public final MaterialCardView dragHandle;

  @NonNull
  public final MaterialButton kirim;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final TextInputEditText tieJudul;

  @NonNull
  public final TextInputLayout tilJenis;

  @NonNull
  public final TextInputLayout tilJudul;

  @NonNull
  public final TextView txtNama;

  @NonNull
  public final TextView txtSize;

  /**
   * This constructor is private, so bind is the only way to build an instance, and each reference
   * passed here has already been checked for null.
   */
  private BottomSheetFileBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView acJenis, @NonNull MaterialCardView cardBerkas,
      @NonNull MaterialCardView dragHandle, @NonNull MaterialButton kirim,
      @NonNull CircularProgressIndicator loading, @NonNull TextInputEditText tieJudul,
      @NonNull TextInputLayout tilJenis, @NonNull TextInputLayout tilJudul,
      @NonNull TextView txtNama, @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.acJenis = acJenis;
    this.cardBerkas = cardBerkas;
    this.dragHandle = dragHandle;
    this.kirim = kirim;
    this.loading = loading;
    this.tieJudul = tieJudul;
    this.tilJenis = tilJenis;
    this.tilJudul = tilJudul;
    this.txtNama = txtNama;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached. The
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout
    // root itself and not the parent. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_file, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. A null parent throws here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFileBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Views are checked in this fixed order, so when several are missing the message names only
      // the first. For example, if both ac_jenis and kirim are absent, the exception reports
      // ac_jenis.
      id = R.id.ac_jenis;
      AutoCompleteTextView acJenis = ViewBindings.findChildViewById(rootView, id);
      if (acJenis == null) {
        break missingId;
      }

      id = R.id.card_berkas;
      MaterialCardView cardBerkas = ViewBindings.findChildViewById(rootView, id);
      if (cardBerkas == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      MaterialCardView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.kirim;
      MaterialButton kirim = ViewBindings.findChildViewById(rootView, id);
      if (kirim == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tie_judul;
      TextInputEditText tieJudul = ViewBindings.findChildViewById(rootView, id);
      if (tieJudul == null) {
        break missingId;
      }

      id = R.id.til_jenis;
      TextInputLayout tilJenis = ViewBindings.findChildViewById(rootView, id);
      if (tilJenis == null) {
        break missingId;
      }

      id = R.id.til_judul;
      TextInputLayout tilJudul = ViewBindings.findChildViewById(rootView, id);
      if (tilJudul == null) {
        break missingId;
      }

      id = R.id.txt_nama;
      TextView txtNama = ViewBindings.findChildViewById(rootView, id);
      if (txtNama == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException here, even when all the children were found.
      return new BottomSheetFileBinding((FrameLayout) rootView, acJenis, cardBerkas, dragHandle,
          kirim, loading, tieJudul, tilJenis, tilJudul, txtNama, txtSize);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, of the form
    // package:id/entry, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
