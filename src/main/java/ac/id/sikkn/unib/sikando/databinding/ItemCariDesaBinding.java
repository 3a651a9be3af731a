/*
 * Binds the item_cari_desa layout, whose root is a MaterialCardView rather than a
 * ConstraintLayout, to typed fields for its six children: a LinearLayoutCompat, a FrameLayout,
 * three MaterialTextViews and an ImageView. inflate creates the card from the layout resource,
 * optionally adds it to a parent, and passes it to bind. bind finds every child by ID and throws
 * on the first one not found. Each binding wraps exactly one inflated card.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * getRoot and the rootView field are typed MaterialCardView, matching the cast in bind.
 */
public final class ItemCariDesaBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat dateLayout;

  @NonNull
  public final FrameLayout dec1;

  @NonNull
  public final MaterialTextView desa;

  @NonNull
  public final MaterialTextView dpl;

  @NonNull
  public final ImageView menuItem;

  @NonNull
  public final MaterialTextView noKel;

  private ItemCariDesaBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat dateLayout, @NonNull FrameLayout dec1,
      @NonNull MaterialTextView desa, @NonNull MaterialTextView dpl, @NonNull ImageView menuItem,
      @NonNull MaterialTextView noKel) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dec1 = dec1;
    this.desa = desa;
    this.dpl = dpl;
    this.menuItem = menuItem;
    this.noKel = noKel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCariDesaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCariDesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card its parent's layout params, while the
    // card itself stays the returned view for bind.
    View root = inflater.inflate(R.layout.item_cari_desa, parent, false);
    if (attachToParent) {
      // Adds the card after inflation; callers must pass a non-null parent when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCariDesaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.date_layout;
      LinearLayoutCompat dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        // date_layout is checked first; if it and no_kel are both missing, the message names
        // date_layout only.
        break missingId;
      }

      id = R.id.dec1;
      FrameLayout dec1 = ViewBindings.findChildViewById(rootView, id);
      if (dec1 == null) {
        break missingId;
      }

      id = R.id.desa;
      MaterialTextView desa = ViewBindings.findChildViewById(rootView, id);
      if (desa == null) {
        break missingId;
      }

      id = R.id.dpl;
      MaterialTextView dpl = ViewBindings.findChildViewById(rootView, id);
      if (dpl == null) {
        break missingId;
      }

      id = R.id.menu_item;
      ImageView menuItem = ViewBindings.findChildViewById(rootView, id);
      if (menuItem == null) {
        break missingId;
      }

      id = R.id.no_kel;
      MaterialTextView noKel = ViewBindings.findChildViewById(rootView, id);
      if (noKel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a MaterialCardView.
      return new ItemCariDesaBinding((MaterialCardView) rootView, dateLayout, dec1, desa, dpl,
          menuItem, noKel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
