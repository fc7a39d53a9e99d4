/*
 * Launcher activity. It reads the student's id and profile from the institute preferences and
 * gives them to ModuleAssignment together with the list view. It then asks ModuleAssignment to
 * load that student's assignments and starts UserActivityService. The activity is its own
 * DownloadTask listener.
 */
package com.atmabiyani;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import bussinesslogic.ModuleAssignment;

import common.Common;
import common.DownloadTask;

import services.UserActivityService;

/**
 * Launcher screen: the logged-in student's assignments, newest first.
 */
public class MainActivity extends Activity implements DownloadTask {

    ModuleAssignment moduleAssignment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SharedPreferences pref = Common.getInstitutePreference(this);
        // 0 when no login has stored an id; the value is passed on unchanged.
        long studentId = pref.getLong("StudentId", 0);
        moduleAssignment = new ModuleAssignment(this, this);
        // Missing profile keys arrive as empty strings, not null.
        moduleAssignment.setStudentProfile(studentId, pref.getString("StandardName", ""),
                pref.getString("StreamName", ""), pref.getString("SemesterName", ""),
                pref.getString("Division", ""), pref.getString("Batch", ""));
        moduleAssignment.initView(findViewById(R.id.lv));
        moduleAssignment.loadStudentAssignment(studentId);

        startService(new Intent(this, UserActivityService.class));
    }

    /**
     * Empty, so any result or error reported to this listener has no effect on the screen.
     */
    @Override
    public void onComplete(String result) {
    }
}
