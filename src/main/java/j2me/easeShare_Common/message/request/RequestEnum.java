/*
 * Integer ids for the mobile-to-server requests; each request class in this package returns one of
 * them from getRequestId, and all fourteen values are distinct.
 */
package j2me.easeShare_Common.message.request;

public class RequestEnum {

	public static final int Login_MtoS_Request = 1;
	public static final int GetComputers_MtoS_Request = 2;
	public static final int GetDirectoryContent_MtoS_Request = 3;
	public static final int GetPreferredDirectory_MtoS_Request = 4;
	public static final int GetDefaultRootDirectory_MtoS_Request = 5;
	public static final int GetByteInfoForFile_MtoS_Request = 6;
	public static final int SendEmail_MtoS_Request = 7;
	
	/**
	 * Ids 1 to 12 equal ResponseEnum's values for the same operation, for example 3 for directory
	 * content in both.
	 */
	public static final int GetFileSourceByteData_Mto_S_Request = 8;
	public static final int AddPreferredDirectory_MtoS_Request = 9;
	public static final int AddUser_MtoS_Request = 10;
	public static final int GetParentDirectoryContent_MtoS_Request = 11;
	
	public static final int GetExitApplication_MtoS_Request = 12;
	
	/**
	 * Here the numbering parts ways: reconnect has no reply id, and the heartbeat is 14 here but
	 * 13 in ResponseEnum.
	 */
	public static final int Reconnect_MtoS_Request = 13;
	public static final int HeartBeat_M_to_S_Request = 14;

}
