/*
 * Login success reply carrying one value, the connection sequence id, written and read as a
 * four-byte int.
 */
package j2me.easeShare_Common.message.response;

import j2me.mobile_common.message.response.SuccessResponse;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class LoginSuccess_StoM_Response extends SuccessResponse {

	/**
	 * Stays -1 after the no-argument constructor until readFromDataInputStream replaces it.
	 */
	protected int connectionSeqId_ = -1;

	public LoginSuccess_StoM_Response() {
	}

	public LoginSuccess_StoM_Response(int connectionSeqId) {
		super();
		this.connectionSeqId_ = connectionSeqId;
	}

	public void doFillUpDOS(DataOutputStream dos) throws IOException {
		dos.writeInt(connectionSeqId_);
	}

	public int getSuccessResponseEnum() {
		return ResponseEnum.LoginSuccess_StoM_Response;
	}

	public void readFromDataInputStream(DataInputStream dis) throws IOException {
		this.connectionSeqId_ = dis.readInt();
	}

	public int getConnectionSeqId() {
		return connectionSeqId_;
	}
}
