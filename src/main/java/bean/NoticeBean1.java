/*
 * Carries one notice's fields, with its dates, importance, status and sequence number all held as
 * strings.
 */
package bean;

public class NoticeBean1 {
 public    String ExpiryDate;
    public int InstituteId;
    public String Notice;
    public String NoticeCategory;
    public int NoticeId;
    public int Rate;
  public   long RateCount;
    public String SequenceNo;
   public  String read;
    public String Importance;
    public String Status;
    public String Topic;
    public String Attachment;
    public String PublishingDate;
    public String DisplayToStudentIds;


    /**
     * Sets eleven of the fifteen fields. InstituteId, Rate and RateCount stay 0, and
     * DisplayToStudentIds stays null.
     */
    public NoticeBean1(int noticeId, String topic, String noticeCategory, String publishingDate,
                       String expiryDate,

                       String importance, String status, String attachment, String sequenceNo,
                       String notice, String read) {

        NoticeId = noticeId;
        Topic = topic;
        NoticeCategory = noticeCategory;
        PublishingDate = publishingDate;
        ExpiryDate = expiryDate;
        Importance = importance;
        Status = status;
        Attachment = attachment;
        SequenceNo = sequenceNo;
        Notice = notice;
        this.read = read;

    }

}
