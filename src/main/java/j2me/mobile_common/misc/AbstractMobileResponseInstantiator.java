/*
 * Decodes one reply from a stream. The leading int chooses between a FailureResponse built from
 * two strings and a SuccessResponse that the subclass picks from the next int; that response then
 * reads its own payload. Subclasses map each success enum to a response object.
 */
package j2me.mobile_common.misc;

import j2me.mobile_common.message.response.FailureResponse;
import j2me.mobile_common.message.response.Response;
import j2me.mobile_common.message.response.SuccessResponse;

import java.io.DataInputStream;
import java.io.IOException;

public abstract class AbstractMobileResponseInstantiator
{
//  --------------------------------------------------
    public final Response readDIS(DataInputStream dis) throws IOException
    {
        Response result = null;

        int errorCode = dis.readInt();
        System.out.println(" errorCode " + errorCode);
        // Any code other than ERROR is treated as success, not only SUCCESS.
        if (errorCode == Response.ERROR)
        {
            String errorDialogTitleS = dis.readUTF();
            String errorS = dis.readUTF();

            result = new FailureResponse(errorDialogTitleS, errorS);
         }
         else
         {
            int successEnum = dis.readInt();
            System.out.println("successEnum " + successEnum);
            SuccessResponse successResponse
                = getSuccessResponseForEnum(successEnum);
            // An unknown enum yields null and leaves the payload bytes unread, so callers must
            // handle null and the stream is left mid-message.
            if (successResponse == null)
            {
                System.out.println(" fallen off in MobileResponseInstantiator.readDIS. Implement Case statement");
            }
            else
            {
                successResponse.readFromDataInputStream(dis);
                result = successResponse;
            }
        }
        
        return result;
    }

//  --------------------------------------------------
    protected abstract SuccessResponse getSuccessResponseForEnum(int successEnum);
}
