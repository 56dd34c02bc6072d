/*
 * Holds a parsed DOCX document (raw bytes, metadata, fonts, numbering, properties, styles, section
 * properties and the top-level paragraph/table elements), writes and reads them in a fixed order,
 * lays the elements out onto pages, and drives a text cursor and voice-data markers. Layout runs
 * in one pass: the elements share an x/y/page counter, Page objects are then built from the page
 * count the layout reached, and each element is attached to every page its rectangle touches.
 * Character positions, voice-data sequence numbers and the cursor are set up afterwards, in that
 * order. All measuring, painting and hit-testing goes to a transient UtilProviderIfc, and when
 * none is set the methods fall back to zero, false, null or fixed margins.
 */
package j2me.docx.bb.core.obj;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.CharPositionIfc;
import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.PaintableHolder;
import j2me.docx.bb.core.obj.doc.DocxNumbering;
import j2me.docx.bb.core.obj.doc.DocxProperties;
import j2me.docx.bb.core.obj.doc.Line;
import j2me.docx.bb.core.obj.doc.MetaData;
import j2me.docx.bb.core.obj.doc.Page;
import j2me.docx.bb.core.obj.doc.Paragraph;
import j2me.docx.bb.core.obj.doc.RunText;
import j2me.docx.bb.core.obj.doc.SectionProperties;
import j2me.docx.bb.core.obj.doc.SubLine;
import j2me.docx.bb.core.obj.doc.VoiceData;
import j2me.docx.bb.core.obj.font.DocxFont;
import j2me.docx.bb.core.obj.font.RunProperties;
import j2me.docx.bb.core.obj.style.DocxStyle;
import j2me.docx.bb.core.obj.style.StyleProperties;
import j2me.docx.bb.core.obj.table.Table;
import j2me.docx.bb.core.obj.table.TableColumn;
import j2me.docx.bb.core.obj.table.TableRow;
import j2me.docx.bb.gui.Cursor;
import j2me.docx.bb.gui.DrawSpec;
import j2me.docx.bb.util.DocX_Util;
import j2me.docx.bb.util.DocxRectangle;
import j2me.docx.bb.util.NumberCountProvider;
import j2me.docx.bb.util.UtilProviderIfc;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Its paintable children are replaced by the Page objects built during layout, and several lookups
 * below scan those direct children for Page or VoiceData instances.
 */
public class DocxDocument extends PaintableHolder
{
	/**
	 * Written first by writeInstanceMembers and read first by initialiseInstanceMembers.
	 */
	private String fileName_ = null;

	/**
	 * The document bytes, written and counted by calculateSize as a byte array.
	 */
	private byte[] docxContent_ = null;

	private MetaData metaData_ = null;

	/**
	 * Supplies page width and height to getPageHeight and getPageWidth, which read it without a
	 * null check, so it must be set before any layout or page geometry is computed.
	 */
	private SectionProperties sectionProperties_ = null;

	private DocxFont docxFont_ = null;

	/**
	 * Holds the page count: getNoOfPage reads it, and layout stores the number of pages it reached
	 * into it.
	 */
	private DocxProperties docxProperties_ = null;

	/**
	 * Read without a null check by updateFontProperties, which layout, painting and
	 * getDefaultLineHeightFromStyleDocument all call, so it must be set before those run.
	 */
	private DocxStyle docxStyle_ = null;

	/**
	 * Serialised and counted in calculateSize, but read nowhere else in this class.
	 */
	private DocxNumbering docxNumbering_ = null;

	/**
	 * The elements the DocxDocument is composed of, such as Paragraph and
	 * Table.
	 */
	private BBSerializableIfc[] docxDocumentElementA_ = null;

	/**
	 * Transient, so it is not written out. After deserialisation it is null until
	 * setUtilProviderIfc is called again, and every measuring or painting helper then takes its
	 * fallback branch.
	 */
	private transient UtilProviderIfc utilProviderIfc_ = null;

	/**
	 * Transient flag that starts false and is only ever set to true, by setAsFinisedInitialiation.
	 * This class never clears it.
	 */
	private transient boolean _finisedInitialiation = false;

	/**
	 * Transient and created lazily by getCursor, so a deserialised document gets a fresh cursor at
	 * position 0.
	 */
	private transient Cursor cursor_ = null;

	/**
	 * Transient and created on first use by getNumberCountProvider.
	 */
	private transient NumberCountProvider numberCountProvider_ = null;

	public void setMetaData(MetaData metaData)
	{
		metaData_ = metaData;
	}

	public MetaData getMetaData()
	{
		return metaData_;
	}

	public void setSectionProperties(SectionProperties sectionProperties)
	{
		sectionProperties_ = sectionProperties;
	}

	public SectionProperties getSectionProperties()
	{
		return sectionProperties_;
	}

	public DocxProperties getDocxProperties()
	{
		return docxProperties_;
	}

	public void setDocxProperties(DocxProperties docxProperties)
	{
		docxProperties_ = docxProperties;
	}

	public DocxFont getDocxFont()
	{
		return docxFont_;
	}

	public void setDocxFont(DocxFont docxFont)
	{
		docxFont_ = docxFont;
	}
	
	public DocxStyle getDocxStyle()
	{
		return docxStyle_;
	}

	public void setDocxStyle(DocxStyle docxStyle)
	{
		docxStyle_ = docxStyle;
	}

	public DocxNumbering getDocxNumbering()
	{
		return docxNumbering_;
	}

	public void setDocxNumbering(DocxNumbering docxNumbering)
	{
		docxNumbering_ = docxNumbering;
	}

	public void setDocxDocumentElementA(
			BBSerializableIfc[] docxDocumentElementA)
	{
		docxDocumentElementA_ = docxDocumentElementA;
	}

	public BBSerializableIfc[] getDocxDocumentElementA()
	{
		return docxDocumentElementA_;
	}

	public void setDocxContent(byte[] docxContent)
	{
		docxContent_ = docxContent;
	}

	public byte[] getDocxContent()
	{
		return docxContent_;
	}

	public String getFileName()
	{
		return fileName_;
	}

	public void setFileName(String fileName)
	{
		fileName_ = fileName;
	}

	/**
	 * Creates the cursor on first access through initCursor, which places it on the SubLine
	 * holding char position 0 when one exists.
	 */
	public Cursor getCursor()
	{
		if (cursor_ == null)
			initCursor();

		return cursor_;
	}

	public void setCursor(Cursor cursor)
	{
		cursor_ = cursor;
	}

	/**
	 * The write order here must match the read order in initialiseInstanceMembers exactly, because
	 * the stream carries no field names: name, bytes, metadata, font, numbering, properties,
	 * style, section properties, then the element array.
	 */
	protected void writeInstanceMembers(DataOutput dataOutput) throws IOException
	{
		DocX_Util.writeString(getFileName(), dataOutput);
		DocX_Util.writeByteA(getDocxContent(), dataOutput);
		DocX_Util.writeObject(getMetaData(), dataOutput);
		DocX_Util.writeObject(getDocxFont(), dataOutput);
		DocX_Util.writeObject(getDocxNumbering(), dataOutput);
		DocX_Util.writeObject(getDocxProperties(), dataOutput);
		DocX_Util.writeObject(getDocxStyle(), dataOutput);
		DocX_Util.writeObject(getSectionProperties(), dataOutput);
		DocX_Util.writeObjectArray(getDocxDocumentElementA(), dataOutput);
	}

	/**
	 * Reads the fields in the same order writeInstanceMembers wrote them. Each object is checked
	 * against its expected type, so a null or differently typed entry leaves that field as it was
	 * instead of failing the cast.
	 */
	protected void initialiseInstanceMembers(DataInput dataInput) throws IOException
	{
		setFileName(DocX_Util.readString(dataInput));
		setDocxContent(DocX_Util.readByteA(dataInput));

		BBSerializableIfc metaData = DocX_Util.readObject(dataInput);
		if (metaData instanceof MetaData)
			setMetaData((MetaData) metaData);

		BBSerializableIfc docxFont = DocX_Util.readObject(dataInput);
		if (docxFont instanceof DocxFont)
			setDocxFont((DocxFont) docxFont);
		
		BBSerializableIfc docxNumbering = DocX_Util.readObject(dataInput);
		if (docxNumbering instanceof DocxNumbering)
			setDocxNumbering((DocxNumbering) docxNumbering);
		
		BBSerializableIfc docxProperties = DocX_Util.readObject(dataInput);
		if (docxProperties instanceof DocxProperties)
			setDocxProperties((DocxProperties) docxProperties);

		BBSerializableIfc docxStyle = DocX_Util.readObject(dataInput);
		if (docxStyle instanceof DocxStyle)
			setDocxStyle((DocxStyle) docxStyle);

		BBSerializableIfc sectionProperties = DocX_Util.readObject(dataInput);
		if (sectionProperties instanceof SectionProperties)
			setSectionProperties((SectionProperties) sectionProperties);

		setDocxDocumentElementA(DocX_Util.readObjectArray(dataInput));
	}

	/**
	 * Total is the superclass size plus the sizes of the content bytes, each part object and the
	 * element array, computed through DocX_Util.sizeOf.
	 */
	protected int calculateSize()
	{
		return super.calculateSize() + DocX_Util.sizeOf(getDocxContent())
				+ DocX_Util.sizeOf(getMetaData())
				+ DocX_Util.sizeOf(getDocxFont())
				+ DocX_Util.sizeOf(getDocxNumbering())
				+ DocX_Util.sizeOf(getDocxProperties())
				+ DocX_Util.sizeOf(getDocxStyle())
				+ DocX_Util.sizeOf(getSectionProperties())
				+ DocX_Util.sizeOf(getDocxDocumentElementA());
	}

	/**************************** DocX Interface Begin ************************/
	public int getLeftMargin()
	{
		// The provider reads the margin in twips from the section properties, and the result is
		// converted to pixels. Without a provider each margin falls back to 500 twips converted to
		// pixels; the same pattern holds for the other three margins.
		if (getUtilProviderIfc() == null)
		{
			return DocX_Util.twipsToPixel(UtilProviderIfc.SIDE_MARGIN);
		}

		return DocX_Util.twipsToPixel(getUtilProviderIfc()
				.getLeftMargin(getSectionProperties()));
	}

	public int getRightMargin()
	{
		if (getUtilProviderIfc() == null)
		{
			return DocX_Util.twipsToPixel(UtilProviderIfc.SIDE_MARGIN);
		}

		return DocX_Util.twipsToPixel(getUtilProviderIfc()
				.getRightMargin(getSectionProperties()));
	}

	public int getTopMargin()
	{
		if (getUtilProviderIfc() == null)
		{
			return DocX_Util.twipsToPixel(UtilProviderIfc.SIDE_MARGIN);
		}

		return DocX_Util.twipsToPixel(getUtilProviderIfc()
				.getTopMargin(getSectionProperties()));
	}

	public int getBottomMargin()
	{
		if (getUtilProviderIfc() == null)
		{
			return DocX_Util.twipsToPixel(UtilProviderIfc.SIDE_MARGIN);
		}

		return DocX_Util.twipsToPixel(getUtilProviderIfc()
				.getBottomMargin(getSectionProperties()));
	}

	public int getPageHeight()
	{
		// Converted from the twips value in the section properties; the same holds for
		// getPageWidth.
		return DocX_Util.twipsToPixel(getSectionProperties().getPageHeight());
	}

	public int getPageWidth()
	{
		return DocX_Util.twipsToPixel(getSectionProperties().getPageWidth());
	}

	/**
	 * The vertical distance skipped when content moves from the bottom of one page's text area to
	 * the top of the next: bottom margin, inter-page gap and top margin. With bottom 50, gap 10
	 * and top 50 this gives 110.
	 */
	public int get_Bt_Vt_Tp_Gap()
	{
		return getBottomMargin() + getVerticalGap() + getTopMargin();
	}

	public int getVerticalGap()
	{
		// Reads the field directly rather than through the getter, with the same result; 0 without
		// a provider.
		if (utilProviderIfc_ == null)
			return 0;

		return utilProviderIfc_.getVerticalGap();
	}

	public int getHorizontalGap()
	{
		if (utilProviderIfc_ == null)
			return 0;

		return utilProviderIfc_.getHorizontalGap();
	}

	/**
	 * Height of the text area of one page. With page height 1000 and margins of 50 top and bottom
	 * it is 900.
	 */
	public int getInnerPageHeight()
	{
		return getPageHeight() - getBottomMargin() - getTopMargin();
	}

	public int getInnerPageWidth()
	{
		return getPageWidth() - getLeftMargin() - getRightMargin();
	}

	/**
	 * Each page contributes its height plus the gap above it, and one more gap follows the last
	 * page. With page height 1000, gap 10 and 3 pages: (1000 + 10) * 3 + 10 = 3040.
	 */
	public int getPaneHeight()
	{
		// multiply by total no of pages;
		return ((getPageHeight() + getVerticalGap()) * getNoOfPage()) + getVerticalGap();
	}

	/**
	 * One horizontal gap on each side of the page. Pages are placed at x = horizontal gap in
	 * initPaintableElements.
	 */
	public int getPaneWidth()
	{
		return getPageWidth() + (2 * getHorizontalGap());
	}

	public boolean isFinisedInitialiation()
	{
		return _finisedInitialiation;
	}

	public void setAsFinisedInitialiation()
	{
		_finisedInitialiation = true;
	}

	/**
	 * Returns 0 when no properties are set. Otherwise it returns the count that layout last stored
	 * through setPages.
	 */
	public int getNoOfPage()
	{
		if (getDocxProperties() == null)
			return 0;

		return getDocxProperties().getNoOfPage();
	}

	/**
	 * The default style font is applied before layout so text is measured with it. Layout starts
	 * at the top-left of page 1's text area (gap plus margin on each axis) with page number 1.
	 * Char positions are assigned after layout, and initCursor runs last because it looks up the
	 * SubLine covering position 0, which needs both the SubLines built by layout and the positions
	 * just assigned.
	 */
	public void initPaintableElements()
	{
		updateFontProperties(this);

		int minimumX = getHorizontalGap() + getLeftMargin();
		int maximumX = getHorizontalGap() + getPageWidth() - getRightMargin();
		int y = getVerticalGap() + getTopMargin();

		// x, y and the current page number
		int[] xyA = new int[]
		{	minimumX, y, 1};
		// One-slot holder passed down to every element as forRemoval; this class itself never
		// reads it.
		Paintable[] paintableA = new Paintable[1];

		initPaintableElements(minimumX, minimumX, maximumX, xyA, this,
				paintableA);

		initStartingAndEndingCharPostionForParagraphAndRunText();

		initVoiceDataElements();

		initCursor();
	}

	/**
	 * Pass one lays out each Paintable element in order with the shared xyA, where xyA[2] is the
	 * running page number. Pass two builds one Page per counted page and attaches each element to
	 * the pages its rectangle touches. Elements that are not Paintable are skipped in both passes.
	 */
	public void initPaintableElements(int minimumX, int startingX, int endingX, int[] xyA,
			DocxDocument docxDocument, Paintable[] forRemoval)
	{
		// Document is composed of Paragraph ect.
		if (DocX_Util.isValidArray(getDocxDocumentElementA()))
		{
			for (int i = 0; i < getDocxDocumentElementA().length; i++)
			{
				if (getDocxDocumentElementA()[i] instanceof Paintable)
				{
					Paintable paintable = (Paintable) getDocxDocumentElementA()[i];
					paintable.initPaintableElements(minimumX, startingX,
							endingX, xyA, docxDocument, forRemoval);

					// xyA is handed to DocX_Util.updateXPosition with minimumX after every
					// element, before the next element is laid out from it.
					DocX_Util.updateXPosition(xyA, minimumX);
				}
			}

			if (getDocxProperties() != null)
			{
				// xyA[2] began at 1 and was advanced by the layout, so it holds the last page
				// reached. Storing it makes getNoOfPage and getPaneHeight reflect the laid-out
				// length.
				getDocxProperties().setPages(xyA[DocX_Util.PAGE_INDEX]);
			}
		}

		// With no properties the count is 0 and no pages are built, so the existing paintable
		// children are left unchanged.
		if (getNoOfPage() != 0)
		{
			Page[] pageA = new Page[getNoOfPage()];

			// Loop for Total Page
			for (int i = 1; i <= pageA.length; i++)
			{
				Page page = new Page();
				page.setX(getHorizontalGap());
				// Each page starts below the preceding pages plus one gap per page including its
				// own. With height 1000 and gap 10, page 1 is at y 10, page 2 at 1020 and page 3
				// at 2030, which matches getPaneHeight's 3040 total.
				page.setY(getPageHeight() * (i - 1) + getVerticalGap() * i);
				page.setWidth(getPageWidth());
				page.setHeight(getPageHeight());
				page.setPageNumber(i);

				pageA[i - 1] = page;
			}

			// Updating All Paintable Child to Page using XY rectangle
			// concept
			if (DocX_Util.isValidArray(getDocxDocumentElementA()))
			{
				for (int i = 0; i < getDocxDocumentElementA().length; i++)
				{
					if (getDocxDocumentElementA()[i] instanceof Paintable)
					{
						Paintable paintable = (Paintable) getDocxDocumentElementA()[i];
						// An element whose rectangle crosses a page boundary, such as a table
						// split over pages, is added to every page it touches, so the same object
						// can be a child of several pages.
						DocxRectangle rect = paintable.createDocxRectangle();

						for (int j = 0; j < pageA.length; j++)
						{						
							if ((pageA[j] != null)
									&& containsOrIntersectsRectangle(pageA[j], rect))
							{
								pageA[j].addPaintableChild(paintable);
							}
						}
					}
				}
			}

			// Replaces any earlier children with the pages alone; the elements are reached only
			// through the pages from here on.
			setPaintableChildA(pageA);
		}
	}

	/**
	 * The default font is reapplied first because painting measures and draws text through the
	 * provider's current font. The cursor is painted after the page children.
	 */
	public void paintDocx(DocxRectangle visibleRectangle,
			DocxDocument docxDocument)
	{
		updateFontProperties(this);

		// Painting all Paintable children at visible area.
		super.paintDocx(visibleRectangle, docxDocument);

		// Painting Cursor
		callPaintDocx(getCursor(), visibleRectangle);
	}

	/**
	 * x is inside the page's text area, from gap plus left margin to gap plus page width less the
	 * right margin, as laid out by initPaintableElements. The y test is delegated to
	 * isWithinRenderableArea.
	 */
	public boolean isWithinPageArea(int x, int y)
	{
		if ((x >= getHorizontalGap() + getLeftMargin())
				&& (x <= getHorizontalGap() + getPageWidth() - getRightMargin())
				&& isWithinRenderableArea(y))
			return true;
		else
			return false;
	}

	/**
	 * Takes y's offset within its page period (page height plus gap) and accepts it only above the
	 * bottom margin. With height 1000, gap 10 and bottom 50 the limit is 960: y 1500 gives offset
	 * 490 (true) and y 2000 gives offset 990 (false).
	 */
	public boolean isWithinRenderableArea(int y)
	{
		int offsetInPage = getRemainingPageHeight(y);

		if (offsetInPage < (getPageHeight() + getVerticalGap() - getBottomMargin()))
			return true;
		else
			return false;
	}

	/**
	 * True for x inside the left margin strip, from the horizontal gap to gap plus left margin, on
	 * a y inside the renderable area.
	 */
	public boolean isBeforePageMargin(int x, int y)
	{
		if ((x >= getHorizontalGap()) && (x <= (getHorizontalGap() + getLeftMargin()))
				&& isWithinRenderableArea(y))
			return true;
		else
			return false;
	}

	/**
	 * Despite the name this is the offset of y into its page period, not the space left. With
	 * height 1000 and gap 10, y 2500 gives 2500 % 1010 = 480.
	 */
	public int getRemainingPageHeight(int y)
	{
		return (y % (getPageHeight() + getVerticalGap()));
	}

	/**
	 * The space from y to the end of its page period. Continuing the example, 1010 - 480 = 530.
	 * getSplitedTableHeightsA subtracts the bottom margin from this.
	 */
	public int getRemainingSpaceFromCurrentY(int y)
	{
		return (getPageHeight() + getVerticalGap() - getRemainingPageHeight(y));
	}

	// =========================================UtilProviderIfc
	public UtilProviderIfc getUtilProviderIfc()
	{
		return utilProviderIfc_;
	}

	public void setUtilProviderIfc(UtilProviderIfc utilProviderIfc)
	{
		utilProviderIfc_ = utilProviderIfc;
	}

	/**
	 * Both this and getStringWidth return 0 when no provider is set, so text measured without a
	 * provider takes no room.
	 */
	public int getLineHeight()
	{
		if (getUtilProviderIfc() == null)
			return 0;

		return getUtilProviderIfc().getLineHeight();
	}

	public int getStringWidth(String text)
	{
		if (getUtilProviderIfc() == null)
			return 0;

		return getUtilProviderIfc().getStringWidth(text);
	}

	/**
	 * Returns how far to move from widthSoFor to the next tab stop, with stops every
	 * DocX_Util.convertToPixel(0.5F) pixels. A stop 6 pixels or closer is skipped in favour of the
	 * one after it. If the stop width came out as 40, widthSoFor 75 leaves 75 % 40 = 35, a gap of
	 * 5, so the result is 5 + 40 = 45; widthSoFor 50 leaves 10 and returns 30.
	 */
	public static int nextTabSpace(int widthSoFor)
	{
		int defaultTabSpace = DocX_Util.convertToPixel(0.5F);

		int remainingSpace = widthSoFor % defaultTabSpace;

		if ((defaultTabSpace - remainingSpace) <= 6)
			return (defaultTabSpace - remainingSpace + defaultTabSpace);

		return (defaultTabSpace - remainingSpace);
	}

	/**
	 * Takes a snapshot of the provider's current font values, switches to the default style font,
	 * measures the line height, then restores the snapshot. Other text measured afterwards
	 * therefore keeps its own font. Without a provider the snapshot is null, the restore returns
	 * early and the height is 0.
	 */
	public int getDefaultLineHeightFromStyleDocument()
	{
		Hashtable currentHT = getFontHashtable();

		updateFontProperties(this);

		int height = getLineHeight();

		updateFontHashtable(currentHT);

		return height;
	}

	/**
	 * Returns null for a style id that DocX_Util.isValidString rejects, or when no style table is
	 * loaded.
	 */
	public StyleProperties getStyleProperties(String styleId)
	{	
		if ((DocX_Util.isValidString(styleId)) && (getDocxStyle() != null))
			return getDocxStyle().getStyleProperties(styleId);
		else
			return null;
	}

	/**
	 * Pushes the default style's run properties into the document's font state through
	 * RunProperties.updateFontProperties. Nothing changes when the style table has no default
	 * properties or those have no run properties.
	 */
	public void updateFontProperties(DocxDocument docxDocument)
	{
		if (getDocxStyle().getDefaultStyleProperties() != null)
		{
			RunProperties rp = getDocxStyle().getDefaultStyleProperties()
					.getRunProperties();

			if (rp != null)
			{
				rp.updateFontProperties(docxDocument);
			}
		}
	}

	public void updateFontToGraphics()
	{
		if (getUtilProviderIfc() == null)
			return;

		getUtilProviderIfc().updateFontToGraphics();
	}

	/**
	 * A snapshot of the provider's present font values, meant to be handed back later to
	 * updateFontHashtable; null without a provider.
	 */
	public Hashtable getFontHashtable()
	{
		if (getUtilProviderIfc() == null)
			return null;

		return getUtilProviderIfc().createHTWithPresentValues();
	}

	// Old Value of HashT
	public void updateFontHashtable(Hashtable fontHashtable)
	{
		// Without a provider the call does nothing, so a null snapshot taken while no provider was
		// set is never applied.
		if (getUtilProviderIfc() == null)
			return;

		getUtilProviderIfc().updateFontProperty(fontHashtable);
	}

	// x should not exceed maximumX
	public int updateSplitedTextForDrawing(RunText runText, int startingX,
			int minumumX, int maximumX, Vector splitedTextV)
	{
		// The provider fills splitedTextV and returns the x reached, receiving this document for
		// measurement. Without a provider x stays at startingX and the vector is left untouched.
		if (getUtilProviderIfc() == null)
			return startingX;

		return getUtilProviderIfc().updateSplitedTextForDrawing(runText,
				startingX, minumumX, maximumX, splitedTextV, this);
	}

	// x should not exceed maximumX
	public int calculateHeightThatCoverNoOfLines(RunText runText, int startingX,
			int minumumX, int maximumX, int height, int[] updateCurrentXA)
	{
		// Delegates to the provider with this document for measurement. Without a provider it
		// returns startingX.
		if (getUtilProviderIfc() == null)
			return startingX;

		return getUtilProviderIfc().calculateHeightThatCoverNoOfLines(runText,
				startingX, minumumX, maximumX, height, this, updateCurrentXA);
	}

	// Splits the table rows over the pages. Each element of the result is an
	// int[][] holding the {y, height} pairs of the part on one page.
	//
	// Algorithm
	// (0) Set Remaining Space
	// (1) Loop for Total Rows
	// 1) (rowHeight <= Remaining Space)
	// -) Add the rowHeight to heightV
	// -) Add the current y to yAxisV
	// -) Increment Current Y with rowHeight
	// -) deduct remainingSpace with rowheight
	//
	// 2) (rowHeight > remaining space)
	// -) Add the Remaining Space to heightV and the current y to yAxisV
	// -) Move the current y to the next page and add the 2D Array to
	// splitedTableV
	// -) Reset Remaining Space to the inner page height
	// -) Repeat with the remaining row height
	public Object[] getSplitedTableHeightsA(Table table, int currentY)
	{
		// Example with page height 1000, gap 10, margins 50, inner height 900 and currentY 800:
		// the space left is 1010 - 800 - 50 = 160. A 100 row gives (800,100), leaving y 900 and 60
		// free. A 150 row gives (900,60), then y jumps by 110 to 1070 and the first group
		// [[800,100],[900,60]] is closed; the remaining 90 gives (1070,90), the final group.
		int remainingHeight = (getRemainingSpaceFromCurrentY(currentY) - getBottomMargin());
		Vector splitedTableV = new Vector(10);
		Vector heightV = new Vector(10);
		Vector yAxisV = new Vector(10);

		// Slot 0 is the running y and slot 1 the height still free on the current page. The array
		// carries these through the helpers and their recursion by reference.
		int[] currentYAndAvailableHeightA = new int[3];
		currentYAndAvailableHeightA[0] = currentY;
		currentYAndAvailableHeightA[1] = remainingHeight;

		int noOfRows = table.getTotalNoOfRows();

		for (int i = 0; i < noOfRows; i++)
		{
			int rowHeight = table.getRowHeight(i, this);
			adjustTableRowHeight(splitedTableV, heightV, yAxisV,
					currentYAndAvailableHeightA, rowHeight);
		}

		// Final Array
		splitedTableV.addElement(make2DArray(heightV, yAxisV));
		// The last group is always added. With zero rows both vectors are empty, make2DArray
		// returns null, and the result is a one-element array holding null.
		return DocX_Util.toArray(splitedTableV);
	}

	/**
	 * A row that fits is recorded whole. Otherwise the free space is filled, a new page begins
	 * with the full inner height, and the rest is recorded or, if it still exceeds a page, handled
	 * by recursion one page at a time. With inner height 900, 100 free and a 2000 row, the pieces
	 * are 100, 900, 900 and 100.
	 */
	private void adjustTableRowHeight(Vector splitedTableV,
			Vector heightV, Vector yAxisV, int[] currentYAndAvailableHeightA,
			int rowHeight)
	{
		if (rowHeight <= currentYAndAvailableHeightA[1])
		{
			updateYAxisAL(splitedTableV, heightV, yAxisV, currentYAndAvailableHeightA,
					rowHeight, false);
		}
		else
		{

			// get row height that cover remaining space
			int previousHeight = currentYAndAvailableHeightA[1];
			// The part of the row that fits closes the current page's group, because splitTable is
			// true.
			updateYAxisAL(splitedTableV, heightV, yAxisV, currentYAndAvailableHeightA,
					previousHeight, true);

			int remainingHeight = rowHeight - previousHeight;

			// Reset after updateYAxisAL has moved y to the next page's text area, so the following
			// piece is measured against a full inner height.
			currentYAndAvailableHeightA[1] = getInnerPageHeight();

			if (remainingHeight <= getInnerPageHeight())
			{
				updateYAxisAL(splitedTableV, heightV, yAxisV,
						currentYAndAvailableHeightA, remainingHeight, false);
			}
			else
			{
				adjustTableRowHeight(splitedTableV, heightV, yAxisV,
						currentYAndAvailableHeightA, remainingHeight);
			}
		}
	}

	/**
	 * Records one (y, height) piece, then moves y down by it and reduces the free height. When
	 * splitTable is set, the current group is closed into splitedTableV.
	 */
	private void updateYAxisAL(Vector splitedTableV, Vector heightV,
			Vector yAxisV, int[] currentYAndAvailableHeightA, int height,
			boolean splitTable)
	{
		heightV.addElement(new Integer(height));
		yAxisV.addElement(new Integer(currentYAndAvailableHeightA[0]));

		currentYAndAvailableHeightA[0] += height;
		currentYAndAvailableHeightA[1] -= height;

		if (splitTable)
		{
			// Skips the bottom margin, inter-page gap and top margin so the next piece starts at
			// the top of the next page's text area.
			currentYAndAvailableHeightA[0] += get_Bt_Vt_Tp_Gap();
			splitedTableV.addElement(make2DArray(heightV, yAxisV));
		}
	}

	// a[0][0] = y a[0][1] = height
	private int[][] make2DArray(Vector heightV, Vector yAxisV)
	{
		// convert into array
		if ((DocX_Util.isValidVector(heightV))
				&& (DocX_Util.isValidVector(yAxisV)))
		{
			// Each entry pairs the y at index i of yAxisV with the height at the same index, so
			// both vectors must be filled in step, as updateYAxisAL does.
			int[][] tabCoordinatesAA = new int[heightV.size()][];

			for (int i = 0; i < tabCoordinatesAA.length; i++)
			{
				int[] tableCoordinates = new int[2];
				tableCoordinates[0] = DocX_Util.getIntValue(yAxisV.elementAt(i));
				tableCoordinates[1] = DocX_Util.getIntValue(heightV.elementAt(i));

				tabCoordinatesAA[i] = tableCoordinates;
			}

			// The vectors are emptied after copying so the same vectors start the next page's
			// group empty.
			yAxisV.removeAllElements();
			heightV.removeAllElements();

			return tabCoordinatesAA;
		}

		// Returned when DocX_Util.isValidVector rejects either vector, for example when no piece
		// was recorded.
		return null;
	}

	/**
	 * Tests this document itself against the rectangle through the provider; false without a
	 * provider.
	 */
	public boolean containsOrIntersectsRectangle(DocxRectangle visibleRectangle)
	{
		if (getUtilProviderIfc() == null)
			return false;

		return getUtilProviderIfc().containsOrIntersectsRectangle(this,
				visibleRectangle);
	}

	/**
	 * Used to assign elements to pages and in the page and SubLine searches below. Returns false
	 * for a null Paintable or when no provider is set; intersectsRectangle and containsRectangle
	 * follow the same rule.
	 */
	public boolean containsOrIntersectsRectangle(Paintable paintable,
			DocxRectangle visibleRectangle)
	{
		if ((paintable == null) || (getUtilProviderIfc() == null))
			return false;

		return getUtilProviderIfc().containsOrIntersectsRectangle(paintable,
				visibleRectangle);
	}

	public boolean intersectsRectangle(Paintable paintable,
			DocxRectangle visibleRectangle)
	{
		if ((paintable == null) || (getUtilProviderIfc() == null))
			return false;

		return getUtilProviderIfc().intersectsRectangle(paintable,
				visibleRectangle);
	}

	public boolean containsRectangle(Paintable paintable,
			DocxRectangle visibleRectangle)
	{
		if ((paintable == null) || (getUtilProviderIfc() == null))
			return false;

		return getUtilProviderIfc().containsRectangle(paintable,
				visibleRectangle);
	}

	/**
	 * findNextFirstHitSubLine relies on this, so a SubLine cut by the top edge of the rectangle is
	 * passed over in favour of one that starts inside it.
	 */
	public boolean isHeightWithInVisibleRange(Paintable paintable,
			DocxRectangle visibleRectangle)
	{
		if (!containsOrIntersectsRectangle(paintable, visibleRectangle))
			return false;

		// Only a Paintable starting at or below the top of the visible
		// rectangle is in range
		if(paintable.getY() >= visibleRectangle.getY())
			return true;
		else
			return false;
	}

	/**
	 * The provider paints the Paintable, receiving this document; without a provider nothing is
	 * drawn.
	 */
	public void callPaintDocx(Paintable paintable, DocxRectangle visibleRectangle)
	{
		if (getUtilProviderIfc() != null)
		{
			getUtilProviderIfc().paintDocx(paintable, visibleRectangle, this);
		}
	}

	/**
	 * Called during layout with the shared xyA. When y has passed the current page's renderable
	 * limit, the page number in xyA[2] goes up by one and y moves on by bottom margin, gap and top
	 * margin. With limit 960, y 980 becomes 1090; any overshoot past the limit is carried onto the
	 * new page.
	 */
	public int checkForPageEnd(int[] xyA, int y)
	{
		if (isWithinRenderableArea(y))
		{
			return y;
		}
		else
		{
			xyA[DocX_Util.PAGE_INDEX] += 1;
			y += get_Bt_Vt_Tp_Gap();
			return y;
		}
	}

	private void initStartingAndEndingCharPostionForParagraphAndRunText()
	{
		// use wrapper Integer class or int[] to pass starting Position value by
		// Reference
		int[] charPositionHolderA = new int[1];
		// The counter starts at 0 for the whole document. Top-level paragraphs and table-cell
		// paragraphs all receive the same holder in document order, so whatever one paragraph
		// leaves in it is where the next one starts.
		charPositionHolderA[0] = 0;

		if (DocX_Util.isValidArray(getDocxDocumentElementA()))
		{
			for (int i = 0; i < getDocxDocumentElementA().length; i++)
			{
				if (getDocxDocumentElementA()[i] instanceof Paragraph)
				{
					((Paragraph) getDocxDocumentElementA()[i]).initCharPosition(charPositionHolderA);
				}
				else if (getDocxDocumentElementA()[i] instanceof Table)
				{
					updateTableParagraphCharPostion(
							(Table) getDocxDocumentElementA()[i],
							charPositionHolderA);
				}
			}
		}
	}

	/**
	 * Visits cell paragraphs row by row, then column by column, then paragraph by paragraph,
	 * skipping null rows, cells and paragraphs. That visiting order fixes the positions table text
	 * receives.
	 */
	private void updateTableParagraphCharPostion(Table table, int[] charPositionHolderA)
	{
		if (table != null && DocX_Util.isValidArray(table.getTableRowA()))
		{
			for (int i = 0; i < table.getTableRowA().length; i++)
			{
				TableRow tr = table.getTableRowA()[i];

				if (tr != null && DocX_Util.isValidArray(tr.getTableColumnA()))
				{
					for (int j = 0; j < tr.getTableColumnA().length; j++)
					{
						TableColumn tc = tr.getTableColumnA()[j];

						if (tc != null
								&& DocX_Util.isValidArray(tc.getParagraphA()))
						{
							for (int k = 0; k < tc.getParagraphA().length; k++)
							{
								if (tc.getParagraphA()[k] != null)
								{
									tc.getParagraphA()[k].initCharPosition(charPositionHolderA);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * This method Checks Starting and Ending Position is belong to the current
	 * CharPositionIfc or Not. Passed CharPositionIfc Can be Paragraph or
	 * RunText ect.... if CharPositionIfc COntains the Starting Postion or else
	 * Ending Postion Then it return true otherwise return false. It should
	 * return false if it does not belong to it.
	 * 
	 * @param charPositionIfc
	 * @param startingPosition
	 * @param endingPosition
	 * @return
	 */
	public static boolean betweenStartingAndEndingCharPosition(CharPositionIfc charPositionIfc, int startingPosition, int endingPosition)
	{
		// With an element spanning 10–20: query 12–18 is contained (true). Query 5–15 has the
		// element start 10 between 5 and 15 (true). Query 15–25 has the element end 20 between 15
		// and 25 (true). Query 21–30 matches none of the three tests (false).
		if (charPositionIfc == null)
		{
			return false;
		}

		System.out.println("SP : " + charPositionIfc.getStartCharPosition()
				+ " - " + charPositionIfc.getEndCharPosition() + " : "
				+ charPositionIfc.getClass());

		if (containsStartingAndEndingCharPosition(charPositionIfc,
				startingPosition, endingPosition))
		{
			return true;

		}
		// Either it includes startingPosition or
		else if (charPositionIfc.getStartCharPosition() >= startingPosition)
		{
			// True when the element starts inside the queried range, both ends inclusive.
			if (charPositionIfc.getStartCharPosition() <= endingPosition)
				return true;
			else
				return false;
		}
		// Either it Incudes Ending Position(Second Condition)
		else if (charPositionIfc.getEndCharPosition() >= startingPosition)
		{
			// Reached only when the element starts before startingPosition; true when its end
			// falls inside the queried range.
			if (charPositionIfc.getEndCharPosition() <= endingPosition)
				return true;
			else
				return false;
		}
		// Return False
		else
		{
			return false;
		}
	}

	/**
	 * It Checks passed starting and ending Char position is belongs to current
	 * charPositionIfc.
	 * 
	 * @param charPositionIfc
	 * @param startingPosition
	 * @param endingPosition
	 * @return
	 */
	public static boolean containsStartingAndEndingCharPosition(CharPositionIfc charPositionIfc, int startingPosition, int endingPosition)
	{
		// Both bounds are inclusive: a span 10–20 contains 12–18 and 10–20 itself, but not 12–21
		// or 9–15.
		if (charPositionIfc == null)
		{
			return false;
		}
		else if ((startingPosition >= charPositionIfc.getStartCharPosition())
				&& (endingPosition <= charPositionIfc.getEndCharPosition()))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Passed Char Position belongs to CharPositionIfc or else return false
	 *
	 * @param charPositionIfc
	 * @param charPosition
	 * @return
	 */
	public static boolean containsCharPosition(CharPositionIfc charPositionIfc, int charPosition)
	{
		// A single position c counts when start <= c <= end, so a span's end position itself is
		// included; findParagraph and the SubLine lookups depend on this.
		return containsStartingAndEndingCharPosition(charPositionIfc, charPosition, charPosition);
	}

	/**
	 * 
	 * @param charPositionIfc
	 * @param charPosition
	 * @return has next CharPosition or not
	 */
	public static boolean hasNextCharPosition(CharPositionIfc charPositionIfc, int charPosition)
	{
		// Requires c + 1 and c + 2 to lie in the span, so the span must reach at least c + 2. With
		// a span 10–20, c = 18 gives true and c = 19 gives false.
		return containsStartingAndEndingCharPosition(charPositionIfc, charPosition + 1, charPosition + 2);
	}

	/**
	 * 
	 * @param charPositionIfc
	 * @param charPosition
	 * @return has previous CharPosition or not
	 */
	public static boolean hasPreviousCharPosition(CharPositionIfc charPositionIfc, int charPosition)
	{
		// For c >= 1 it needs c - 1 >= start and c <= end, so with a span 3–8, c = 3 gives false
		// and c = 4 true. At c = 0 it only asks whether 0 lies in the span, so the first position
		// of a span starting at 0 reports a previous position.
		if (charPosition < 2)
		{
			if (charPosition == 0)
				return containsCharPosition(charPositionIfc, charPosition);
			else
				return containsStartingAndEndingCharPosition(charPositionIfc, charPosition - 1, charPosition);
		}
		else
			return containsStartingAndEndingCharPosition(charPositionIfc, charPosition - 1, charPosition);
	}

	// Updates the DrawSpec of every Paragraph, including those inside tables
	public void updateDrawSpec(String lowerCasePatternS, int[] prefixPatternA, int drawSpecEnum, int[] prevParagraphEndPosition)
	{
		// Uses the same traversal as the other whole-document walks: top-level paragraphs, then
		// for tables each row, column and paragraph in order, skipping nulls and empty arrays.
		// prevParagraphEndPosition is one shared array passed to every paragraph, so what one
		// paragraph leaves in it reaches the next.
		if (docxDocumentElementA_ == null || docxDocumentElementA_.length == 0)
			return;

		for (int i = 0; i < docxDocumentElementA_.length; i++)
		{
			BBSerializableIfc element = docxDocumentElementA_[i];

			if (element == null)
				continue;

			if (element instanceof Paragraph)
			{
				Paragraph paragraph = (Paragraph) element;
				paragraph.updateDrawSpec(lowerCasePatternS, prefixPatternA, drawSpecEnum, prevParagraphEndPosition, this);
			}
			else if (element instanceof Table)
			{
				// Table
				Table table = (Table) element;

				TableRow[] tableRowA = table.getTableRowA();

				if (tableRowA == null || tableRowA.length == 0)
					continue;

				for (int j = 0; j < tableRowA.length; j++)
				{
					TableRow tableRow = tableRowA[j];

					if (tableRow == null)
						continue;

					TableColumn[] tableColumnA = tableRow.getTableColumnA();

					if (tableColumnA == null || tableColumnA.length == 0)
						continue;

					for (int k = 0; k < tableColumnA.length; k++)
					{
						TableColumn tableColumn = tableColumnA[k];

						if (tableColumn == null)
							continue;

						Paragraph[] paragraphA = tableColumn.getParagraphA();

						if (paragraphA == null || paragraphA.length == 0)
							continue;

						for (int l = 0; l < paragraphA.length; l++)
						{
							Paragraph paragraph = paragraphA[l];

							if (paragraph == null)
								continue;

							paragraph.updateDrawSpec(lowerCasePatternS, prefixPatternA, drawSpecEnum, prevParagraphEndPosition, this);
						}
					}
				}
			}
		}
	}

	/**
	 * Every paragraph, top-level or inside a table cell, gets the same range and drawSpecEnum.
	 * Each Paragraph's setDrawSpecForDocumentStat decides which of its parts fall in the range.
	 */
	public void updateDrawSpecWhichIsBetweenStratAndEndCharPosition(int startingIndex, int endingIndex, int drawSpecEnum)
	{
		if (docxDocumentElementA_ == null || docxDocumentElementA_.length == 0)
			return;

		for (int i = 0; i < docxDocumentElementA_.length; i++)
		{
			BBSerializableIfc element = docxDocumentElementA_[i];

			if (element == null)
				continue;

			if (element instanceof Paragraph)
			{
				Paragraph paragraph = (Paragraph) element;
				paragraph.setDrawSpecForDocumentStat(startingIndex, endingIndex, drawSpecEnum, this);
			}
			else if (element instanceof Table)
			{
				// Table
				Table table = (Table) element;

				TableRow[] tableRowA = table.getTableRowA();

				if (tableRowA == null || tableRowA.length == 0)
					continue;

				for (int j = 0; j < tableRowA.length; j++)
				{
					TableRow tableRow = tableRowA[j];

					if (tableRow == null)
						continue;

					TableColumn[] tableColumnA = tableRow.getTableColumnA();

					if (tableColumnA == null || tableColumnA.length == 0)
						continue;

					for (int k = 0; k < tableColumnA.length; k++)
					{
						TableColumn tableColumn = tableColumnA[k];

						if (tableColumn == null)
							continue;

						Paragraph[] paragraphA = tableColumn.getParagraphA();

						if (paragraphA == null || paragraphA.length == 0)
							continue;

						for (int l = 0; l < paragraphA.length; l++)
						{
							Paragraph paragraph = paragraphA[l];

							if (paragraph == null)
								continue;

							paragraph.setDrawSpecForDocumentStat(startingIndex, endingIndex, drawSpecEnum, this);
						}
					}
				}
			}
		}
	}

	/**
	 * Walks every paragraph, including table cells, and clears its DrawSpec, undoing
	 * updateDrawSpec and updateDrawSpecWhichIsBetweenStratAndEndCharPosition.
	 */
	public void clearDrawSpec()
	{
		if (docxDocumentElementA_ == null || docxDocumentElementA_.length == 0)
			return;

		for (int i = 0; i < docxDocumentElementA_.length; i++)
		{
			BBSerializableIfc element = docxDocumentElementA_[i];

			if (element == null)
				continue;

			if (element instanceof Paragraph)
			{
				((Paragraph) element).clearDrawSpec();
			}
			else if (element instanceof Table)
			{
				// Table
				Table table = (Table) element;

				TableRow[] tableRowA = table.getTableRowA();

				if (tableRowA == null || tableRowA.length == 0)
					continue;

				for (int j = 0; j < tableRowA.length; j++)
				{
					TableRow tableRow = tableRowA[j];

					if (tableRow == null)
						continue;

					TableColumn[] tableColumnA = tableRow.getTableColumnA();

					if (tableColumnA == null || tableColumnA.length == 0)
						continue;

					for (int k = 0; k < tableColumnA.length; k++)
					{
						TableColumn tableColumn = tableColumnA[k];

						if (tableColumn == null)
							continue;

						Paragraph[] paragraphA = tableColumn.getParagraphA();

						if (paragraphA == null || paragraphA.length == 0)
							continue;

						for (int l = 0; l < paragraphA.length; l++)
						{
							Paragraph paragraph = paragraphA[l];

							if (paragraph == null)
								continue;

							paragraph.clearDrawSpec();
						}
					}
				}
			}
		}
	}

	/**
	 * The provider is asked only when the point lies on the given SubLine. Otherwise 0 is
	 * returned, which cannot be told apart from a real position 0.
	 */
	public int getCharacterPosition(SubLine subLine, int pointerX, int pointerY)
	{
		if ((getUtilProviderIfc() != null) && (subLine != null)
				&& (subLine.isXYPointingMe(pointerX, pointerY)))
		{
			return getUtilProviderIfc().getCharacterPosition(this, subLine,
					pointerX, pointerY);
		}

		return 0;
	}

	/**
	 * Returns null when there is no provider or SubLine, or the point is not on the SubLine.
	 */
	public int[] getStartAndEndCharPosition(SubLine subLine, int pointerX,
			int pointerY)
	{
		if ((getUtilProviderIfc() != null) && (subLine != null)
				&& (subLine.isXYPointingMe(pointerX, pointerY)))
		{
			return getUtilProviderIfc().getStartAndEndCharPosition(this,
					subLine, pointerX, pointerY);
		}

		return null;
	}

	/**
	 * The provider is consulted only if the SubLine's span holds the position, end inclusive;
	 * otherwise null. getRectangleForCharOfCharPosition follows the same rule.
	 */
	public DocxRectangle getRectangleForWordOfCharPosition(SubLine subLine,
			int charPosition)
	{
		if (getUtilProviderIfc() != null && subLine != null
				&& containsCharPosition(subLine, charPosition))
		{
			return getUtilProviderIfc().getRectangleForWordOfCharPosition(this,
					subLine, charPosition);
		}

		return null;
	}

	public DocxRectangle getRectangleForCharOfCharPosition(SubLine subLine,
			int charPosition)
	{
		if (getUtilProviderIfc() != null && subLine != null
				&& containsCharPosition(subLine, charPosition))
		{
			return getUtilProviderIfc().getRectangleForCharOfCharPosition(this,
					subLine, charPosition);
		}

		return null;
	}

	public void initVoiceDataElements()
	{
		if (docxDocumentElementA_ == null || docxDocumentElementA_.length == 0)
			return;

		// One counter shared by every paragraph, top-level and in table cells, visited in document
		// order. getVoiceData(int) later matches against the sequence numbers the paragraphs
		// assign from it.
		int[] sequenceNoHolder = new int[1];

		for (int i = 0; i < docxDocumentElementA_.length; i++)
		{
			BBSerializableIfc element = docxDocumentElementA_[i];

			if (element == null)
				continue;

			if (element instanceof Paragraph)
			{
				((Paragraph) element).initVoiceData(this, sequenceNoHolder);
			}
			else if (element instanceof Table)
			{
				// Table
				Table table = (Table) element;

				TableRow[] tableRowA = table.getTableRowA();

				if (tableRowA == null || tableRowA.length == 0)
					continue;

				for (int j = 0; j < tableRowA.length; j++)
				{
					TableRow tableRow = tableRowA[j];

					if (tableRow == null)
						continue;

					TableColumn[] tableColumnA = tableRow.getTableColumnA();

					if (tableColumnA == null || tableColumnA.length == 0)
						continue;

					for (int k = 0; k < tableColumnA.length; k++)
					{
						TableColumn tableColumn = tableColumnA[k];

						if (tableColumn == null)
							continue;

						Paragraph[] paragraphA = tableColumn.getParagraphA();

						if (paragraphA == null || paragraphA.length == 0)
							continue;

						for (int l = 0; l < paragraphA.length; l++)
						{
							Paragraph paragraph = paragraphA[l];

							if (paragraph == null)
								continue;

							paragraph.initVoiceData(this, sequenceNoHolder);
						}
					}
				}
			}
		}
	}

	public void initVoiceDataXY(VoiceData voiceData, SubLine subLine)
	{
		if ((voiceData == null) || (subLine == null))
			return;

		// Places a 16 by 16 marker 20 pixels to the left of the text area's left edge, level with
		// the SubLine. With gap 10 and left margin 60 it sits at x 50.
		voiceData.setProperty(getHorizontalGap() + getLeftMargin() - 20,
				subLine.getY(), 16, 16);

		voiceData.setSubLine(subLine);
	}

	/**
	 * Scans only the direct paintable children and returns the first VoiceData the point hits, or
	 * null.
	 */
	public VoiceData getVoiceData(int x, int y)
	{
		if (DocX_Util.isValidArray(getPaintableChildA()))
		{
			for (int i = 0; i < getPaintableChildA().length; i++)
			{
				if ((getPaintableChildA()[i] instanceof VoiceData)
						&& getPaintableChildA()[i].isXYPointingMe(x, y))
				{
					return (VoiceData) getPaintableChildA()[i];
				}
			}
		}

		return null;
	}

	/**
	 * Linear search over the direct children; the first VoiceData with that sequence number wins.
	 */
	public VoiceData getVoiceData(int sequenceNO)
	{
		if (DocX_Util.isValidArray(getPaintableChildA()))
		{
			for (int i = 0; i < getPaintableChildA().length; i++)
			{
				if (getPaintableChildA()[i] instanceof VoiceData)
				{
					VoiceData voiceData = (VoiceData) getPaintableChildA()[i];

					if (voiceData.getSequenceNo() == sequenceNO)
						return voiceData;
				}
			}
		}

		return null;
	}

	/**
	 * Counts VoiceData among the direct children only; 0 when DocX_Util.isValidArray rejects the
	 * child array.
	 */
	public int getNoOfVoiceData()
	{
		int result = 0;
		if (DocX_Util.isValidArray(getPaintableChildA()))
		{
			for (int i = 0; i < getPaintableChildA().length; i++)
			{
				if (getPaintableChildA()[i] instanceof VoiceData)
				{
					result++;
				}
			}
		}
		else
		{
			System.out.println("getPaintableChildA() is null ");
		}

		return result;
	}

	public void paintRectangle(DocxRectangle docxRectangle)
	{
		if ((docxRectangle == null) || (getUtilProviderIfc() == null))
			return;

		getUtilProviderIfc().paintRectangle(docxRectangle);
	}

	/**
	 * Returns null without a provider. Otherwise the provider builds the DrawSpec for the range on
	 * the given SubLine.
	 */
	public DrawSpec createDrawSpec(int startingPosition, int endingPosition, int drawSpecEnum, SubLine subLine)
	{
		if (getUtilProviderIfc() == null)
			return null;

		return getUtilProviderIfc().createDrawSpec(startingPosition, endingPosition, drawSpecEnum, this, subLine);
	}

	// This will return first hit SubLine.
	public SubLine findSubLine(int charPosition)
	{
		// Each paragraph is asked for a SubLine covering the range from c to c + 1, in document
		// order including table cells, and the first non-null result is returned.
		if (docxDocumentElementA_ == null || docxDocumentElementA_.length == 0)
			return null;

		for (int i = 0; i < docxDocumentElementA_.length; i++)
		{
			BBSerializableIfc element = docxDocumentElementA_[i];

			if (element == null)
				continue;

			if (element instanceof Paragraph)
			{
				SubLine sl = ((Paragraph) element).findSubLine(charPosition, (charPosition + 1));

				if (sl != null)
					return sl;
			}
			else if (element instanceof Table)
			{
				// Table
				Table table = (Table) element;

				TableRow[] tableRowA = table.getTableRowA();

				if (tableRowA == null || tableRowA.length == 0)
					continue;

				for (int j = 0; j < tableRowA.length; j++)
				{
					TableRow tableRow = tableRowA[j];

					if (tableRow == null)
						continue;

					TableColumn[] tableColumnA = tableRow.getTableColumnA();

					if (tableColumnA == null || tableColumnA.length == 0)
						continue;

					for (int k = 0; k < tableColumnA.length; k++)
					{
						TableColumn tableColumn = tableColumnA[k];

						if (tableColumn == null)
							continue;

						Paragraph[] paragraphA = tableColumn.getParagraphA();

						if (paragraphA == null || paragraphA.length == 0)
							continue;

						for (int l = 0; l < paragraphA.length; l++)
						{
							Paragraph paragraph = paragraphA[l];

							if (paragraph == null)
								continue;

							SubLine sl = paragraph.findSubLine(charPosition, (charPosition + 1));

							if (sl != null)
								return sl;
						}
					}
				}
			}
		}

		return null;
	}

	// This will return first hit Peragraph.
	public Paragraph findParagraph(int charPosition)
	{
		// CharPosition should not be less than 0;
		if (docxDocumentElementA_ == null || docxDocumentElementA_.length == 0 || charPosition < 0)
			return null;

		// Because containsCharPosition includes the end, a position equal to one paragraph's end
		// and the next one's start resolves to the earlier paragraph.
		for (int i = 0; i < docxDocumentElementA_.length; i++)
		{
			BBSerializableIfc element = docxDocumentElementA_[i];

			if (element == null)
			{
				continue;
			}

			if (element instanceof Paragraph)
			{
				if (containsCharPosition((Paragraph) element, charPosition))
				{
					return (Paragraph) element;
				}
			}
			else if (element instanceof Table)
			{
				// Table
				Table table = (Table) element;

				TableRow[] tableRowA = table.getTableRowA();

				if (tableRowA == null || tableRowA.length == 0)
					continue;

				for (int j = 0; j < tableRowA.length; j++)
				{
					TableRow tableRow = tableRowA[j];

					if (tableRow == null)
						continue;

					TableColumn[] tableColumnA = tableRow.getTableColumnA();

					if (tableColumnA == null || tableColumnA.length == 0)
						continue;

					for (int k = 0; k < tableColumnA.length; k++)
					{
						TableColumn tableColumn = tableColumnA[k];

						if (tableColumn == null)
							continue;

						Paragraph[] paragraphA = tableColumn.getParagraphA();

						if (paragraphA == null || paragraphA.length == 0)
							continue;

						for (int l = 0; l < paragraphA.length; l++)
						{
							Paragraph paragraph = paragraphA[l];

							if ((paragraph != null) && containsCharPosition(paragraph, charPosition))
							{
								return paragraph;
							}
						}
					}
				}
			}
		}

		return null;
	}

	private void initCursor()
	{
		Cursor cursor = new Cursor();
		// The cursor is stored before updateCursorPosition runs, because that method calls
		// getCursor; storing it first stops getCursor from calling initCursor again.
		setCursor(cursor);

		SubLine sl = findSubLine(0);

		// When no SubLine covers position 0 the new cursor keeps its initial state and the
		// provider is not asked to place it.
		if (sl != null)
		{
			cursor.setCurrentCharPosition(0);
			cursor.setCurrentSubLine(sl);

			updateCursorPosition();
		}
	}

	// update the char position
	public boolean updateCursorPosition(int charPosition, SubLine subline)
	{
		// Returns false and leaves the cursor untouched for a negative position or a null SubLine.
		// It does not check that the SubLine actually holds the position.
		if (charPosition >= 0 && subline != null)
		{
			getCursor().setCurrentCharPosition(charPosition);
			getCursor().setCurrentSubLine(subline);
			updateCursorPosition();

			return true;
		}
		return false;
	}

	// update the x cordinate
	public void updateCursorPosition()
	{
		// The provider computes the cursor's drawn location from its char position and SubLine;
		// without a provider nothing changes.
		if (getUtilProviderIfc() != null)
			getUtilProviderIfc().updateCursorPosition(this, getCursor());
	}

	/**
	 * Prefers the SubLine stored on the cursor and falls back to a position lookup, which returns
	 * the first SubLine covering the position.
	 */
	private SubLine getOrFindSubLineFromCursorCharPosition()
	{
		SubLine subline = getCursor().getCurrentSubLine();
		if (subline == null)
			subline = findSubLine(getCursor().getCurrentCharPosition());

		return subline;
	}

	private boolean updateNextCharPositionForCursor()
	{
		SubLine subline = getOrFindSubLineFromCursorCharPosition();
		if (subline != null)
		{
			if (hasNextCharPosition(subline, getCursor().getCurrentCharPosition()))
			{
				getCursor().setCurrentCharPosition(getCursor().getCurrentCharPosition() + 1);
				return true;
			}
			else if (!hasNextCharPosition(subline.getParentLine(), getCursor().getCurrentCharPosition()))
			{
				// Passing false places the cursor at the start of the next line instead of keeping
				// its column offset.
				return updateNextLinePositionForCursor(false);
			}
			else
			{
				// The next SubLine is the one covering the current SubLine's end position and the
				// one after it.
				subline = subline.getParentLine().findSubLine(subline.getEndCharPosition(), subline.getEndCharPosition() + 1);

				if (subline != null)
				{
					getCursor().setCurrentCharPosition(getCursor().getCurrentCharPosition() + 1);
					getCursor().setCurrentSubLine(subline);
					return true;
				}
			}
		}

		return false;
	}

	private boolean updateNextLinePositionForCursor(boolean checkforTextLength)
	{
		// For checking next line we should get the next line from current
		// paragraph or next paragraph
		SubLine subline = getOrFindSubLineFromCursorCharPosition();
		// The paragraph comes from the SubLine's RunText when available and otherwise from a
		// position lookup.
		Paragraph para = null;

		if (subline != null && subline.getRunText() != null && subline.getRunText().getParagraph() != null)
			para = subline.getRunText().getParagraph();
		else
			para = findParagraph(getCursor().getCurrentCharPosition());

		if (para != null)
		{
			// When no SubLine holds the cursor, or the position after the current line's end is
			// outside the paragraph, the line is the paragraph's last, and the move goes to the
			// next paragraph.
			if (subline == null || !containsCharPosition(para, subline.getParentLine().getEndCharPosition() + 1))
				return updateNextParagraphPositionForCursor();
			else
			{
				// The next line is the one covering the current line's end and the position after
				// it.
				Line line = para.findLine(subline.getParentLine().getEndCharPosition(), subline.getParentLine().getEndCharPosition() + 1);
				if (line != null)
				{
					if (checkforTextLength)
					{
						// Keeps the cursor's offset into its line. With the current line starting
						// at 10, the cursor at 17 and the next line starting at 30, the target is
						// 37. If no SubLine covers 37, the cursor falls back to the last position
						// of the next line's first SubLine.
						int textlength = getCursor().getCurrentCharPosition() - subline.getParentLine().getStartCharPosition();
						SubLine newSubLine = line.findSubLine(line.getStartCharPosition() + textlength, line.getStartCharPosition() + textlength + 1);
						if (newSubLine != null)
						{
							getCursor().setCurrentCharPosition(line.getStartCharPosition() + textlength);
							getCursor().setCurrentSubLine(newSubLine);
							return true;
						}
						else
						{
							newSubLine = line.findSubLine(line.getStartCharPosition(), line.getStartCharPosition() + 1);
							if (newSubLine != null)
							{
								getCursor().setCurrentCharPosition(newSubLine.getEndCharPosition() - 1);
								getCursor().setCurrentSubLine(newSubLine);
								return true;
							}
						}
					}
					else
					{
						// Without the offset check the cursor goes to the start of the next line's
						// first SubLine.
						SubLine newSubLine = line.findSubLine(line.getStartCharPosition(), line.getStartCharPosition() + 1);
						if (newSubLine != null)
						{
							getCursor().setCurrentCharPosition(newSubLine.getStartCharPosition());
							getCursor().setCurrentSubLine(newSubLine);
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	private boolean updateNextParagraphPositionForCursor()
	{
		// For checking next line we should get the next Paragraph
		Paragraph para = null;
		SubLine subline = getCursor().getCurrentSubLine();

		// The next paragraph is the one holding the position after the current paragraph's end.
		// Without a RunText link it is found from the cursor's position first.
		if (subline != null && subline.getRunText() != null && subline.getRunText().getParagraph() != null)
			para = findParagraph(subline.getRunText().getParagraph().getEndCharPosition() + 1);
		else
		{
			para = findParagraph(getCursor().getCurrentCharPosition());
			if (para != null)
				para = findParagraph(para.getEndCharPosition() + 1);
		}

		if (para != null)
		{
			// The cursor lands on the start of the first SubLine of that paragraph. If the
			// paragraph has no SubLine there, the move fails and the cursor stays.
			SubLine newSubLine = para.findSubLine(para.getStartCharPosition(), para.getStartCharPosition() + 1);
			if (newSubLine != null)
			{
				getCursor().setCurrentCharPosition(newSubLine.getStartCharPosition());
				getCursor().setCurrentSubLine(newSubLine);
				return true;
			}
		}
		return false;
	}

	private boolean updateNextWordPositionForCursor()
	{

		if (getCursor() != null)
		{
			Paragraph para = findParagraph(getCursor().getCurrentCharPosition());
			// The Paragraph finds the next word start; getNextWordStartingPosition continues into
			// following paragraphs when this one has none. A negative result means no later word.
			int nextWordPosition = getNextWordStartingPosition(para, getCursor().getCurrentCharPosition(), true);

			if (nextWordPosition >= 0)
			{
				SubLine subline = findSubLine(nextWordPosition);

				if (subline != null)
				{
					getCursor().setCurrentCharPosition(nextWordPosition);
					getCursor().setCurrentSubLine(subline);
					return true;
				}
			}
		}
		return false;
	}

	private boolean updateNextPagePositionForCursor()
	{
		return false;
	}

	// 1 = char, 2 = word, 3 = line, 4 = paragraph, 5 = page
	public void forwardCursorPosition(byte forwardBy_FB)
	{
		// Any code outside 1 to 5 leaves the cursor unchanged. The provider is asked to reposition
		// the cursor only when a move succeeded.
		boolean updated = false;

		switch (forwardBy_FB)
		{
		case Cursor.CHAR_FB:
			updated = updateNextCharPositionForCursor();
			break;

		case Cursor.WORD_FB:
			updated = updateNextWordPositionForCursor();
			break;

		case Cursor.LINE_FB:
			updated = updateNextLinePositionForCursor(true);
			break;

		case Cursor.PARA_FB:
			updated = updateNextParagraphPositionForCursor();
			break;

		case Cursor.PAGE_FB:
			updated = updateNextPagePositionForCursor();
			break;
		}

		if (updated)
			updateCursorPosition();
	}

	private boolean updatePreviousCharPositionForCursor()
	{
		SubLine subline = getOrFindSubLineFromCursorCharPosition();

		if (subline != null)
		{
			if (hasPreviousCharPosition(subline, getCursor().getCurrentCharPosition()))
			{
				getCursor().setCurrentCharPosition(getCursor().getCurrentCharPosition() > 0 ? getCursor().getCurrentCharPosition() - 1 : 0);
				return true;
			}
			else if (!hasPreviousCharPosition(subline.getParentLine(), getCursor().getCurrentCharPosition()))
			{
				return updatePreviousLinePositionForCursor(false);
			}
			else
			{
				// The previous SubLine is the one covering the position before this SubLine's
				// start and that start.
				subline = subline.getParentLine().findSubLine(subline.getStartCharPosition() - 1, subline.getStartCharPosition());
				System.out.println("subline>>>>>>>>> " + subline);
				if (subline != null)
				{
					getCursor().setCurrentCharPosition(getCursor().getCurrentCharPosition() > 0 ? getCursor().getCurrentCharPosition() - 1 : 0);
					getCursor().setCurrentSubLine(subline);
					return true;
				}
			}
		}

		return false;
	}

	private boolean updatePreviousLinePositionForCursor(boolean checkforTextLength)
	{
		SubLine subline = getOrFindSubLineFromCursorCharPosition();
		Paragraph para = null;

		if (subline != null && subline.getRunText() != null && subline.getRunText().getParagraph() != null)
			para = subline.getRunText().getParagraph();
		else
			para = findParagraph(getCursor().getCurrentCharPosition());

		if (para != null)
		{
			// When no SubLine holds the cursor, or the position before the current line's start is
			// outside the paragraph, the line is the paragraph's first, and the move goes to the
			// previous paragraph.
			if (subline == null || !containsCharPosition(para, subline.getParentLine().getStartCharPosition() - 1))
				return updatePreviousParagraphPositionForCursor();
			else
			{
				// The previous line is the one covering the position before the current line's
				// start and that start.
				Line line = para.findLine(subline.getParentLine().getStartCharPosition() - 1, subline.getParentLine().getStartCharPosition());

				if (line != null)
				{
					if (checkforTextLength)
					{
						// Keeps the column offset as in the forward line move. If no SubLine holds
						// the target, the cursor goes to the last position of the previous line's
						// last SubLine.
						int textlength = getCursor().getCurrentCharPosition() - subline.getParentLine().getStartCharPosition();
						SubLine newSubLine = line.findSubLine(line.getStartCharPosition() + textlength, line.getStartCharPosition() + textlength + 1);

						if (newSubLine != null)
						{
							getCursor().setCurrentCharPosition(line.getStartCharPosition() + textlength);
							getCursor().setCurrentSubLine(newSubLine);
							return true;
						}
						else
						{
							newSubLine = line.findSubLine(line.getEndCharPosition() - 1, line.getEndCharPosition());
							if (newSubLine != null)
							{
								getCursor().setCurrentCharPosition(newSubLine.getEndCharPosition() - 1);
								getCursor().setCurrentSubLine(newSubLine);
								return true;
							}
						}
					}
					else
					{
						// Without the offset check the cursor goes to the last position of the
						// previous line, one before its end.
						SubLine newSubLine = line.findSubLine(line.getEndCharPosition() - 1, line.getEndCharPosition());
						if (newSubLine != null)
						{
							getCursor().setCurrentCharPosition(newSubLine.getEndCharPosition() - 1);
							getCursor().setCurrentSubLine(newSubLine);
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	private boolean updatePreviousParagraphPositionForCursor()
	{
		// For checking previous line we should get the previous Paragraph
		Paragraph para = null;
		SubLine subline = getCursor().getCurrentSubLine();

		// The previous paragraph is the one holding the position just before the current
		// paragraph's start.
		if (subline != null && subline.getRunText() != null && subline.getRunText().getParagraph() != null)
			para = findParagraph(subline.getRunText().getParagraph().getStartCharPosition() - 1);
		else
		{
			para = findParagraph(getCursor().getCurrentCharPosition());
			if (para != null)
				para = findParagraph(para.getStartCharPosition() - 1);
		}

		if (para != null)
		{
			// The cursor lands on the last position (end − 1) of the previous paragraph's last
			// SubLine.
			SubLine newSubLine = para.findSubLine(para.getEndCharPosition() - 1, para.getEndCharPosition());
			if (newSubLine != null)
			{
				getCursor().setCurrentCharPosition(newSubLine.getEndCharPosition() - 1);
				getCursor().setCurrentSubLine(newSubLine);
				return true;
			}
		}

		return false;
	}

	private boolean updatePreviousWordPositionForCursor()
	{
		if (getCursor() != null)
		{
			// Moves only if the word start found is non-negative and some SubLine covers it.
			int previousWordPosition = getPreviousWordStartingPosition(getCursor().getCurrentCharPosition(), true);

			if (previousWordPosition >= 0)
			{
				SubLine subline = findSubLine(previousWordPosition);

				if (subline != null)
				{
					getCursor().setCurrentCharPosition(previousWordPosition);
					getCursor().setCurrentSubLine(subline);
					return true;
				}
			}
		}

		return false;
	}

	private boolean updatePreviousPagePositionForCursor()
	{
		return false;
	}

	// 1 = char, 2 = word, 3 = line, 4 = paragraph, 5 = page
	public void backwardCursorPosition(byte backwardBy_FB)
	{
		// Same codes as forwardCursorPosition. Values outside 1 to 5 do nothing, and the cursor is
		// repositioned only after a successful move.
		boolean updated = false;
		switch (backwardBy_FB)
		{
		case Cursor.CHAR_FB:
			updated = updatePreviousCharPositionForCursor();
			break;

		case Cursor.WORD_FB:
			updated = updatePreviousWordPositionForCursor();
			break;

		case Cursor.LINE_FB:
			updated = updatePreviousLinePositionForCursor(true);
			break;

		case Cursor.PARA_FB:
			updated = updatePreviousParagraphPositionForCursor();
			break;

		case Cursor.PAGE_FB:
			updated = updatePreviousPagePositionForCursor();
			break;
		}

		if (updated)
			updateCursorPosition();
	}

	private int getNextWordStartingPosition(Paragraph paragraph, int charPosition, boolean spaceCheck)
	{
		if (paragraph == null)
			return -1;

		int nextWordBeginingPosition = paragraph.getNextWordBeginingCharPosition(charPosition, spaceCheck);
		// A negative result means this paragraph has no further word start, so the search moves to
		// the paragraph holding the position after this one's end. The recursion ends with -1 when
		// no such paragraph exists.
		if (nextWordBeginingPosition < 0)
		{
			Paragraph para = findParagraph(paragraph.getEndCharPosition() + 1);

			if (para == null)
				return -1;
			else
			{
				// spaceCheck is passed as true only when the original position is exactly the next
				// paragraph's start, and as false otherwise.
				if (charPosition == para.getStartCharPosition()) // position at
																	// begining,
																	// we call
																	// again.
					return getNextWordStartingPosition(para, para.getStartCharPosition(), true);
				else
					return getNextWordStartingPosition(para, para.getStartCharPosition(), false);
			}
		}
		else
		{
			return nextWordBeginingPosition;
		}
	}

	private int getPreviousWordStartingPosition(int charPosition, boolean spaceCheck)
	{
		Paragraph para = findParagraph(charPosition);

		if (para == null)
			return -1;

		int previousWordBeginingPosition = para.getPreviousWordBeginingCharPosition(charPosition, spaceCheck);
		System.out.println("Method previousWordBeginingPosition : " + previousWordBeginingPosition);
		// A negative result sends the search to the paragraph ending just before this one, with
		// spaceCheck false. The recursion stops at the document start because findParagraph
		// returns null for a negative position.
		if (previousWordBeginingPosition < 0)
		{
			return getPreviousWordStartingPosition(para.getStartCharPosition() - 1, false);
		}
		else
		{
			return previousWordBeginingPosition;
		}
	}

	// check whether the character at the cursor is voiced or not
	public boolean hasCursorHasVoiceData()
	{
		return (getVoiceDataOfCursorPosition() != null);
	}

	public VoiceData getVoiceDataOfCursorPosition()
	{
		if ((getCursor() != null))
		{
			if (DocX_Util.isValidArray(getPaintableChildA()))
			{
				for (int i = 0; i < getPaintableChildA().length; i++)
				{
					if (getPaintableChildA()[i] instanceof VoiceData)
					{
						VoiceData vd = ((VoiceData) getPaintableChildA()[i]);

						// The cursor's position and the one after it must both lie in the
						// VoiceData's span. With a span 40–60, position 59 matches and 60 does
						// not.
						if ((getCursor().getCurrentCharPosition() >= vd.getStartCharPosition())
								&& (getCursor().getCurrentCharPosition() + 1 <= vd.getEndCharPosition()))
						{
							return vd;
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Because the field is transient, a deserialised document starts with a fresh provider.
	 */
	public NumberCountProvider getNumberCountProvider()
	{
		if (numberCountProvider_ == null)
			numberCountProvider_ = new NumberCountProvider();

		return numberCountProvider_;
	}

	public SubLine findNextFirstHitSubLine(DocxRectangle nextVisibleRect)
	{
		return findNextFirstHitSubLine(this, nextVisibleRect);
	}

	/**
	 * Searches depth-first through holders that touch the rectangle, in child order; starting from
	 * this document those children are the pages. SubLines marked as bullet numbering are skipped,
	 * and a SubLine leaf must also start at or below the rectangle's top.
	 */
	private SubLine findNextFirstHitSubLine(Paintable paintable, DocxRectangle nextRectangle)
	{
		if (containsOrIntersectsRectangle(paintable, nextRectangle))
		{
			if (paintable instanceof PaintableHolder)
			{
				PaintableHolder holder = (PaintableHolder) paintable;

				if (DocX_Util.isValidArray(holder.getPaintableChildA()))
				{
					for (int i = 0; i < holder.getPaintableChildA().length; i++)
					{
						SubLine sl = findNextFirstHitSubLine(holder.getPaintableChildA()[i], nextRectangle);

						if (sl != null && !sl.isBulletNumbering())
						{
							return sl;
						}
					}
				}
			}
			else if (paintable instanceof SubLine && isHeightWithInVisibleRange(paintable, nextRectangle))
			{
				return (SubLine) paintable;
			}
		}

		return null;
	}

	/**
	 * Use to Get a charPosition of form (x , subline.y). Will give -1 if not
	 * found.
	 */
	public int getCharPositionAfterX(int x, SubLine subLine)
	{
		// Without a provider there is no way to measure, so the result is -1.
		if (getUtilProviderIfc() == null)
			return -1;

		return getUtilProviderIfc().getCharPositionAfterX(this, x, subLine);
	}

	/**
	 * Pages are stored in increasing page number and y, so the first one touching the rectangle is
	 * the topmost visible page. Returns -1 when none touches it.
	 */
	public int getCurrentPageNumberFromTopToBottom(DocxRectangle visibleRect)
	{
		if (DocX_Util.isValidArray(getPaintableChildA()))
		{
			for (int i = 0; i < getPaintableChildA().length; i++)
			{
				if (getPaintableChildA()[i] instanceof Page
						&& containsOrIntersectsRectangle(getPaintableChildA()[i], visibleRect))
				{
					return ((Page) getPaintableChildA()[i]).getPageNumber();
				}
			}
		}

		return -1;
	}

	/**
	 * Scans from the last page backwards, giving the bottom-most visible page, or -1.
	 */
	public int getCurrentPageNumberFromBottomToTop(DocxRectangle visibleRect)
	{
		if (DocX_Util.isValidArray(getPaintableChildA()))
		{
			for (int i = (getPaintableChildA().length - 1); i >= 0; i--)
			{
				if (getPaintableChildA()[i] instanceof Page
						&& containsOrIntersectsRectangle(getPaintableChildA()[i], visibleRect))
				{
					return ((Page) getPaintableChildA()[i]).getPageNumber();
				}
			}
		}

		return -1;
	}

	/**
	 * Page numbers start at 1, so zero or negative numbers return null without searching.
	 */
	public Page getPage(int pageNumber)
	{
		if ((pageNumber > 0) && (DocX_Util.isValidArray(getPaintableChildA())))
		{
			for (int i = 0; i < getPaintableChildA().length; i++)
			{
				if (getPaintableChildA()[i] instanceof Page)
				{
					Page page = ((Page) this.getPaintableChildA()[i]);
					if (page.getPageNumber() == pageNumber)
					{
						return page;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Returns the y of the page after the topmost visible one. Returns -1 when no page is visible
	 * or the visible page is the last.
	 */
	public int getNextPageYPosition(DocxRectangle visibleRect)
	{
		int pageNo = getCurrentPageNumberFromTopToBottom(
				visibleRect);

		if (pageNo >= 0)
		{
			Page page = getPage(pageNo + 1);

			if (page != null)
				return page.getY();
		}

		return -1;
	}

	public int getPreviousPageYPosition(DocxRectangle visibleRect)
	{
		int pageNo = getCurrentPageNumberFromBottomToTop(
				visibleRect);

		if (pageNo >= 0)
		{
			Page page = null;

			// On page 1 there is no earlier page, so page 1's own y is returned. With pages 3 and
			// 4 visible the bottom-most is 4, and the result is page 3's y.
			if (pageNo <= 1)
			{
				page = getPage(pageNo);
			}
			else
			{
				page = getPage(pageNo - 1);
			}

			if (page != null)
				return page.getY();
		}

		return -1;
	}

	/**
	 * Returns the offset of currentCharPosition from the start of
	 * charPositionIfc, or -1 if charPositionIfc does not contain it.
	 * 
	 * @param charPositionIfc
	 * @param currentCharPosition
	 * @return
	 */
	public static int getArrayIndex(CharPositionIfc charPositionIfc, int currentCharPosition)
	{
		// With a span 10–20, position 14 gives 4 and position 20 gives 10, since the end counts as
		// contained.
		if (containsCharPosition(charPositionIfc, currentCharPosition))
		{
			System.out.println("currentCharPosition : " + currentCharPosition
					+ " : " + charPositionIfc.getStartCharPosition() + " - "
					+ charPositionIfc.getEndCharPosition());
			return (currentCharPosition - charPositionIfc.getStartCharPosition());
		}
		else
			return -1;
	}

	/**
	 * This return also if value is '-1'. so return of '-1' should be handled or
	 * else error can come;
	 * 
	 * @return index or -1 if not found any
	 */
	private int getNextVoiceDataCharPositionFromCursorPosition()
	{
		if (getCursor() == null)
			return -1;

		// -1 doubles as "nothing found yet", so the first start after the cursor is taken and
		// later ones replace it only when smaller. With the cursor at 10 and starts 5, 30, 18, the
		// result is 18.
		int compare = -1;
		if (DocX_Util.isValidArray(getPaintableChildA()))
		{
			for (int i = 0; i < getPaintableChildA().length; i++)
			{
				if (getPaintableChildA()[i] instanceof VoiceData)
				{
					VoiceData vd = ((VoiceData) getPaintableChildA()[i]);

					if (compare == -1)
					{
						if (vd.getStartCharPosition() > getCursor().getCurrentCharPosition())
							compare = vd.getStartCharPosition();
					}
					else if (vd.getStartCharPosition() > getCursor().getCurrentCharPosition()
							&& vd.getStartCharPosition() < compare)
					{
						compare = vd.getStartCharPosition();
					}
				}
			}
		}

		return compare;
	}

	/**
	 * This return also if value is '-1'. so return of '-1' should be handled or
	 * else error can come;
	 * 
	 * @return index or -1 if not found any
	 */
	private int getPreviousVoiceDataCharPositionFromCursorPosition()
	{
		if (getCursor() == null)
			return -1;

		// Keeps the largest start strictly before the cursor. With the cursor at 10 and starts 5,
		// 30, 8, the first match is 5 and then 8 replaces it.
		int compare = -1;
		if (DocX_Util.isValidArray(getPaintableChildA()))
		{
			for (int i = 0; i < getPaintableChildA().length; i++)
			{
				if (getPaintableChildA()[i] instanceof VoiceData)
				{
					VoiceData vd = ((VoiceData) getPaintableChildA()[i]);

					if (compare == -1)
					{
						if (vd.getStartCharPosition() < getCursor().getCurrentCharPosition())
						{
							compare = vd.getStartCharPosition();
						}
					}
					else if (vd.getStartCharPosition() < getCursor().getCurrentCharPosition()
							&& vd.getStartCharPosition() > compare)
					{
						compare = vd.getStartCharPosition();
					}
				}
			}
		}

		return compare;
	}

	public boolean moveCursorToPreviousVoiceData()
	{
		return moveCursor(getPreviousVoiceDataCharPositionFromCursorPosition());
	}

	public boolean moveCursorToNextVoiceData()
	{
		return moveCursor(getNextVoiceDataCharPositionFromCursorPosition());
	}

	/**
	 * A negative position, as the voice-data searches return when nothing is found, gives false.
	 * The cursor moves only when some SubLine covers the position, and then the provider
	 * repositions it.
	 */
	private boolean moveCursor(int charPosition)
	{
		System.out.println("charPosition : " + charPosition);
		if (charPosition >= 0)
		{
			SubLine sublineAtCharPosition = findSubLine(charPosition);

			System.out.println("sublineAtCharPosition : "
					+ sublineAtCharPosition);

			if (sublineAtCharPosition != null)
			{
				getCursor().setCurrentCharPosition(charPosition);
				getCursor().setCurrentSubLine(sublineAtCharPosition);

				updateCursorPosition();
				return true;
			}
		}
		return false;
	}

	// this will only move the position is current line
	public boolean moveCursorToBeginingOfTheLine()
	{
		if (getCursor() != null)
		{
			SubLine sl = getCursor().getCurrentSubLine();

			if (sl != null && sl.getParentLine() != null)
			{
				// Here we have to change the subLine to fist one
				SubLine firstSubLineOfLine = sl.getParentLine().getFirstSubLine_NotABulletNumbering();

				// The position becomes the line's start, while the SubLine becomes the first one
				// that is not bullet numbering, so a leading bullet is never the cursor's SubLine.
				if (firstSubLineOfLine != null)
				{
					getCursor().setCurrentCharPosition(sl.getParentLine().getStartCharPosition());
					getCursor().setCurrentSubLine(firstSubLineOfLine);

					updateCursorPosition();
					return true;
				}
			}
		}

		return false;
	}

	// this will only move the position is current line
	public boolean moveCursorToEndOfTheLine()
	{
		if (getCursor() != null)
		{
			SubLine sl = getCursor().getCurrentSubLine();

			if (sl != null && sl.getParentLine() != null)
			{
				SubLine lastSubLineOfLine = sl.getParentLine().getLastSubLine_NotABulletNumbering();

				if (lastSubLineOfLine != null)
				{
					// The position becomes one before the line's end, on the last SubLine that is
					// not bullet numbering.
					getCursor().setCurrentCharPosition(sl.getParentLine().getEndCharPosition() - 1);
					getCursor().setCurrentSubLine(lastSubLineOfLine);

					updateCursorPosition();
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Moves the cursor to the char position after the rectangle's x in the
	 * first SubLine hit by the rectangle.
	 */
	public boolean moveCursorToDocxRectangle(DocxRectangle visibleRectangle)
	{
		if (visibleRectangle != null)
		{
			SubLine subline = findNextFirstHitSubLine(visibleRectangle);
			System.out.println("doAjustmentOfPageForCursor - subline : "
					+ subline);
			if (subline != null)
			{
				// A -1 from getCharPositionAfterX is rejected by moveCursor, so the method then
				// returns false and the cursor stays put.
				int charPosition = getCharPositionAfterX(visibleRectangle.getX(), subline);
				return moveCursor(charPosition);
			}
		}

		return false;
	}
	
	/**
	 * Returns false when no provider is set; otherwise the provider decides.
	 */
	public boolean checkForLetterOrCharacter(char character)
	{
		if(getUtilProviderIfc() == null)
			return false;
				
		return getUtilProviderIfc().checkForLetterOrCharacter(character);
	}
	
	/**
	 * Appends the text of every paragraph in document order, including table cells row by row and
	 * column by column. A null buffer or empty document leaves the buffer as it was.
	 */
	public void fillupText(StringBuffer sb)
	{
		if ((sb == null) || (docxDocumentElementA_ == null) || (docxDocumentElementA_.length == 0))
			return;

		for (int i = 0; i < docxDocumentElementA_.length; i++)
		{
			BBSerializableIfc element = docxDocumentElementA_[i];

			if (element == null)
				continue;

			if (element instanceof Paragraph)
			{
				((Paragraph) element).fillupText(sb);
			}
			else if (element instanceof Table)
			{
				// Table
				Table table = (Table) element;

				TableRow[] tableRowA = table.getTableRowA();

				if (tableRowA == null || tableRowA.length == 0)
					continue;

				for (int j = 0; j < tableRowA.length; j++)
				{
					TableRow tableRow = tableRowA[j];

					if (tableRow == null)
						continue;

					TableColumn[] tableColumnA = tableRow.getTableColumnA();

					if (tableColumnA == null || tableColumnA.length == 0)
						continue;

					for (int k = 0; k < tableColumnA.length; k++)
					{
						TableColumn tableColumn = tableColumnA[k];

						if (tableColumn == null)
							continue;

						Paragraph[] paragraphA = tableColumn.getParagraphA();

						if (paragraphA == null || paragraphA.length == 0)
							continue;

						for (int l = 0; l < paragraphA.length; l++)
						{
							Paragraph paragraph = paragraphA[l];

							if (paragraph == null)
								continue;

							paragraph.fillupText(sb);
						}
					}
				}
			}
		}
	}
	/**************************** DocX Interface End **************************/
}
