/*
 * Shows a text chat with one other account through the Hyphenate EMClient and sends new text
 * messages. The account id comes from the userId extra and the title from to_nick_name. The whole
 * list is rebuilt from the stored conversation when the screen opens and after each send. Nothing
 * in this class refreshes the list when a message arrives.
 */
package com.eb.delivery.ui.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eb.delivery.R;
import com.eb.delivery.base.BaseActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * 与房东聊天。extras：userId 对方账号，to_nick_name 对方昵称（chatType、to_avatar 随之传入）
 */
public class ChatActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_send)
    Button btSend;

    /**
     * The same id is the conversation key when loading and the recipient when sending.
     */
    private String userId;
    private ArrayAdapter<String> adapter;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat);
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("userId");
        tvTitle.setText(getIntent().getStringExtra("to_nick_name"));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        showMessages();
    }

    private void showMessages() {
        // Cleared first because the full history is re-read each time; otherwise messages would
        // appear twice.
        adapter.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId);
        // With no conversation yet, for example before the first message, the list stays empty.
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                // Only the text is shown, without the sender, so one's own messages and the other
                // side's look the same.
                adapter.add(((EMTextMessageBody) message.getBody()).getMessage());
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_send:
                String content = etContent.getText().toString().trim();
                // Blank or whitespace-only input sends nothing.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(content, userId));
                // The input is cleared and the list reloaded so the sent message appears.
                etContent.setText("");
                showMessages();
                break;
        }
    }
}
