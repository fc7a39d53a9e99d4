/*
 * Holds one student's row for attendance marking, on top of whatever BirthDAyBean holds.
 */
package talnotra;

public class AttendanceStudentBean_new extends BirthDAyBean {

    public long StudentId;
    public String JointRollNo;
    public long StudentMainId;
    public int StreamId;
    public int StandardId;
    public int AcademicYearId;
    public int SemesterId;
    public String StudentName;
    public String DivisionName;
    public String BatchName;
    public String Term;
    public String GeneralRegNo;
    public String Gender;
    public String Token;

    /**
     * Starts at 0 for each student, and the constructor does not set it.
     */
    public int Attendance = 0;

    public String onDuety;

    public String StreamName;
    public String StandardName;

    public int AttendanceId;

    public String PhotoPath;

    public long Birthday;

    /**
     * Copies fifteen values as given. AttendanceId, Birthday, PhotoPath, StreamName and
     * StandardName are not among them and keep 0 or null.
     */
    public AttendanceStudentBean_new(long studentId, String jointRollNo, long studentMainId, int streamId, int standardId, int academicYearId, int semesterId, String studentName,
                                     String divisionName, String onDuety, String batchName, String term, String generalRegNo, String gender,String Token) {
        StudentId = studentId;
        JointRollNo = jointRollNo;
        StudentMainId = studentMainId;
        StreamId = streamId;
        StandardId = standardId;
        AcademicYearId = academicYearId;
        SemesterId = semesterId;
        StudentName = studentName;
        DivisionName = divisionName;
        this.onDuety = onDuety;
        BatchName = batchName;
        Term = term;
        GeneralRegNo = generalRegNo;
        Gender = gender;
        this.Token = Token;
    }
}
