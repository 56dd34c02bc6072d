/*
 * Request that adds a preferred directory; it keeps the parent's computer name then path encoding
 * and reports only a different request id.
 */
package j2me.easeShare_Common.message.request;

public class AddPreferredDirectory_MtoS_Request extends GetDirectoryContent_MtoS_Request {

	public AddPreferredDirectory_MtoS_Request(String computerName, String absolutePathOfDirectory) {
		super(computerName, absolutePathOfDirectory);
	}
	
	public int getRequestId() { return RequestEnum.AddPreferredDirectory_MtoS_Request; } 
}
