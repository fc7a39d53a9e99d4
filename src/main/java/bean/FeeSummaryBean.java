/*
 * Holds one student's fee summary for an academic year. Every amount is kept as a String, so no
 * arithmetic or formatting happens here.
 */
package bean;

public class FeeSummaryBean {
    public int AcademicYearId;
    public String AcademicYear;
    public String Pending;
    public long StudentId;
    public String ConcessionAmount;
    public String PaidAmount;
    public String PayableAmount;
    public String RefundableAmount;
    public String RefundAmount;
    public String StudentName;


    /**
     * The parameter order differs from the field order. Seven strings follow the two ids, so a
     * caller that swaps two amounts still compiles.
     */
    public FeeSummaryBean(int academicYearId, long studentId,
                          String studentName, String refundableAmount,
                          String payableAmount, String paidAmount, String concessionAmount, String refundAmount,
                          String pending, String academicYear) {
        AcademicYearId = academicYearId;
        StudentId = studentId;
        StudentName = studentName;
        RefundableAmount = refundableAmount;
        PayableAmount = payableAmount;
        PaidAmount = paidAmount;
        ConcessionAmount = concessionAmount;
        RefundAmount = refundAmount;
        Pending = pending;
        AcademicYear = academicYear;
    }
}
