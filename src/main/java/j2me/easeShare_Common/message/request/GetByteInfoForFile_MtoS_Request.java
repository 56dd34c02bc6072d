/*
 * Reuses the directory-content request's computer name and path encoding, and differs only in the
 * request id it reports.
 */
package j2me.easeShare_Common.message.request;

public class GetByteInfoForFile_MtoS_Request extends GetDirectoryContent_MtoS_Request {

	public GetByteInfoForFile_MtoS_Request(String computerName, String absolutePathOfDirectory) {
		super(computerName, absolutePathOfDirectory);
	}
	
	public int getRequestId() {
		return RequestEnum.GetByteInfoForFile_MtoS_Request;
	} 
}
