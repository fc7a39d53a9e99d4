/*
 * Holds one user account's data in private fields, reached only through getters and setters that
 * store and return values unchanged. Most values are kept as Strings, including flags such as
 * IsStudent and IsActive, counts such as LoginCount, dates and the id lists; only UserId and
 * EmployeeId are numbers. toString builds a short label from four of the fields.
 */
package talnotra;

public class GsonUserBean {

	/**
	 * Both ids are longs and read 0 until they are set.
	 */
	private long UserId;
	private long EmployeeId;
	/**
	 * Flag text is kept exactly as given; nothing here parses it into a boolean.
	 */
	private String  IsStudent;
	private  String DeleteStatus;
	private  String IsActive;
	private  String UserName;
	private  String UserPassword;
	private String ExpiryDate;
	private String UserStatus;
	private String RoleName;
	/**
	 * Each *Ids field holds whatever text it is given; this class neither splits nor checks it.
	 */
	private  String StudentIds;
	private  String InstituteIds;
	private String UserPhoto;
	private String UserTheme;
	private String EnteredBy;
	private String EnteredDate;
	private  String ChangedBy;
	private String ChangedDate;
	private String Name;
	private String MobileNo;
	private String EmailId;
	private  String OldPassword;
	private String PasswordRenewDate;
	private String LastLoginDate;
	/**
	 * DeviceAllowed and LoginCount are strings, so any numeric comparison needs parsing first.
	 */
	private String DeviceAllowed;
	private String LoginCount;
	private String UserType;

	private String DepartmentIds;
	private String StreamIds;
	private String StandardIds;
	private String DivisionIds;
	private String CompanyIds;
	private String ParentUserIds;
	/**
	 * GCMId and DeviceId are the two device fields that toString shows.
	 */
	private String GCMId;
	private String DeviceId;


	/**
	 * Joins role, user name, device id and GCM id with different separators. RoleName "Admin",
	 * UserName "u1", DeviceId "d1" and GCMId "g1" give "Admin-u1 - d1 -- g1", and an unset field
	 * prints as "null". The password fields are left out.
	 */
	@Override
	public String toString() {
		return  RoleName+"-"+ UserName  +" - "+DeviceId + " -- " + GCMId  ;
	}

	/**
	 * Returns 0 for an object never given an id.
	 */
	public long getUserId() {
		return UserId;
	}
	public void setUserId(long userId) {
		UserId = userId;
	}
	public long getEmployeeId() {
		return EmployeeId;
	}
	public void setEmployeeId(long employeeId) {
		EmployeeId = employeeId;
	}
	public String getIsStudent() {
		return IsStudent;
	}
	public void setIsStudent(String isStudent) {
		IsStudent = isStudent;
	}
	public String getDeleteStatus() {
		return DeleteStatus;
	}
	public void setDeleteStatus(String deleteStatus) {
		DeleteStatus = deleteStatus;
	}
	public String getIsActive() {
		return IsActive;
	}
	public void setIsActive(String isActive) {
		IsActive = isActive;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	/**
	 * Returns the stored text as is, with no transformation.
	 */
	public String getUserPassword() {
		return UserPassword;
	}
	public void setUserPassword(String userPassword) {
		UserPassword = userPassword;
	}
	public String getExpiryDate() {
		return ExpiryDate;
	}
	public void setExpiryDate(String expiryDate) {
		ExpiryDate = expiryDate;
	}
	public String getUserStatus() {
		return UserStatus;
	}
	public void setUserStatus(String userStatus) {
		UserStatus = userStatus;
	}
	public String getRoleName() {
		return RoleName;
	}
	public void setRoleName(String roleName) {
		RoleName = roleName;
	}
	public String getStudentIds() {
		return StudentIds;
	}
	public void setStudentIds(String studentIds) {
		StudentIds = studentIds;
	}
	public String getInstituteIds() {
		return InstituteIds;
	}
	public void setInstituteIds(String instituteIds) {
		InstituteIds = instituteIds;
	}
	public String getUserPhoto() {
		return UserPhoto;
	}
	public void setUserPhoto(String userPhoto) {
		UserPhoto = userPhoto;
	}
	public String getUserTheme() {
		return UserTheme;
	}
	public void setUserTheme(String userTheme) {
		UserTheme = userTheme;
	}
	public String getEnteredBy() {
		return EnteredBy;
	}
	public void setEnteredBy(String enteredBy) {
		EnteredBy = enteredBy;
	}
	public String getEnteredDate() {
		return EnteredDate;
	}
	public void setEnteredDate(String enteredDate) {
		EnteredDate = enteredDate;
	}
	public String getChangedBy() {
		return ChangedBy;
	}
	public void setChangedBy(String changedBy) {
		ChangedBy = changedBy;
	}
	public String getChangedDate() {
		return ChangedDate;
	}
	public void setChangedDate(String changedDate) {
		ChangedDate = changedDate;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getMobileNo() {
		return MobileNo;
	}
	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}
	public String getEmailId() {
		return EmailId;
	}
	public void setEmailId(String emailId) {
		EmailId = emailId;
	}
	public String getOldPassword() {
		return OldPassword;
	}
	public void setOldPassword(String oldPassword) {
		OldPassword = oldPassword;
	}
	public String getPasswordRenewDate() {
		return PasswordRenewDate;
	}
	public void setPasswordRenewDate(String passwordRenewDate) {
		PasswordRenewDate = passwordRenewDate;
	}
	public String getLastLoginDate() {
		return LastLoginDate;
	}
	public void setLastLoginDate(String lastLoginDate) {
		LastLoginDate = lastLoginDate;
	}
	public String getDeviceAllowed() {
		return DeviceAllowed;
	}
	public void setDeviceAllowed(String deviceAllowed) {
		DeviceAllowed = deviceAllowed;
	}
	public String getLoginCount() {
		return LoginCount;
	}
	public void setLoginCount(String loginCount) {
		LoginCount = loginCount;
	}
	public String getUserType() {
		return UserType;
	}
	public void setUserType(String userType) {
		UserType = userType;
	}
	public String getDepartmentIds() {
		return DepartmentIds;
	}
	public void setDepartmentIds(String departmentIds) {
		DepartmentIds = departmentIds;
	}
	public String getStreamIds() {
		return StreamIds;
	}
	public void setStreamIds(String streamIds) {
		StreamIds = streamIds;
	}
	public String getStandardIds() {
		return StandardIds;
	}
	public void setStandardIds(String standardIds) {
		StandardIds = standardIds;
	}
	public String getDivisionIds() {
		return DivisionIds;
	}
	public void setDivisionIds(String divisionIds) {
		DivisionIds = divisionIds;
	}
	public String getCompanyIds() {
		return CompanyIds;
	}
	public void setCompanyIds(String companyIds) {
		CompanyIds = companyIds;
	}
	public String getParentUserIds() {
		return ParentUserIds;
	}
	public void setParentUserIds(String parentUserIds) {
		ParentUserIds = parentUserIds;
	}
	public String getGCMId() {
		return GCMId;
	}
	/**
	 * The parameter name differs from the field only in case; the setter writes GCMId like every
	 * other setter here.
	 */
	public void setGCMId(String gcmId) {
		GCMId = gcmId;
	}
	public String getDeviceId() {
		return DeviceId;
	}
	public void setDeviceId(String deviceId) {
		DeviceId = deviceId;
	}

}
