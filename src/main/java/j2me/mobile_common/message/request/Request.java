package j2me.mobile_common.message.request;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class Request 
{
	/**
	 * Writes the request id, then the request specific data written by
	 * doFillUpDOS().
	 
	 * @param dos
	 * @throws IOException
	 */
	public final void fillUpDOS(DataOutputStream dos) 
        throws 
        IOException
    {
		System.out.println("fillUpDOS getRequestId() "+getRequestId());
    	dos.writeInt(getRequestId());
    	doFillUpDOS(dos);
    }
	
  	public abstract int getRequestId();
  	
  	public abstract void doFillUpDOS(DataOutputStream dos)
    	throws
    	IOException;
}
