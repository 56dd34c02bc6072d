/*
 * Reply holding an array of absolute paths, written and read as one string array through
 * J2Me_Util. The default-root reply subclasses it to send the same body.
 */
package j2me.easeShare_Common.message.response;

import j2me.mobile_common.message.response.SuccessResponse;
import j2me.mobile_common.misc.J2Me_Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GetPreferredDirectory_StoM_Response extends SuccessResponse {

	/**
	 * Null until the one-argument constructor or readFromDataInputStream sets it; the array is
	 * kept by reference and not copied.
	 */
	protected String[] absolutePathA_ = null;

	public GetPreferredDirectory_StoM_Response() {
	}

	public GetPreferredDirectory_StoM_Response(String[] absolutePathA) {
		absolutePathA_ = absolutePathA;
	}

	public String[] getAbsolutePathA() {
		return absolutePathA_;
	}

	public void doFillUpDOS(DataOutputStream dos) throws IOException {
		J2Me_Util.writeStringAtoDos(absolutePathA_, dos);
	}

	public int getSuccessResponseEnum() {
		return ResponseEnum.GetPreferredDirectory_StoM_Response;
	}

	public void readFromDataInputStream(DataInputStream dis) throws IOException {
		this.absolutePathA_ = J2Me_Util.readStringAFromDIS(dis);
	}
}
