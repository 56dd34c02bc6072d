/*
 * Base for success replies, also holding the shared array codec. fillUpDOS fixes the header as
 * SUCCESS and then the subclass enum, and defers the payload to doFillUpDOS. Subclasses pair that
 * with readFromDataInputStream, which starts after the header because the instantiator has already
 * consumed it. The two array helpers agree on a layout of a count followed by each element's own
 * encoding.
 */
package j2me.mobile_common.message.response;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.mobile_common.interfaces.BusinessObjectProviderIfc;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public abstract class SuccessResponse extends Response
{
//  --------------------------------------------------
    public abstract int getSuccessResponseEnum();

//  --------------------------------------------------    
    public final void fillUpDOS(DataOutputStream dos) throws IOException
    {
        dos.writeInt(SUCCESS);
        dos.writeInt(getSuccessResponseEnum());
        doFillUpDOS(dos);
    }

    public abstract void doFillUpDOS(DataOutputStream dos) throws IOException;

     public abstract void readFromDataInputStream(DataInputStream dis) throws IOException;

//  --------------------------------------------------
    protected void fillupBusinessObjectIdBearerIfcA
        (DataOutputStream dos, BusinessObjectIdBearerIfc[] businessObjectIdBearerIfcA)
        throws IOException
    {
        // A null array is written as count 0, so a reader cannot tell null from empty. For
        // example, three objects give 3 followed by their three encodings.
        int r = 0;
        if (businessObjectIdBearerIfcA != null)
            r = businessObjectIdBearerIfcA.length;
        dos.writeInt(r);

        if (businessObjectIdBearerIfcA != null)
        {
            for (int i = 0; i < r; i ++)
            {
                businessObjectIdBearerIfcA[i].fillUpDOS(dos);
            }
        }
    }

//  --------------------------------------------------
    protected BusinessObjectIdBearerIfc[] readBOAFromDataInputStream
        (DataInputStream dis, BusinessObjectProviderIfc boProviderIfc) throws IOException
    {
        BusinessObjectIdBearerIfc[] result = null;

        int r = dis.readInt();
        
        // Rejects a negative count before any element is built.
        if (r < 0)
            throw new IOException("Invalid object count: " + r);

        // Zero returns null rather than an empty array, matching how a null array was written.
        if (r != 0)
        {
            Vector boV = new Vector();

            for (int i = 0; i < r; i ++)
            {
                BusinessObjectIdBearerIfc bo = boProviderIfc.getInstanceofBO();
                bo.updateMyself(dis);
                boV.addElement(bo);
            }

            result = new BusinessObjectIdBearerIfc[boV.size()];
            boV.copyInto(result);
        }
        
        return result;
    }
}
