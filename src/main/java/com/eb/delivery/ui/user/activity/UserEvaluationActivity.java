/*
 * Collects a stay review and submits it. initData builds the tag grid from R.array.reply_label,
 * numbering tags from 1 in array order, and a tapped cell becomes the adapter's selected position.
 * On commit, the rating must be non-zero and the trimmed text non-empty. Only then does submit
 * send the room, order and hotel ids from the intent, the rating, the selected tag id and the
 * text, with a loading dialog shown until the reply. Success shows a toast and closes the screen;
 * an error shows the server message and keeps the screen open.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.adapter.EvaluationTagAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.bean.EvaluationSuccessBean;
import com.eb.delivery.bean.EvaluationTagBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价入住：评分、标签（R.array.reply_label，编号从 1 开始）与文字。extras（int）：roomId、orderId、hotelId
 */
public class UserEvaluationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Holds the tag list and the current selection; submit reads the selected tag id from it.
     */
    private EvaluationTagAdapter tagAdapter;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_evaluation);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.order_detail_evaluate);
        List<EvaluationTagBean> tags = new ArrayList<>();
        String[] labels = getResources().getStringArray(R.array.reply_label);
        for (int i = 0; i < labels.length; i++) {
            // Example: with three labels, the tags get ids 1, 2 and 3 in array order. Array
            // position 0 is therefore id 1, not 0.
            tags.add(new EvaluationTagBean(i + 1, labels[i]));
        }
        tagAdapter = new EvaluationTagAdapter(this, tags);
        gridView.setAdapter(tagAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection goes by grid position; the adapter maps that position to the tag id
                // that submit later reads.
                tagAdapter.setSelectPosition(position);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_commit:
                // A rating of 0 means no star was chosen, so the form is not sent.
                if (ratingBar.getRating() == 0) {
                    ToastUtils.show(R.string.evaluation_score_hint);
                } else if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtils.show(R.string.evaluation_content_hint);
                } else {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        startLoadingDialog();
        // A missing roomId, orderId or hotelId extra reaches the server as 0.
        new ServerRequest().getCommentSubmit(getIntent().getIntExtra("roomId", 0), getIntent().getIntExtra("orderId", 0),
                getIntent().getIntExtra("hotelId", 0), ratingBar.getRating(), tagAdapter.getSelectId(),
                etContent.getText().toString().trim()).setListener(new ServerRequestListener<EvaluationSuccessBean>() {
            @Override
            protected void onSuccess(EvaluationSuccessBean bean) {
                super.onSuccess(bean);
                stopLoadingDialog();
                ToastUtils.show(R.string.evaluation_success);
                // The screen closes only on success, so a failed submit keeps the rating and text
                // for another try.
                finish();
            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                // The dialog is stopped on both paths, so it never stays up after a reply.
                stopLoadingDialog();
                ToastUtils.show(msg);
            }
        });
    }
}
