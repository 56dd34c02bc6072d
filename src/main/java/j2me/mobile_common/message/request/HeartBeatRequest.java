/*
 * Request with an empty body, so only the request id goes on the wire; the constructor prints a
 * trace line.
 */
package j2me.mobile_common.message.request;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class HeartBeatRequest  extends Request 
{

	public HeartBeatRequest()
	{
		System.out.println(" HeartBeatRequest ");
	}
	
	public void doFillUpDOS(DataOutputStream dos)
	throws 
	IOException
	{
	}
}
