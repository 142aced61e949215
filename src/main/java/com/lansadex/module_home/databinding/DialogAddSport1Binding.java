/*
 * Inflates the dialog_add_sport1 layout, or wraps a view already inflated from it, and keeps final
 * references to six descendant views. The root is reachable only through getRoot; there is no main
 * field. Both inflate overloads feed bind, which finds each view by id in the alphabetical order
 * of the field names. bind throws NullPointerException naming the first id it cannot find, and it
 * requires the root to be a ConstraintLayout.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_home.R;

public final class DialogAddSport1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSportName;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final ShapeTextView tvOk;

  /**
   * Arguments are positional, and three of them are ImageView. A swapped pair here or in bind
   * still compiles but points fields at the wrong views.
   */
  private DialogAddSport1Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSportName, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull ShapeLinearLayout ll1, @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.etSportName = etSportName;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ll1 = ll1;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSport1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout params. Attaching happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_sport1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSport1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it naming the missing view. For
      // example, if et_sport_name and iv_bg are found but iv_close is not, the message names
      // iv_close.
      id = R.id.et_sport_name;
      // A view found under this id that is not an EditText throws ClassCastException at this
      // assignment.
      EditText etSportName = ViewBindings.findChildViewById(rootView, id);
      if (etSportName == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. A root that is not a ConstraintLayout
      // passes every check above and then throws ClassCastException.
      return new DialogAddSport1Binding((ConstraintLayout) rootView, etSportName, ivBg, ivClose,
          ivImg, ll1, tvOk);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
