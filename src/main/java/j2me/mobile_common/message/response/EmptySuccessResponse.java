/*
 * Base for success responses with no payload: only the SUCCESS code and the subclass's enum go on
 * the wire, and reading consumes nothing.
 */
package j2me.mobile_common.message.response;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class EmptySuccessResponse extends SuccessResponse
{
    public void doFillUpDOS(DataOutputStream dos) throws IOException {}
    public void readFromDataInputStream(DataInputStream dis) throws IOException {}
}
