/*
 * Holds the item_home_sport root LinearLayout with two images and two texts. inflate builds the
 * tree, optionally adds it to the parent, and passes the root to bind. bind looks the children up
 * in the order iv_img, iv_is_finish, tv_keep_day, tv_sport and stops at the first one it cannot
 * find. The exception then names only that id.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;

/** Views of the item_home_sport layout; instances come from inflate or bind. */
public final class ItemHomeSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivIsFinish;

  @NonNull
  public final TextView tvKeepDay;

  @NonNull
  public final TextView tvSport;

  private ItemHomeSportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivIsFinish, @NonNull TextView tvKeepDay, @NonNull TextView tvSport) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivIsFinish = ivIsFinish;
    this.tvKeepDay = tvKeepDay;
    this.tvSport = tvSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation still uses the parent's layout params, and it returns the item root
    // that bind needs.
    View root = inflater.inflate(R.layout.item_home_sport, parent, false);
    // With a null parent this addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSportBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried. For example, if both iv_is_finish and tv_sport are
    // absent, the break after iv_is_finish leaves id at iv_is_finish, so the message names that
    // one and tv_sport is never searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_is_finish;
      ImageView ivIsFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFinish == null) {
        break missingId;
      }

      id = R.id.tv_keep_day;
      TextView tvKeepDay = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepDay == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      TextView tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHomeSportBinding((LinearLayout) rootView, ivImg, ivIsFinish, tvKeepDay,
          tvSport);
    }
    // Turns the failed int id into its "package:id/name" text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
