/*
 * Holds one paragraph's formatting: style name, keep/break flags, alignment, outline level and
 * optional nested indent, numbering, run and spacing objects. It writes these to a binary stream
 * and reads them back in one fixed field order. calculateSize must cover the same fields as
 * writeInstanceMembers so the computed size matches what is written. The alignment methods resolve
 * an effective alignment: the paragraph's own value wins; otherwise the named style is looked up
 * in the DocxDocument, and StyleProperties walks its parent chain. The isXxxAligment checks
 * compare the stored value case-insensitively against the alignment words.
 */
package j2me.docx.bb.core.obj.style;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.font.RunProperties;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A class which stores the settings of a paragraph.
 *
 */
public class ParagraphProperties extends BBSerializableImpl
{
    
    /**
     * These words are compared with equalsIgnoreCase, so "Center" and "center" both match; "both"
     * is the value isJustifiedAligment tests for.
     */
    private static String LEFT_ALIGNMENT = "left";
    private static String RIGHT_ALIGNMENT = "right";
    private static String CENTER_ALIGNMENT = "center";
    private static String JUSTIFIED_ALIGNMENT = "both";

            
    /**
     * Key passed to DocxDocument.getStyleProperties when alignment or font settings are not found
     * on the paragraph itself.
     */
    private String styleName_;
    
    private boolean keepNext_;
    private boolean keepLines_;
    private boolean pageBreakBefore_;
    private boolean snapToGrid_;
    private boolean mirrorIndents_;

    private String alignment_;
    private int outlineLevel_;
    
    /**
     * The four nested objects stay null until a setter or initialiseInstanceMembers supplies one,
     * so callers of their getters must handle null.
     */
    private RunProperties runProperties_= null;
    private NumberProperties numberProperties_=null;
    private Space space_= null;
    private Indent indent_=null;

    public String getStyleName()
    {
        return styleName_;
    }

    public void setStyleName(String styleName)
    {
        this.styleName_ = styleName;
    }

    public boolean isKeepNext()
    {
        return keepNext_;
    }

    public void setKeepNext(boolean keepNext)
    {
        this.keepNext_ = keepNext;
    }

    public boolean isKeepLines()
    {
        return keepLines_;
    }

    public void setKeepLines(boolean keepLines)
    {
        this.keepLines_ = keepLines;
    }

    public boolean isPageBreakBefore()
    {
        return pageBreakBefore_;
    }

    public void setPageBreakBefore(boolean pageBreakBefore)
    {
        this.pageBreakBefore_ = pageBreakBefore;
    }

    public boolean isSnapToGrid()
    {
        return snapToGrid_;
    }

    public void setSnapToGrid(boolean snapToGrid)
    {
        this.snapToGrid_ = snapToGrid;
    }

    public boolean isMirrorIndents()
    {
        return mirrorIndents_;
    }

    public void setMirrorIndents(boolean mirrorIndents)
    {
        this.mirrorIndents_ = mirrorIndents;
    }

    public String getAlignment()
    {
        return alignment_;
    }

    public void setAlignment(String alignment)
    {
        this.alignment_ = alignment;
    }

    public int getOutlineLevel()
    {
        return outlineLevel_;
    }

    public void setOutlineLevel(int outlineLevel)
    {
        this.outlineLevel_ = outlineLevel;
    }

    public RunProperties getParaRunProperties()
    {
        return runProperties_;
    }

    public void setParaRunProperties(RunProperties runProperties)
    {
        this.runProperties_ = runProperties;
    }

    public Space getSpace()
    {
        return space_;
    }

    public void setSpace(Space space)
    {
        this.space_ = space;
    }
    
    public NumberProperties getNumberProperties()
    {
        return numberProperties_;
    }

    public void setNumberProperties(NumberProperties numberProperties)
    {
        this.numberProperties_ = numberProperties;
    }

    public Indent getIndent()
    {
        return indent_;
    }

    public void setIndent(Indent indent)
    {
        this.indent_ = indent;
    }

    /**
     * The order here is the stream format: two strings, the outline level int, five booleans, then
     * the indent, numbering, run properties and spacing objects. initialiseInstanceMembers reads
     * in exactly this order, so moving one write without the matching read shifts every later
     * field.
     */
    protected void writeInstanceMembers(final DataOutput dataOutput) throws IOException
    {
        DocX_Util.writeString(getAlignment(), dataOutput);
        DocX_Util.writeString(getStyleName(), dataOutput);
        dataOutput.writeInt(getOutlineLevel());
        dataOutput.writeBoolean(isKeepLines());
        dataOutput.writeBoolean(isKeepNext());
        dataOutput.writeBoolean(isMirrorIndents());
        dataOutput.writeBoolean(isPageBreakBefore());
        dataOutput.writeBoolean(isSnapToGrid());
        DocX_Util.writeObject(getIndent(), dataOutput);
        DocX_Util.writeObject(getNumberProperties(), dataOutput);
        DocX_Util.writeObject(getParaRunProperties(), dataOutput);
        DocX_Util.writeObject(getSpace(), dataOutput);
    }

    protected void initialiseInstanceMembers(final DataInput dataInput) throws IOException
    {
        setAlignment(DocX_Util.readString(dataInput));
        setStyleName(DocX_Util.readString(dataInput));
        setOutlineLevel(dataInput.readInt());
        setKeepLines(dataInput.readBoolean());
        setKeepNext(dataInput.readBoolean());
        setMirrorIndents(dataInput.readBoolean());
        setPageBreakBefore(dataInput.readBoolean());
        setSnapToGrid(dataInput.readBoolean());
        
        // A value that is null or of another type fails instanceof and leaves the field as it was
        // (null on a fresh object) instead of throwing a ClassCastException.
        BBSerializableIfc indent = DocX_Util.readObject(dataInput);
        if(indent instanceof Indent)
        {
            setIndent((Indent)indent);
        }
        
        BBSerializableIfc numPr = DocX_Util.readObject(dataInput);
        if(numPr instanceof NumberProperties)
        {
            setNumberProperties((NumberProperties)numPr);
        }
         
        BBSerializableIfc runProp = DocX_Util.readObject(dataInput);
        if(runProp instanceof RunProperties)
        {
            setParaRunProperties((RunProperties)runProp);
        }
        
        BBSerializableIfc space = DocX_Util.readObject(dataInput);
        if(space instanceof Space)
        {
            setSpace((Space)space);
        }
    }

    /**
     * Sums the sizes of the same twelve values writeInstanceMembers writes; a field added to one
     * must be added to the other so the computed size stays equal to the bytes written.
     */
    protected int calculateSize()
    {
        return DocX_Util.sizeOf(getAlignment()) + DocX_Util.sizeOf(getStyleName()) 
                    + DocX_Util.sizeOf(getOutlineLevel()) + DocX_Util.sizeOf(isKeepLines()) 
                    + DocX_Util.sizeOf(isKeepNext()) + DocX_Util.sizeOf(isMirrorIndents()) 
                    + DocX_Util.sizeOf(isPageBreakBefore()) + DocX_Util.sizeOf(isSnapToGrid()) 
                    + DocX_Util.sizeOf(getIndent()) + DocX_Util.sizeOf(getNumberProperties()) 
                    + DocX_Util.sizeOf(getParaRunProperties()) + DocX_Util.sizeOf(getSpace());
    }

    /**
     * Passes this paragraph's indent, which may be null, to updateOverridenValue on the given
     * Indent. The argument is the object acted on, and a null argument does nothing.
     */
    public void updateIndent(Indent indent)
    {
        if(indent!= null)
        {
            indent.updateOverridenValue(getIndent());
        }
    }
    
    /**
     * Delegates to the named style, which in StyleProperties visits its parent styles first.
     * Nothing happens when the style name is not valid or the document has no style of that name.
     */
    public void updateFontProperties(DocxDocument docxDocument)
    {
        if(DocX_Util.isValidString(getStyleName()))
        {
            StyleProperties sp = docxDocument.getStyleProperties(getStyleName());
            
            if(sp!= null)
            {
                sp.updateFontProperties(docxDocument);
            }
        }
    }
    
    /**
     * Passes this as the target, so a valid alignment of its own is copied onto itself unchanged,
     * and only a missing one is filled in from the style chain.
     */
    public void updateParaPropertiesForAlignment(DocxDocument docxDocument)
    {
        updateParaPropertiesForAlignment(docxDocument, this);
    }

    /**
     * Writes the effective alignment into paraProperties. Example: alignment is null, and style
     * "Heading1" has no alignment but its parent "Normal" is set to "center". The lookup reaches
     * Normal through StyleProperties, and paraProperties gets "center". If no level has a valid
     * alignment, paraProperties is left untouched.
     */
    public void updateParaPropertiesForAlignment(DocxDocument docxDocument,ParagraphProperties paraProperties)
    {
        if(paraProperties!= null)
        {
            if(DocX_Util.isValidString(getAlignment()))
            {
                paraProperties.setAlignment(getAlignment());
            }
            else if(DocX_Util.isValidString(getStyleName()))
            {
                StyleProperties sp = docxDocument.getStyleProperties(getStyleName());
                
                if(sp!= null)
                {
                    sp.updateParaPropertiesForAlignment(docxDocument, paraProperties);
                }
            }
        }
    }
    
    /**
     * Copies only this object's own alignment, with no style lookup; a true result tells
     * StyleProperties to stop climbing to parent styles. paraProperties must not be null.
     */
    public boolean updateParaPropertiesForAlignment(ParagraphProperties paraProperties)
    {
        if(DocX_Util.isValidString(getAlignment()))
        {
            paraProperties.setAlignment(getAlignment());
            return true;
        }
        
        return false;
    }
    
    public boolean isCenterAligment()
    {
        return CENTER_ALIGNMENT.equalsIgnoreCase(getAlignment());
    }
    
    public boolean isLeftAligment()
    {
        return LEFT_ALIGNMENT.equalsIgnoreCase(getAlignment());
    }
    
    public boolean isRightAligment()
    {
        return RIGHT_ALIGNMENT.equalsIgnoreCase(getAlignment());
    }
    
    public boolean isJustifiedAligment()
    {
        return JUSTIFIED_ALIGNMENT.equalsIgnoreCase(getAlignment());
    }
    
    /**
     * Returns true for anything except right or center, including left, "both", null and unknown
     * words. equalsIgnoreCase returns false for a null alignment, so an unset value counts as
     * default.
     */
    public boolean isDefaultAlignment()
    {
        if(!isRightAligment() && !isCenterAligment())
        {
            return true;
        }
        
        return false;
    }
}
