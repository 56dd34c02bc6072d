/*
 * Request that carries only a computer name, written as one UTF string. The default-root request
 * extends it to send the same body under another id.
 */
package j2me.easeShare_Common.message.request;

import j2me.mobile_common.message.request.Request;

import java.io.DataOutputStream;
import java.io.IOException;

public class GetPreferredDirectory_MtoS_Request extends Request {
	
	// -------------------------------------------------------------------------------------------------------
	//
	// fields
	//
	// -------------------------------------------------------------------------------------------------------
	
	protected String computerName_ = "";

	// -------------------------------------------------------------------------------------------------------
	//
	// cst
	//
	// -------------------------------------------------------------------------------------------------------

	public GetPreferredDirectory_MtoS_Request(String computerName) {
		// This overwrites the "" default, so a null argument leaves the field null and makes
		// writeUTF in doFillUpDOS throw NullPointerException.
		this.computerName_ = computerName;
	}

	public String getComputerName() {
		return computerName_;
	}
	
	// -------------------------------------------------------------------------------------------------------
	//
	// super class
	//
	// -------------------------------------------------------------------------------------------------------

	public void doFillUpDOS(DataOutputStream dos) throws IOException {
		// Subclasses that add fields after this string keep the computer name at the front of the
		// body as long as they call this method first.
		dos.writeUTF(computerName_);
	}

	public int getRequestId() {
		return RequestEnum.GetPreferredDirectory_MtoS_Request;
	}
}
