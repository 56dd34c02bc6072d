/*
 * Request carrying a new user's name, password and email, written as three UTF strings in that
 * order, and any reader must follow that order.
 */
package j2me.easeShare_Common.message.request;

import j2me.mobile_common.message.request.Request;

import java.io.DataOutputStream;
import java.io.IOException;

public class AddUser_MtoS_Request extends Request {

	protected String name_ = "";
	protected String password_ = "";
	protected String email_ = "";

	public AddUser_MtoS_Request(String name,
			String password,
			String email) {
		// The constructor replaces the "" defaults, so a null argument stays null and makes
		// writeUTF throw NullPointerException in doFillUpDOS.
		this.name_ = name;
		this.password_ = password;
		this.email_ = email;
	}

	public void doFillUpDOS(DataOutputStream dos)
			throws IOException {
		dos.writeUTF(name_);
		dos.writeUTF(password_);
		dos.writeUTF(email_);
	}

	public int getRequestId() {
		return RequestEnum.AddUser_MtoS_Request;
	}
}
