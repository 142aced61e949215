/*
 * Keeps a root LinearLayout and its single required TextView, looked up by ID, in final fields.
 * Either inflate overload passes the new tree to bind, which performs the single lookup and either
 * builds the holder or throws, so a layout without the view fails when the holder is created.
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

public final class ComshuangyinghhzgszsucomShuangyinghHzgszsuMponfa0ActivityAfgzca0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextExeacy;

  private ComshuangyinghhzgszsucomShuangyinghHzgszsuMponfa0ActivityAfgzca0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextExeacy) {
    this.rootView = rootView;
    this.tvTextExeacy = tvTextExeacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuMponfa0ActivityAfgzca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuMponfa0ActivityAfgzca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the parent only lends layout params; the add happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comshuangyinghhzgszsucom_shuangyingh_hzgszsu_mponfa0_activity_afgzca0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuMponfa0ActivityAfgzca0Binding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_exeacy;
      TextView tvTextExeacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextExeacy == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ComshuangyinghhzgszsucomShuangyinghHzgszsuMponfa0ActivityAfgzca0Binding((LinearLayout) rootView,
          tvTextExeacy);
    }
    // Only the break reaches this point; id still holds the sought ID, which becomes a name such
    // as package:id/tv_text_exeacy in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
