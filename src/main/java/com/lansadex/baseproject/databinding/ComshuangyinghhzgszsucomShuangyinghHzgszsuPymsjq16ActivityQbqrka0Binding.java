/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes its one required TextView as
 * a final field. The inflate overloads build the tree and pass it to bind, which finds
 * tvTextDhmhjc by id and returns a new instance, or throws if the view is absent.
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

public final class ComshuangyinghhzgszsucomShuangyinghHzgszsuPymsjq16ActivityQbqrka0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDhmhjc;

  private ComshuangyinghhzgszsucomShuangyinghHzgszsuPymsjq16ActivityQbqrka0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextDhmhjc) {
    this.rootView = rootView;
    this.tvTextDhmhjc = tvTextDhmhjc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuPymsjq16ActivityQbqrka0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuPymsjq16ActivityQbqrka0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so false is passed; a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.comshuangyinghhzgszsucom_shuangyingh_hzgszsu_pymsjq16_activity_qbqrka0, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComshuangyinghhzgszsucomShuangyinghHzgszsuPymsjq16ActivityQbqrka0Binding bind(
      @NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_dhmhjc;
      TextView tvTextDhmhjc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDhmhjc == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ComshuangyinghhzgszsucomShuangyinghHzgszsuPymsjq16ActivityQbqrka0Binding((LinearLayout) rootView,
          tvTextDhmhjc);
    }
    // id keeps the value of the lookup that failed, so the resource name in the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
