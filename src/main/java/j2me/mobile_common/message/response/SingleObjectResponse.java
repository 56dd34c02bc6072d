/*
 * Success response carrying one business object. Writing hands the stream to the object's own
 * fillUpDOS. Reading asks the subclass for an instance and lets it fill itself through
 * updateMyself. Unlike the array variant, this class adds no count or null marker around the
 * object.
 */
package j2me.mobile_common.message.response;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class SingleObjectResponse extends SuccessResponse
{
    protected BusinessObjectIdBearerIfc businessObjectIdBearerIfc_ = null;
   
//  --------------------------------------------------
    public SingleObjectResponse(){}
    
    public SingleObjectResponse(BusinessObjectIdBearerIfc businessObjectIdBearerIfc)
    {
        this();
        businessObjectIdBearerIfc_ = businessObjectIdBearerIfc;
    }
    
//  --------------------------------------------------
    public BusinessObjectIdBearerIfc getBusinessObjectIdBearerIfc()
    {
        return businessObjectIdBearerIfc_;
    }
   
    /**
     * Final so that every read goes through doReadFromDataInputStream, which a subclass may
     * override to change how the object is built.
     */
    public final void readFromDataInputStream(DataInputStream dis) throws IOException
    {
        businessObjectIdBearerIfc_ = doReadFromDataInputStream(dis);
    }

    /**
     * The object must be set before writing; a null one throws NullPointerException here.
     */
    public void doFillUpDOS(DataOutputStream dos) throws IOException
    {
        businessObjectIdBearerIfc_.fillUpDOS(dos);
    }

//  --------------------------------------------------
    public BusinessObjectIdBearerIfc doReadFromDataInputStream(DataInputStream dis) throws IOException
    {
       BusinessObjectIdBearerIfc bo = 
           instantiateBusinessObjectIdBearerIfcForReading();
       bo.updateMyself(dis);
       return bo;
    }

//  --------------------------------------------------
    protected abstract BusinessObjectIdBearerIfc 
        instantiateBusinessObjectIdBearerIfcForReading();
}
