/*
 * Shows a guest's review of a room and lets the owner answer it, or shows the answer already
 * given. initData reads the review id, rating, text and any earlier reply from the intent. It then
 * starts two server requests: one fills the room's picture, title and type, and the other fills
 * the review's tags. A text watcher keeps a counter hint in step with the reply length, and the
 * submit click checks the same bounds before sending. The submit button is disabled while a reply
 * is in flight and is turned back on only on error; success closes the screen.
 */
package com.eb.delivery.ui.admin;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cb.ratingbar.CBRatingBar;
import com.eb.delivery.R;
import com.eb.delivery.adapter.CommentLabelAdapter;
import com.eb.delivery.base.BaseActivity;
import com.eb.delivery.base.BaseApplication;
import com.eb.delivery.bean.CommentDetailBean;
import com.eb.delivery.bean.HotelRoomInfoBean;
import com.eb.delivery.bean.JsonBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.ToastUtils;
import com.eb.delivery.view.ReplyGridView;

import java.util.Arrays;

public class ReplyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.rating_content)
    CBRatingBar ratingContent;
    @BindView(R.id.reply_grid_view)
    ReplyGridView replyGridView;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.linear_comment)
    LinearLayout linearComment;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    /**
     * Created only when the review detail arrives with a non-empty tag string; otherwise it stays
     * null.
     */
    private CommentLabelAdapter commentLabelAdapter;
    private String contentId;
    private String content;
    private String backcont;
    @BindView(R.id.tv_content_num)
    TextView tvContentNum;
    /**
     * Inclusive bounds on reply length: a reply of 5 to 50 characters may be sent. onViewClicked
     * checks them and the counter hint shows them.
     */
    private int minNum = 5;
    private int maxNum = 50;
    private String numHint;
    private String maxNumHit;
    private String p_quy;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reply);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.comment_reply);
        btSubmit.setText(R.string.comment_reply);
        etContent.setHint(getString(R.string.respond_to_the_user));
        // Starts the counter as if the field were empty, showing that all 5 characters are still
        // needed.
        tvContentNum.setText(Html.fromHtml(setMinNumText(minNum)));
        contentId = getIntent().getStringExtra("contentId");
        p_quy = getIntent().getStringExtra("p_quy");
        // The intent must carry p_quy as a numeric string; Float.valueOf throws on null or
        // non-numeric text.
        ratingContent.setStarProgress(Float.valueOf(p_quy));
        content = getIntent().getStringExtra("content");
        tvComment.setText(getString(R.string.user_evaluation) + content);
        backcont = getIntent().getStringExtra("backcont");
        // With no earlier reply the field is editable and submit is shown. With one, that reply is
        // displayed read-only and submit is hidden, so this screen cannot send another.
        if (TextUtils.isEmpty(backcont)) {
            etContent.setFocusable(true);
            btSubmit.setVisibility(View.VISIBLE);
        } else {
            etContent.setFocusable(false);
            etContent.setText(backcont);
            btSubmit.setVisibility(View.GONE);
        }
        // Both requests start back to back without waiting; each callback fills its own views, so
        // the order they finish in does not matter.
        getRoomInfo();
        getCommentDetail();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Below 5 characters the hint shows how many are missing, e.g. 3 typed gives 5 - 3
                // = 2. From 5 on it shows the count typed, e.g. 12, against the limit of 50. Past
                // 50 the count keeps rising; the limit is applied only at submit.
                int length = editable.length();
                if (length < minNum) {
                    tvContentNum.setText(Html.fromHtml(setMinNumText(minNum - length)));
                } else {
                    tvContentNum.setText(Html.fromHtml(setMaxNumText(length)));
                }

            }
        });

    }


    private String setMinNumText(int num) {
        // Builds HTML for Html.fromHtml with num and maxNum wrapped in red font tags; here num is
        // the number of characters still needed.
        numHint = "还差" + "<font color='#FF0000'>" + num + "</font>" + "可发布,或不超过" + "<font color='#FF0000'>" + maxNum + "</font>字";
        return numHint;
    }

    private String setMaxNumText(int num) {
        // Same markup as setMinNumText, but num is the number of characters already typed.
        maxNumHit = "已经输入" + "<font color='#FF0000'>" + num + "</font>字,最多不能超过" + "<font color='#FF0000'>" + maxNum + "</font>字";
        return maxNumHit;
    }

    private void getCommentDetail() {
        new ServerRequest().getCommentDetail(contentId).setListener(new ServerRequestListener<CommentDetailBean>() {
            @Override
            protected void onSuccess(CommentDetailBean entity) {
                super.onSuccess(entity);
                // c_tip holds the review's tags as one comma-separated string. Each piece is
                // passed as a selected tag together with the full reply_label list; e.g. "a,b"
                // gives two selected entries. A null or empty c_tip leaves the grid without an
                // adapter.
                String c_tip = entity.getData().getC_tip();
                if (!TextUtils.isEmpty(c_tip)) {
                    String[] tips = c_tip.split(",");
                    Arrays.asList(tips);
                    commentLabelAdapter = new CommentLabelAdapter(ReplyActivity.this, Arrays.asList(getResources().getStringArray(R.array.reply_label)), Arrays.asList(tips));
                    replyGridView.setAdapter(commentLabelAdapter);
                }

            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // A failure only shows the server message and leaves the tag grid empty.
                ToastUtils.show(errorMsg);
            }
        });
    }

    private void getRoomInfo() {
        // roomId arrives as a string extra and must parse as an int; Integer.parseInt throws
        // otherwise, before the request is made.
        new ServerRequest().getHotelRoomInfo(Integer.parseInt(getIntent().getStringExtra("roomId"))).setListener(new ServerRequestListener<HotelRoomInfoBean>() {
            @Override
            protected void onSuccess(HotelRoomInfoBean entity) {
                super.onSuccess(entity);
                HotelRoomInfoBean.DataBean data = entity.getData();
                // The picture path from the server is appended to a fixed base address, and Glide
                // loads it with the application context rather than the activity.
                Glide.with(BaseApplication.getInstance()).load("http://www.lodging.example/upload/pic/main/" + data.getP_img()).into(ivImg);
                tvRoomName.setText(data.getP_title());
                tvRoomType.setText(data.getP_classID());
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                ToastUtils.show(errorMsg);
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_submit:
                // Uses the same bounds as the counter: with 4 or 51 characters the click returns
                // with no message and no request.
                int length = etContent.getText().length();
                if (length < minNum || length > maxNum) {
                    return;
                }
                // Off until the reply fails, so the same reply is not sent twice.
                btSubmit.setEnabled(false);
                replyComment();
                break;
            default:
                break;
        }
    }

    private void replyComment() {
        // Sends the text as typed, without trimming. On success it confirms and closes the screen,
        // so the button never needs turning back on.
        new ServerRequest().replyComment(contentId, etContent.getText().toString()).setListener(new ServerRequestListener<JsonBean>() {

            @Override
            protected void onSuccess(JsonBean entity) {
                super.onSuccess(entity);
                ToastUtils.show(R.string.reply_to_success);
                finish();
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // Turning the button back on here is what lets the user retry after a failed send.
                btSubmit.setEnabled(true);
                ToastUtils.show(errorMsg);
            }
        });
    }
}
