/*
 * Factory that supplies a new SavableIfc instance.
 */
package j2me.mobile_common.interfaces;

public interface SavableProviderIfc
{
	public SavableIfc getInstanceofSavableIfc();

}
