/*
 * Binds the fragment_child_static_wallpaper layout, a FrameLayout root with one required
 * RecyclerView: inflate builds the tree, attaches it to parent only when asked and hands it to
 * bind, which throws a NullPointerException naming rv_wallpaper if that view cannot be found.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;

/** Views of the fragment_child_static_wallpaper layout; instances come from inflate or bind. */
public final class FragmentChildStaticWallpaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvWallpaper;

  private FragmentChildStaticWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvWallpaper) {
    this.rootView = rootView;
    this.rvWallpaper = rvWallpaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildStaticWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildStaticWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root itself rather than parent; the manual
    // addView does any attaching afterwards.
    View root = inflater.inflate(R.layout.fragment_child_static_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildStaticWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants only, so the RecyclerView must sit below the
      // FrameLayout.
      id = R.id.rv_wallpaper;
      RecyclerView rvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaper == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new FragmentChildStaticWallpaperBinding((FrameLayout) rootView, rvWallpaper);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
