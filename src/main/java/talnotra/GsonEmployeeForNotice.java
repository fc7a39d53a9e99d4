/*
 * Adds an employee id, main id, name, designation and role to EmployeeListBean. Each field has a
 * plain getter and setter that neither checks nor converts the value.
 */
package talnotra;

public class GsonEmployeeForNotice extends EmployeeListBean {

    /**
     * The ints read 0 and the strings read null until they are set.
     */
    public int EmployeeId;
    public int EmployeeMainId;
    public String EmployeeName;
    public String DesignationName;


    public String RoleName;

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getDesignationName() {
        return DesignationName;
    }

    public void setDesignationName(String designationName) {
        DesignationName = designationName;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public int getEmployeeMainId() {
        return EmployeeMainId;
    }

    public void setEmployeeMainId(int employeeMainId) {
        EmployeeMainId = employeeMainId;
    }

    public int getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }
}
