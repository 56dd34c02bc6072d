/*
 * Integer ids returned by getSuccessResponseEnum in the server-to-mobile replies; each of the
 * thirteen reply classes here uses a distinct one.
 */
package j2me.easeShare_Common.message.response;

public class ResponseEnum {

	public static final int LoginSuccess_StoM_Response = 1;
	public static final int GetComputersSuccess_StoM_Response = 2;
	public static final int GetDirectoryContentSuccess_StoM_Response = 3;
	public static final int GetPreferredDirectory_StoM_Response = 4;
	public static final int GetDefaultRootDirectory_StoM_Response = 5;
	public static final int GetByteInfoForFile_StoM_Response = 6;
	public static final int SendEmail_StoM_Response = 7;
	public static final int GetFileSourceByteData_Sto_M_Response = 8;
	public static final int AddPreferredDirectory_StoM_Response = 9;
	public static final int AddUser_StoM_Response = 10;
	public static final int GetParentDirectoryContentSucess_StoM_Response = 11;
	public static final int GetExitApplication_StoM_Response = 12;
	
	/**
	 * Here 13 is the heartbeat reply, while RequestEnum uses 13 for reconnect and 14 for its
	 * heartbeat, so the ids pair across the two classes only from 1 to 12.
	 */
	public static final int HeartBeat_S_to_M_SuccessResponse = 13;

}
