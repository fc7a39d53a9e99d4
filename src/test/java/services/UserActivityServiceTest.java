/*
 * Checks that UserActivityService uploads UserActivity records saved locally and replaces each one
 * with the copy the server answers, with the server's ActivityId and marked as seen. It also
 * checks that the service stops itself when nothing is pending, and that the local rows stay
 * unchanged when the server cannot be reached. The tests read the table directly with a raw query
 * and compare all its rows as one string.
 */
package services;

import static com.atmabiyani.StartApp.idleUntil;
import static com.atmabiyani.StartApp.saveSampleLogin;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;

import databases.DatabaseHelper;

import databases1.ItemDAOUserDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolservice.SchoolService;

@RunWith(RobolectricTestRunner.class)
public class UserActivityServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Saves an unseen record whose times are derived from dynamicId. For example, 11 is stored as
     * ActivityId 0, IsSeen 0, EnteredTime 1011 and SeenTime 2011, which is the row expected in
     * unreachableServiceLeavesTheLocalRecords.
     */
    private void savePending(int dynamicId, String type) {
        new ItemDAOUserDetails(app).saveSeenStatusLocally(0, 2000L + dynamicId, 7, type, dynamicId,
                false, false, 1000L + dynamicId, 501, 0);
    }

    /**
     * Writes one line per row, ordered by DynamicId, as "ActivityId DynamicId Type IsSeen
     * EnteredTime SeenTime". The cursor and helper are closed on each call because the method is
     * polled repeatedly.
     */
    private String storedRows() {
        DatabaseHelper helper = new DatabaseHelper(app);
        StringBuilder rows = new StringBuilder();
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT ActivityId, DynamicId, Type, IsSeen,"
                + " EnteredTime, SeenTime FROM UserActivity ORDER BY DynamicId", null);
        while (c.moveToNext()) {
            rows.append(c.getInt(0)).append(' ').append(c.getInt(1)).append(' ').append(c.getString(2))
                    .append(' ').append(c.getInt(3)).append(' ').append(c.getLong(4)).append(' ')
                    .append(c.getLong(5)).append('\n');
        }
        c.close();
        helper.close();
        return rows.toString();
    }

    @Test
    public void uploadsPendingRecordsAndKeepsTheServersCopies() throws Exception {
        SchoolService service = SchoolService.start(0, "stubs/assignments.json");
        try {
            saveSampleLogin(app, service.getUrl());
            savePending(11, "Notice");
            savePending(12, "Assignment");

            // The upload happens asynchronously, so the test polls the table. The server numbers
            // records 1, 2 in the order they arrive, so the expected string assumes Notice 11 is
            // sent before Assignment 12.
            Robolectric.buildService(UserActivityService.class).create().startCommand(0, 1);
            // each pending record is replaced by the server's copy: its ActivityId, seen
            idleUntil(() -> storedRows().equals("1 11 Notice 1 1011 2011\n2 12 Assignment 1 1012 2012\n"));
        } finally {
            service.stop();
        }
    }

    @Test
    public void stopsItselfWithNothingPending() throws Exception {
        // No login or record is saved in this test, so the service has nothing to upload.
        UserActivityService service = Robolectric.buildService(UserActivityService.class).create()
                .startCommand(0, 1).get();
        idleUntil(() -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void unreachableServiceLeavesTheLocalRecords() throws Exception {
        saveSampleLogin(app, "http://localhost:1/");
        savePending(11, "Notice");

        UserActivityService service = Robolectric.buildService(UserActivityService.class).create()
                .startCommand(0, 1).get();
        idleUntil(() -> shadowOf(service).isStoppedBySelf());

        // The row is kept as it was saved, still with ActivityId 0 and IsSeen 0.
        assertEquals("0 11 Notice 0 1011 2011\n", storedRows());
    }
}
