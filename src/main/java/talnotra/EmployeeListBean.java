package talnotra;

/**
 * Superclass of GsonEmployeeForNotice; none of its members is used.
 */
public class EmployeeListBean {
}
