/*
 * Request body made of one id int, which follows the request id that Request.fillUpDOS writes.
 */
package j2me.mobile_common.message.request;

import java.io.DataOutputStream;
import java.io.IOException;

public  abstract class BoIdBasedRequest extends Request
{

	protected int boId_ = -1;
	
	public BoIdBasedRequest(int boId)
	{
		boId_ = boId;
	}
	
	public void doFillUpDOS(DataOutputStream dos)
    throws
    IOException
    {
		dos.writeInt( boId_ );
    }
	
}
