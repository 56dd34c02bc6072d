/*
 * Sends the computer name and the current directory's path, encoded as in the directory-content
 * request, under its own request id.
 */
package j2me.easeShare_Common.message.request;

public class GetParentDirectoryContent_MtoS_Request extends
		GetDirectoryContent_MtoS_Request {

	public GetParentDirectoryContent_MtoS_Request(String computerName,
			String absolutePathOfCurrentDirectory) {
		super(computerName, absolutePathOfCurrentDirectory);
	}

	public int getRequestId() {
		return RequestEnum.GetParentDirectoryContent_MtoS_Request;
	}
}
