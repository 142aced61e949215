/*
 * Binds the views of the activity_wallpaper_info layout, seven required children under a
 * ConstraintLayout root. inflate creates the tree without attaching it, adds it to parent only
 * when attachToParent is true, and passes the root to bind. bind finds each child by id and builds
 * the instance only when all seven exist; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.lansadex.module.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module.wallpaper.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Views of the activity_wallpaper_info layout; instances come from inflate or bind. */
public final class ActivityWallpaperInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView setup;

  @NonNull
  public final TextView share;

  @NonNull
  public final StandardGSYVideoPlayer video;

  private ActivityWallpaperInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView collect, @NonNull ImageView img, @NonNull TextView save,
      @NonNull TextView setup, @NonNull TextView share, @NonNull StandardGSYVideoPlayer video) {
    this.rootView = rootView;
    this.back = back;
    this.collect = collect;
    this.img = img;
    this.save = save;
    this.setup = setup;
    this.share = share;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the layout root itself, not parent; bind must
    // receive that root, and the manual addView does the attaching.
    View root = inflater.inflate(R.layout.activity_wallpaper_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperInfoBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order back, collect, img, save, setup, share, video; if both img
    // and video are missing, only img is reported, because the first break ends the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.setup;
      TextView setup = ViewBindings.findChildViewById(rootView, id);
      if (setup == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.video;
      StandardGSYVideoPlayer video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a view of another type throws
      // ClassCastException.
      return new ActivityWallpaperInfoBinding((ConstraintLayout) rootView, back, collect, img,
          save, setup, share, video);
    }
    // The message names the resource of the id that was being tried when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
