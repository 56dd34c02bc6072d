/*
 * Carries the formatting of a text run and serializes it through the BBSerializableImpl hooks. The
 * run's values are a style name, five boolean flags, a character space adjustment, a font size, an
 * underline byte, colour bytes and an optional RunFont. writeInstanceMembers and
 * initialiseInstanceMembers handle the fields in the same order, and calculateSize adds up the
 * size of each field written, so the three must be changed together. updateFontProperties passes
 * only the values that are set to the document's util provider, and printDetails prints every
 * field to standard output.
 */
package j2me.docx.bb.core.obj.font;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class RunProperties extends BBSerializableImpl {
	private String styleName_;

	private boolean bold_;

	private boolean italic_;

	private boolean allCaps_;

	private boolean smallCaps_;

	private boolean snapToGrid_;

	/**
	 * Null until set, and a null value skips the foreground update in updateFontProperties.
	 */
	private byte[] colorByteA_ = null;

	private int characterSpaceAdjustment_;

	/**
	 * Only positive values reach the util provider, and they are sent with 4 added.
	 */
	private int fontSize_;

	/**
	 * Only values above zero reach the util provider as an underline value.
	 */
	private byte underLine_;

	/**
	 * May stay null, and of its fonts only the ascii font is passed on in updateFontProperties.
	 */
	private RunFont runFont_;

	/**
	 * @return Returns the styleName_.
	 */
	public String getStyleName() {
		return styleName_;
	}

	/**
	 * @param styleName The styleName_ to set.
	 */
	public void setStyleName(String styleName) {
		styleName_ = styleName;
	}

	/**
	 * @return Returns the runFont_.
	 */
	public RunFont getRunFont() {
		return runFont_;
	}

	/**
	 * @param runFont The runFont_ to set.
	 */
	public void setRunFont(RunFont runFont) {
		runFont_ = runFont;
	}

	/**
	 * @return Returns the bold_.
	 */
	public boolean isBold() {
		return bold_;
	}

	/**
	 * @param bold The bold_ to set.
	 */
	public void setBold(boolean bold) {
		bold_ = bold;
	}

	/**
	 * @return Returns the italic_.
	 */
	public boolean isItalic() {
		return italic_;
	}

	/**
	 * @param italic The italic_ to set.
	 */
	public void setItalic(boolean italic) {
		italic_ = italic;
	}

	/**
	 * @return Returns the allCaps_.
	 */
	public boolean isAllCaps() {
		return allCaps_;
	}

	/**
	 * @param allCaps The allCaps_ to set.
	 */
	public void setAllCaps(boolean allCaps) {
		allCaps_ = allCaps;
	}

	/**
	 * @return Returns the smallCaps_.
	 */
	public boolean isSmallCaps() {
		return smallCaps_;
	}

	/**
	 * @param smallCaps The smallCaps_ to set.
	 */
	public void setSmallCaps(boolean smallCaps) {
		smallCaps_ = smallCaps;
	}

	/**
	 * @return Returns the snapToGrid_.
	 */
	public boolean isSnapToGrid() {
		return snapToGrid_;
	}

	/**
	 * @param snapToGrid The snapToGrid_ to set.
	 */
	public void setSnapToGrid(boolean snapToGrid) {
		snapToGrid_ = snapToGrid;
	}

	/**
	 * @return Returns the colorByteA_.
	 */
	public byte[] getColorByteA() {
		return colorByteA_;
	}

	/**
	 * @param colorByteA The colorByteA_ to set.
	 */
	public void setColorByteA(byte[] colorByteA) {
		colorByteA_ = colorByteA;
	}

	/**
	 * @return Returns the characterSpaceAdjustment_.
	 */
	public int getCharacterSpaceAdjustment() {
		return characterSpaceAdjustment_;
	}

	/**
	 * @param characterSpaceAdjustment The characterSpaceAdjustment_ to set.
	 */
	public void setCharacterSpaceAdjustment(int characterSpaceAdjustment) {
		characterSpaceAdjustment_ = characterSpaceAdjustment;
	}

	/**
	 * @return Returns the fontSize_.
	 */
	public int getFontSize() {
		return fontSize_;
	}

	/**
	 * @param fontSize The fontSize_ to set.
	 */
	public void setFontSize(int fontSize) {
		fontSize_ = fontSize;
	}

	/**
	 * @return Returns the underLine_.
	 */
	public byte getUnderLine() {
		return underLine_;
	}

	/**
	 * @param underLine The underLine_ to set.
	 */
	public void setUnderLine(byte underLine) {
		underLine_ = underLine;
	}

	/**
	 * This order is the stream format: initialiseInstanceMembers reads the fields back in the same
	 * sequence, so a reordered or added field must be changed here, there and in calculateSize.
	 */
	@Override
	protected void writeInstanceMembers(DataOutput dataOutput) throws IOException {
		DocX_Util.writeString(getStyleName(), dataOutput);
		dataOutput.writeBoolean(isAllCaps());
		dataOutput.writeBoolean(isBold());
		dataOutput.writeBoolean(isItalic());
		dataOutput.writeBoolean(isSmallCaps());
		dataOutput.writeBoolean(isSnapToGrid());
		// DataOutput writes each int as four bytes and the underline as a single byte.
		dataOutput.writeInt(getCharacterSpaceAdjustment());
		dataOutput.writeInt(getFontSize());
		dataOutput.writeByte(getUnderLine());
		DocX_Util.writeByteA(getColorByteA(), dataOutput);
		// Written as a generic object, so the reading side gets back a BBSerializableIfc and has
		// to check its type.
		DocX_Util.writeObject(getRunFont(), dataOutput);
	}

	@Override
	protected void initialiseInstanceMembers(DataInput dataInput) throws IOException {
		setStyleName(DocX_Util.readString(dataInput));
		setAllCaps(dataInput.readBoolean());
		setBold(dataInput.readBoolean());
		setItalic(dataInput.readBoolean());
		setSmallCaps(dataInput.readBoolean());
		setSnapToGrid(dataInput.readBoolean());
		setCharacterSpaceAdjustment(dataInput.readInt());
		setFontSize(dataInput.readInt());
		setUnderLine(dataInput.readByte());
		setColorByteA(DocX_Util.readByteA(dataInput));
		// If the object read is not a RunFont, null included, runFont_ keeps its current value,
		// which is null on a new instance.
		BBSerializableIfc bbSerObj = DocX_Util.readObject(dataInput);
		if (bbSerObj instanceof RunFont) {
			setRunFont((RunFont) bbSerObj);
		}
	}

	/**
	 * The sum must match the bytes written above, with one sizeOf overload for each field type.
	 */
	@Override
	protected int calculateSize() {
		return DocX_Util.sizeOf(getStyleName()) + DocX_Util.sizeOf(isAllCaps())
				+ DocX_Util.sizeOf(isBold()) + DocX_Util.sizeOf(isItalic())
				+ DocX_Util.sizeOf(isSmallCaps()) + DocX_Util.sizeOf(isSnapToGrid())
				+ DocX_Util.sizeOf(getCharacterSpaceAdjustment()) + DocX_Util.sizeOf(getFontSize())
				+ DocX_Util.sizeOf(getUnderLine()) + DocX_Util.sizeOf(getColorByteA())
				+ DocX_Util.sizeOf(getRunFont());
	}

	/**
	 * Does nothing when the document or its util provider is null. A key is sent only when its
	 * field holds a non-default value: null font or colour, size or underline of zero or less, and
	 * false bold or italic make no call for that key.
	 */
	public void updateFontProperties(DocxDocument docxDocument) {
		if (docxDocument != null && docxDocument.getUtilProviderIfc() != null) {
			if (getRunFont() != null) {
				docxDocument.getUtilProviderIfc().updateFontProperty(DocX_Util.FONT_FAMILY_KEY,
						getRunFont().getAsciiFont());
			}
			if (getColorByteA() != null) {
				docxDocument.getUtilProviderIfc().updateFontProperty(DocX_Util.FOREGROUND_KEY, getColorByteA());
			}
			if (getFontSize() > 0) {
				// Example: a fontSize_ of 20 is sent as Integer 24.
				docxDocument.getUtilProviderIfc().updateFontProperty(DocX_Util.FONT_SIZE_KEY, new Integer((getFontSize() + 4)));
			}
			if (getUnderLine() > 0) {
				// The byte is widened to an Integer, and negative bytes are skipped by the check
				// above.
				docxDocument.getUtilProviderIfc().updateFontProperty(DocX_Util.UNDERLINE_KEY, new Integer(getUnderLine()));
			}
			if (isBold()) {
				docxDocument.getUtilProviderIfc().updateFontProperty(DocX_Util.BOLD_KEY, new Boolean(isBold()));
			}
			if (isItalic()) {
				docxDocument.getUtilProviderIfc().updateFontProperty(DocX_Util.ITALIC_KEY, new Boolean(isItalic()));
			}
		}
	}

	/**
	 * The colour array is concatenated directly, so it prints as the array's identity string
	 * rather than its bytes.
	 */
	public void printDetails() {
		System.out.println("StyleName " + getStyleName());
		System.out.println("AllCaps " + isAllCaps());
		System.out.println("Bold " + isBold());
		System.out.println("Italic " + isItalic());
		System.out.println("SmallCaps " + isSmallCaps());
		System.out.println("SnapToGrid " + isSnapToGrid());
		System.out.println("CharacterSpaceAdjustment " + getCharacterSpaceAdjustment());
		System.out.println("FontSize " + getFontSize());
		System.out.println("UnderLine " + getUnderLine());
		System.out.println("ColorByteA " + getColorByteA());
		System.out.println("RunFont " + getRunFont());
	}
}
