/*
 * Data holder for one assignment row. ItemDAOAssignment.query fills every field from the local
 * Assignment table, and AssignmentAdapter shows its number, name, subject and submission date.
 * Rate and RateCount are assigned after construction.
 */
package bean;

/**
 * One assignment of a standard, stream and semester. Dates are in milliseconds.
 */
public class AssignmentBean {
    public int AssignmentMasterId;
    public int AssignmentNo;
    public int StreamId;
    public int StandardId;
    public int SemesterId;
    public int InstituteId;
    public String AssignmentName;
    public String Division;
    public String Batch;
    public String TopicName;
    public String AssignmentDetail;
    public String AssignmentFormate;
    public String AssignmentSample;
    public String EmployeeName;
    public String SubjectName;
    public String SubSubjectName;
    public String EnterBy;
    public String ChangedBy;
    /**
     * A String here, while the user activity table keeps its DeleteStatus as an integer flag.
     */
    public String DeleteStatus;
    public String StandardName;
    public String StreamName;
    public String SemesterName;
    public long AssignmentDate;
    public long SubmissionDate;
    public long EnterDate;
    public long ChangedDate;
    /**
     * Held as a float but stored in a TEXT column, and ItemDAOAssignment turns it back with
     * Float.parseFloat. For example, the text "8.5" becomes 8.5f.
     */
    public float Marks;
    /**
     * Not a constructor parameter: query sets it after construction, so a bean built any other way
     * keeps 0 here and in RateCount.
     */
    public int Rate;
    public long RateCount;

    /**
     * Rate and RateCount are not set here.
     */
    public AssignmentBean(int assignmentMasterId, int assignmentNo, int streamId, int standardId,
                          int semesterId, int instituteId, String assignmentName, String division,
                          String batch, String topicName, String assignmentDetail,
                          String assignmentFormate, String assignmentSample, String employeeName,
                          String subjectName, String subSubjectName, String enterBy,
                          String changedBy, String deleteStatus, String standardName,
                          String streamName, String semesterName, long assignmentDate,
                          long submissionDate, long enterDate, long changedDate, float marks) {
        // Arguments are assigned in the order ItemDAOAssignment.query reads the columns. Many
        // parameters share a type, so swapping two Strings or two longs at a call site compiles
        // and quietly mixes fields.
        AssignmentMasterId = assignmentMasterId;
        AssignmentNo = assignmentNo;
        StreamId = streamId;
        StandardId = standardId;
        SemesterId = semesterId;
        InstituteId = instituteId;
        AssignmentName = assignmentName;
        Division = division;
        Batch = batch;
        TopicName = topicName;
        AssignmentDetail = assignmentDetail;
        AssignmentFormate = assignmentFormate;
        AssignmentSample = assignmentSample;
        EmployeeName = employeeName;
        SubjectName = subjectName;
        SubSubjectName = subSubjectName;
        EnterBy = enterBy;
        ChangedBy = changedBy;
        DeleteStatus = deleteStatus;
        StandardName = standardName;
        StreamName = streamName;
        SemesterName = semesterName;
        AssignmentDate = assignmentDate;
        SubmissionDate = submissionDate;
        EnterDate = enterDate;
        ChangedDate = changedDate;
        Marks = marks;
    }
}
