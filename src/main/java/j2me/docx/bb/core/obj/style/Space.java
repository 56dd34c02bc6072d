/*
 * Holds a paragraph's spacing before and after, each as an amount, a line count and an autospacing
 * flag, plus a line spacing value, and serializes them as two booleans followed by five ints. The
 * stream order (after-autospacing, before-autospacing, after, afterLines, before, beforeLines,
 * lineSpace) differs from the field order and must be matched exactly by
 * initialiseInstanceMembers. calculateSize sums the same seven values.
 */
package j2me.docx.bb.core.obj.style;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * 
 * A class storing spacing properties of a paragraph.
 */

public class Space extends BBSerializableImpl
{

    /**
     * All values default to 0 or false when never set or read, and the code attaches no unit to
     * them.
     */
    private int before_;
    private int beforeLines_;
    private boolean beforeAutospacing_;
    private int after_;
    private int afterLines_;
    private boolean afterAutospacing_;
    private int lineSpace_;
    
    public int getBefore()
    {
        return before_;
    }
    public void setBefore(int before)
    {
        this.before_ = before;
    }
    public int getBeforeLines()
    {
        return beforeLines_;
    }
    public void setBeforeLines(int beforeLines)
    {
        this.beforeLines_ = beforeLines;
    }
    public boolean isBeforeAutospacing()
    {
        return beforeAutospacing_;
    }
    public void setBeforeAutospacing(boolean beforeAutospacing)
    {
        this.beforeAutospacing_ = beforeAutospacing;
    }
    public int getAfter()
    {
        return after_;
    }
    public void setAfter(int after)
    {
        this.after_ = after;
    }
    public int getAfterLines()
    {
        return afterLines_;
    }
    public void setAfterLines(int afterLines)
    {
        this.afterLines_ = afterLines;
    }
    public boolean isAfterAutospacing()
    {
        return afterAutospacing_;
    }
    public void setAfterAutospacing(boolean afterAutospacing)
    {
        this.afterAutospacing_ = afterAutospacing;
    }
    public int getLineSpace()
    {
        return lineSpace_;
    }
    public void setLineSpace(int lineSpace)
    {
        this.lineSpace_ = lineSpace;
    }
    
    protected void writeInstanceMembers(final DataOutput dataOutput) throws IOException
    {
        dataOutput.writeBoolean(isAfterAutospacing());
        dataOutput.writeBoolean(isBeforeAutospacing());
        dataOutput.writeInt(getAfter());
        dataOutput.writeInt(getAfterLines());
        dataOutput.writeInt(getBefore());
        dataOutput.writeInt(getBeforeLines());
        dataOutput.writeInt(getLineSpace());
    }

    /**
     * Reads in the write order above; reading an int where a boolean was written would misalign
     * every later value.
     */
    protected void initialiseInstanceMembers(final DataInput dataInput) throws IOException
    {
         setAfterAutospacing(dataInput.readBoolean());
         setBeforeAutospacing(dataInput.readBoolean());
         setAfter(dataInput.readInt());
         setAfterLines(dataInput.readInt());
         setBefore(dataInput.readInt());     
         setBeforeLines(dataInput.readInt());
         setLineSpace(dataInput.readInt());
    }

    protected int calculateSize()
    {
        return DocX_Util.sizeOf(isAfterAutospacing()) + DocX_Util.sizeOf(isBeforeAutospacing()) +
            DocX_Util.sizeOf(getAfter()) + DocX_Util.sizeOf(getAfterLines()) +
                DocX_Util.sizeOf(getBefore()) + DocX_Util.sizeOf(getBeforeLines()) +
                    DocX_Util.sizeOf(getLineSpace());
    }
}
