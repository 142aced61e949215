/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes its one required TextView as
 * a final field. The inflate overloads build the tree and hand it to bind, which finds
 * tvTextXklxym by id and returns a new instance, or throws when the view is absent.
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

public final class ComshuangyinghhzgszsucomShuangyinghHzgszsuSoblju20ActivityUznyxa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXklxym;

  private ComshuangyinghhzgszsucomShuangyinghHzgszsuSoblju20ActivityUznyxa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXklxym) {
    this.rootView = rootView;
    this.tvTextXklxym = tvTextXklxym;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuSoblju20ActivityUznyxa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuSoblju20ActivityUznyxa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the attaching to the code below, while a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.comshuangyinghhzgszsucom_shuangyingh_hzgszsu_soblju20_activity_uznyxa0, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuSoblju20ActivityUznyxa0Binding bind(
      @NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_xklxym;
      TextView tvTextXklxym = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXklxym == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ComshuangyinghhzgszsucomShuangyinghHzgszsuSoblju20ActivityUznyxa0Binding((LinearLayout) rootView,
          tvTextXklxym);
    }
    // id keeps the value of the failed lookup, so the message reports which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
