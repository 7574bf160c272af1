/*
 * Binds the hotel search screen's nine fields to layout views. Clicks on the back icon, search
 * button, delete-history text and search-result row all go to the single onViewClicked(View)
 * handler, which tells them apart by view id. unbind clears every field and detaches the four
 * click listeners, and it may be called only once.
 */
package com.eb.delivery.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eb.delivery.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchHotelActivity_ViewBinding implements Unbinder {
    private SearchHotelActivity target;

    /**
     * Stored back-icon view, kept so unbind can detach its listener.
     */
    private View view2131296564;

    /**
     * Stored delete-history view, kept for the same reason.
     */
    private View view2131297040;

    /**
     * Stored search-button view, kept for the same reason.
     */
    private View view2131297153;

    /**
     * Stored search-result row, kept for the same reason.
     */
    private View view2131296712;

    @UiThread
    public SearchHotelActivity_ViewBinding(SearchHotelActivity target) {
        // Without an explicit root, lookups search the activity window's decor view, so the layout
        // must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchHotelActivity_ViewBinding(final SearchHotelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if no view has the id, so every bound id
        // must exist in the search layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296564 = view;
        // Each clickable view gets its own debouncing listener, which ignores further clicks until
        // the current one is handled. The clicked view is passed on so the handler's id switch can
        // pick the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search box is only looked up here. Its text-change listener is added by the activity
        // itself.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131297153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del_record, "field 'tvDelRecord' and method 'onViewClicked'");
        target.tvDelRecord = Utils.castView(view, R.id.tv_del_record, "field 'tvDelRecord'", TextView.class);
        view2131297040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_search_result, "field 'llSearchResult' and method 'onViewClicked'");
        target.llSearchResult = Utils.castView(view, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
        view2131296712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSearchRecord = Utils.findRequiredViewAsType(source, R.id.ll_search_record, "field 'llSearchRecord'", LinearLayout.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHotelActivity target = this.target;
        // Calling unbind a second time throws instead of touching fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.tvDelRecord = null;
        target.tvSearchResult = null;
        target.llSearchResult = null;
        target.llSearchRecord = null;
        target.tagFlowLayout = null;
        target.tvLocation = null;

        // Listeners are removed from the stored views after the fields are nulled, and then the
        // stored references are released too.
        view2131296564.setOnClickListener(null);
        view2131296564 = null;
        view2131297153.setOnClickListener(null);
        view2131297153 = null;
        view2131297040.setOnClickListener(null);
        view2131297040 = null;
        view2131296712.setOnClickListener(null);
        view2131296712 = null;
    }
}
