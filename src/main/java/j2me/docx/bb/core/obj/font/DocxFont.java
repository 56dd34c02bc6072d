/*
 * Holds an array of FontProperties and serializes it through the BBSerializableImpl hooks.
 * writeInstanceMembers writes the array with DocX_Util.writeObjectArray, initialiseInstanceMembers
 * replaces it with what readFontPropertiesA returns, and calculateSize reports its size through
 * DocX_Util.sizeOf. The array stays null until it is set or read.
 */
package j2me.docx.bb.core.obj.font;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DocxFont extends BBSerializableImpl {
	private FontProperties[] fontPropertiesesA_ = null;

	public DocxFont() {
	}

	/**
	 * @param fontPropertiesA The fontPropertiesesA_ to set.
	 */
	public void setFontPropertiesA(FontProperties[] fontPropertiesA) {
		fontPropertiesesA_ = fontPropertiesA;
	}

	/**
	 * @return Returns the fontPropertiesesA_.
	 */
	public FontProperties[] getFontPropertiesA() {
		return fontPropertiesesA_;
	}

	@Override
	protected void writeInstanceMembers(DataOutput dataOutput) throws IOException {
		DocX_Util.writeObjectArray(getFontPropertiesA(), dataOutput);
	}

	@Override
	protected void initialiseInstanceMembers(DataInput dataInput) throws IOException {
		// Reads the whole array in one call, so it must consume exactly what writeObjectArray
		// produced.
		setFontPropertiesA(DocX_Util.readFontPropertiesA(dataInput));
	}

	@Override
	protected int calculateSize() {
		return DocX_Util.sizeOf(getFontPropertiesA());
	}
}
