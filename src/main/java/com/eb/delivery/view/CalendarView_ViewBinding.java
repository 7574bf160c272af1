/*
 * Sets CalendarView's recyclerCalendarView field to the view with id recycler_calendar_view found
 * inside a source view, and clears it on unbind. The one-argument constructor searches the
 * CalendarView itself, while CalendarView passes its inflated child layout as the source.
 */
package com.eb.delivery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eb.delivery.R;

public class CalendarView_ViewBinding implements Unbinder {
  private CalendarView target;

  @UiThread
  public CalendarView_ViewBinding(CalendarView target) {
    this(target, target);
  }

  @UiThread
  public CalendarView_ViewBinding(CalendarView target, View source) {
    this.target = target;

    // Throws if the id is absent from the source or the view is not a RecyclerView.
    target.recyclerCalendarView = Utils.findRequiredViewAsType(source, R.id.recycler_calendar_view, "field 'recyclerCalendarView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarView target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCalendarView = null;
  }
}
