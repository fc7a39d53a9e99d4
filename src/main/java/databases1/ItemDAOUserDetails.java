/*
 * Writes, deletes and reads rows of the UserActivity table, which lives in the same database file
 * as the assignments. Each method opens the database through its helper, does one operation and
 * closes it. getLocalUserActivity rebuilds UserActivityDetails objects from rows whose ActivityId
 * is 0, turning the 0/1 integer columns back into booleans.
 */
package databases1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import databases.DatabaseHelper;

import talnotra.UserActivityDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The user activity records kept in the local database.
 */
public class ItemDAOUserDetails {

    private final DatabaseHelper helper;

    public ItemDAOUserDetails(Context context) {
        helper = new DatabaseHelper(context);
    }

    public void saveSeenStatusLocally(int ActivityId, long SeenTime, int UserId, String Type, int DynamicId,
                                      boolean IsSeen, boolean DeleteStatus, long EnteredTime,
                                      int StudentMainId, int EmployeeMainId) {
        ContentValues values = new ContentValues();
        values.put("ActivityId", ActivityId);
        values.put("SeenTime", SeenTime);
        values.put("UserId", UserId);
        values.put("Type", Type);
        values.put("DynamicId", DynamicId);
        // SQLite stores a Boolean from ContentValues as 1 or 0. DeleteStatus on the next line is
        // stored the same way.
        values.put("IsSeen", IsSeen);
        values.put("DeleteStatus", DeleteStatus);
        values.put("EnteredTime", EnteredTime);
        values.put("StudentMainId", StudentMainId);
        values.put("EmployeeMainId", EmployeeMainId);
        // No uniqueness rule applies: saving the same DynamicId, Type and UserId twice adds two
        // rows unless deleteExistingRecord runs first.
        helper.getWritableDatabase().insert(DatabaseHelper.TABLE_USER_ACTIVITY, null, values);
        helper.close();
    }

    /**
     * Removes every row that matches all three values, whatever its ActivityId.
     */
    public void deleteExistingRecord(int DynamicId, String Type, int UserId) {
        helper.getWritableDatabase().delete(DatabaseHelper.TABLE_USER_ACTIVITY,
                "DynamicId = ? AND Type = ? AND UserId = ?",
                new String[]{String.valueOf(DynamicId), Type, String.valueOf(UserId)});
        helper.close();
    }

    /**
     * The records that are not on the server yet (ActivityId 0).
     */
    public List<UserActivityDetails> getLocalUserActivity() {
        List<UserActivityDetails> list = new ArrayList<UserActivityDetails>();
        // The "0" is bound as text, and SQLite converts it for the INTEGER column, so rows stored
        // with 0 match.
        Cursor c = helper.getReadableDatabase().query(DatabaseHelper.TABLE_USER_ACTIVITY, null,
                "ActivityId = ?", new String[]{"0"}, null, null, null);
        while (c.moveToNext()) {
            UserActivityDetails details = new UserActivityDetails();
            details.setActivityId(c.getInt(c.getColumnIndexOrThrow("ActivityId")));
            details.setSeenTime(c.getLong(c.getColumnIndexOrThrow("SeenTime")));
            details.setUserId(c.getInt(c.getColumnIndexOrThrow("UserId")));
            details.setType(c.getString(c.getColumnIndexOrThrow("Type")));
            details.setDynamicId(c.getInt(c.getColumnIndexOrThrow("DynamicId")));
            // Any stored value other than 1 reads back as false, and DeleteStatus on the next line
            // follows the same rule.
            details.setSeen(c.getInt(c.getColumnIndexOrThrow("IsSeen")) == 1);
            details.setDeleteStatus(c.getInt(c.getColumnIndexOrThrow("DeleteStatus")) == 1);
            details.setEnteredTime(c.getLong(c.getColumnIndexOrThrow("EnteredTime")));
            details.StudentMainId = c.getInt(c.getColumnIndexOrThrow("StudentMainId"));
            details.EmployeeMainId = c.getInt(c.getColumnIndexOrThrow("EmployeeMainId"));
            list.add(details);
        }
        c.close();
        helper.close();
        return list;
    }
}
