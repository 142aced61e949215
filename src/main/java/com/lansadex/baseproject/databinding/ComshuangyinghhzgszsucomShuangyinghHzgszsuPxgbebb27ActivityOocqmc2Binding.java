/*
 * Binds one LinearLayout-rooted layout and its one required TextView. Inflation produces the tree,
 * adds it to a parent when requested, and passes it to bind. bind searches for the TextView by id
 * and builds the object from the root and that view. It throws NullPointerException when the view
 * is missing, so a returned instance always holds both.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComshuangyinghhzgszsucomShuangyinghHzgszsuPxgbebb27ActivityOocqmc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is never null on an instance, since bind throws before construction when the lookup
   * returns nothing.
   */
  @NonNull
  public final TextView tvTextOftqyi;

  private ComshuangyinghhzgszsucomShuangyinghHzgszsuPxgbebb27ActivityOocqmc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextOftqyi) {
    this.rootView = rootView;
    this.tvTextOftqyi = tvTextOftqyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuPxgbebb27ActivityOocqmc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached so the root comes back directly; a true
   * attachToParent then adds it and needs a non-null parent.
   */
  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuPxgbebb27ActivityOocqmc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comshuangyinghhzgszsucom_shuangyingh_hzgszsu_pxgbebb27_activity_oocqmc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuPxgbebb27ActivityOocqmc2Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_oftqyi;
      // The search looks beneath rootView for the id set on the line above.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ComshuangyinghhzgszsucomShuangyinghHzgszsuPxgbebb27ActivityOocqmc2Binding((LinearLayout) rootView,
          textView);
    }
    // The id is turned into its resource name so that the exception message can identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
