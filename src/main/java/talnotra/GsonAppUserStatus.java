package talnotra;

/**
 * A user's app status, read from the web service's JSON with Gson.
 */
public class GsonAppUserStatus {

	private long UserId;
	private int RollNoNumeric;
	private String StudentName;
	private String GCMID;

	public long getUserId() {
		return UserId;
	}
	public int getRollNoNumeric() {
		return RollNoNumeric;
	}
	public String getStudentName() {
		return StudentName;
	}
	public String getGCMID() {
		return GCMID;
	}
}
