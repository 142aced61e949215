/*
 * Inflates the activity_add_memories layout, or wraps a view already inflated from it, and keeps
 * final references to its root and to four descendant views. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order, stops at the first one that is absent and
 * throws. A returned binding therefore never holds a null view. The root must be a
 * ConstraintLayout, and it is stored twice: as the private root behind getRoot and as the public
 * main field.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_home.R;

public final class ActivityAddMemoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeLinearLayout tvSportName;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityAddMemoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull ConstraintLayout main, @NonNull TitleBar tb,
      @NonNull TextView tv1, @NonNull ShapeLinearLayout tvSportName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.main = main;
    this.tb = tb;
    this.tv1 = tv1;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params from
    // the parent without adding the view to it. Adding happens just below, and only on request.
    // When the parent is null, as the one-argument overload passes it, the root's XML layout
    // attributes are not turned into layout params.
    View root = inflater.inflate(R.layout.activity_add_memories, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so a break leaves id naming the view
      // that was missing. For example, if iv_photo is found but tb is not, the exception names tb.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // main is the root itself. The cast runs after the iv_photo check, so a root of another
      // class throws ClassCastException only once that view has been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_sport_name;
      ShapeLinearLayout tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      return new ActivityAddMemoriesBinding((ConstraintLayout) rootView, ivPhoto, main, tb, tv1,
          tvSportName);
    }
    // getResourceName returns the id in full package:type/entry form, and that text is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
