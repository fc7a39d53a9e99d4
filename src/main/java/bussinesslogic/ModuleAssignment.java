/*
 * Fetches a student's assignments from a server, stores them in a local database and shows them in
 * a ListView, or redisplays the stored rows without a download. loadStudentAssignment starts
 * DownloadAssignment: it downloads JSON, parseAssignment rewrites the local rows, and
 * getAssignmentList reads back the rows that match the stored student profile. BgTask does only
 * that read. Both tasks reverse the list and bind it to the ListView, so initView and
 * setStudentProfile should be called before either one runs.
 */
package bussinesslogic;

import adapter.AssignmentAdapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ListView;

import bean.AssignmentBean;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import common.Common;
import common.DownloadTask;

import databases.ItemDAOAssignment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import netrequest.GetServerData;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModuleAssignment {

    /**
     * Built by loadStudentAssignment and then shown and dismissed by DownloadAssignment, so it
     * must exist before that task executes.
     */
    private ACProgressFlower dialog;
    Context context;

    DownloadTask objDownloadTask;
    /**
     * Shared by both tasks: it is replaced and filled on a background thread and then read in
     * onPostExecute on the UI thread to build the adapter.
     */
    ArrayList<AssignmentBean> list = new ArrayList<AssignmentBean>();

    ListView lv;
    long StudentId;
    /**
     * These profile values, together with StudentId, are the filter that getAssignmentList passes
     * to the database read.
     */
    String StandardName, StreamName, SemesterName, Division, Batch;

    public ModuleAssignment(Context c, DownloadTask ObjDownloadTask) {
        context = c;
        objDownloadTask = ObjDownloadTask;
    }

    /**
     * Only the id changes here, and the profile strings keep their earlier values or stay null.
     */
    public void setStudentId(long studentId) {
        StudentId = studentId;
    }

    public void setStudentProfile(long studentId, String standardName, String streamName,
                                  String semesterName, String division, String batch) {
        StudentId = studentId;
        StandardName = standardName;
        StreamName = streamName;
        SemesterName = semesterName;
        Division = division;
        Batch = batch;
    }

    /**
     * The parameter shadows the field. It goes into the server request, while the StudentId field
     * still filters the local read.
     */
    public void loadStudentAssignment(long StudentId) {
        dialog = new ACProgressFlower.Builder(context)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.BLUE)
                .text("Loading")
                .fadeColor(Color.GREEN).build();
        dialog.setCanceledOnTouchOutside(true);

        // The dialog is built on the line above before execute, because onPreExecute uses it at
        // once.
        new DownloadAssignment(StudentId, Common.getInstituteId(context)).execute();
    }

    public AssignmentBean getAssignmentFromLDB(int assignmentMasterId) {
        return new ItemDAOAssignment(context).getAssignment(assignmentMasterId);
    }

    public void setListAdapter(int visibility) {
        new BgTask(visibility).execute();
    }

    /**
     * Each parsed object is inserted into the database and also added to the returned list. The
     * outcome goes to objDownloadTask.onComplete: an empty string on success, or the exception
     * text on failure.
     */
    public ArrayList<AssignmentBean> parseAssignment(String sResponse) {
        ArrayList<AssignmentBean> newlist = new ArrayList<AssignmentBean>();
        try {
            JSONArray ja = new JSONArray(sResponse);

            // This runs once, only after the response has parsed as a JSON array, so a response
            // that is not an array leaves the stored rows untouched.
            new ItemDAOAssignment(context).deleteRecord();

            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                int AssignmentMasterId = jo.getInt("AssignmentMasterId");
                int AssignmentNo = jo.getInt("AssignmentNo");
                // These three ids are optional. If a key is missing or not an int, its value stays
                // 0.
                int StreamId = 0, StandardId = 0, SemesterId = 0;
                try {
                    StreamId = jo.getInt("StreamId");
                } catch (Exception e) {
                }
                try {
                    StandardId = jo.getInt("StandardId");
                } catch (Exception e) {
                }
                try {
                    SemesterId = jo.getInt("SemesterId");
                } catch (Exception e) {}

                // Unlike the optional ids, a missing key here throws. That ends the whole loop, so
                // earlier rows stay inserted and the returned list holds only those rows.
                String AssignmentName = jo.getString("AssignmentName");
                String Division = jo.getString("Division");
                String Batch = jo.getString("Batch");
                String TopicName = jo.getString("TopicName");
                String AssignmentDetail = jo.getString("AssignmentDatail");
                String AssignmentFormate = jo.getString("AssignmentFormate");
                String AssignmentSample = jo.getString("AssignmentSample");
                int InstituteId = jo.getInt("InstituteId");
                String EmployeeName = jo.getString("EmployeeName");
                String SubjectName = jo.getString("SubjectName");
                String SubSubjectName = jo.getString("SubSubjectName");
                String EnterBy = jo.getString("EnterBy");
                String ChangedBy = jo.getString("ChangedBy");
                String DeleteStatus = jo.getString("DeleteStatus");
                String StandardName = jo.getString("StandardName");
                String StreamName = jo.getString("StreamName");
                String SemesterName = jo.getString("SemesterName");
                float Marks = 0;
                try {
                    Marks = (float) jo.getDouble("Marks");
                } catch (Exception e) {}
                long AssignmentDate = 0, SubmissionDate = 0, EnterDate = 0, ChangedDate = 0;
                int Rate = 0;
                long RateCount = 0;
                // dates arrive as "/Date(millis)/"; strip everything but the number
                try {
                    AssignmentDate = Long.parseLong(jo.getString("AssignmentDate")
                            .replace("\\", "").replace("/", "").replace("Date", "")
                            .replace("(", "").replace(")", ""));
                    SubmissionDate = Long.parseLong(jo.getString("SubmissionDate")
                            .replace("\\", "").replace("/", "").replace("Date", "")
                            .replace("(", "").replace(")", ""));
                    EnterDate = Long.parseLong(jo.getString("EnterDate")
                            .replace("\\", "").replace("/", "").replace("Date", "")
                            .replace("(", "").replace(")", ""));
                    ChangedDate = Long.parseLong(jo.getString("ChangedDate")
                            .replace("\\", "").replace("/", "").replace("Date", "")
                            .replace("(", "").replace(")", ""));
                } catch (Exception e) {
                }
                // If Rate is missing, RateCount is not read and stays 0. If only Rating is
                // missing, Rate keeps its value.
                try {
                    Rate = jo.getInt("Rate");
                    RateCount = jo.getLong("Rating");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AssignmentBean ab = new AssignmentBean(AssignmentMasterId, AssignmentNo,
                        StreamId, StandardId, SemesterId, InstituteId, AssignmentName,
                        Division, Batch, TopicName, AssignmentDetail, AssignmentFormate,
                        AssignmentSample, EmployeeName, SubjectName, SubSubjectName,
                        EnterBy, ChangedBy, DeleteStatus, StandardName, StreamName,
                        SemesterName, AssignmentDate, SubmissionDate, EnterDate,
                        ChangedDate, Marks);
                ab.Rate = Rate;
                ab.RateCount = RateCount;

                ItemDAOAssignment ida = new ItemDAOAssignment(context);
                // The single-id delete runs just before the insert, so a row with this
                // AssignmentMasterId is removed first and then written again.
                ida.deleteRecord(AssignmentMasterId);
                ida.insertRecord(AssignmentMasterId, AssignmentNo, StreamId, StandardId,
                        SemesterId, InstituteId, AssignmentName, Division, Batch, TopicName,
                        AssignmentDetail, AssignmentFormate, AssignmentSample, EmployeeName,
                        SubjectName, SubSubjectName, EnterBy, ChangedBy, DeleteStatus,
                        StandardName, StreamName, SemesterName, AssignmentDate,
                        SubmissionDate, EnterDate, ChangedDate, "" + Marks,
                        Rate, RateCount);
                newlist.add(ab);
            }
            objDownloadTask.onComplete("");
        } catch (Exception ex) {
            // The error is handed on, so a failed download is not reported as a success.
            objDownloadTask.onComplete(ex.toString());
        }
        return newlist;
    }

    public void initView(ListView lv) {
        this.lv = lv;
    }

    /**
     * Indexes the field list as last loaded and reversed. A pos outside its size throws
     * IndexOutOfBoundsException.
     */
    public AssignmentBean getAssignmentBean(int pos) {
        return list.get(pos);
    }

    public ArrayList<AssignmentBean> getAssignmentList() {
        // The list is cleared first, so repeated calls replace its contents rather than add to
        // them.
        list.clear();
        list.addAll(new ItemDAOAssignment(context).getAssignmentList(StudentId, StandardName, StreamName,
                SemesterName, Division, Batch));
        AlertDialog.Builder ab = new AlertDialog.Builder(context);
        ab.setMessage(StreamName + " " + StandardName);
        return list;
    }

    class DownloadAssignment extends AsyncTask<Void, Void, String> {
        /**
         * The connection string is read in the constructor, on the thread that creates the task.
         */
        ProgressDialog pd = new ProgressDialog(context);
        long studentid;
        int instituteid;
        private String connectionString;

        public DownloadAssignment(long studentId, int InstituteId) {
            studentid = studentId;
            instituteid = InstituteId;
            connectionString = Common.getConString(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Touching outside the dialog cancels it (see setCanceledOnTouchOutside above), and
            // this listener then cancels the task, which stops the adapter from being set.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    DownloadAssignment.this.cancel(true);
                }
            });
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String response = null;
            try {
                Common.setURL(context);
                String urlString = Common.url + "GetStudentAssignment?StudentId=" + studentid +
                        "&InstituteId=" + instituteid + "&YearId=" +
                        Common.getInstitutePreference(context).getInt
                                ("YearId", 0) + "&connectionString=" + connectionString + "&UserId=" + Common.getUserId(context);
                response = new GetServerData().downloadUrl(urlString);
                // The parsed list becomes the field and is cleared right away. getAssignmentList
                // then refills that same object from the database, so the screen shows stored rows
                // that match the profile, not the raw response.
                list = parseAssignment(response);
                list.clear();
                list = getAssignmentList();
                Collections.reverse(list);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String assignment) {
            super.onPostExecute(assignment);
            dialog.dismiss();
            try {
                // lv is null until initView runs. The resulting exception is only logged here.
                lv.setAdapter(new AssignmentAdapter(context, list));
            } catch (Exception e) {
                Log.e("VK-Assignment", e.toString());
            }
        }
    }

    /**
     * Refreshes the view from the local database alone, with no network call.
     */
    class BgTask extends AsyncTask {
        private final ACProgressFlower loadingDialog;

        BgTask(int visibility) {
            loadingDialog = new ACProgressFlower.Builder(context)
                    .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                    .themeColor(Color.BLUE)
                    .text("Loading")
                    .fadeColor(Color.GREEN).build();
            loadingDialog.setCanceledOnTouchOutside(true);
            // 1 means show the loading dialog
            if (visibility == 1)
                loadingDialog.show();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The reversed list matches DownloadAssignment, so positions from getAssignmentBean
            // line up with either path.
            list.clear();
            list = getAssignmentList();
            Collections.reverse(list);
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                lv.setAdapter(new AssignmentAdapter(context, list));
            } catch (Exception ex) {
                // Here a binding failure, such as a null lv, is shown to the user in an alert
                // instead of only being logged.
                AlertDialog.Builder ab = new AlertDialog.Builder(context);
                ab.setMessage(ex.toString());
                ab.show();
            }
            loadingDialog.dismiss();
        }
    }
}
