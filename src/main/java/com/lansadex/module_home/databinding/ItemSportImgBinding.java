/*
 * Binds the item_sport_img layout to typed fields: inflate builds the view tree and passes its
 * root to bind, which looks up the image view and the stroke layout by ID and wraps them with the
 * root. A failed lookup ends in one NullPointerException naming the missing ID.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.module_home.R;

public final class ItemSportImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeLinearLayout llStroke;

  private ItemSportImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ShapeLinearLayout llStroke) {
    this.rootView = rootView;
    this.iv = iv;
    this.llStroke = llStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates detached and adds the root afterwards only when asked, so bind sees the
    // layout's own root either way.
    View root = inflater.inflate(R.layout.item_sport_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportImgBinding bind(@NonNull View rootView) {
    // The labeled block lets every missing view share one error path.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the ID of the view that was not
      // found.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_stroke;
      ShapeLinearLayout llStroke = ViewBindings.findChildViewById(rootView, id);
      if (llStroke == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with a ClassCastException.
      return new ItemSportImgBinding((ConstraintLayout) rootView, iv, llStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
