/*
 * SQLiteOpenHelper for the file atmabiyani.db. It creates two tables, Assignment and UserActivity,
 * whose column names the DAO classes repeat as string literals. onCreate runs only when the file
 * does not exist yet, so changes to these statements reach only new installs.
 */
package databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: the downloaded assignments and the user activity records.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String TABLE_ASSIGNMENT = "Assignment";
    public static final String TABLE_USER_ACTIVITY = "UserActivity";

    public DatabaseHelper(Context context) {
        // Raising this version makes SQLiteOpenHelper call onUpgrade on databases that already
        // exist.
        super(context, "atmabiyani.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Has no primary key, so the same AssignmentMasterId can be inserted more than once. Marks
        // is TEXT even though the bean holds a float.
        db.execSQL("CREATE TABLE " + TABLE_ASSIGNMENT + " (AssignmentMasterId INTEGER, AssignmentNo INTEGER, "
                + "StreamId INTEGER, StandardId INTEGER, SemesterId INTEGER, InstituteId INTEGER, "
                + "AssignmentName TEXT, Division TEXT, Batch TEXT, TopicName TEXT, AssignmentDetail TEXT, "
                + "AssignmentFormate TEXT, AssignmentSample TEXT, EmployeeName TEXT, SubjectName TEXT, "
                + "SubSubjectName TEXT, EnterBy TEXT, ChangedBy TEXT, DeleteStatus TEXT, StandardName TEXT, "
                + "StreamName TEXT, SemesterName TEXT, AssignmentDate INTEGER, SubmissionDate INTEGER, "
                + "EnterDate INTEGER, ChangedDate INTEGER, Marks TEXT, Rate INTEGER, RateCount INTEGER)");
        // IsSeen and DeleteStatus hold 0 or 1, which ItemDAOUserDetails reads back as booleans.
        db.execSQL("CREATE TABLE " + TABLE_USER_ACTIVITY + " (ActivityId INTEGER, SeenTime INTEGER, "
                + "UserId INTEGER, Type TEXT, DynamicId INTEGER, IsSeen INTEGER, DeleteStatus INTEGER, "
                + "EnteredTime INTEGER, StudentMainId INTEGER, EmployeeMainId INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only one so far.
    }
}
