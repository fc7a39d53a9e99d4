/*
 * Checks how LikePersonBean.parse reads one JSON record of who liked an item and what toString
 * then shows. A teacher is shown with the EmployeeName. With an empty or "null" EmployeeName, the
 * Name is shown instead, and "null" or missing student names leave the second line empty. Input
 * that is not JSON still returns the same bean.
 */
package talnotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LikePersonBeanTest {

    @Test
    public void parsesAndLabelsWhoLiked() {
        LikePersonBean bean = new LikePersonBean();
        assertEquals("Teacher-R. Shah\nAsha, Ravi", bean.parse("{\"RoleName\":\"Teacher\","
                + "\"EmployeeName\":\"R. Shah\",\"Name\":\"Asha\",\"studentnames\":\"Asha, Ravi\"}").toString());
        assertEquals("Parent-Asha\n", bean.parse("{\"RoleName\":\"Parent\",\"EmployeeName\":\"\","
                + "\"Name\":\"Asha\",\"studentnames\":\"null\"}").toString());
        assertEquals("Student--\n", bean.parse("{\"RoleName\":\"Student\",\"EmployeeName\":\"null\","
                + "\"Name\":\"NULL\"}").toString());

        assertSame(bean, bean.parse("not json"));
    }
}
