package j2me.mobile_common.interfaces;

public interface BareBusinessObjectIdBearerIfc
{

	public byte getVersionNumber();
		
	/**
	 * @return
	 * the business object id, -1 if none has been assigned.
	 */
	public int getBusinessObjectId();

	public void setBusinessObjectId( int boId );
}
