/*
 * Data holder for one activity record. ItemDAOUserDetails fills it from the local table through
 * the setters and the two public fields.
 */
package talnotra;

/**
 * One user activity record. Times are in milliseconds; ActivityId 0 means not on the server yet.
 */
public class UserActivityDetails {

	/**
	 * ItemDAOUserDetails.getLocalUserActivity selects only rows where this value is 0.
	 */
	private int ActivityId;
	private int DynamicId;
	private long EnteredTime;
	private long SeenTime;
	private String Type;
	private int UserId;
	/**
	 * Kept as INTEGER 0 or 1 in the table and turned back into a boolean with == 1, as Seen is.
	 */
	private boolean DeleteStatus;
	private boolean Seen;
	/**
	 * Public and assigned directly, as EmployeeMainId is, unlike the private fields above that go
	 * through setters.
	 */
	public int StudentMainId;
	public int EmployeeMainId;

	public int getActivityId() {
		return ActivityId;
	}
	public void setActivityId(int activityId) {
		ActivityId = activityId;
	}
	public int getDynamicId() {
		return DynamicId;
	}
	public void setDynamicId(int dynamicId) {
		DynamicId = dynamicId;
	}
	public long getEnteredTime() {
		return EnteredTime;
	}
	public void setEnteredTime(long enteredTime) {
		EnteredTime = enteredTime;
	}
	public long getSeenTime() {
		return SeenTime;
	}
	public void setSeenTime(long seenTime) {
		SeenTime = seenTime;
	}
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	public int getUserId() {
		return UserId;
	}
	public void setUserId(int userId) {
		UserId = userId;
	}
	public boolean isDeleteStatus() {
		return DeleteStatus;
	}
	public void setDeleteStatus(boolean deleteStatus) {
		DeleteStatus = deleteStatus;
	}
	public void setSeen(boolean seen) {
		Seen = seen;
	}
}
