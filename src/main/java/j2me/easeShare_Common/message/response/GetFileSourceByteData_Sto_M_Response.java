/*
 * Reply carrying one byte array, written and read through J2Me_Util helpers. The byte-info reply
 * extends it and adds a type int after these bytes.
 */
package j2me.easeShare_Common.message.response;

import j2me.mobile_common.message.response.SuccessResponse;
import j2me.mobile_common.misc.J2Me_Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GetFileSourceByteData_Sto_M_Response extends SuccessResponse {
	
	/**
	 * Null until set by the one-argument constructor or by readFromDataInputStream; the array is
	 * kept by reference.
	 */
	protected byte[] convertedByteA_ = null;

	public GetFileSourceByteData_Sto_M_Response() {
	}
	
	public GetFileSourceByteData_Sto_M_Response(byte[] convertedByteA) {
		this.convertedByteA_ = convertedByteA;
	}
	
	public int getSuccessResponseEnum() {
		return ResponseEnum.GetFileSourceByteData_Sto_M_Response;
	}

	public void doFillUpDOS(DataOutputStream dos) throws IOException {
		J2Me_Util.writeBAtoDos(convertedByteA_, dos);
	}

	public void readFromDataInputStream(DataInputStream dis) throws IOException {
		this.convertedByteA_ = J2Me_Util.readBAFromDIS(dis);
	}
}
