/*
 * Wires the views of an UploadClearImgActivity layout to that activity's fields and sends clicks
 * on eleven of them to its single onViewClicked method, then undoes the wiring on unbind. The
 * constructor looks up each view by id under a source view and casts it to the field's type. For
 * clickable views it also keeps the view in a private field, so unbind can detach the listener
 * later. unbind clears the target reference first, so a second call throws instead of running
 * twice.
 */
package com.eb.delivery.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class UploadClearImgActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private UploadClearImgActivity target;

  /**
   * Each private View field below holds one clickable view only so unbind can remove its listener;
   * the seventeen target fields alone would not be enough, since unbind nulls those first.
   */
  private View view7f090134;

  private View view7f090136;

  private View view7f0902ee;

  private View view7f090137;

  private View view7f0902ef;

  private View view7f09003f;

  private View view7f090130;

  private View view7f0902e0;

  private View view7f090131;

  private View view7f0902e1;

  private View view7f09003b;

  @UiThread
  public UploadClearImgActivity_ViewBinding(UploadClearImgActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be in place; a
    // required id that is not found makes findRequiredView throw, naming the field from the
    // description string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadClearImgActivity_ViewBinding(final UploadClearImgActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the same untyped View can be cast into ivBack and also stored
    // in view7f090134 for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090134 = view;
    // All click handlers pass the clicked view itself to onViewClicked, so the activity must tell
    // the eleven sources apart by id; the debouncing listener filters rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are fetched and cast in one call and get no private reference,
    // because unbind only needs to null their target field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_before_bed, "field 'ivBeforeBed' and method 'onViewClicked'");
    target.ivBeforeBed = Utils.castView(view, R.id.iv_before_bed, "field 'ivBeforeBed'", ImageView.class);
    view7f090136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_before_bed, "field 'tvBeforeBed' and method 'onViewClicked'");
    target.tvBeforeBed = Utils.castView(view, R.id.tv_before_bed, "field 'tvBeforeBed'", TextView.class);
    view7f0902ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_before_wc, "field 'ivBeforeWc' and method 'onViewClicked'");
    target.ivBeforeWc = Utils.castView(view, R.id.iv_before_wc, "field 'ivBeforeWc'", ImageView.class);
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_before_wc, "field 'tvBeforeWc' and method 'onViewClicked'");
    target.tvBeforeWc = Utils.castView(view, R.id.tv_before_wc, "field 'tvBeforeWc'", TextView.class);
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The before-cleaning layout is bound like the text views: required, typed as LinearLayout,
    // and not clickable.
    target.llClearBefore = Utils.findRequiredViewAsType(source, R.id.ll_clear_before, "field 'llClearBefore'", LinearLayout.class);
    // The before-submit button follows the same pattern as the images and labels, so it feeds the
    // same onViewClicked method.
    view = Utils.findRequiredView(source, R.id.bt_before_submit, "field 'btBeforeSubmit' and method 'onViewClicked'");
    target.btBeforeSubmit = Utils.castView(view, R.id.bt_before_submit, "field 'btBeforeSubmit'", Button.class);
    view7f09003f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the after-cleaning group repeats the before group's pattern: label, bed image and
    // text, toilet image and text, container, submit button.
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_after_bed, "field 'ivAfterBed' and method 'onViewClicked'");
    target.ivAfterBed = Utils.castView(view, R.id.iv_after_bed, "field 'ivAfterBed'", ImageView.class);
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_bed, "field 'tvAfterBed' and method 'onViewClicked'");
    target.tvAfterBed = Utils.castView(view, R.id.tv_after_bed, "field 'tvAfterBed'", TextView.class);
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_after_wc, "field 'ivAfterWc' and method 'onViewClicked'");
    target.ivAfterWc = Utils.castView(view, R.id.iv_after_wc, "field 'ivAfterWc'", ImageView.class);
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_wc, "field 'tvAfterWc' and method 'onViewClicked'");
    target.tvAfterWc = Utils.castView(view, R.id.tv_after_wc, "field 'tvAfterWc'", TextView.class);
    view7f0902e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // As with llClearBefore, a missing ll_clear_after id makes the lookup throw before the
    // after-submit button is bound.
    target.llClearAfter = Utils.findRequiredViewAsType(source, R.id.ll_clear_after, "field 'llClearAfter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_after_submit, "field 'btAfterSubmit' and method 'onViewClicked'");
    target.btAfterSubmit = Utils.castView(view, R.id.bt_after_submit, "field 'btAfterSubmit'", Button.class);
    view7f09003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadClearImgActivity target = this.target;
    // Guards against a second unbind; without it the listener removal below would dereference
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail fast at the check above.
    this.target = null;

    // Nulls all seventeen bound fields so the activity holds no view references after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvBefore = null;
    target.ivBeforeBed = null;
    target.tvBeforeBed = null;
    target.ivBeforeWc = null;
    target.tvBeforeWc = null;
    target.llClearBefore = null;
    target.btBeforeSubmit = null;
    target.tvAfter = null;
    target.ivAfterBed = null;
    target.tvAfterBed = null;
    target.ivAfterWc = null;
    target.tvAfterWc = null;
    target.llClearAfter = null;
    target.btAfterSubmit = null;

    // Removes each listener before dropping the view. Every anonymous listener captures target, so
    // a view that outlived the activity would otherwise keep it reachable.
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f090136.setOnClickListener(null);
    view7f090136 = null;
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
    view7f09003f.setOnClickListener(null);
    view7f09003f = null;
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f09003b.setOnClickListener(null);
    view7f09003b = null;
  }
}
