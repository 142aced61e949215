/*
 * Holds the root LinearLayout and its one required TextView from a single layout. Both inflate
 * overloads end in bind: the short one passes no parent and never attaches, and the long one
 * inflates against the optional parent and attaches only on request. bind finds the text view by
 * id and either builds the holder or throws, so every instance has both fields set.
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

public final class ComshuangyinghhzgszsucomShuangyinghHzgszsuZfsctr17ActivityCxcpcc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKffakw;

  private ComshuangyinghhzgszsucomShuangyinghHzgszsuZfsctr17ActivityCxcpcc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextKffakw = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuZfsctr17ActivityCxcpcc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuZfsctr17ActivityCxcpcc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params, while adding stays
    // under attachToParent. If attachToParent is true and the parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.comshuangyinghhzgszsucom_shuangyingh_hzgszsu_zfsctr17_activity_cxcpcc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuZfsctr17ActivityCxcpcc2Binding bind(
      @NonNull View rootView) {
    // Leaves the block and reports the missing view when the lookup fails.
    int id;
    missingId: {
      id = R.id.tv_text_kffakw;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException here.
      return new ComshuangyinghhzgszsucomShuangyinghHzgszsuZfsctr17ActivityCxcpcc2Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
