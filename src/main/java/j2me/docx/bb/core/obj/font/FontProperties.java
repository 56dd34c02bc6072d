package j2me.docx.bb.core.obj.font;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class FontProperties extends BBSerializableImpl {
	private String primaryFontName_;

	private String altName_;

	private String fontFamily_;

	private String pitch_;

	//Embidded Font Details
	private boolean embedBoldItalic_;

	private boolean embedRegular_;

	private boolean embedBold_;

	private boolean embedItalic_;

	/**
	 * @return Returns the primaryFontName_.
	 */
	public String getPrimaryFontName() {
		return primaryFontName_;
	}

	/**
	 * @param primaryFontName The primaryFontName_ to set.
	 */
	public void setPrimaryFontName(String primaryFontName) {
		primaryFontName_ = primaryFontName;
	}

	/**
	 * @return Returns the altName_.
	 */
	public String getAltName() {
		return altName_;
	}

	/**
	 * @param altName The altName_ to set.
	 */
	public void setAltName(String altName) {
		altName_ = altName;
	}

	/**
	 * @return Returns the fontFamily_.
	 */
	public String getFontFamily() {
		return fontFamily_;
	}

	/**
	 * @param fontFamily The fontFamily_ to set.
	 */
	public void setFontFamily(String fontFamily) {
		fontFamily_ = fontFamily;
	}

	/**
	 * @return Returns the pitch_.
	 */
	public String getPitch() {
		return pitch_;
	}

	/**
	 * @param pitch The pitch_ to set.
	 */
	public void setPitch(String pitch) {
		pitch_ = pitch;
	}

	/**
	 * @return Returns the embedRegular_.
	 */
	public boolean isEmbedRegular() {
		return embedRegular_;
	}

	/**
	 * @param regular The embedRegular_ to set.
	 */
	public void setEmbedRegular(boolean regular) {
		embedRegular_ = regular;
	}

	/**
	 * @return Returns the embedBold_.
	 */
	public boolean isEmbedBold() {
		return embedBold_;
	}

	/**
	 * @param bold The embedBold_ to set.
	 */
	public void setEmbedBold(boolean bold) {
		embedBold_ = bold;
	}

	/**
	 * @return Returns the embedItalic_.
	 */
	public boolean isEmbedItalic() {
		return embedItalic_;
	}

	/**
	 * @param italic The embedItalic_ to set.
	 */
	public void setEmbedItalic(boolean italic) {
		embedItalic_ = italic;
	}

	/**
	 * @return Returns the embedBoldItalic_.
	 */
	public boolean isEmbedBoldItalic() {
		return embedBoldItalic_;
	}

	/**
	 * @param boldItalic The embedBoldItalic_ to set.
	 */
	public void setEmbedBoldItalic(boolean boldItalic) {
		embedBoldItalic_ = boldItalic;
	}

	@Override
	protected void writeInstanceMembers(DataOutput dataOutput) throws IOException {
		DocX_Util.writeString(getAltName(), dataOutput);
		DocX_Util.writeString(getFontFamily(), dataOutput);
		DocX_Util.writeString(getPitch(), dataOutput);
		DocX_Util.writeString(getPrimaryFontName(), dataOutput);
		dataOutput.writeBoolean(isEmbedBold());
		dataOutput.writeBoolean(isEmbedBoldItalic());
		dataOutput.writeBoolean(isEmbedItalic());
		dataOutput.writeBoolean(isEmbedRegular());
	}

	@Override
	protected void initialiseInstanceMembers(DataInput dataInput) throws IOException {
		setAltName(DocX_Util.readString(dataInput));
		setFontFamily(DocX_Util.readString(dataInput));
		setPitch(DocX_Util.readString(dataInput));
		setPrimaryFontName(DocX_Util.readString(dataInput));
		setEmbedBold(dataInput.readBoolean());
		setEmbedBoldItalic(dataInput.readBoolean());
		setEmbedItalic(dataInput.readBoolean());
		setEmbedRegular(dataInput.readBoolean());
	}

	@Override
	protected int calculateSize() {
		return DocX_Util.sizeOf(getAltName()) + DocX_Util.sizeOf(getFontFamily())
				+ DocX_Util.sizeOf(getPitch()) + DocX_Util.sizeOf(getPrimaryFontName())
				+ DocX_Util.sizeOf(isEmbedBold()) + DocX_Util.sizeOf(isEmbedBoldItalic())
				+ DocX_Util.sizeOf(isEmbedItalic()) + DocX_Util.sizeOf(isEmbedRegular());
	}
}
