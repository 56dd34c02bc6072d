/*
 * Server reply with a user's name and email plus an array of computer names and an array of OS
 * enums. doFillUpDOS writes the two strings and then the two arrays, and readFromDataInputStream
 * reads them back in that exact order into an instance made with the no-argument constructor. The
 * two methods must change together.
 */
package j2me.easeShare_Common.message.response;

import j2me.mobile_common.message.response.SuccessResponse;
import j2me.mobile_common.misc.J2Me_Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GetComputersSuccess_StoM_Response extends SuccessResponse {

	/**
	 * Starts null, unlike email_, so writeUTF throws NullPointerException if the field is still
	 * null when the reply is written.
	 */
	protected String userName_ = null;
	protected String email_ = "";

	// -----------------------------------------------------------------------------------------
	//
	// maybe null
	//
	// -----------------------------------------------------------------------------------------
	protected String[] computerNameA_ = null;
	/**
	 * No length check ties this to computerNameA_, so callers that pair the two by index must
	 * supply equal lengths.
	 */
	protected int[] osEnumA_ = null;

	public GetComputersSuccess_StoM_Response() {
	}

	public GetComputersSuccess_StoM_Response(
			String userName,
			String email,
			String[] computerNameA,
			int[] osEnumA) {
		this.userName_ = userName;
		this.email_ = email;
		this.computerNameA_ = computerNameA;
		this.osEnumA_ = osEnumA;
	}

	public int[] getOsEnumA() {
		return osEnumA_;
	}

	public String[] getComputerNameA() {
		return computerNameA_;
	}

	public String getUserName() {
		return userName_;
	}

	public String getEmail() {
		return email_;
	}

	// -----------------------------------------------------------------------------------------
	//
	// SuperClass Response
	//
	// -----------------------------------------------------------------------------------------

	public void doFillUpDOS(DataOutputStream dos) throws IOException {
		dos.writeUTF(userName_);
		dos.writeUTF(email_);
		J2Me_Util.writeStringAtoDos(computerNameA_, dos);
		J2Me_Util.writeIAtoDos(osEnumA_, dos);
	}

	public int getSuccessResponseEnum() {
		return ResponseEnum.GetComputersSuccess_StoM_Response;
	}

	public void readFromDataInputStream(DataInputStream dis) throws IOException {
		this.userName_ = dis.readUTF();
		this.email_ = dis.readUTF();
		// Both arrays are read back through J2Me_Util readers matching the writers used in
		// doFillUpDOS, string array before int array.
		this.computerNameA_ = J2Me_Util.readStringAFromDIS(dis);
		this.osEnumA_ = J2Me_Util.readIAFromDIS(dis);
	}
}
