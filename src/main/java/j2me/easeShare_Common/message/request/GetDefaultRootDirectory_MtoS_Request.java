/*
 * Extends the preferred-directory request, so it sends just the computer name, and reports its own
 * request id.
 */
package j2me.easeShare_Common.message.request;

public class GetDefaultRootDirectory_MtoS_Request extends GetPreferredDirectory_MtoS_Request {

	public GetDefaultRootDirectory_MtoS_Request(String computerName) {
		super(computerName);
	}
	
	public int getRequestId() { return RequestEnum.GetDefaultRootDirectory_MtoS_Request; } 
}
