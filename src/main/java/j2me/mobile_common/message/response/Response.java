/*
 * Root of the reply types. ERROR and SUCCESS are the leading codes that FailureResponse and
 * SuccessResponse write and that the instantiator branches on.
 */
package j2me.mobile_common.message.response;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class Response
{
    public static final int ERROR = -1;
    public static final int SUCCESS = 1;

//  --------------------------------------------------
    public abstract void fillUpDOS(DataOutputStream dos) throws IOException;
    
    /**
     * Flushes after writing so that buffered bytes reach the stream.
     */
    public final void writeToDOS(DataOutputStream dos) throws IOException
    {
        fillUpDOS(dos);
        dos.flush();
    }
}
