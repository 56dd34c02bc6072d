/*
 * Extends the default style settings with a style's identity (name, id, type), links to other
 * styles and visibility flags, and adds the parent-chain lookups used when a paragraph resolves
 * its formatting. Serialization writes the superclass fields first, then six strings and five
 * booleans, and reads them back in the same order. updateFontProperties and
 * updateParaPropertiesForAlignment follow parentStyleId through DocxDocument.getStyleProperties,
 * so a paragraph naming one style can inherit from its ancestors. The recursion stops at a style
 * whose parent id is not valid or is not found in the document.
 */
package j2me.docx.bb.core.obj.style;

import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A class which stores Settings of a style.
 *
 */
public class StyleProperties extends DefaultStyleProperties 
{

    
    private String name_;
    /**
     * Id of the style this one inherits from; both update methods look it up in the DocxDocument
     * and recurse into it.
     */
    private String parentStyleId_;
    private String nextParaStyle_;
    private String linkedStyleReference_;
    private String styleType_;
    private String styleId_;
    
    private boolean hidden_;
    private boolean semiHidden_;
    private boolean primaryStyle_;
    private boolean defaultStyle_;
    private boolean customStyle_;
    
    public String getName()
    {
        return name_;
    }
    
    public void setName(String name)
    {
        this.name_ = name;
    }
    
    public String getParentStyleId()
    {
        return parentStyleId_;
    }
    
    public void setParentStyleId(String parentStyleId)
    {
        this.parentStyleId_ = parentStyleId;
    }
    
    public String getNextParaStyle()
    {
        return nextParaStyle_;
    }
    
    public void setNextParaStyle(String nextParaStyle)
    {
        this.nextParaStyle_ = nextParaStyle;
    }
    
    public String getLinkedStyleReference()
    {
        return linkedStyleReference_;
    }
    
    public void setLinkedStyleReference(String linkedStyleReference)
    {
        this.linkedStyleReference_ = linkedStyleReference;
    }
    
    public boolean isHidden()
    {
        return hidden_;
    }
    
    public void setHidden(boolean hidden)
    {
        this.hidden_ = hidden;
    }
    
    public boolean isSemiHidden()
    {
        return semiHidden_;
    }
    
    public void setSemiHidden(boolean semiHidden)
    {
        this.semiHidden_ = semiHidden;
    }
    
    public boolean isPrimaryStyle()
    {
        return primaryStyle_;
    }
    
    public void setPrimaryStyle(boolean primaryStyle)
    {
        this.primaryStyle_ = primaryStyle;
    }
    
    public boolean isDefaultStyle()
    {
        return defaultStyle_;
    }
    
    public void setDefaultStyle(boolean defaultStyle)
    {
        this.defaultStyle_ = defaultStyle;
    }
    
    public boolean isCustomStyle()
    {
        return customStyle_;
    }
    
    public void setCustomStyle(boolean customStyle)
    {
        this.customStyle_ = customStyle;
    }
    
    public String getStyleType()
    {
        return styleType_;
    }
    
    public void setStyleType(String styleType)
    {
        this.styleType_ = styleType;
    }
    
    public String getStyleId()
    {
        return styleId_;
    }
    
    public void setStyleId(String styleId)
    {
        this.styleId_ = styleId;
    }
    /**
     * Superclass data must come first because initialiseInstanceMembers calls super before reading
     * the strings. Both methods must keep the same order for the strings and booleans that follow.
     */
    protected void writeInstanceMembers(final DataOutput dataOutput) throws IOException
    {
        super.writeInstanceMembers(dataOutput);
        
        DocX_Util.writeString(getLinkedStyleReference(), dataOutput);
        DocX_Util.writeString(getName(), dataOutput);
        DocX_Util.writeString(getNextParaStyle(), dataOutput);
        DocX_Util.writeString(getParentStyleId(), dataOutput);
        DocX_Util.writeString(getStyleId(), dataOutput);
        DocX_Util.writeString(getStyleType(), dataOutput);
        
        dataOutput.writeBoolean(isCustomStyle());
        dataOutput.writeBoolean(isDefaultStyle());
        dataOutput.writeBoolean(isHidden());
        dataOutput.writeBoolean(isPrimaryStyle());
        dataOutput.writeBoolean(isSemiHidden());
    }

    protected void initialiseInstanceMembers(final DataInput dataInput) throws IOException
    {
        super.initialiseInstanceMembers(dataInput);
        
        setLinkedStyleReference(DocX_Util.readString(dataInput));
        setName(DocX_Util.readString(dataInput));
        setNextParaStyle(DocX_Util.readString(dataInput));
        setParentStyleId(DocX_Util.readString(dataInput));
        setStyleId(DocX_Util.readString(dataInput));
        setStyleType(DocX_Util.readString(dataInput));
        
        setCustomStyle(dataInput.readBoolean());
        setDefaultStyle(dataInput.readBoolean());
        setHidden(dataInput.readBoolean());
        setPrimaryStyle(dataInput.readBoolean());
        setSemiHidden(dataInput.readBoolean());
    }

    /**
     * Adds this class's eleven values to the superclass size, matching the writes above one for
     * one.
     */
    protected int calculateSize()
    {
        return super.calculateSize() + DocX_Util.sizeOf(getLinkedStyleReference()) +
            DocX_Util.sizeOf(getName()) + DocX_Util.sizeOf(getNextParaStyle()) +
            DocX_Util.sizeOf(getParentStyleId()) + DocX_Util.sizeOf(getStyleId()) +
            DocX_Util.sizeOf(getStyleType()) + DocX_Util.sizeOf(isCustomStyle()) +
            DocX_Util.sizeOf(isDefaultStyle()) + DocX_Util.sizeOf(isHidden()) +
            DocX_Util.sizeOf(isPrimaryStyle()) + DocX_Util.sizeOf(isSemiHidden());
    }
    
    /**
     * Runs the parent first, then this style. With the chain Heading1 -> Normal, calling this on
     * Heading1 runs Normal's update (and that of Normal's ancestors) before Heading1's own super
     * call, so ancestors are processed before descendants.
     */
    public void updateFontProperties(DocxDocument docxDocument)
    {
        if(DocX_Util.isValidString(getParentStyleId()))
        {
            StyleProperties sp = docxDocument.getStyleProperties(getParentStyleId());
            
            if(sp!= null)
            {
                sp.updateFontProperties(docxDocument);
            }
        }
        super.updateFontProperties(docxDocument);
    }
    
    /**
     * Resolves alignment by precedence: first this style's own paragraph properties, then the
     * parent style, but only when those properties are absent or hold no valid alignment. The
     * early return stops at the nearest style that sets one, so a child's value shadows any
     * ancestor's.
     */
    public void updateParaPropertiesForAlignment(DocxDocument docxDocument,ParagraphProperties paraProperties)
    {
        if(paraProperties!= null)
        {
            // The short-circuit && keeps the boolean call from running on a null
            // getParagraphProperties().
            if(getParagraphProperties() != null && getParagraphProperties().updateParaPropertiesForAlignment(paraProperties))
            {
                return;
            }
            
            if(DocX_Util.isValidString(getParentStyleId()))
            {
                StyleProperties sp = docxDocument.getStyleProperties(getParentStyleId());
                
                if(sp!= null)
                {
                    sp.updateParaPropertiesForAlignment(docxDocument, paraProperties);
                }
            }
        }
    }

}
