/*
 * Provides typed access to the bottom_sheet_diary layout: a FrameLayout root holding a drag handle
 * card, two text input layouts with their edit fields judul and keterangan, and the kirim button.
 * Callers inflate it or bind an existing tree. bind resolves all six children in a fixed order
 * before building the holder, so each field of a returned instance is set.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetDiaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView dragHandle;

  @NonNull
  public final TextInputEditText judul;

  @NonNull
  public final TextInputEditText keterangan;

  @NonNull
  public final MaterialButton kirim;

  @NonNull
  public final TextInputLayout layout1;

  @NonNull
  public final TextInputLayout layout2;

  private BottomSheetDiaryBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView dragHandle, @NonNull TextInputEditText judul,
      @NonNull TextInputEditText keterangan, @NonNull MaterialButton kirim,
      @NonNull TextInputLayout layout1, @NonNull TextInputLayout layout2) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.judul = judul;
    this.keterangan = keterangan;
    this.kirim = kirim;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so that bind receives the sheet's own FrameLayout
    // root. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDiaryBinding bind(@NonNull View rootView) {
    // Six views are looked up in order. The ID of the view currently being looked up stays in id,
    // so the exception names the first one absent. For instance, if drag_handle, judul and
    // keterangan resolve but kirim does not, kirim is reported, and layout1 and layout2 are never
    // looked up.
    int id;
    missingId: {
      id = R.id.drag_handle;
      MaterialCardView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.judul;
      TextInputEditText judul = ViewBindings.findChildViewById(rootView, id);
      if (judul == null) {
        break missingId;
      }

      id = R.id.keterangan;
      TextInputEditText keterangan = ViewBindings.findChildViewById(rootView, id);
      if (keterangan == null) {
        break missingId;
      }

      id = R.id.kirim;
      MaterialButton kirim = ViewBindings.findChildViewById(rootView, id);
      if (kirim == null) {
        break missingId;
      }

      id = R.id.layout1;
      TextInputLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      TextInputLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // Only reached once all six lookups succeed. The root must be a FrameLayout, or the cast
      // fails.
      return new BottomSheetDiaryBinding((FrameLayout) rootView, dragHandle, judul, keterangan,
          kirim, layout1, layout2);
    }
    // The numeric ID is turned into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
