/*
 * Login request holding only a password, which doFillUpDOS writes as a single UTF string;
 * getPassword returns the same reference.
 */
package j2me.easeShare_Common.message.request;

import j2me.mobile_common.message.request.Request;

import java.io.DataOutputStream;
import java.io.IOException;

public class Login_MtoS_Request extends Request {
	
	// -----------------------------------------------------------------------------------------------------
	// fields
	// -----------------------------------------------------------------------------------------------------
	
	protected String password_ = "";

	// -----------------------------------------------------------------------------------------------------
	// cst
	// -----------------------------------------------------------------------------------------------------
	
	public Login_MtoS_Request(String password) {
		// This replaces the "" default, so a null password stays null and writeUTF throws
		// NullPointerException when the request is written.
		this.password_ = password;
	}

	public String getPassword() {
		return password_;
	}
	
	// -----------------------------------------------------------------------------------------------------
	// super class
	// -----------------------------------------------------------------------------------------------------
	
	public void doFillUpDOS(DataOutputStream dos) throws IOException {
		// writeUTF puts a two-byte length in front of the text; a password whose modified UTF-8
		// form exceeds 65535 bytes throws UTFDataFormatException.
		dos.writeUTF(password_);
	}

	public int getRequestId() {
		return RequestEnum.Login_MtoS_Request;
	}
}
