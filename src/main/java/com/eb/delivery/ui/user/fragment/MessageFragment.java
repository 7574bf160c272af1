/*
 * Builds the message tab. Two header rows show the newest activity and system message, a
 * RecyclerView below lists server messages, and chat conversations from EMClient are inserted as
 * rows above that list. initData puts a vertical LinearLayout into flContains with the
 * RecyclerView as its last child; doLazyBusiness fetches the server list into messages; onResume
 * rebuilds the conversation rows, so it needs llConversation from initData. Tapping a header row
 * filters the list to that class through messagesOf.
 */
package com.eb.delivery.ui.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.adapter.MessageListAdapter;
import com.eb.delivery.base.BaseLazyFragment;
import com.eb.delivery.bean.MessageListBean;
import com.eb.delivery.request.ServerRequest;
import com.eb.delivery.request.ServerRequestListener;
import com.eb.delivery.utils.TimeUtils;
import com.eb.delivery.utils.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息标签页：最新的活动消息和系统消息各一行，点哪一行下面的列表就只列哪一类；聊天会话列在最前
 */
public class MessageFragment extends BaseLazyFragment {
    //消息类别：1-系统消息 2-活动消息
    private static final int CLASS_SYSTEM = 1;
    /**
     * Compared with each message's getFb_classid in messagesOf.
     */
    private static final int CLASS_ACTIVITY = 2;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.msg_box_activity_logo)
    ImageView msgBoxActivityLogo;
    @BindView(R.id.msg_box_activity_title)
    TextView msgBoxActivityTitle;
    @BindView(R.id.msg_box_activity_desc)
    TextView msgBoxActivityDesc;
    @BindView(R.id.msg_box_activity_time)
    TextView msgBoxActivityTime;
    @BindView(R.id.msg_box_activity_layout)
    RelativeLayout msgBoxActivityLayout;
    @BindView(R.id.msg_box_sys_logo)
    ImageView msgBoxSysLogo;
    @BindView(R.id.msg_box_sys_title)
    TextView msgBoxSysTitle;
    @BindView(R.id.msg_box_sys_desc)
    TextView msgBoxSysDesc;
    @BindView(R.id.msg_box_sys_time)
    TextView msgBoxSysTime;
    @BindView(R.id.msg_box_sys_layout)
    RelativeLayout msgBoxSysLayout;
    @BindView(R.id.fl_contains)
    FrameLayout flContains;

    /**
     * Holds the conversation rows followed by the RecyclerView, which is always kept as the last
     * child.
     */
    private LinearLayout llConversation;
    private MessageListAdapter messageListAdapter;
    /**
     * The full, unfiltered server list; it starts empty so messagesOf works before the first fetch
     * returns.
     */
    private List<MessageListBean.DataBean.ListBean> messages = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivBack.setVisibility(View.GONE);
        tvTitle.setText(R.string.main_tab_message);
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageListAdapter = new MessageListAdapter(R.layout.item_message);
        recyclerView.setAdapter(messageListAdapter);
        llConversation = new LinearLayout(getContext());
        llConversation.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the RecyclerView take whatever space the conversation rows
        // above it leave.
        llConversation.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        flContains.addView(llConversation);
    }

    @Override
    public void doLazyBusiness() {
        getMessageList();
    }

    @Override
    public void onResume() {
        super.onResume();
        showConversations();
    }

    /**
     * 聊天会话列在消息列表前面：对方账号、最后一条消息、时间
     */
    private void showConversations() {
        while (llConversation.getChildCount() > 1) llConversation.removeViewAt(0);
        // The loop above removes every child except the last, the RecyclerView, so rows from an
        // earlier onResume are not doubled; each conversation is then inflated fresh from
        // item_message.
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_message, llConversation, false);
            // The row's time is the last message's time divided by 1000 before
            // TimeUtils.longToString formats it.
            EMMessage last = conversation.getLastMessage();
            ((TextView) row.findViewById(R.id.msg_box_title)).setText(conversation.conversationId());
            ((TextView) row.findViewById(R.id.msg_box_activity_desc)).setText(last.getBody().getMessage());
            ((TextView) row.findViewById(R.id.msg_box_time)).setText(TimeUtils.longToString(last.getMsgTime() / 1000));
            // Inserting at childCount - 1 places each row just before the RecyclerView, so rows
            // stay above the list in the map's iteration order.
            llConversation.addView(row, llConversation.getChildCount() - 1);
        }
    }

    private void getMessageList() {
        new ServerRequest(new ServerRequestListener<MessageListBean>() {
            @Override
            protected void onSuccess(MessageListBean bean) {
                super.onSuccess(bean);
                // A missing data object or list becomes an empty list, so showNewest and
                // messagesOf can iterate without null checks.
                messages = bean.getData() == null || bean.getData().getList() == null
                        ? new ArrayList<MessageListBean.DataBean.ListBean>() : bean.getData().getList();
                // Both header rows are filled from the same fresh list before the RecyclerView
                // gets all classes together.
                showNewest(CLASS_ACTIVITY, msgBoxActivityDesc, msgBoxActivityTime);
                showNewest(CLASS_SYSTEM, msgBoxSysDesc, msgBoxSysTime);
                messageListAdapter.setNewData(messages);
            }

            @Override
            protected void onError(int code, String message) {
                super.onError(code, message);
                ToastUtils.show(message);
            }
        }).getMsgLis();
    }

    /**
     * 该类别的第一条（最新的）消息显示在它那一行
     */
    private void showNewest(int classId, TextView desc, TextView time) {
        // Element 0 is taken as the newest, so this relies on the order the server sends; a class
        // with no messages clears both texts to "".
        List<MessageListBean.DataBean.ListBean> list = messagesOf(classId);
        desc.setText(list.isEmpty() ? "" : list.get(0).getFb_content());
        time.setText(list.isEmpty() ? "" : list.get(0).getFb_datetime());
    }

    private List<MessageListBean.DataBean.ListBean> messagesOf(int classId) {
        List<MessageListBean.DataBean.ListBean> list = new ArrayList<>();
        // Keeps the order of messages; messages whose class is neither 1 nor 2 appear only in the
        // unfiltered list.
        for (MessageListBean.DataBean.ListBean message : messages)
            if (message.getFb_classid() == classId) list.add(message);
        return list;
    }

    @OnClick({R.id.msg_box_activity_layout, R.id.msg_box_sys_layout})
    public void onViewClicked(View view) {
        // Each tap replaces the adapter data with a new filtered list, while messages itself stays
        // whole, so switching between the two rows always filters the full set.
        switch (view.getId()) {
            case R.id.msg_box_activity_layout:
                messageListAdapter.setNewData(messagesOf(CLASS_ACTIVITY));
                break;
            case R.id.msg_box_sys_layout:
                messageListAdapter.setNewData(messagesOf(CLASS_SYSTEM));
                break;
        }
    }
}
