/*
 * Robolectric tests that render rows of three list adapters inside a real activity: user status,
 * notice verification and vocabulary type. Each test builds the adapter's items by hand or from
 * JSON through Gson and calls getView as a ListView would. It then reads the row's views back by
 * id and checks their text, colour, image and checkbox state.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import bean.VocabBean;

import com.atmabiyani.R;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import talnotra.GsonAppUserStatus;
import talnotra.ONoticeBean;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own activity and
     * ListView.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ListView parent = new ListView(activity);

    /**
     * Assumes the view with that id is a TextView; any other view type fails the test with a
     * ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void userStatusRowsShowRollNameAndLiveState() {
        // Gson sets the private fields directly. The second user has no StudentName and the third
        // has no GCMID, so those fields stay null.
        List<GsonAppUserStatus> users = Arrays.asList(new Gson().fromJson("["
                + "{\"UserId\":0,\"RollNoNumeric\":5,\"StudentName\":\"Asha\",\"GCMID\":\"abcdefghijk\"},"
                + "{\"UserId\":0,\"RollNoNumeric\":0,\"GCMID\":\"abcdefghij\"},"
                + "{\"UserId\":9,\"RollNoNumeric\":7,\"StudentName\":\"Ravi\"}]", GsonAppUserStatus[].class));
        UserStatusAdapter adapter = new UserStatusAdapter(activity, R.layout.item_app_userstatus, users);

        // A roll number of 0 and a missing name both show " - ". Only the first row carries the
        // extra note, and only the first row gets the live image.
        String[][] expected = {{"Roll No : 5    User not created yet", "Asha"}, {"Roll No :  - ", " - "},
                {"Roll No : 7", "Ravi"}};
        int[] images = {R.drawable.live, R.drawable.offline_g, R.drawable.offline_g};
        View row = null;
        // Each returned row is passed back as convertView. Rows 1 and 2 therefore test view reuse,
        // and the adapter must overwrite everything it set for the previous user.
        for (int i = 0; i < users.size(); i++) {
            row = adapter.getView(i, row, parent);
            assertEquals(expected[i][0], text(row, R.id.txtRoll));
            assertEquals(expected[i][1], text(row, R.id.stdName));
            ImageView img = row.findViewById(R.id.img);
            // getCreatedFromResId reports which drawable resource the image was built from.
            assertEquals(images[i], shadowOf(img.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * The body is the topic plus " notice"; for example, "Holiday" gives "Holiday notice".
     */
    private static ONoticeBean notice(int id, String topic, boolean deleting) {
        ONoticeBean bean = new ONoticeBean();
        bean.noticeId = id;
        bean.topic = topic;
        bean.notice = topic + " notice";
        bean.isDeleteFromMobile = deleting;
        return bean;
    }

    @Test
    public void verifyNoticeRowsShowStatusAndCollectTheTickedOnes() {
        // The id and the delete flag choose the status. Id 5 shows Saved in green, id 0 shows
        // Pending in red, and the delete flag shows Deleting with the checkbox hidden.
        List<ONoticeBean> notices = Arrays.asList(notice(5, "Holiday", false), notice(0, "Exam", false),
                notice(0, "Trip", true), notice(-1, "Fees", false));
        VerifyNoticeAdapter adapter = new VerifyNoticeAdapter(activity, R.layout.item_to_verify_notice_list, notices);

        View saved = adapter.getView(0, null, parent);
        assertEquals("Holiday", text(saved, R.id.NTitle));
        assertEquals("Holiday notice", text(saved, R.id.NMsg));
        assertEquals(" Saved", text(saved, R.id.NStatus));
        assertEquals(Color.GREEN, ((TextView) saved.findViewById(R.id.NStatus)).getCurrentTextColor());
        View pending = adapter.getView(1, null, parent);
        assertEquals(" Pending", text(pending, R.id.NStatus));
        assertEquals(Color.RED, ((TextView) pending.findViewById(R.id.NStatus)).getCurrentTextColor());
        View deleting = adapter.getView(2, null, parent);
        assertEquals(" Deleting ... ", text(deleting, R.id.NStatus));
        assertEquals(View.GONE, deleting.findViewById(R.id.chk).getVisibility());

        ((CheckBox) adapter.getView(3, null, parent).findViewById(R.id.chk)).setChecked(true);
        ((CheckBox) saved.findViewById(R.id.chk)).setChecked(true);
        // The boxes were ticked in the order index 3 then index 0, yet the result follows list
        // order, not tick order.
        assertEquals(Arrays.asList(notices.get(0), notices.get(3)), adapter.getCheckedList());
        ((CheckBox) saved.findViewById(R.id.chk)).setChecked(false);
        // Unticking removes the notice again, so the adapter tracks the checkbox in both
        // directions.
        assertEquals(Arrays.asList(notices.get(3)), adapter.getCheckedList());
    }

    @Test
    public void vocabTypeRowsShowTheirType() {
        VocabBean noun = new VocabBean();
        noun.Type = "Noun";
        VocabBean verb = new VocabBean();
        verb.Type = "Verb";
        VocabTypeAdapter adapter = new VocabTypeAdapter(activity, R.layout.item_vocab_type, Arrays.asList(noun, verb));

        View row = adapter.getView(0, null, parent);
        assertEquals("Noun", text(row, R.id.txt));
        // The first row is reused for the second item, so the adapter must replace the old text.
        assertEquals("Verb", text(adapter.getView(1, row, parent), R.id.txt));
    }
}
