/*
 * Email request that extends the directory-content request with an array of recipient addresses.
 * Its body is the computer name and path strings, followed by the address array written through
 * J2Me_Util.
 */
package j2me.easeShare_Common.message.request;

import j2me.mobile_common.misc.J2Me_Util;

import java.io.DataOutputStream;
import java.io.IOException;

public class SendEmail_MtoS_Request extends GetDirectoryContent_MtoS_Request {

	// -----------------------------------------------------------------------------------------
	//
	// fields
	//
	// -----------------------------------------------------------------------------------------
	protected String[] toAddressA_ = null;

	// -----------------------------------------------------------------------------------------
	//
	// cst
	//
	// -----------------------------------------------------------------------------------------
	public SendEmail_MtoS_Request(String computerName, String absolutePathOfDirectory, String[] toAddressA) {

		super(computerName, absolutePathOfDirectory);
		// The array is kept by reference and not copied, so changes the caller makes before the
		// request is written appear in the output.
		toAddressA_ = toAddressA;
	}

	public String[] getToAddressA() {
		return toAddressA_;
	}

	// -----------------------------------------------------------------------------------------
	//
	// SuperClass Request
	//
	// -----------------------------------------------------------------------------------------

	public void doFillUpDOS(DataOutputStream dos) throws IOException {
		// Calling super first keeps the computer name and path at the front, so the body begins
		// with the same layout as a directory-content request.
		super.doFillUpDOS(dos);
		J2Me_Util.writeStringAtoDos(toAddressA_, dos);
	}

	public int getRequestId() {
		return RequestEnum.SendEmail_MtoS_Request;
	}
}
