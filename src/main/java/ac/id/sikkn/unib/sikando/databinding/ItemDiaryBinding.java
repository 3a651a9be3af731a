/*
 * Gives typed access to the four required children of the item_diary card layout, so callers read
 * fields instead of looking views up by ID. Both inflate overloads end in bind, which looks up
 * each child by ID and builds the instance only when every one is found. If one is missing, bind
 * throws and names it. getRoot hands back the card itself for placing in a container.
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemDiaryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout dec1;

  @NonNull
  public final MaterialTextView diary;

  @NonNull
  public final MaterialTextView judul;

  @NonNull
  public final MaterialTextView tanggal;

  private ItemDiaryBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout dec1,
      @NonNull MaterialTextView diary, @NonNull MaterialTextView judul,
      @NonNull MaterialTextView tanggal) {
    this.rootView = rootView;
    this.dec1 = dec1;
    this.diary = diary;
    this.judul = judul;
    this.tanggal = tanggal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes from the XML are dropped until a parent assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the card rather than the parent,
    // while a given parent still supplies layout parameters. Attaching is done by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first ID not found; the block
    // returns only after all four lookups succeed.
    missingId: {
      id = R.id.dec1;
      FrameLayout dec1 = ViewBindings.findChildViewById(rootView, id);
      if (dec1 == null) {
        break missingId;
      }

      id = R.id.diary;
      MaterialTextView diary = ViewBindings.findChildViewById(rootView, id);
      if (diary == null) {
        break missingId;
      }

      id = R.id.judul;
      MaterialTextView judul = ViewBindings.findChildViewById(rootView, id);
      if (judul == null) {
        break missingId;
      }

      id = R.id.tanggal;
      MaterialTextView tanggal = ViewBindings.findChildViewById(rootView, id);
      if (tanggal == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView.
      return new ItemDiaryBinding((MaterialCardView) rootView, dec1, diary, judul, tanggal);
    }
    // Example: if dec1 and diary are found but judul is not, id is R.id.judul here, and the
    // message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
