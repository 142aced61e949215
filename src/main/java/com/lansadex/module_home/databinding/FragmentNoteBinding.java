/*
 * Holds the fragment_note root ConstraintLayout and three child views, each looked up once so
 * callers reach them as fields. inflate builds the tree from the layout resource, adds it to the
 * parent if asked, and hands the root to bind. bind looks up each required child by id in a fixed
 * order, then either builds the holder or throws, naming the first id it could not find. The cast
 * in bind needs the layout's root to be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;

/** Views of the fragment_note layout; instances come from inflate or bind. */
public final class FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvAddJnr;

  private FragmentNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llAdd, @NonNull TextView tvAddJnr) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llAdd = llAdd;
    this.tvAddJnr = tvAddJnr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then adding by hand, still lets parent supply layout params. It
    // also gives bind the inflated root, because inflate with attach true returns the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView; the
    // one-argument inflate passes null with false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the code after the labelled block can name the missing view.
    // Each null lookup breaks out early and skips the lookups after it.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_jnr;
      TextView tvAddJnr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddJnr == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentNoteBinding((ConstraintLayout) rootView, ivAdd, llAdd, tvAddJnr);
    }
    // Reached only through a break; getResourceName turns the int into its "package:id/name" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
