/*
 * Inflates the activity_content_detail layout, or wraps a view already inflated from it, and
 * exposes seven descendant views and the root through final fields. Both inflate overloads
 * delegate to bind, which casts the root to ConstraintLayout and then finds each remaining view by
 * id in the alphabetical order of the field names. The first id that cannot be found aborts
 * binding with a NullPointerException that names it, so no field of a returned binding is null.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_home.R;

public final class ActivityContentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView wv;

  /**
   * Arguments are positional, and three of them are TextView and two are ConstraintLayout.
   * Swapping any same-typed pair, here or at the call in bind, still compiles but binds the wrong
   * views.
   */
  private ActivityContentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvMessage, @NonNull TitleBar tb, @NonNull TextView tvContent,
      @NonNull TextView tvRead, @NonNull TextView tvTime, @NonNull WebView wv) {
    this.rootView = rootView;
    this.main = main;
    this.nsv = nsv;
    this.rvMessage = rvMessage;
    this.tb = tb;
    this.tvContent = tvContent;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params. A null parent, as
    // the one-argument overload passes it, leaves the root's XML layout attributes unapplied.
    View root = inflater.inflate(R.layout.activity_content_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup here. A root of the wrong class therefore fails at once
      // with ClassCastException, before any missing view can be reported.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // id is set before each search so that, on a break, it holds the id that was not found. For
      // example, with nsv present but rv_message absent, the message names rv_message.
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wv;
      // This is the last lookup. A view with this id that is not a WebView throws
      // ClassCastException at the assignment instead of a missing-view error.
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new ActivityContentDetailBinding((ConstraintLayout) rootView, main, nsv, rvMessage, tb,
          tvContent, tvRead, tvTime, wv);
    }
    // The message carries the id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
