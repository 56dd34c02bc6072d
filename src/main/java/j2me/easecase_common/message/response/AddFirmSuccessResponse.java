/*
 * Success reply for an added firm that carries no payload in either direction.
 */
package j2me.easecase_common.message.response;

import j2me.mobile_common.message.response.SuccessResponse;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

//AddFirmSuccessResponse
public class AddFirmSuccessResponse extends SuccessResponse {

    public int getSuccessResponseEnum() {
        return ResponseEnum.AddFirmSuccessResponse;
    }

    public void doFillUpDOS(DataOutputStream dos) throws IOException {

        // Do nothing
    }

    /**
     * Empty so that nothing is consumed from the stream, mirroring doFillUpDOS, which writes
     * nothing.
     */
    public void
        readFromDataInputStream(DataInputStream dis) throws IOException {

        // Do nothing
    }

}
