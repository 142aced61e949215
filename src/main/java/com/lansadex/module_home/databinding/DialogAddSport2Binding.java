/*
 * Inflates the dialog_add_sport2 layout, or wraps a view already inflated from it, and keeps final
 * references to five descendant views along with the root. The inflate overloads end in bind,
 * which looks up each id in the alphabetical order of the field names. bind throws
 * NullPointerException naming the first one absent, so a returned binding holds no null view. The
 * root must be a ConstraintLayout and is exposed only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_home.R;

public final class DialogAddSport2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * llBg is a ConstraintLayout found among the root's descendants, so it is a separate view from
   * the root.
   */
  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final RecyclerView rvWeeks;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeTextView tvOk;

  /**
   * Arguments are positional. Reordering them here or in bind can still compile when types match,
   * but it binds the wrong views.
   */
  private DialogAddSport2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llBg, @NonNull RecyclerView rvWeeks, @NonNull TextView tv1,
      @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.rvWeeks = rvWeeks;
    this.tv1 = tv1;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_add_sport2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSport2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search so the break path can report which view was missing. For
      // example, if iv_close is found but ll_bg is not, the message names ll_bg.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      ConstraintLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rv_weeks;
      RecyclerView rvWeeks = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeks == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class fails with ClassCastException after
      // all five views have been found.
      return new DialogAddSport2Binding((ConstraintLayout) rootView, ivClose, llBg, rvWeeks, tv1,
          tvOk);
    }
    // The message ends with the id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
