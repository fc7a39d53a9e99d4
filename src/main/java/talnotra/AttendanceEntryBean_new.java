/*
 * Holds one attendance entry: the employee, the stream, standard, subject and division, the start
 * date and the lecture count. Two constructors fill it. One also takes lecture details, a session,
 * a token and three SMS/notice options; the other takes only the core ids, the division and the
 * date.
 */
package talnotra;

public class AttendanceEntryBean_new {
    public int InstituteId;
    public int AttendanceId;
    public int LecCount;
    public int EmployeeId;
    public int StandardId;
    public int StreamId;
    public int SubjectId;
    public int SessionId;
    public String DivisionName;
    /**
     * The status flags are the strings "false", not booleans, and every new entry starts with them
     * whichever constructor runs.
     */
    public String DeleteStatus = "false";
    public String SubSubjectName;
    public String lecType, lecNos;
    /**
     * send and SendSMS start at 0, and neither constructor changes them.
     */
    public int send = 0;
    public int SendSMS = 0;
    public long FromDate;
    public String IsDeleteFromMobile = "false";
    public String IsUpdateFromMobile = "false";

    public String Token;

    public  String SendSmsToAllUser,SendSmsToNonAppUser,SendNotice;

    /**
     * All sixteen values are copied as given, with no checks. InstituteId is not among them and
     * stays 0.
     */
    public AttendanceEntryBean_new (int attendanceId, int employeeId, int streamId, int standardId,
                                    int subjectId, int lecCount, String subSubjectName, String divisionName,
                                    long fromDate, String lecType, String lecNos,

                                    int SessionId, String Token,
                                    String SendSmsToAllUser,
                                    String SendSmsToNonAppUser,
                                    String SendNotice) {
        AttendanceId = attendanceId;
        EmployeeId = employeeId;
        StreamId = streamId;
        StandardId = standardId;
        SubjectId = subjectId;
        LecCount = lecCount;
        SubSubjectName = subSubjectName;
        DivisionName = divisionName;
        FromDate = fromDate;
        this.lecType = lecType;
        this.lecNos = lecNos;
        this.SessionId = SessionId;
        this.Token = Token;
        this.SendSmsToAllUser = SendSmsToAllUser;
        this.SendSmsToNonAppUser = SendSmsToNonAppUser;
        this.SendNotice = SendNotice;

    }


    /**
     * In this shorter form, lecType, lecNos, Token and the three Send strings stay null, and
     * SessionId stays 0.
     */
    public AttendanceEntryBean_new(int attendanceId, int employeeId, int streamId, int standardId, int subjectId,
                                   int lecCount, String subSubjectName, String divisionName, long fromDate) {
        AttendanceId = attendanceId;
        EmployeeId = employeeId;
        StreamId = streamId;
        StandardId = standardId;
        SubjectId = subjectId;
        LecCount = lecCount;
        SubSubjectName = subSubjectName;
        DivisionName = divisionName;
        FromDate = fromDate;
    }
}
