/*
 * Extends the byte-info request, so it carries the same computer name and path strings, and
 * reports a different request id.
 */
package j2me.easeShare_Common.message.request;

public class GetFileSourceByteData_Mto_S_Request extends GetByteInfoForFile_MtoS_Request {

	public GetFileSourceByteData_Mto_S_Request(String computerName, String absolutePathOfDirectory) {
		super(computerName, absolutePathOfDirectory);
	}
	
	public int getRequestId() { return RequestEnum.GetFileSourceByteData_Mto_S_Request; } 
}
