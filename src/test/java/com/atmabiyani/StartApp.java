package com.atmabiyani;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import common.Common;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolservice.SchoolService;

/**
 * Starts the app: the stand-in school service with stubs/assignments.json, a sample login, then
 * MainActivity under Robolectric; prints the rows that its list shows.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Saves what the login keeps for a student of FY BSc Sem 1, division A, batch B1.
     */
    public static void saveSampleLogin(Context context, String url) {
        Common.getInstitutePreference(context).edit()
                .putInt("InstituteId", 1).putInt("YearId", 2026).putInt("UserId", 7)
                .putString("ConString", "school1").putString("URL", url)
                .putLong("StudentId", 501).putString("StandardName", "FY").putString("StreamName", "BSc")
                .putString("SemesterName", "Sem 1").putString("Division", "A").putString("Batch", "B1")
                .commit();
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void start() throws Exception {
        SchoolService service = SchoolService.start(0, "stubs/assignments.json");
        try {
            saveSampleLogin(RuntimeEnvironment.getApplication(), service.getUrl());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ListView list = activity.findViewById(R.id.lv);
            idleUntil(() -> list.getAdapter() != null);
            ListAdapter adapter = list.getAdapter();
            System.out.println("Assignments, newest first:");
            for (int i = 0; i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, list);
                System.out.println("  " + ((TextView) row.findViewById(R.id.txtName)).getText()
                        + " | " + ((TextView) row.findViewById(R.id.txtSubject)).getText()
                        + " | " + ((TextView) row.findViewById(R.id.txtDate)).getText());
            }
        } finally {
            service.stop();
        }
    }
}
