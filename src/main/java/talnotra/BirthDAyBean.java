package talnotra;

/**
 * Superclass of AttendanceStudentBean_new; none of its members is used.
 */
public class BirthDAyBean {
}
