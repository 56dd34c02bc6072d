/*
 * Request that names a computer and a directory path and writes them as two UTF strings, computer
 * name first. Several requests subclass it to reuse this layout under their own id, and SendEmail
 * appends to it, so changing the order or adding fields here changes all of them.
 */
package j2me.easeShare_Common.message.request;

import j2me.mobile_common.message.request.Request;

import java.io.DataOutputStream;
import java.io.IOException;

public class GetDirectoryContent_MtoS_Request extends Request {
	
	// -----------------------------------------------------------------------------------------
	//
	// fields
	//
	// -----------------------------------------------------------------------------------------
	
	protected String computerName_ = null;
	protected String absolutePathOfDirectory_ = null;

	// -----------------------------------------------------------------------------------------
	//
	// cst
	//
	// -----------------------------------------------------------------------------------------

	public GetDirectoryContent_MtoS_Request(String computerName, String absolutePathOfDirectory) {
		this.computerName_ = computerName;
		this.absolutePathOfDirectory_ = absolutePathOfDirectory;
	}

	// -----------------------------------------------------------------------------------------
	//
	// SuperClass Rquest
	//
	// -----------------------------------------------------------------------------------------

	public void doFillUpDOS(DataOutputStream dos) throws IOException {
		// Both fields start null and the constructor stores its arguments as given; writeUTF
		// throws NullPointerException on null and UTFDataFormatException if a string encodes to
		// more than 65535 bytes.
		dos.writeUTF(computerName_);
		dos.writeUTF(absolutePathOfDirectory_);
	}

	public int getRequestId() {
		return RequestEnum.GetDirectoryContent_MtoS_Request;
	}
}
