/*
 * Request body made of a single token int, written after the request id.
 */
package j2me.mobile_common.message.request;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class IdentifyWithTokenBaseRequest extends Request
{
	protected int tokenNumber_ = -1;
	
	public IdentifyWithTokenBaseRequest( int tokenNumber )
	{	
		tokenNumber_ = tokenNumber;
	}

	/**
	 * A token that was never set is written as -1.
	 */
	public void doFillUpDOS(DataOutputStream dos)
    throws
    IOException
    {
    	dos.writeInt(tokenNumber_);
    }
	
}
