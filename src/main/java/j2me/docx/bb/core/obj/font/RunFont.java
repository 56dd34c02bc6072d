package j2me.docx.bb.core.obj.font;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class RunFont extends BBSerializableImpl {
	private String asciiFont_;

	private String complexScriptFont_;

	private String eastAsiaFont_;

	private String highAsciiFont_;

	private String hint_;

	private String asciiThemeFont_;

	private String compleScriptThemeFont_;

	private String eastAsiaThemeFont_;

	private String highAsciiThemeFont_;

	/**
	 * @return Returns the asciiFont_.
	 */
	public String getAsciiFont() {
		return asciiFont_;
	}

	/**
	 * @param asciiFont The asciiFont_ to set.
	 */
	public void setAsciiFont(String asciiFont) {
		asciiFont_ = asciiFont;
	}

	/**
	 * @return Returns the complexScriptFont_.
	 */
	public String getComplexScriptFont() {
		return complexScriptFont_;
	}

	/**
	 * @param complexScriptFont The complexScriptFont_ to set.
	 */
	public void setComplexScriptFont(String complexScriptFont) {
		complexScriptFont_ = complexScriptFont;
	}

	/**
	 * @return Returns the eastAsiaFont_.
	 */
	public String getEastAsiaFont() {
		return eastAsiaFont_;
	}

	/**
	 * @param eastAsiaFont The eastAsiaFont_ to set.
	 */
	public void setEastAsiaFont(String eastAsiaFont) {
		eastAsiaFont_ = eastAsiaFont;
	}

	/**
	 * @return Returns the highAsciiFont_.
	 */
	public String getHighAsciiFont() {
		return highAsciiFont_;
	}

	/**
	 * @param highAsciiFont The highAsciiFont_ to set.
	 */
	public void setHighAsciiFont(String highAsciiFont) {
		highAsciiFont_ = highAsciiFont;
	}

	/**
	 * @return Returns the hint_.
	 */
	public String getHint() {
		return hint_;
	}

	/**
	 * @param hint The hint_ to set.
	 */
	public void setHint(String hint) {
		hint_ = hint;
	}

	/**
	 * @return Returns the asciiThemeFont_.
	 */
	public String getAsciiThemeFont() {
		return asciiThemeFont_;
	}

	/**
	 * @param asciiThemeFont The asciiThemeFont_ to set.
	 */
	public void setAsciiThemeFont(String asciiThemeFont) {
		asciiThemeFont_ = asciiThemeFont;
	}

	/**
	 * @return Returns the compleScriptThemeFont_.
	 */
	public String getCompleScriptThemeFont() {
		return compleScriptThemeFont_;
	}

	/**
	 * @param compleScriptThemeFont The compleScriptThemeFont_ to set.
	 */
	public void setCompleScriptThemeFont(String compleScriptThemeFont) {
		compleScriptThemeFont_ = compleScriptThemeFont;
	}

	/**
	 * @return Returns the eastAsiaThemeFont_.
	 */
	public String getEastAsiaThemeFont() {
		return eastAsiaThemeFont_;
	}

	/**
	 * @param eastAsiaThemeFont The eastAsiaThemeFont_ to set.
	 */
	public void setEastAsiaThemeFont(String eastAsiaThemeFont) {
		eastAsiaThemeFont_ = eastAsiaThemeFont;
	}

	/**
	 * @return Returns the highAsciiThemeFont_.
	 */
	public String getHighAsciiThemeFont() {
		return highAsciiThemeFont_;
	}

	/**
	 * @param highAsciiThemeFont The highAsciiThemeFont_ to set.
	 */
	public void setHighAsciiThemeFont(String highAsciiThemeFont) {
		highAsciiThemeFont_ = highAsciiThemeFont;
	}

	@Override
	protected void writeInstanceMembers(DataOutput dataOutput) throws IOException {
		DocX_Util.writeString(getAsciiFont(), dataOutput);
		DocX_Util.writeString(getAsciiThemeFont(), dataOutput);
		DocX_Util.writeString(getCompleScriptThemeFont(), dataOutput);
		DocX_Util.writeString(getComplexScriptFont(), dataOutput);
		DocX_Util.writeString(getEastAsiaFont(), dataOutput);
		DocX_Util.writeString(getEastAsiaThemeFont(), dataOutput);
		DocX_Util.writeString(getHighAsciiFont(), dataOutput);
		DocX_Util.writeString(getHighAsciiThemeFont(), dataOutput);
		DocX_Util.writeString(getHint(), dataOutput);
	}

	@Override
	protected void initialiseInstanceMembers(DataInput dataInput) throws IOException {
		setAsciiFont(DocX_Util.readString(dataInput));
		setAsciiThemeFont(DocX_Util.readString(dataInput));
		setCompleScriptThemeFont(DocX_Util.readString(dataInput));
		setComplexScriptFont(DocX_Util.readString(dataInput));
		setEastAsiaFont(DocX_Util.readString(dataInput));
		setEastAsiaThemeFont(DocX_Util.readString(dataInput));
		setHighAsciiFont(DocX_Util.readString(dataInput));
		setHighAsciiThemeFont(DocX_Util.readString(dataInput));
		setHint(DocX_Util.readString(dataInput));
	}

	@Override
	protected int calculateSize() {
		return DocX_Util.sizeOf(getAsciiFont()) + DocX_Util.sizeOf(getAsciiThemeFont())
				+ DocX_Util.sizeOf(getCompleScriptThemeFont())
				+ DocX_Util.sizeOf(getComplexScriptFont()) + DocX_Util.sizeOf(getEastAsiaFont())
				+ DocX_Util.sizeOf(getEastAsiaThemeFont()) + DocX_Util.sizeOf(getHighAsciiFont())
				+ DocX_Util.sizeOf(getHighAsciiThemeFont()) + DocX_Util.sizeOf(getHint());
	}
}
