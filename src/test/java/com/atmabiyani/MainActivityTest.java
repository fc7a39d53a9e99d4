/*
 * Checks that MainActivity downloads the logged-in student's assignments from a local
 * SchoolService serving stubs/assignments.json, stores them, and lists only those for the
 * student's institute, division and batch, newest first. Before each test, a fresh service starts
 * and a sample login pointing at it is saved; the service is stopped after the test. launch drives
 * the main looper until the list has an adapter, because the list is filled only after the
 * download completes. Other tests cover a second student profile read from the store, an
 * unreachable server and an answer that is not JSON.
 */
package com.atmabiyani;

import static com.atmabiyani.StartApp.idleUntil;
import static com.atmabiyani.StartApp.saveSampleLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import bean.AssignmentBean;

import bussinesslogic.ModuleAssignment;

import common.DownloadTask;

import databases.ItemDAOAssignment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolservice.SchoolService;
import services.UserActivityService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by startService and stopped by stopService, so each test gets its own server on its own
     * port.
     */
    private SchoolService service;

    @Before
    public void startService() throws Exception {
        // Port 0 takes a free port, so the URL saved next is the only way the app can reach this
        // server.
        service = SchoolService.start(0, "stubs/assignments.json");
        // The login is for student 501 of institute 1, FY BSc Sem 1, division A, batch B1. The
        // expected ids below depend on these values.
        saveSampleLogin(RuntimeEnvironment.getApplication(), service.getUrl());
    }

    @After
    public void stopService() {
        service.stop();
    }

    private static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lv = activity.findViewById(R.id.lv);
        // Fails the test after ten seconds if the adapter is never set.
        idleUntil(() -> lv.getAdapter() != null);
        return activity;
    }

    /**
     * Keeps the adapter's order, so the assertions check the sort as well as the contents.
     */
    private static List<Integer> ids(ListAdapter adapter) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ids.add(((AssignmentBean) adapter.getItem(i)).AssignmentMasterId);
        }
        return ids;
    }

    @Test
    public void downloadsStoresAndListsTheStudentsAssignmentsNewestFirst() throws Exception {
        MainActivity activity = launch();
        ListView lv = activity.findViewById(R.id.lv);

        // institute 1, division A, batch B1: 104 is division B's, 201 another institute's
        assertEquals(List.of(103, 102, 101), ids(lv.getAdapter()));
        // A null convertView makes the adapter build a new row view for position 0.
        TextView name = lv.getAdapter().getView(0, null, lv).findViewById(R.id.txtName);
        assertEquals("3. Titration practical", name.getText().toString());
        // moduleAssignment holds its beans in the same order as the adapter.
        assertEquals(103, activity.moduleAssignment.getAssignmentBean(0).AssignmentMasterId);

        // This read goes to the local database, so it shows that the downloaded answer was stored
        // and not just displayed.
        AssignmentBean stored = activity.moduleAssignment.getAssignmentFromLDB(102);
        assertEquals("Linear equations", stored.AssignmentName);
        assertEquals(1795392000000L, stored.SubmissionDate);
        assertEquals(10f, stored.Marks, 0f);
        assertEquals(12, stored.RateCount);
        // Launching the activity also starts UserActivityService, and it is the next service
        // started.
        assertEquals(UserActivityService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void setListAdapterShowsTheStoredListByDivisionAndBatch() throws Exception {
        MainActivity activity = launch();
        // The activity serves as both the context and the DownloadTask. The profile is student
        // 502, division B, batch B2, which differs from the saved login.
        ModuleAssignment other = new ModuleAssignment(activity, activity);
        other.setStudentProfile(502, "FY", "BSc", "Sem 1", "B", "B2");
        ListView lv = new ListView(activity);
        other.initView(lv);

        // The launch has already filled the store, so this lists stored rows for the new profile.
        other.setListAdapter(1);
        idleUntil(() -> lv.getAdapter() != null);

        // division B with no batch of its own sees 104 and the assignment for everyone
        assertEquals(List.of(104, 101), ids(lv.getAdapter()));
    }

    @Test
    public void unreachableServiceLeavesTheListEmpty() throws Exception {
        // This overrides the login saved in startService. Nothing listens on port 1 of localhost,
        // so the download fails.
        saveSampleLogin(RuntimeEnvironment.getApplication(), "http://localhost:1/");
        MainActivity activity = launch();
        // launch still returns because an adapter is set, but it has no rows.
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv)).getAdapter().getCount());
    }

    @Test
    public void answerThatIsNotJsonStoresNothingAndCompletes() {
        List<String> completed = new ArrayList<>();
        // DownloadTask takes one String, so each completion call adds its argument to completed.
        DownloadTask task = completed::add;
        ModuleAssignment module = new ModuleAssignment(RuntimeEnvironment.getApplication(), task);

        assertTrue(module.parseAssignment("<html>Server Error</html>").isEmpty());
        // A completion is still reported exactly once after the parse fails.
        assertEquals(1, completed.size());
        // The sample student's stored list stays empty, so nothing was written.
        assertTrue(new ItemDAOAssignment(RuntimeEnvironment.getApplication())
                .getAssignmentList(501, "FY", "BSc", "Sem 1", "A", "B1").isEmpty());
    }
}
