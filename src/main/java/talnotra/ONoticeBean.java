package talnotra;

/**
 * A notice waiting for verification. publishingDate is in milliseconds; the checked flag is the
 * row's checkbox.
 */
public class ONoticeBean {
    public int noticeId;
    public String topic;
    public String notice;
    public long publishingDate;
    public boolean isDeleteFromMobile;

    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
