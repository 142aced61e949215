/*
 * Inflates the activity_add_sport layout, or wraps a view already inflated from it, and holds
 * final references to nineteen descendant views plus the root. Callers reach the views through
 * public fields instead of repeated lookups. Every path to an instance runs through bind, which
 * checks the ids one by one in the alphabetical order of the field names. bind throws
 * NullPointerException naming the first id it cannot find, so no field of a returned binding is
 * null. The root must be a ConstraintLayout, and the main field refers to that same root object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_home.R;

public final class ActivityAddSportBinding implements ViewBinding {
  /**
   * This is the same object as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDayIsFinish;

  @NonNull
  public final ImageView ivIsTip;

  @NonNull
  public final ImageView ivMonthIsFinish;

  @NonNull
  public final ImageView ivWeekIsFinish;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvSportImg;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDelete;

  /**
   * These fields are ShapeTextView, not plain TextView, and bind assigns the looked-up view to
   * that class. The layout element and the field type must therefore change together, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvEndTime;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthEdit;

  @NonNull
  public final ShapeTextView tvSportName;

  @NonNull
  public final ShapeTextView tvStartTime;

  @NonNull
  public final ShapeTextView tvTipTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekEdit;

  /**
   * Arguments are positional, and many share a type: four ImageView, three LinearLayout, four
   * ShapeTextView and six TextView. Reordering parameters here or arguments in bind still
   * compiles, but it wires fields to the wrong views.
   */
  private ActivityAddSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDayIsFinish, @NonNull ImageView ivIsTip,
      @NonNull ImageView ivMonthIsFinish, @NonNull ImageView ivWeekIsFinish,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llMonth, @NonNull LinearLayout llWeek,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvSportImg, @NonNull TitleBar tb,
      @NonNull TextView tvDay, @NonNull TextView tvDelete, @NonNull ShapeTextView tvEndTime,
      @NonNull TextView tvMonth, @NonNull TextView tvMonthEdit, @NonNull ShapeTextView tvSportName,
      @NonNull ShapeTextView tvStartTime, @NonNull ShapeTextView tvTipTime,
      @NonNull TextView tvWeek, @NonNull TextView tvWeekEdit) {
    this.rootView = rootView;
    this.ivDayIsFinish = ivDayIsFinish;
    this.ivIsTip = ivIsTip;
    this.ivMonthIsFinish = ivMonthIsFinish;
    this.ivWeekIsFinish = ivWeekIsFinish;
    this.llDay = llDay;
    this.llMonth = llMonth;
    this.llWeek = llWeek;
    this.main = main;
    this.rvSportImg = rvSportImg;
    this.tb = tb;
    this.tvDay = tvDay;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvMonth = tvMonth;
    this.tvMonthEdit = tvMonthEdit;
    this.tvSportName = tvSportName;
    this.tvStartTime = tvStartTime;
    this.tvTipTime = tvTipTime;
    this.tvWeek = tvWeek;
    this.tvWeekEdit = tvWeekEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false. Attaching, if
    // wanted, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_add_sport, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id in id first, so the break path can name the view that was
      // missing. If several views are missing, only the first in this alphabetical sequence is
      // reported. For example, when both ll_day and tv_week are absent, the message names ll_day.
      id = R.id.iv_day_is_finish;
      ImageView ivDayIsFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivDayIsFinish == null) {
        break missingId;
      }

      id = R.id.iv_is_tip;
      ImageView ivIsTip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsTip == null) {
        break missingId;
      }

      id = R.id.iv_month_is_finish;
      ImageView ivMonthIsFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthIsFinish == null) {
        break missingId;
      }

      id = R.id.iv_week_is_finish;
      ImageView ivWeekIsFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekIsFinish == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      // The root is cast here, after the seven views above have been checked. A root that is not a
      // ConstraintLayout throws ClassCastException here, while a missing earlier view still
      // produces the missing-view error instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_sport_img;
      // The generic lookup is cast at assignment. A view with this id but of another class throws
      // ClassCastException, not the missing-view NullPointerException.
      RecyclerView rvSportImg = ViewBindings.findChildViewById(rootView, id);
      if (rvSportImg == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      ShapeTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_edit;
      TextView tvMonthEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthEdit == null) {
        break missingId;
      }

      id = R.id.tv_sport_name;
      ShapeTextView tvSportName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      ShapeTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_time;
      ShapeTextView tvTipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The instance is built only after this last lookup succeeds.
      id = R.id.tv_week_edit;
      TextView tvWeekEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekEdit == null) {
        break missingId;
      }

      // The root is passed twice, cast again and as main, which is why both fields hold the same
      // object.
      return new ActivityAddSportBinding((ConstraintLayout) rootView, ivDayIsFinish, ivIsTip,
          ivMonthIsFinish, ivWeekIsFinish, llDay, llMonth, llWeek, main, rvSportImg, tb, tvDay,
          tvDelete, tvEndTime, tvMonth, tvMonthEdit, tvSportName, tvStartTime, tvTipTime, tvWeek,
          tvWeekEdit);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
