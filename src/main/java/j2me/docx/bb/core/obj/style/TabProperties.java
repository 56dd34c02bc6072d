/*
 * Holds a custom tab stop's position, leader character and type, and serializes them as the
 * position int followed by the leader and type strings. initialiseInstanceMembers reads them in
 * that same order, and calculateSize sums the same three values, so all three methods must change
 * together.
 */
package j2me.docx.bb.core.obj.style;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A class which stores the properties of the custom tab stop associated with a paragraph.
 * 
 *
 */
public class TabProperties extends BBSerializableImpl 
{

    /**
     * Type and leader are kept as strings and are not checked against any set of values here; the
     * position is a plain int that defaults to 0.
     */
    private String tabStopType_;
    private String leaderCharacter_;
    private int tabStopPosition_;
    
    public String getTabStopType()
    {
        return tabStopType_;
    }
    
    public void setTabStopType(String tabStopType)
    {
        this.tabStopType_ = tabStopType;
    }
    
    public String getLeaderCharacter()
    {
        return leaderCharacter_;
    }
    
    public void setLeaderCharacter(String leaderCharacter)
    {
        this.leaderCharacter_ = leaderCharacter;
    }
    
    public int getTabStopPosition()
    {
        return tabStopPosition_;
    }
    
    public void setTabStopPosition(int tabStopPosition)
    {
        this.tabStopPosition_ = tabStopPosition;
    }

    protected void writeInstanceMembers(final DataOutput dataOutput) throws IOException
    {
        dataOutput.writeInt(getTabStopPosition());
        DocX_Util.writeString(getLeaderCharacter(), dataOutput);
        DocX_Util.writeString(getTabStopType(), dataOutput);
    }

    protected void initialiseInstanceMembers(final DataInput dataInput) throws IOException
    {
        setTabStopPosition(dataInput.readInt());
        setLeaderCharacter(DocX_Util.readString(dataInput));
        setTabStopType(DocX_Util.readString(dataInput));
    }

    protected int calculateSize()
    {
        return DocX_Util.sizeOf(getTabStopPosition()) + 
            DocX_Util.sizeOf(getLeaderCharacter()) + 
                DocX_Util.sizeOf(getTabStopType());
    }
}
