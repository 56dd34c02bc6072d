/*
 * Success response carrying an array of business objects. Writing delegates to the parent's
 * count-prefixed array writer. Reading goes through readBOAFromDataInputStream with a provider
 * that asks the subclass for an instance per element, so subclasses only decide which object type
 * is built.
 */
package j2me.mobile_common.message.response;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.mobile_common.interfaces.BusinessObjectProviderIfc;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class MultiObjectResponse extends SuccessResponse
{
    protected BusinessObjectIdBearerIfc[] businessObjectIdBearerIfcA_ = null;

//  --------------------------------------------------
    public MultiObjectResponse(){}

    public MultiObjectResponse(BusinessObjectIdBearerIfc[] businessObjectIdBearerIfcA)
    {
        this();
        businessObjectIdBearerIfcA_ = businessObjectIdBearerIfcA;
    }

    public void doFillUpDOS(DataOutputStream dos) throws IOException
    {
        fillupBusinessObjectIdBearerIfcA(dos, businessObjectIdBearerIfcA_);
    }
    
    public void readFromDataInputStream(DataInputStream dis) throws IOException
    {
        // Adapts the abstract factory method to the provider interface the shared array reader
        // expects; it is called once per element read.
        BusinessObjectProviderIfc boProviderIfc = new BusinessObjectProviderIfc(){

             public BusinessObjectIdBearerIfc getInstanceofBO()
             {
                return instantiateBusinessObjectIdBearerIfcForReading();
             }
        };
        
        // A count of zero leaves the array null, not empty.
        businessObjectIdBearerIfcA_ = 
            readBOAFromDataInputStream(dis, boProviderIfc);
    }
    
    protected abstract BusinessObjectIdBearerIfc 
        instantiateBusinessObjectIdBearerIfcForReading();
}
