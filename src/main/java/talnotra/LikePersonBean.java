/*
 * Holds a person's role, names and student names, parsed from JSON and shown as a two-line label.
 */
package talnotra;

import com.google.gson.Gson;

public class LikePersonBean {
    public String RoleName, EmployeeName, Name, studentnames;

    /**
     * Gson fills a new instance; on any exception the call returns this unchanged.
     */
    public LikePersonBean parse(String json) {
        try {
            return new Gson().fromJson(json, this.getClass());
        } catch (Exception e) {
        }
        return this;
    }

    /**
     * Also rewrites Name and studentnames in place. RoleName "T", EmployeeName "" and Name "null"
     * give "T--" followed by a newline and an empty second line.
     */
    @Override
    public String toString() {
        String part1 = RoleName;

        if (Name == null || Name.equalsIgnoreCase("null") || Name.equalsIgnoreCase(""))
            Name = "-";

        part1 = (EmployeeName == null || EmployeeName.equalsIgnoreCase("null") || EmployeeName.equalsIgnoreCase("")) ?
                RoleName + "-" + Name : RoleName + "-" + EmployeeName;
        if (studentnames == null || studentnames.equalsIgnoreCase("null") || studentnames.equalsIgnoreCase("")) {
            studentnames = "";
        }


        return part1 + "\n" + studentnames;
    }
}
