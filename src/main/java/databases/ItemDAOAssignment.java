/*
 * Writes and reads the Assignment table. Each public method opens the database through its own
 * DatabaseHelper, does one insert, delete or query and then closes the helper, so no connection
 * stays open between calls. Every read goes through query, which turns each row into an
 * AssignmentBean sorted by AssignmentDate ascending. Rate and RateCount are filled after the
 * constructor because it has no parameters for them.
 */
package databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bean.AssignmentBean;

import java.util.ArrayList;

/**
 * The downloaded assignments kept in the local database.
 */
public class ItemDAOAssignment {

    /**
     * One helper per DAO; the methods reopen the database through it after each close.
     */
    private final DatabaseHelper helper;

    public ItemDAOAssignment(Context context) {
        helper = new DatabaseHelper(context);
    }

    /**
     * A null where clause deletes every row in the table.
     */
    public void deleteRecord() {
        helper.getWritableDatabase().delete(DatabaseHelper.TABLE_ASSIGNMENT, null, null);
        helper.close();
    }

    /**
     * Removes all rows with that id, duplicates included, because the table has no key.
     */
    public void deleteRecord(int AssignmentMasterId) {
        helper.getWritableDatabase().delete(DatabaseHelper.TABLE_ASSIGNMENT, "AssignmentMasterId = ?",
                new String[]{String.valueOf(AssignmentMasterId)});
        helper.close();
    }

    /**
     * Marks arrives as a String and is stored as TEXT. query parses it later, so text that is not
     * a number makes any later read of this row throw.
     */
    public void insertRecord(int AssignmentMasterId, int AssignmentNo, int StreamId, int StandardId,
                             int SemesterId, int InstituteId, String AssignmentName, String Division,
                             String Batch, String TopicName, String AssignmentDetail,
                             String AssignmentFormate, String AssignmentSample, String EmployeeName,
                             String SubjectName, String SubSubjectName, String EnterBy,
                             String ChangedBy, String DeleteStatus, String StandardName,
                             String StreamName, String SemesterName, long AssignmentDate,
                             long SubmissionDate, long EnterDate, long ChangedDate, String Marks,
                             int Rate, long RateCount) {
        ContentValues values = new ContentValues();
        values.put("AssignmentMasterId", AssignmentMasterId);
        values.put("AssignmentNo", AssignmentNo);
        values.put("StreamId", StreamId);
        values.put("StandardId", StandardId);
        values.put("SemesterId", SemesterId);
        values.put("InstituteId", InstituteId);
        values.put("AssignmentName", AssignmentName);
        values.put("Division", Division);
        values.put("Batch", Batch);
        values.put("TopicName", TopicName);
        values.put("AssignmentDetail", AssignmentDetail);
        values.put("AssignmentFormate", AssignmentFormate);
        values.put("AssignmentSample", AssignmentSample);
        values.put("EmployeeName", EmployeeName);
        values.put("SubjectName", SubjectName);
        values.put("SubSubjectName", SubSubjectName);
        values.put("EnterBy", EnterBy);
        values.put("ChangedBy", ChangedBy);
        values.put("DeleteStatus", DeleteStatus);
        values.put("StandardName", StandardName);
        values.put("StreamName", StreamName);
        values.put("SemesterName", SemesterName);
        values.put("AssignmentDate", AssignmentDate);
        values.put("SubmissionDate", SubmissionDate);
        values.put("EnterDate", EnterDate);
        values.put("ChangedDate", ChangedDate);
        values.put("Marks", Marks);
        values.put("Rate", Rate);
        values.put("RateCount", RateCount);
        // SQLiteDatabase.insert reports a failure by returning -1 instead of throwing, and this
        // method returns nothing in either case.
        helper.getWritableDatabase().insert(DatabaseHelper.TABLE_ASSIGNMENT, null, values);
        helper.close();
    }

    /**
     * The stored assignment with that id, or null.
     */
    public AssignmentBean getAssignment(int AssignmentMasterId) {
        // Several rows may share the id. The one with the earliest AssignmentDate is returned
        // because query sorts ascending.
        ArrayList<AssignmentBean> found = query("AssignmentMasterId = ?",
                new String[]{String.valueOf(AssignmentMasterId)});
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The stored assignments of the student's standard, stream and semester whose Division and
     * Batch are the student's or empty, oldest AssignmentDate first.
     */
    public ArrayList<AssignmentBean> getAssignmentList(long StudentId, String StandardName, String StreamName,
                                                       String SemesterName, String Division, String Batch) {
        // A row whose Division is '' matches any student's division, and the same holds for Batch.
        // For example, a student in Division "A" and Batch "1" gets rows with Division "A" or ''
        // and Batch "1" or '', but not rows with Division "B".
        return query("StandardName = ? AND StreamName = ? AND SemesterName = ?"
                        + " AND (Division = ? OR Division = '') AND (Batch = ? OR Batch = '')",
                new String[]{StandardName, StreamName, SemesterName, Division, Batch});
    }

    /**
     * The shared read path. The ? marks in selection are bound from args, and a null column list
     * fetches every column.
     */
    private ArrayList<AssignmentBean> query(String selection, String[] args) {
        ArrayList<AssignmentBean> list = new ArrayList<AssignmentBean>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // The last argument is the ORDER BY clause, ascending by default, so the earliest
        // AssignmentDate comes first.
        Cursor c = db.query(DatabaseHelper.TABLE_ASSIGNMENT, null, selection, args, null, null,
                "AssignmentDate");
        // The cursor starts before the first row, so the loop visits each row once. An empty
        // result returns an empty list.
        while (c.moveToNext()) {
            // Columns are looked up by name, so their order in the table does not matter, but a
            // renamed column throws IllegalArgumentException. A null Marks makes Float.parseFloat
            // throw NullPointerException, and non-numeric text makes it throw
            // NumberFormatException.
            AssignmentBean ab = new AssignmentBean(
                    c.getInt(c.getColumnIndexOrThrow("AssignmentMasterId")),
                    c.getInt(c.getColumnIndexOrThrow("AssignmentNo")),
                    c.getInt(c.getColumnIndexOrThrow("StreamId")),
                    c.getInt(c.getColumnIndexOrThrow("StandardId")),
                    c.getInt(c.getColumnIndexOrThrow("SemesterId")),
                    c.getInt(c.getColumnIndexOrThrow("InstituteId")),
                    c.getString(c.getColumnIndexOrThrow("AssignmentName")),
                    c.getString(c.getColumnIndexOrThrow("Division")),
                    c.getString(c.getColumnIndexOrThrow("Batch")),
                    c.getString(c.getColumnIndexOrThrow("TopicName")),
                    c.getString(c.getColumnIndexOrThrow("AssignmentDetail")),
                    c.getString(c.getColumnIndexOrThrow("AssignmentFormate")),
                    c.getString(c.getColumnIndexOrThrow("AssignmentSample")),
                    c.getString(c.getColumnIndexOrThrow("EmployeeName")),
                    c.getString(c.getColumnIndexOrThrow("SubjectName")),
                    c.getString(c.getColumnIndexOrThrow("SubSubjectName")),
                    c.getString(c.getColumnIndexOrThrow("EnterBy")),
                    c.getString(c.getColumnIndexOrThrow("ChangedBy")),
                    c.getString(c.getColumnIndexOrThrow("DeleteStatus")),
                    c.getString(c.getColumnIndexOrThrow("StandardName")),
                    c.getString(c.getColumnIndexOrThrow("StreamName")),
                    c.getString(c.getColumnIndexOrThrow("SemesterName")),
                    c.getLong(c.getColumnIndexOrThrow("AssignmentDate")),
                    c.getLong(c.getColumnIndexOrThrow("SubmissionDate")),
                    c.getLong(c.getColumnIndexOrThrow("EnterDate")),
                    c.getLong(c.getColumnIndexOrThrow("ChangedDate")),
                    Float.parseFloat(c.getString(c.getColumnIndexOrThrow("Marks"))));
            // Assigned here because the constructor takes no values for Rate or RateCount.
            ab.Rate = c.getInt(c.getColumnIndexOrThrow("Rate"));
            ab.RateCount = c.getLong(c.getColumnIndexOrThrow("RateCount"));
            list.add(ab);
        }
        // The list is fully built before the cursor and helper close, so callers hold data that no
        // longer needs the database.
        c.close();
        helper.close();
        return list;
    }
}
