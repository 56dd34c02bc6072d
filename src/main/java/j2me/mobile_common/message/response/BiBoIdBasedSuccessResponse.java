/*
 * Success response carrying two integer ids. It extends the single-id response, and its write and
 * read each call the parent first, so the wire layout is the first id followed by the second.
 */
package j2me.mobile_common.message.response;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class BiBoIdBasedSuccessResponse extends BoIdBasedSuccessResponse
{
    /**
     * Stays -1 when built with the no-argument constructor, until a read fills it.
     */
    protected int boId2_ = -1;

//  --------------------------------------------------
    public BiBoIdBasedSuccessResponse() {}

    public BiBoIdBasedSuccessResponse(int boId, int boId2)
    {
       super(boId);
       boId2_ = boId2;
    }
    
    public int getBoId2()
    {
       return boId2_;
    }

    public void doFillUpDOS(DataOutputStream dos) throws IOException
    {
       super.doFillUpDOS(dos);
       dos.writeInt(boId2_);
    }

    public void readFromDataInputStream(DataInputStream dis) throws IOException
    {
       super.readFromDataInputStream(dis);
       boId2_ = dis.readInt();
    }
}
