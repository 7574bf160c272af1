/*
 * Robolectric tests of the launcher's Messages tab (index 2), with the Backend replacement started
 * and stopped around each test. openMessages stores the uid, opens the tab, finds the message
 * RecyclerView as the last child of the column inside fl_contains, and waits for the backend
 * reply. The tests then read its adapter and the nearby summary views.
 */
package com.eb.delivery.ui;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eb.delivery.Backend;
import com.eb.delivery.R;
import com.eb.delivery.adapter.MessageListAdapter;
import com.eb.delivery.base.BaseApplication;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's Messages tab filled from the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private RecyclerView openMessages(String uid) throws Exception {
        // Stored before setupActivity so the tab loads this user's messages.
        BaseApplication.spUtils.putString("user_uid", uid);
        activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tab_main);
        tabs.getTabAt(2).select();
        activity.getSupportFragmentManager().executePendingTransactions();
        FrameLayout contains = activity.findViewById(R.id.fl_contains);
        LinearLayout column = (LinearLayout) contains.getChildAt(0);
        // The list is the column's last child; any rows before it, such as chat conversations,
        // come first.
        RecyclerView list = (RecyclerView) column.getChildAt(column.getChildCount() - 1);
        MessageListAdapter adapter = (MessageListAdapter) list.getAdapter();
        List<?> before = adapter.getData();
        // Compares list identity, so it waits until the adapter's data has been replaced by a new
        // list object; a change made inside the same list would not end the wait.
        Backend.await(() -> adapter.getData() != before);
        return list;
    }

    @Test
    public void messagesTabShowsTheUsersMessagesAndFiltersByRow() throws Exception {
        RecyclerView list = openMessages("1");
        // uid 1 has three messages, and the first row's title is "账户提醒".
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("账户提醒", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.msg_box_title)).getText().toString());
        assertEquals("本周末指定酒店连住三晚打九折。",
                ((TextView) activity.findViewById(R.id.msg_box_activity_desc)).getText().toString());
        // Tapping the system row narrows the list to two messages.
        activity.findViewById(R.id.msg_box_sys_layout).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void messagesTabListsChatConversations() throws Exception {
        // Sent before the tab opens, so the chat client already holds a conversation with "8" when
        // the tab loads.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("几点可以入住？", "8"));
        RecyclerView list = openMessages("2");
        LinearLayout column = (LinearLayout) list.getParent();
        // The column holds one conversation row plus the list.
        assertEquals(2, column.getChildCount());
        assertEquals("几点可以入住？", ((TextView) column.getChildAt(0).findViewById(R.id.msg_box_activity_desc)).getText().toString());
    }

    @Test
    public void messagesTabIsEmptyWithoutMessages() throws Exception {
        // uid 2 has no messages, and the system summary is left empty.
        RecyclerView list = openMessages("2");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("", ((TextView) activity.findViewById(R.id.msg_box_sys_desc)).getText().toString());
    }
}
