/*
 * Factory that readBoA calls to get a blank object for each element before that object reads its
 * own fields.
 */
package j2me.mobile_common.interfaces;

public interface BusinessObjectProviderIfc 
{
	public BusinessObjectIdBearerIfc getInstanceofBO();

}
