/*
 * Success response whose payload is one integer id. doFillUpDOS writes it as a single int after
 * the SUCCESS code and enum that the parent writes, and readFromDataInputStream reads it back with
 * readInt.
 */
package j2me.mobile_common.message.response;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class BoIdBasedSuccessResponse extends SuccessResponse
{
    /**
     * -1 until set by the constructor or a read.
     */
    protected int boId_ = -1;

//  --------------------------------------------------
    public BoIdBasedSuccessResponse() {}

    public BoIdBasedSuccessResponse(int boId)
    {
       boId_ = boId;
    }
    
    public int getBoId()
    {
       return boId_;
    }

    public void doFillUpDOS(DataOutputStream dos) throws IOException
    {
       dos.writeInt(boId_);
    }

    public void readFromDataInputStream(DataInputStream dis) throws IOException
    {
       boId_ = dis.readInt();
    }
}
