/*
 * Pages through a list of image strings in a ViewPager, starting at a page index taken from the
 * launching intent. The title combines an optional caption with a "page/total" counter. initData
 * reads the extras, installs the adapter, registers itself as page listener and sets the first
 * title. onPageSelected rebuilds the title on every page change.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.adapter.ViewPagerAdapter;
import com.eb.delivery.base.BaseActivity;

import java.util.ArrayList;

/**
 * 大图浏览：img_list 中的照片逐页查看，从 position 开始，标题是 imageDes 中对应的说明
 */
public class PlusImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private ArrayList<String> imgList;
    private ArrayList<String> imageDes;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_plus_image);
    }

    @Override
    protected void initData() {
        imgList = getIntent().getStringArrayListExtra("img_list");
        imageDes = getIntent().getStringArrayListExtra("imageDes");
        // Falls back to page 0 when the extra is absent.
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setAdapter(new ViewPagerAdapter(this, imgList));
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(position);
        // Called directly because ViewPager fires no page-selected event when the requested page
        // is already current, as with position 0, so the title would otherwise stay unset.
        onPageSelected(position);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPageSelected(int position) {
        // The caption list may be shorter than the image list. With imageDes ["Lobby"] and 3
        // images, page 0 reads "Lobby 1/3" and page 2 reads "3/3".
        String des = imageDes != null && position < imageDes.size() ? imageDes.get(position) + " " : "";
        tvTitle.setText(des + (position + 1) + "/" + imgList.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
