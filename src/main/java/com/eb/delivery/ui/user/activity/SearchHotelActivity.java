/*
 * Lets the user type a hotel search term. While the box is empty it shows stored search history as
 * tags, and once text is entered it shows a single row offering a search for that keyword. The
 * search object passed in through the intent carries the city and receives the chosen term before
 * HotelListActivity is started with it. History lives in DemoDBManager: the search button stores a
 * new trimmed term, the delete action clears everything, and each change rebuilds the tags from a
 * fresh query. A tag, the result row and the search button all launch the hotel list, but only the
 * search button also closes this screen.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.adapter.SearchRecordAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.SearchHotelBean;
import com.eb.delivery.db.DemoDBManager;
import com.eb.delivery.utils.ActivityUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchHotelActivity extends BaseActivity implements TextWatcher, TagFlowLayout.OnTagClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_del_record)
    TextView tvDelRecord;
    @BindView(R.id.tv_search_result)
    TextView tvSearchResult;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.ll_search_record)
    LinearLayout llSearchRecord;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * Search criteria handed over by the caller. The city is shown here, and the search term is
     * written into it before each launch.
     */
    private SearchHotelBean searchHotelBean;
    private SearchRecordAdapter searchRecordAdapter;
    private TagAdapter tagAdapter;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_hotel);
    }

    @Override
    protected void initData() {
        // Only the city display below checks whether this object is missing. The click and tag
        // handlers use it directly.
        searchHotelBean = (SearchHotelBean) getIntent().getBundleExtra("entity")
                .getSerializable("bundleObj");
        if (searchHotelBean != null) {
            tvLocation.setText(searchHotelBean.getH_city() + "   |");
        }
        etSearch.addTextChangedListener(this);
        setSearchRecordData();
        tagFlowLayout.setOnTagClickListener(this);
    }

    private void setSearchRecordData() {
        final LayoutInflater mInflater = LayoutInflater.from(SearchHotelActivity.this);
        // The tags show exactly what this query returns, in the order it returns them.
        final List<String> stringList = DemoDBManager.getInstance().queryData("");
        TagAdapter tagAdapter2 = new TagAdapter<String>(stringList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false because the adapter returns the view and the
                // flow layout adds it itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_search_record,
                        tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }

        };
        // A new adapter replaces the previous one on every call, so the tags always reflect the
        // latest query.
        tagFlowLayout.setAdapter(tagAdapter2);
    }


    @OnClick({R.id.iv_back, R.id.tv_del_record, R.id.tv_search, R.id.ll_search_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_del_record:
                // Rebuilding right after the delete empties the tag area.
                DemoDBManager.getInstance().deleteData();
                setSearchRecordData();
                break;
            case R.id.tv_search:
                // The trimmed text is stored only if it is non-empty and not already in history,
                // so repeated searches add no duplicates. For example, "  inn " is stored as
                // "inn". An empty box still launches the list, with an empty term.
                if (etSearch.getText().toString().trim().length() != 0 && !DemoDBManager.getInstance().hasData(etSearch.getText().toString().trim())) {
                    DemoDBManager.getInstance().insertData(etSearch.getText().toString().trim());
                }
                setSearchRecordData();
                searchHotelBean.setSearchStr(etSearch.getText().toString().trim());
                ActivityUtil.startActivityForObj(this, HotelListActivity.class, searchHotelBean);
                // Finishing here means going back from the hotel list skips this screen. The
                // result-row branch below keeps it open.
                finish();
                break;
            case R.id.ll_search_result:
                searchHotelBean.setSearchStr(etSearch.getText().toString().trim());
                ActivityUtil.startActivityForObj(this, HotelListActivity.class, searchHotelBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The check uses the untrimmed text, so a box holding only spaces already switches to the
        // result row.
        if (TextUtils.isEmpty(editable.toString())) {
            llSearchResult.setVisibility(View.GONE);//搜索结果
            llSearchRecord.setVisibility(View.VISIBLE);//搜索记录
            tagFlowLayout.setVisibility(View.VISIBLE);
        } else {
            llSearchResult.setVisibility(View.VISIBLE);
            llSearchRecord.setVisibility(View.GONE);
            tagFlowLayout.setVisibility(View.GONE);
            // Example: typing "inn" sets the row to the search_include string, then "inn", then
            // the keyword_hotel string.
            tvSearchResult.setText(getString(R.string.search_include) + editable.toString() + getString(R.string.keyword_hotel));
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The position indexes a new query, so it names the tapped tag only while stored history
        // keeps the order it had when the tags were built.
        searchHotelBean.setSearchStr(DemoDBManager.getInstance().queryData("").get(position));
        ActivityUtil.startActivityForObj(this, HotelListActivity.class, searchHotelBean);
        return false;
    }
}
