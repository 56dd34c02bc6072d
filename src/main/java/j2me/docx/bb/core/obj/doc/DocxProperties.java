/*
 * Carries document statistics, an application name and a version string plus counts of characters,
 * words, paragraphs, pages and notes, and serializes them through the BBSerializableImpl hooks.
 * getNoOfPage reports a page count of at least one.
 */
package j2me.docx.bb.core.obj.doc;

import j2me.docx.bb.core.BBSerializableImpl;
import j2me.docx.bb.util.DocX_Util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DocxProperties extends BBSerializableImpl {

	private String appVersion_ = null;

	private String application_ = null;

	private int characters_ = 0;

	private int charactersWithSpaces_ = 0;

	private int notes_ = 0;

	private int paragraphs_ = 0;

	private int pages_ = 0;

	private int words_ = 0;

	public String getAppVersion() {
		return appVersion_;
	}

	public void setAppVersion(String appVersion) {
		appVersion_ = appVersion;
	}

	public String getApplication() {
		return application_;
	}

	public void setApplication(String application) {
		application_ = application;
	}

	public int getCharacters() {
		return characters_;
	}

	public void setCharacters(int characters) {
		characters_ = characters;
	}

	public int getCharactersWithSpaces() {
		return charactersWithSpaces_;
	}

	public void setCharactersWithSpaces(int charactersWithSpaces) {
		charactersWithSpaces_ = charactersWithSpaces;
	}

	public int getNotes() {
		return notes_;
	}

	public void setNotes(int notes) {
		notes_ = notes;
	}

	public int getPages() {
		return pages_;
	}

	public void setPages(int pages) {
		pages_ = pages;
	}

	public int getParagraphs() {
		return paragraphs_;
	}

	public void setParagraphs(int paragraphs) {
		paragraphs_ = paragraphs;
	}

	public int getWords() {
		return words_;
	}

	public void setWords(int words) {
		words_ = words;
	}

	/**
	 * Treats a nonpositive page count as one page: pages 0 or -2 give 1, and pages 5 gives 5.
	 */
	public int getNoOfPage() {
		if (getPages() <= 0) {
			return 1;
		}
		return getPages();
	}

	/**
	 * Wire order is the two strings, then characters, charactersWithSpaces, notes, pages,
	 * paragraphs and words. Pages comes before paragraphs here although the fields are declared
	 * the other way round, and initialiseInstanceMembers must read in exactly this order.
	 */
	@Override
	protected void writeInstanceMembers(DataOutput dataOutputStream) throws IOException {
		DocX_Util.writeString(getAppVersion(), dataOutputStream);
		DocX_Util.writeString(getApplication(), dataOutputStream);
		dataOutputStream.writeInt(getCharacters());
		dataOutputStream.writeInt(getCharactersWithSpaces());
		dataOutputStream.writeInt(getNotes());
		dataOutputStream.writeInt(getPages());
		dataOutputStream.writeInt(getParagraphs());
		dataOutputStream.writeInt(getWords());
	}

	/**
	 * Reads back in the order written. Swapping any two int reads would load values into the wrong
	 * fields without error, since all six are plain ints with no tags.
	 */
	@Override
	protected void initialiseInstanceMembers(DataInput dataInputStream) throws IOException {
		setAppVersion(DocX_Util.readString(dataInputStream));
		setApplication(DocX_Util.readString(dataInputStream));
		setCharacters(dataInputStream.readInt());
		setCharactersWithSpaces(dataInputStream.readInt());
		setNotes(dataInputStream.readInt());
		setPages(dataInputStream.readInt());
		setParagraphs(dataInputStream.readInt());
		setWords(dataInputStream.readInt());
	}

	/**
	 * Must count the same eight members that writeInstanceMembers writes, so a field added to the
	 * stream needs a matching term here.
	 */
	@Override
	protected int calculateSize() {
		return DocX_Util.sizeOf(getAppVersion()) + DocX_Util.sizeOf(getApplication()) + DocX_Util.sizeOf(getCharacters())
				+ DocX_Util.sizeOf(getCharactersWithSpaces()) + DocX_Util.sizeOf(getNotes()) + DocX_Util.sizeOf(getPages())
				+ DocX_Util.sizeOf(getParagraphs()) + DocX_Util.sizeOf(getWords());
	}

}
