/*
 * Runs the chat screen under Robolectric against TestServer, logged in as 9876543210. It finds a
 * member's row in the grouped online list, and checks that Chat Now opens ChatScreen for one
 * member but only shows a toast for another.
 */
package com.brinora;

import static com.brinora.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.brinora.data.model.ChildDetailInfo;
import com.brinora.ui.activities.ChatActivity;
import com.brinora.ui.activities.ChatScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private ChatActivity chat;

    /** The member's row in the online list, its section opened and the row scrolled into view. */
    private View member(String name) {
        ExpandableListView list = chat.findViewById(R.id.myList);
        ExpandableListAdapter members = list.getExpandableListAdapter();
        // The adapter may still be null while the list loads. In that case null is returned, so
        // waitFor keeps polling.
        for (int g = 0; members != null && g < members.getGroupCount(); g++) {
            for (int c = 0; c < members.getChildrenCount(g); c++) {
                if (name.equals(((ChildDetailInfo) members.getChild(g, c)).getUserName())) {
                    list.expandGroup(g);
                    // Group and child indexes become a packed position, then the flat index the
                    // ListView uses.
                    int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    list.setSelection(flat);
                    // Running the main looper after setSelection lays out the rows, so the row can
                    // be read as a child view.
                    shadowOf(Looper.getMainLooper()).idle();
                    // getChildAt counts from the first visible row. For example, flat 7 with first
                    // visible 5 gives child 2.
                    return list.getChildAt(flat - list.getFirstVisiblePosition());
                }
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chatNowOpensTheChatOnlyWithAnOnlineMember() throws Exception {
        TestServer.start();
        chat = TestServer.fromMenu(TestServer.login("9876543210"), R.id.ln_chat, ChatActivity.class);
        // Polls until both the list and the member's row exist, since the list fills after the
        // server replies.
        waitFor(() -> chat.findViewById(R.id.myList) != null && member("Priya Patil") != null);
        // A promotion dialog is also shown when the screen opens.
        assertEquals(chat.getString(R.string.promo_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // The row's photo is compared against the colour of the stub's seeded image for this
        // member.
        TestServer.waitForColour(() -> member("Priya Patil").findViewById(R.id.ivProfileImg), TestServer.seedColour("m1000002_1.jpg"));
        member("Priya Patil").findViewById(R.id.layChatNow).performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatScreen.class.getName(), opened.getComponent().getClassName());
        // The chat is opened for the member's id, passed as the OppMatriid extra.
        assertEquals("M1000002", opened.getStringExtra("OppMatriid"));
        member("Pooja Pawar").findViewById(R.id.layChatNow).performClick();
        // The second member's Chat Now starts nothing and shows member_logout instead.
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertEquals(chat.getString(R.string.member_logout), ShadowToast.getTextOfLatestToast());
    }
}
