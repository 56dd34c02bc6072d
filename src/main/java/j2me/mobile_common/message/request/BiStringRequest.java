/*
 * Request body of two UTF strings: the one from MonoStringRequest, then payeLoadS2_.
 */
package j2me.mobile_common.message.request;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class BiStringRequest extends MonoStringRequest
{
	protected String payeLoadS2_ = null;
	
	public BiStringRequest(String payeLoadS, String payeLoadS2)
	{
		super(payeLoadS);
		payeLoadS2_ = payeLoadS2;
	}
	
	/**
	 * writeUTF throws if payeLoadS2_ is null, and null is its default value.
	 */
	public void doFillUpDOS(DataOutputStream dos)
	throws
	IOException
	{
		super.doFillUpDOS(dos);
		dos.writeUTF( payeLoadS2_ );
	}
}
