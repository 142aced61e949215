/*
 * Binds the item_tab_wallpaper layout, whose root LinearLayout also serves as the tab container,
 * to typed fields. inflate creates the view tree and hands the root to bind, which looks up only
 * the title text view. If that lookup fails, bind throws a NullPointerException naming the missing
 * ID.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;

public final class ItemTabWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvTitle;

  private ItemTabWallpaperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view as the layout's own root.
    // With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_tab_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabWallpaperBinding bind(@NonNull View rootView) {
    // The root view itself is the tab layout.
    LinearLayout llTab = (LinearLayout) rootView;

    int id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      // getResourceName turns the numeric ID into its resource name for the error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and llTab are the same object, so both fields refer to one view.
    return new ItemTabWallpaperBinding((LinearLayout) rootView, llTab, tvTitle);
  }
}
