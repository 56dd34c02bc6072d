/*
 * Request body made of one UTF string, written after the request id.
 */
package j2me.mobile_common.message.request;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class MonoStringRequest  extends Request 
{
	
	protected String payLoadS_ = null;
	
	public MonoStringRequest(String payLoadS)
	{
		payLoadS_ = payLoadS;
	}
	
	/**
	 * writeUTF throws if payLoadS_ is null.
	 */
	public void doFillUpDOS(DataOutputStream dos)
	throws
	IOException
	{
		dos.writeUTF( payLoadS_ );
	}
	
}
